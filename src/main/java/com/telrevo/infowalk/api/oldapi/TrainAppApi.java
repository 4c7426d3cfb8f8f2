/*
 * Sends HTTP requests to a fixed base URL and turns each response into a call on the caller's
 * ApiCallback. The public helpers pick a path, method and expected Type, then call baseRequest,
 * which prepends baseUrl() and hands everything to baseRequestR. baseRequestR logs the request to
 * the debug window and starts it through RequestBaseManager. Its callback logs the outcome through
 * the same log entity, then decodes the body according to the requested Type, calling onNext on
 * success or onError on failure.
 */
package com.telrevo.infowalk.api.oldapi;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hikvision.cloud.sdk.data.BaseResponse;
import com.sytania.debugwindowlib.manager.DebugWindowManager;
import com.telrevo.infowalk.Const;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class TrainAppApi extends BaseReqApi {
    /**
     * baseUrl() reads this public mutable field on every call, so assigning a new value redirects
     * all later requests.
     */
    public static String url = "https://api.service.example";

    public static String baseUrl() {
        return TrainAppApi.url;
    }

    public enum webEnumType {
        MembershipRule ,
        HelpCntr,
        ContactUs
    }
    /**
     * Every webEnumType value maps to a path, and each request is a GET that expects a String, so
     * the body reaches the raw-string branch of baseRequestR.
     */
    public static void webRequest(Context context, webEnumType type, ApiCallback callback) {
        String url = "";
        switch (type) {
            case MembershipRule:
                url = "/membership/rules";
                break;
            case HelpCntr:
                url="/about/help";
                break;
            case ContactUs:
                url="/about/contact";
                break;
        }
        // No body or file is sent, so baseRequestR substitutes an empty HashMap for the body.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, url, Const.header(), null,null, new TypeToken<String>(){}.getType(), callback);
    }

    public static void uploadFile(Context context,  String filePath, ApiCallback callback) {
        //    POST /fs/upload
        String url = "/fs/upload";
        // The file path travels as the separate file argument, with ReqPOSTUpload telling
        // RequestBaseManager to upload it. BaseResponse<String> is neither String, Map nor Void,
        // so the reply is parsed by Gson in the generic branch.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOSTUpload, url, Const.header(), null, filePath, new TypeToken<BaseResponse<String>>(){}.getType(), callback);
    }


    /**
     * Gives lower-case method names for the request log; both POST kinds log as "post".
     * requestAbstractContextBean.methodStr gives capitalised names instead.
     */
    public static String methodStr(requestAbstractContextBean.RequestEnumType method) {
        switch (method) {
            case ReqGet:
                return  "get";
            case ReqDel:
                return  "delete";
            case ReqPatch:
                return  "patch";
            case ReqPut:
                return  "put";
            case ReqPOST:
            case ReqPOSTUpload:
                return  "post";
            default:
                return  "";
        }
    }


    public static void errorBack(Context context, final requestAbstractContextBean bean) {
    }

    public static void baseRequest(final Context context, final requestAbstractContextBean.RequestEnumType method, final String path, final Map<String,String> header, final Map requestBody, String file, final Type classType, final ApiCallback callback) {
        baseRequestR(context, method, baseUrl() + path,header,  requestBody,  file, classType,  callback);
    }
    /**
     * Takes a complete URL, so callers with an absolute address can skip baseRequest. A null
     * header is replaced by baseHeader() and a null body by an empty HashMap.
     */
    public static void baseRequestR(final Context context, final requestAbstractContextBean.RequestEnumType method, final String requestUrl, final Map<String,String> header, final Map requestBody, String file, final Type classType, final ApiCallback callback) {
        // The entity is built before the request and captured by the callback, so the response or
        // error is later logged against the same request description.
        final ReqLogParamEntity entity = ReqLogParamEntity.reqLogParamEntity(requestUrl,methodStr(method),header,requestBody);
        DebugWindowManager.getInstance().addLog(entity.desStr());
        RequestBaseManager.start( context,  method, requestUrl, header == null ? baseHeader() : header, requestBody == null ? new HashMap() : requestBody, file, classType,
                new requestAbstractContextBean.requestAbstractCallback() {
                    @Override
                    public void response(requestAbstractContextBean bean) {
                        if (Const.isDebug) {
                            Log.d("response", "response: " + requestUrl);
                        }
                        // A set bean.e means failure. The caller gets onError first, and the debug
                        // log is completed afterwards.
                        if (bean.e != null) {
                            errorBack(context,bean);
                            callback.onError(bean.e);
                            if (Const.isDebug) {
                                Log.d("response", "response: " + bean.e.message);
                            }
                            entity.errorStr = "code:"+bean.e.code + "; msg:" +bean.e.message;
                            if (bean.response != null && bean.response.body() != null) {
                                try {
                                    // OkHttp's body().string() consumes the body, so it is read
                                    // only here on this path. An IOException leaves
                                    // entity.response unset.
                                    entity.response = "response:"+bean.response.body().string();
                                    bean.response.headers().get("uid");
                                } catch (IOException e) {
                                }
                            } else {
                                entity.response = "response:"+bean.responseStr;
                            }
                            DebugWindowManager.getInstance().addLog(entity.desStr());
                        } else {
                            if (bean.response != null) {
                                if (Const.isDebug) {
                                    Log.d("response", "response: " + bean.response.code());

                                    // Request bodies are logged only while their text is under 200
                                    // characters, to keep long payloads out of the log.
                                    if (bean.requestBody!=null && bean.requestBody.toString().length()<200) {
                                        Log.d("response", "response: " + bean.requestBody.toString());
                                    }
                                    Log.d("response", "response: " + bean.response.headers().toString());
                                    Log.d("response", "response: " + bean.response.message());
                                }
                            }
                            {
                                // && binds tighter than ||, so this holds when there is a response
                                // with a body or a non-empty responseStr.
                                if (bean.response != null && bean.response.body() != null || bean.responseStr != null && bean.responseStr.length() != 0) {
                                    try {
                                        String uid = "";
                                        String body = null;
                                        // When a Response exists, both the uid header and the body
                                        // come from it and responseStr is ignored. responseStr is
                                        // used only when there is no Response.
                                        if (bean.response != null) {
                                            uid = bean.response.headers().get("uid");
                                            body = bean.response.body().string();
                                        } else if (bean.responseStr != null) {
                                            body = bean.responseStr;
                                        }
                                        entity.response = "response:"+body;
                                        DebugWindowManager.getInstance().addLog(entity.desStr());

                                        // An empty body succeeds with null whatever classType was
                                        // requested.
                                        if (body == null || body.length() == 0) {
                                            callback.onNext(null);
                                            return;
                                        }
                                        if (Const.isDebug) {
                                            Log.d("response", body);
                                        }
                                        Gson gson = new Gson();
                                        // A null classType or String.class skips Gson typing and
                                        // goes to the raw-string branch below.
                                        if (classType != null && !classType.equals(new TypeToken<String>() {}.getType())) {

                                            if (classType.equals(new TypeToken<Map>(){}.getType())) {
                                                // Only a body starting with "{" becomes a Map.
                                                // Anything else, even a JSON array, fails with code
                                                // -1 and carries the uid.
                                                if (body.startsWith("{")) {
                                                    Map jsonMap = gson.fromJson(body, Map.class);
                                                    callback.onNext(jsonMap, uid);
                                                } else {
                                                    BaseThrowableException ex = new BaseThrowableException(new Throwable(), -1);
                                                    ex.message = "返回格式不正确";
                                                    ex.uid = uid;
                                                    callback.onError(ex);
                                                }
                                                return;
                                            } else if (classType.equals(new TypeToken<Void>(){}.getType())) {
                                                // For Void only the code field matters: a non-zero
                                                // code becomes an error with the server message, and
                                                // code 0 or a non-object body succeeds with null.
                                                if (body.startsWith("{")) {
                                                    BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                                                    if (baseBean.code != 0) {
                                                        BaseThrowableException ex = new BaseThrowableException(new Throwable(),baseBean.code);
                                                        ex.message = baseBean.message;
                                                        callback.onError(ex);
                                                    } else {
                                                        callback.onNext(null);
                                                    }
                                                } else {
                                                    callback.onNext(null);
                                                }
                                            } else {
                                                // The check is on the first character only, so a
                                                // body with leading whitespace fails with code -1.
                                                // For example "[1,2]" passes and "ok" fails.
                                                if (body.startsWith("{") || body.startsWith("[")) {
                                                    // The tree is rewritten only when the response
                                                    // carried a non-empty uid header.
                                                    if (uid!=null && uid.length()>0) {
                                                        // Every object gets a uid, not just the outer one,
                                                        // so nested objects get a uid too. With uid 7,
                                                        // {"a":{"b":1}} gets "uid":"7" in both objects.
                                                        JsonElement tree = gson.fromJson(body, JsonElement.class);
                                                        addUid(tree, uid);
                                                        body = String.valueOf(tree);
                                                        Log.d("response", "response: " + body);
                                                    }
                                                    // The typed result is delivered without the uid
                                                    // argument, unlike the Map and String branches.
                                                    callback.onNext(gson.fromJson(body, classType));
                                                } else {
                                                    BaseThrowableException ex = new BaseThrowableException(new Throwable(), -1);
                                                    ex.message = "返回格式不正确";
                                                    ex.uid = uid;
                                                    callback.onError(ex);
                                                }
                                            }
                                        } else {
                                            // A JSON object is treated as an envelope.
                                            // {"code":401,"message":"x"} becomes onError with code
                                            // 401, message "x" and the uid, while code 0 passes
                                            // the whole raw text on.
                                            if (body.startsWith("{")) {
                                                BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                                                if (baseBean.code != 0) {
                                                    BaseThrowableException ex = new BaseThrowableException(new Throwable(), baseBean.code);
                                                    ex.message = baseBean.message;
                                                    ex.uid = uid;
                                                    callback.onError(ex);
                                                } else {
                                                    callback.onNext(body, uid);
                                                }
                                                return;
                                            } else {
                                                // Non-object bodies, such as plain text or arrays,
                                                // are passed through unchanged with the uid.
                                                callback.onNext(body, uid);
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        BaseThrowableException ex = new BaseThrowableException(e,-1);
                                        ex.message = ""+e.getLocalizedMessage();
                                        callback.onError(ex);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        BaseThrowableException ex = new BaseThrowableException(e1,-1);
                                        ex.message = ""+e1.getLocalizedMessage();
                                        callback.onError(ex);
                                    }
                                } else {
                                    // With neither a body nor responseStr the call still succeeds,
                                    // with null, and the log records "response:null".
                                    callback.onNext(null);
                                    entity.response = "response:null";
                                    DebugWindowManager.getInstance().addLog(entity.desStr());
                                }
                            }
                        }
                    }
                });
    }

}
