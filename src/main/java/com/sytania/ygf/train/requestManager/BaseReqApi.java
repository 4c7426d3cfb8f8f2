/*
 * Starts a request and turns the raw okhttp Response into a call on an ApiCallback. It prefixes
 * the url with baseUrl, supplies a default header and empty params, and hands off to
 * RequestBaseManager.start. When the pipeline finishes, the body is read once as a string and
 * dispatched by the requested Type: String or null, raw Map, or any other type parsed by Gson. The
 * response header named BaseBean.REQ_UID supplies the uid copied onto results and errors. Read and
 * parse failures become BaseThrowableException with code -1.
 */
package com.sytania.ygf.train.requestManager;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;
import com.sytania.ygf.train.requestAbstractUtil.bean.BaseBean;
import com.sytania.ygf.train.requestAbstractUtil.bean.requestAbstractContextBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BaseReqApi {
    /**
     * A null header is replaced by baseHeader() and a null p by an empty HashMap, so later steps
     * always receive non-null maps.
     */
    public static void baseRequest(Context context, requestAbstractContextBean.RequestEnumType method, String url, Map<String,String> header, Map p, String file, Type classType, ApiCallback callback) {
        url = BaseReqApi.baseUrl()+url;
        RequestBaseManager.start(context, method, url, header != null ? header : BaseReqApi.baseHeader(), p != null ? p : new HashMap(), file, classType, new requestAbstractContextBean.requestAbstractCallback() {
            @Override
            public void response(requestAbstractContextBean res) {
                // errorBack runs first, then the raw throwable goes to callback.onError, which
                // wraps any non-BaseThrowableException with code -1.
                if (res.e != null) {
                    BaseReqApi.errorBack(context, res);
                    callback.onError(res.e);
                } else {
                    // A missing response or body ends in onNext(null) through the one-argument
                    // form, so the uid is empty.
                    if (res.response != null && res.response.body() != null) {
                        try {
                            // okhttp's string() consumes and closes the body, so the body cannot
                            // be read again after this.
                            String resStr=res.response.body().string();
                            if (resStr == null || resStr.length() == 0) {
                                callback.onNext(null);
                            } else {
                                String uid="";
                                // If the header is absent, uid is null, and that null is passed
                                // along to results and errors.
                                uid=res.response.headers().get(BaseBean.REQ_UID);
                                Gson gson = new Gson();
                                // For a null type or String, an object body is checked with code
                                // != 0. For example, {"code":5,"message":"x"} reaches onError with
                                // code 5. On success ApiCallback re-parses the string and checks
                                // isOk again.
                                if (classType == null || classType.equals(new TypeToken<String>() {
                                }.getType())) {
                                    if (resStr.startsWith("{")) {
                                        BaseBean base = gson.fromJson(resStr, BaseBean.class);
                                        if (base.code != 0) {
                                            BaseThrowableException e = new BaseThrowableException(new Throwable(), base.code);
                                            e.message = base.message;
                                            e.uid = uid;
                                            callback.onError(e);
                                        } else {
                                            callback.onNext(resStr,uid);
                                        }
                                    } else {
                                        callback.onNext(resStr,uid);
                                    }
                                } else if (classType.equals(new TypeToken<Map>() {
                                }.getType())) {
                                    // The raw Map type accepts only object bodies, and anything
                                    // else fails with code -1. The uid is put here and again by
                                    // ApiCallback.onNext.
                                    if (resStr.startsWith("{")) {
                                        Map map = gson.fromJson(resStr, Map.class);
                                        map.put("uid", uid);
                                        callback.onNext(map, uid);
                                    } else {
                                        BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                                        e.message = "返回格式不正确";
                                        e.uid = uid;
                                        callback.onError(e);
                                    }
                                } else {
                                    // Any other target type accepts object or array bodies. Other
                                    // text fails with code -1 before Gson is tried.
                                    if (resStr.startsWith("{") || resStr.startsWith("[")) {
                                        // The tree is rewritten only when the header gave a
                                        // non-empty uid. Otherwise the body is parsed untouched.
                                        if(uid!=null&&uid.length()>0) {
                                            // Every object, nested ones included, receives the
                                            // uid field unless it already has one.
                                            JsonElement tree = gson.fromJson(resStr, JsonElement.class);
                                            addUid(tree, uid);
                                            // The rewritten tree is serialized back to text so the
                                            // same fromJson call can then bind it to classType.
                                            resStr = tree.toString();
                                            Log.d("response", "response: " + resStr);
                                        }
                                        // No isOk check happens at this level. ApiCallback.onNext
                                        // applies it when the parsed value is a BaseBean or a
                                        // direct subclass.
                                        callback.onNext(gson.fromJson(resStr, classType),uid);
                                    } else {
                                        BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                                        e.message = "返回格式不正确";
                                        e.uid = uid;
                                        callback.onError(e);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // This failure comes from reading the body, and unlike the parse
                            // errors above no uid is attached.
                            e.printStackTrace();
                            BaseThrowableException ee = new BaseThrowableException(e, -1);
                            ee.message = e.getLocalizedMessage();
                            callback.onError(ee);
                        } catch (Exception e) {
                            // This catches Gson parse failures and any other runtime error from
                            // dispatch, reported with code -1 and no uid.
                            e.printStackTrace();
                            BaseThrowableException ee = new BaseThrowableException(e, -1);
                            ee.message = e.getLocalizedMessage();
                            callback.onError(ee);
                        }
                    }else callback.onNext(null);
                }
            }
        });
    }

    /**
     * Called with the failed context before callback.onError on every pipeline error. Its body
     * does nothing.
     */
    public static void errorBack(Context context, requestAbstractContextBean res) {
    }

    /**
     * Because it returns an empty string, baseRequest passes the url through unchanged, so "/user"
     * stays "/user".
     */
    public static String baseUrl() {
        return "";
    }

    /**
     * Children are visited before the object's own uid is added. Arrays are walked item by item,
     * and primitives and JSON null are left alone.
     */
    private static void addUid(JsonElement el, String uid) {
        if (el == null) return;
        if (el.isJsonObject()) {
            JsonObject obj = el.getAsJsonObject();
            for (Map.Entry<String, JsonElement> en : obj.entrySet()) addUid(en.getValue(), uid);
            // The property is added after the loop, so entrySet is not changed while it is being
            // iterated. An existing uid is kept: {"uid":"x","a":{}} with "u" gives the inner
            // object uid "u" and keeps the outer "x".
            if (!obj.has("uid")) obj.addProperty("uid", uid);
        } else if (el.isJsonArray()) {
            for (JsonElement item : el.getAsJsonArray()) addUid(item, uid);
        }
    }

    /**
     * A new HashMap is returned on each call, so changes made to one request's header do not carry
     * into the next.
     */
    public static Map<String,String> baseHeader() {
        return new HashMap<>();
    }
}
