/*
 * Sends requests to the training server through RequestBaseManager, logs each request and its
 * outcome to the debug window, and turns the raw reply into ApiCallback events. webRequest and
 * uploadFile fix the path, method, headers and expected result type, then delegate to baseRequest.
 * baseRequest prefixes the current base URL, logs the request, and starts it. In the asynchronous
 * callback it routes the reply by outcome: a transport error goes to onError, an empty body gives
 * onNext(null), and otherwise the text is parsed according to the requested Type. That Type is a
 * String (or null), a Map, Void, or any other type, which Gson parses after a "uid" response
 * header is injected into the JSON.
 */
package com.sytania.ygf.train.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sytania.debugwindowlib.manager.DebugWindowManager;
import com.sytania.ygf.train.TrainConst;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.BaseBean;
import com.telrevo.infowalk.api.oldapi.requestAbstractContextBean;
import com.telrevo.infowalk.api.oldapi.ReqLogParamEntity;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseReqApi;
import com.telrevo.infowalk.api.oldapi.RequestBaseManager;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public  class TrainAppApi extends BaseReqApi{

    /**
     * A mutable static; baseRequest reads it through baseUrl() on every call, so reassigning it
     * redirects only later requests.
     */
    public static  String url = TrainConst.BASE_URL_TRAIN;

    public static String baseUrl(){
        return url;
    }
    public static void errorBack(
            Context context,
            requestAbstractContextBean param){
    }

//外链 网址
    public enum webEnumType{
        MembershipRule,
        HelpCntr,
        ContactUs
    }
    //启动webView
    public static void webRequest(Context context,
                                  webEnumType webEnumType,
                                  ApiCallback callback) {
        // Each of the three constants sets a path. An empty path would request the base URL
        // itself.
        String str = "";
        switch (webEnumType) {
            case HelpCntr:
                str = "/about/help";
                break;
            case ContactUs:
                str = "/about/contact";
                break;
            case MembershipRule:
                str = "/membership/rules";
                break;
            default:
                break;
        }
        // The String result type sends the reply through the string branch of baseRequest: a JSON
        // object with a nonzero code becomes onError, and anything else is passed on as raw text.
        baseRequest(context,
                requestAbstractContextBean.RequestEnumType.ReqGet,
                str,
                TrainConst.header(),null,null,
                new TypeToken<String>(){}.getType(),
                callback);
    }
    public static void uploadFile(
            Context context,
            String filePath,
            ApiCallback callback){
        // params is null and is replaced by an empty map, filePath carries the file, and the
        // BaseResponse<String> type sends the reply through the generic Gson branch.
        baseRequest(context,
            requestAbstractContextBean.RequestEnumType.ReqPOSTUpload,
                "/fs/upload",
            TrainConst.header(),
            null,
            filePath,
                new TypeToken<BaseResponse<String>>(){}.getType(),
            callback);
    }
    /**
     * Used only to label the debug log entry; an upload is logged as post, and any unlisted type
     * is logged as an empty string.
     */
    public static String methodStr(requestAbstractContextBean.RequestEnumType type){
        switch (type) {
            case ReqPut:
                return "put";
                case ReqPatch:
                return "patch";
            case ReqPOST:
            case ReqPOSTUpload:
                return "post";
            case ReqDel:
                return "delete";
            case ReqGet:
                return "get";
            default:
                return "";
        }
    }
    public static void baseRequest(Context context,
                                   requestAbstractContextBean.RequestEnumType requestEnumType,
                                   String subUrl,
                                   Map<String, String> headersMap,
                                   Map params,
                                   String filePath,
                                   Type classType,
                                   ApiCallback callback){
        // subUrl is appended as is, so it must begin with "/" to form a valid path after the host.
        final String url = baseUrl() + subUrl;
        final String url2 = url;
        // The same entry is logged once here for the request and again in the callback after its
        // response or errorStr field has been filled in.
        final ReqLogParamEntity entity = ReqLogParamEntity.reqLogParamEntity(
                url2,methodStr(requestEnumType),headersMap,
                params);
        DebugWindowManager.getInstance().addLog(entity.desStr());
        // Null headers fall back to the inherited baseHeader(), and null params to an empty map.
        RequestBaseManager.start(
                context,
                requestEnumType,
                url,
                (headersMap != null) ? headersMap:baseHeader(),
                (params != null) ? params : new HashMap(),
                filePath,
                classType,
                new requestAbstractContextBean.requestAbstractCallback() {
                    @Override
                    public void response( requestAbstractContextBean param) {
                        if (TrainConst.verType == 0) {
                            Log.d("response", "response: "+url2);
                        }

                        // Holds the reply's "uid" header; it stays "" when there is no response to
                        // read it from.
                        String uid = "";
                        // The error path runs errorBack, then onError, then logging, and returns,
                        // so the caller never gets onNext for a reply that failed.
                        if (param.e != null) {
                            //异常
                            errorBack(context,param);
                            callback.onError(param.e);
                            if (TrainConst.verType == 0) {
                                Log.d("response", "response: "+param.e.message);
                            }
                            entity.errorStr = "code:"+param.e.code+"; msg:"+param.e.message;
                            if (param.response != null && param.response.body() != null) {
                                try{
                                    entity.response = "response:"+param.response.body().string();
                                    uid = param.response.headers().get("uid");
                                } catch (IOException e){}
                            }  else {
                                entity.response = "response:"+param.responseStr;
                            }
                            DebugWindowManager.getInstance().addLog(entity.desStr());
                            return;
                        }
                        //无异常
                        if (param.response != null) {
                            if (TrainConst.verType == 0) {
                                Log.d("response", "response: "+param.response.code());
                                if (param.requestBody != null) {
                                    if (param.requestBody.toString().length()<200) {
                                        Log.d("response", "response: "+param.requestBody.toString());
                                    }
                                }

                                Log.d("response", "response: "+param.response.headers().toString());
                                Log.d("response", "response: "+param.response.message());
                            }
                        }

                        // A reply counts as present if it has a response body or a non-empty
                        // responseStr; otherwise the final else delivers onNext(null).
                        if ((param.response != null  && param.response.body() != null) ||
                                (param.responseStr != null && param.responseStr.length() != 0)) {
                            try {
                                String responseStr = "";
                                // A response object takes priority over responseStr when both are
                                // set.
                                if (param.response != null) {
                                    uid =  param.response.headers().get("uid");
                                    responseStr = param.response.body().string();
                                } else {
                                    responseStr = param.responseStr;

                                }

                                entity.response = "response:"+responseStr;
                                DebugWindowManager.getInstance().addLog(entity.desStr());
                                if (responseStr == null) {
                                    responseStr = "";
                                }

                                // An empty body is delivered as onNext(null) without any parsing
                                // or code check.
                                if (responseStr.length() == 0) {
                                    callback.onNext(null);
                                    return;
                                }

                                if ( TrainConst.verType == 0) {
                                    Log.d("response", responseStr);}
                                Gson gson = new Gson();
                                // a missing type is handled like a plain string response
                                if (classType == null || classType.equals(new TypeToken<String>(){}.getType())) {
                                    if(responseStr.startsWith("{")) {
                                        BaseBean baseBean = gson.fromJson(responseStr,BaseBean.class);
                                        if (baseBean.code != 0) {
                                            BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), baseBean.code);
                                            baseThrowableException.message = baseBean.message;
                                            baseThrowableException.uid = uid;
                                            callback.onError(baseThrowableException);
                                        } else {
                                            callback.onNext(responseStr,uid);
                                        }
                                    } else {
                                        callback.onNext(responseStr,uid);
                                    }
                                } else if (classType.equals(new TypeToken<Map>(){}.getType())) {
                                    if (responseStr.startsWith("{")) {
                                        Map map = gson.fromJson(responseStr,Map.class);
                                        callback.onNext(map,uid);
                                    } else {
                                        BaseThrowableException baseThrowableException =
                                                new BaseThrowableException(new Throwable(),-1);
                                        baseThrowableException.message = ("返回格式不正确");
                                        baseThrowableException.uid = uid;
                                        callback.onError(baseThrowableException);
                                    }
                                } else if (classType.equals(new TypeToken<Void>(){}.getType())) {
                                    if (responseStr.startsWith("{")) {
                                        BaseBean baseBean = gson.fromJson(responseStr,BaseBean.class);
                                        if (baseBean.code != 0) {
                                            BaseThrowableException baseThrowableException =
                                                    new BaseThrowableException(new Throwable(),baseBean.code);
                                            baseThrowableException.message = baseBean.message;
                                            callback.onError(baseThrowableException);
                                        } else {
                                            callback.onNext(null);
                                        }
                                    } else {
                                        callback.onNext(null);
                                    }
                                } else {
                                    // Only text starting with "{" or "[" is handed to Gson;
                                    // anything else is rejected with code -1 before parsing.
                                    if (!responseStr.startsWith("{") && !responseStr.startsWith("[") ) {
                                        BaseThrowableException baseThrowableException =
                                                new BaseThrowableException(new Throwable(),-1);
                                        baseThrowableException.message = ("返回格式不正确");
                                        baseThrowableException.uid = uid;
                                        callback.onError(baseThrowableException);
                                    } else {
                                        // When a uid header came back, addUid writes it into the
                                        // parsed JSON tree, and the tree is serialized back to
                                        // text before Gson maps it onto classType.
                                        if (uid != null && uid.length()>0) {
                                            JsonElement tree = new JsonParser().parse(responseStr);
                                            addUid(tree, uid);
                                            responseStr = tree.toString();
                                            Log.d("response", "response: "+responseStr);
                                        }
                                        callback.onNext(gson.fromJson(responseStr,classType));
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                BaseThrowableException baseThrowableException = new BaseThrowableException(e,-1);
                                baseThrowableException.message = ("" + e.getLocalizedMessage());
                                callback.onError(baseThrowableException);
                            } catch (Exception e) {
                                e.printStackTrace();
                                BaseThrowableException baseThrowableException = new BaseThrowableException(e,-1);
                                baseThrowableException.message = ("" + e.getLocalizedMessage());
                                callback.onError(baseThrowableException);
                            }

                        } else  {
                            //返回空异常
                            callback.onNext(null);
                            entity.response = "response:null";
                            DebugWindowManager.getInstance().addLog(entity.desStr());
                        }

                    }
                });
    }
}
