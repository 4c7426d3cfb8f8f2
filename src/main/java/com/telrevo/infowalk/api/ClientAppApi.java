/*
 * Callback-based request layer. It builds the full URL, logs each request and its outcome to the
 * debug window, hands the call to RequestBaseManager, and turns the raw reply into ApiCallback
 * events. The reply is routed by the requested Type: String or null passes the JSON text through
 * after a code check, Map parses into a Map, Void only checks the code, and any other Type is
 * parsed by Gson after the uid header value is copied into the JSON. Transport errors, unreadable
 * bodies and wrongly formatted replies all end in callback.onError.
 */
package com.telrevo.infowalk.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.sytania.debugwindowlib.manager.DebugWindowManager;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.BaseBean;
import com.telrevo.infowalk.api.oldapi.BaseReqApi;
import com.telrevo.infowalk.api.oldapi.BaseThrowableException;
import com.telrevo.infowalk.api.oldapi.ReqLogParamEntity;
import com.telrevo.infowalk.api.oldapi.RequestBaseManager;
import com.telrevo.infowalk.api.oldapi.requestAbstractContextBean;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ClientAppApi extends BaseReqApi {
    /**
     * Pages that webRequest maps to relative paths.
     */
    public enum webEnumType {
        MembershipRule,
        HelpCntr,
        ContactUs
    }

    /**
     * Hook run before callback.onError on every transport error; its body is empty.
     */
    public static void errorBack(Context context, requestAbstractContextBean requestContextBean) {
    }

    public static String baseUrl() {
        // verType 0 selects the debug host. Either way "/api" is appended, so every relative path
        // given to baseRequest lands under /api.
        String baseUrl = Const.verType == 0 ? Const.BASE_URL_DEBUG : Const.BASE_URL;
        baseUrl += "/api";
        return baseUrl;
    }

    /**
     * Lower-case HTTP verb used only for the log entry; ReqPOSTUpload logs as "post" and any
     * unmatched value as an empty string.
     */
    public static String methodStr(requestAbstractContextBean.RequestEnumType requestEnumType) {
        String methodStr = "";
        switch (requestEnumType) {
            case ReqGet:
                methodStr = "get";
                break;
            case ReqPOST:
            case ReqPOSTUpload:
                methodStr = "post";
                break;
            case ReqPut:
                methodStr = "put";
                break;
            case ReqDel:
                methodStr = "delete";
                break;
            case ReqPatch:
                methodStr = "patch";
                break;
            default:
                break;
        }
        return methodStr;
    }

    @SuppressWarnings("all")
    public static void baseRequest(final Context context, requestAbstractContextBean.RequestEnumType requestEnumType, String urlStr, Map<String, String> headers, Map params, final String uploadPath, final Type classType, final ApiCallback callback) {
        // For urlStr "/login" the request goes to baseUrl() + "/login", that is, the host followed
        // by "/api/login".
        String url = baseUrl() + urlStr;
        baseRequestNoBaseUrl(context, requestEnumType, url, headers, params, uploadPath, classType, callback);
    }

    @SuppressWarnings("all")
    public static void baseRequestNoBaseUrl(final Context context, requestAbstractContextBean.RequestEnumType requestEnumType, final String url, Map<String, String> headers, Map params, final String uploadPath, final Type classType, final ApiCallback callback) {
        // The log entry is written once before the request and again once the response or error is
        // attached.
        final ReqLogParamEntity reqLogParamEntity = ReqLogParamEntity.reqLogParamEntity(url, ClientAppApi.methodStr(requestEnumType), headers, params);
        DebugWindowManager.getInstance().addLog(reqLogParamEntity.desStr());

        // Null headers fall back to baseHeader() and null params to an empty map, so
        // RequestBaseManager gets a value for both.
        RequestBaseManager.start(context, requestEnumType, url, headers != null ? headers : baseHeader(), params != null ? params : new HashMap(), uploadPath, classType, new requestAbstractContextBean.requestAbstractCallback() {
            @Override
            public void response(requestAbstractContextBean requestContextBean) {
                // Logcat output is limited to verType 0.
                if (Const.verType == 0) {
                    Log.d("response", "response: " + url);
                }
                // A transport error in e takes precedence over any body: errorBack runs, then
                // callback.onError, and the body text is only logged.
                if (null != requestContextBean.e) {
                    ClientAppApi.errorBack(context, requestContextBean);
                    callback.onError(requestContextBean.e);
                    if (Const.verType == 0) {
                        Log.d("response", "response: " + requestContextBean.e.message);
                    }

                    reqLogParamEntity.errorStr = "code:" + requestContextBean.e.code + "; msg:" + requestContextBean.e.message;
                    // Reading the body for the log consumes it; an IOException here is ignored and
                    // leaves the log's response field unset.
                    if (null != requestContextBean.response && null != requestContextBean.response.body()) {
                        try {
                            String uid = requestContextBean.response.headers().get("uid");
                            reqLogParamEntity.response = "response:" + requestContextBean.response.body().string();
                        } catch (IOException e) {
                        }

                    } else {
                        // Without a response, the stored responseStr is logged instead.
                        reqLogParamEntity.response = "response:" + requestContextBean.responseStr;
                    }
                    DebugWindowManager.getInstance().addLog(reqLogParamEntity.desStr());
                } else {
                    if (null != requestContextBean.response) {
                        if (Const.verType == 0) {
                            Log.d("response", "response: " + requestContextBean.response.code());
                            // Request bodies are logged only when their text is under 200
                            // characters.
                            if ((null != requestContextBean.requestBody) && (requestContextBean.requestBody.toString().length() < 200)) {
                                Log.d("response", "response: " + requestContextBean.requestBody.toString());
                            }
                            Log.d("response", "response: " + requestContextBean.response.headers().toString());
                            Log.d("response", "response: " + requestContextBean.response.message());
                        }
                    }

                    String jsonStr = null;
                    // Parsing needs a response with a body or a non-empty responseStr; otherwise
                    // onNext(null) is sent further down.
                    if (((null != requestContextBean.response) && (null != requestContextBean.response.body())) || (null != requestContextBean.responseStr && requestContextBean.responseStr.length() != 0)) {
                        try {
                            String uid = "";
                            // A live response takes priority over responseStr, and only the
                            // response supplies the uid header; with responseStr the uid stays
                            // empty.
                            if (null != requestContextBean.response) {
                                jsonStr = null != requestContextBean.response ? requestContextBean.response.body().string() : "";
                                uid = null != requestContextBean.response ? requestContextBean.response.headers().get("uid") : "";
                            } else {
                                jsonStr = requestContextBean.responseStr;
                            }
                            reqLogParamEntity.response = "response:" + jsonStr;
                            DebugWindowManager.getInstance().addLog(reqLogParamEntity.desStr());
                            // An empty body emits onNext(null) with no uid.
                            if (null == jsonStr || jsonStr.length() == 0) {
                                callback.onNext(null);
                            } else {
                                if (Const.verType == 0) {
                                    Log.d("response", jsonStr);
                                }
                                Gson gson = new Gson();

                                // For a String or null Type, an object reply is parsed as the
                                // oldapi BaseBean and a non-zero code fails. E.g.
                                // {"code":3,"message":"x"} gives onError with code 3, message "x"
                                // and the uid. Code 0, or a reply that is not an object, passes
                                // the raw text on.
                                if (classType == null || classType.equals(new TypeToken<String>() {
                                }.getType())) {//full json
                                    if (jsonStr.startsWith("{")) {
                                        BaseBean baseBean = gson.fromJson(jsonStr, BaseBean.class);
                                        if (baseBean.code != 0) {
                                            BaseThrowableException exception = new BaseThrowableException(new Throwable(), baseBean.code);
                                            exception.message = baseBean.message;
                                            exception.uid = uid;
                                            callback.onError(exception);
                                        } else {
                                            // Code 0 hands the unparsed JSON text and the uid to
                                            // onNext.
                                            callback.onNext(jsonStr, uid);
                                        }
                                    } else {
                                        callback.onNext(jsonStr, uid);
                                    }
                                } else if (classType.equals(new TypeToken<Map>() {
                                }.getType())) {
                                    // For a Map Type, only an object reply is parsed into a Map;
                                    // anything else fails with code -1 and the text "返回格式不正确"
                                    // (response format incorrect).
                                    if (jsonStr.startsWith("{")) {
                                        Map resultMap = gson.fromJson(jsonStr, Map.class);
                                        callback.onNext(resultMap, uid);
                                    } else {
                                        BaseThrowableException exception = new BaseThrowableException(new Throwable(), -1);
                                        exception.message = "返回格式不正确";
                                        exception.uid = uid;
                                        callback.onError(exception);
                                    }
                                } else if (classType.equals(new TypeToken<Void>() {
                                }.getType())) {
                                    // For a Void Type the code check is the same as in the String
                                    // case, but success emits null instead of the text.
                                    if (jsonStr.startsWith("{")) {
                                        BaseBean baseBean = gson.fromJson(jsonStr, BaseBean.class);
                                        if (baseBean.code != 0) {
                                            BaseThrowableException exception = new BaseThrowableException(new Throwable(), baseBean.code);
                                            exception.message = baseBean.message;
                                            exception.uid = uid;
                                            callback.onError(exception);
                                        } else {
                                            callback.onNext(null);
                                        }
                                    } else {
                                        callback.onNext(null);
                                    }
                                } else {//json
                                    // With a non-empty uid header, a uid field is added to
                                    // every object, nested ones included, that has none.
                                    // With uid 7, {"a":{"b":1}} gets "uid":"7" in both objects.
                                    if (jsonStr.startsWith("{") || jsonStr.startsWith("[")) {
                                        // The uid is injected only when the header is non-empty;
                                        // Gson then parses the rewritten text into classType.
                                        if (uid != null && uid.length() > 0) {
                                            JsonElement element = gson.fromJson(jsonStr, JsonElement.class);
                                            addUid(element, uid);
                                            jsonStr = element.toString();
                                            Log.d("response", "response: " + jsonStr);
                                        }
                                        callback.onNext(gson.fromJson(jsonStr, classType), uid);
                                    } else {
                                        // A reply starting with neither "{" nor "[" fails with
                                        // code -1 and the bad-format text.
                                        BaseThrowableException exception = new BaseThrowableException(new Throwable(), -1);
                                        exception.message = "返回格式不正确";
                                        exception.uid = uid;
                                        callback.onError(exception);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A body read failure becomes code -1 with the exception's message;
                            // the "" + turns a null message into the text "null".
                            e.printStackTrace();
                            BaseThrowableException exception = new BaseThrowableException(e, -1);
                            exception.message = "" + e.getLocalizedMessage();
                            callback.onError(exception);
                        } catch (Exception e) {
                            // Any other exception, such as malformed JSON, is reported the same
                            // way. An exception thrown by the callback's own onNext inside the try
                            // also lands here and is reported through onError.
                            e.printStackTrace();
                            BaseThrowableException exception = new BaseThrowableException(e, -1);
                            exception.message = "" + e.getLocalizedMessage();
                            callback.onError(exception);
                        }
                    } else {
                        // With nothing to parse, onNext(null) is sent and a "response:null" log
                        // line is written.
                        callback.onNext(null);
                        reqLogParamEntity.response = "response:null";
                        DebugWindowManager.getInstance().addLog(reqLogParamEntity.desStr());
                    }
                }
            }
        });
    }

    @SuppressWarnings("all")
    public static void webRequest(final Context context, webEnumType webType, final ApiCallback callback) {
        // Each page is fetched by GET with a String Type, so the reply text comes back through the
        // full-JSON branch; e.g. HelpCntr requests /api/about/help.
        String url = "";
        switch (webType) {
            case MembershipRule:
                url = "/membership/rules";
                break;
            case HelpCntr:
                url = "/about/help";
                break;
            case ContactUs:
                url = "/about/contact";
                break;
            default:
                break;
        }
        Type type = new TypeToken<String>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, url, Const.header(), null, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void uploadFile(final Context context, String uploadPath, final ApiCallback callback) {
        // Uploads the file at uploadPath as ReqPOSTUpload to /api/oss/upload and parses the reply
        // as BaseResponse<String> through the generic JSON branch.
        String url = "/oss/upload";
        Type type = new TypeToken<BaseResponse<String>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOSTUpload, url, Const.header(), null, uploadPath, type, callback);
    }

}
