/*
 * Sends a request through RequestBaseManager.start and converts the reply into a value for an
 * ApiCallback according to classType. For null or String types the raw text is delivered, except
 * that a JSON object with a non-zero code becomes an error. The raw Map type gets a Gson map
 * carrying the uid. Any other type is deserialized from JSON after the response uid header is
 * written into each object. Transport errors, bad formats and parse failures all reach
 * callback.onError as a BaseThrowableException.
 */
package com.telrevo.infowalk.api.oldapi;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BaseReqApi {
    /**
     * Returns a new, empty, mutable map on every call; it is used when no headers are given.
     */
    public static Map<String, String> baseHeader() {
        Map<String, String> map = new HashMap<>();
        return map;
    }

    public static String baseUrl() {
        return "";
    }

    public static void baseRequest(
            Context context,
            requestAbstractContextBean.RequestEnumType method,
            String path,
            Map<String, String> headDict,
            Map param,
            String reqID,
            Type classType,
            ApiCallback callback
    ) {
        String url = baseUrl() + path;
        Map<String, String> headers = null;
        if (headDict == null) {
            headers = baseHeader();
        } else {
            headers = headDict;
        }
        // A null param becomes an empty map, so the request layer always gets one.
        if (param == null) {
            param = new HashMap();
        }

        RequestBaseManager.start(context, method, url, headers, param, reqID, classType, new requestAbstractContextBean.requestAbstractCallback() {
            @Override
            public void response(requestAbstractContextBean bean) {
                if (bean.e != null) {
                    // The errorBack hook runs before the callback sees the error.
                    errorBack((Context) context, bean);
                    callback.onError(bean.e);
                    return;
                }
                if (bean.response != null && bean.response.body() != null) {
                    try {
                        // string() reads the whole body, and a body can be read only once, so
                        // every branch below works from str.
                        String str = bean.response.body().string();
                        if (str == null || str.length() == 0) {
                            // An empty body reaches ApiCallback as null, which it passes to
                            // _onNext unchanged.
                            callback.onNext(null);
                            return;
                        }
                        String uid = bean.response.headers().get(BaseBean.REQ_UID);
                        Gson gson = new Gson();
                        if (classType == null || classType.equals(new TypeToken<String>(){}.getType())) {
                            if (str.startsWith("{")) {
                                BaseBean base = gson.fromJson(str, BaseBean.class);
                                // This is stricter than BaseBean.isOk: a body of {"code":200} is
                                // an error here, though isOk would accept it.
                                if (base.code != 0) {
                                    BaseThrowableException exception = new BaseThrowableException(new Throwable(), base.code);
                                    exception.message = base.message;
                                    exception.uid = uid;
                                    callback.onError(exception);
                                    return;
                                }
                            }
                            callback.onNext(str, uid);
                        } else if (classType != null && classType.equals(new TypeToken<Map>(){}.getType())) {
                            if (str.startsWith("{")) {
                                Map map = gson.fromJson(str, Map.class);
                                // The uid is null when the header is absent, and ApiCallback puts
                                // it into the map again.
                                map.put("uid",uid);
                                callback.onNext(map, uid);
                            } else {
                                BaseThrowableException exception = new BaseThrowableException(new Throwable(), -1);
                                exception.message = "返回格式不正确";
                                exception.uid = uid;
                                callback.onError(exception);
                            }
                        } else if (!str.startsWith("{") && !str.startsWith("[")) {
                            BaseThrowableException exception = new BaseThrowableException(new Throwable(), -1);
                            exception.message = "返回格式不正确";
                            exception.uid = uid;
                            callback.onError(exception);
                        } else {
                            // inject the response uid as a field of the JSON objects
                            if (uid != null && uid.length() > 0) {
                                // Every object gets a uid, nested objects included. For
                                // example, uid abc turns {"a":{"b":1}} into {"a":{"b":1,"uid":"abc"},
                                // "uid":"abc"}.
                                JsonElement tree = gson.fromJson(str, JsonElement.class);
                                addUid(tree, uid);
                                str = String.valueOf(tree);
                                Log.d("response", "response: " + str);
                            }

                            // ApiCallback then applies the isOk check if the result is a BaseBean
                            // or a direct subclass of it.
                            callback.onNext(gson.fromJson(str, classType), uid);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        BaseThrowableException exception = new BaseThrowableException(e, -1);
                        exception.message = e.getLocalizedMessage();
                        callback.onError(exception);
                    } catch (Exception e) {
                        e.printStackTrace();
                        BaseThrowableException exception = new BaseThrowableException(e, -1);
                        exception.message = e.getLocalizedMessage();
                        callback.onError(exception);
                    }
                } else {
                    // A missing response or body is reported as a null value, not as an error.
                    callback.onNext(null);
                }
            }
        });
    }

    public static void errorBack(Context context, requestAbstractContextBean bean){}

    /**
     * Children are visited before the object itself, and an existing uid is never overwritten;
     * JSON primitives and JSON null are left as they are.
     */
    protected static void addUid(JsonElement element, String uid) {
        if (element == null) {
            return;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                addUid(entry.getValue(), uid);
            }
            if (!object.has("uid")) {
                object.addProperty("uid", uid);
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                addUid(item, uid);
            }
        }
    }
}
