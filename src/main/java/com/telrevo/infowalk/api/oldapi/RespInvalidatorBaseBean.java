/*
 * Holds one response validation rule and applies it. check tests whether the rule applies to a
 * request: the method must match, plus either a URL suffix or a regular expression over the whole
 * URL. checkBody tests the response body against the rule's shape flags. It reads the body from
 * the OkHttp Response when there is one, and otherwise from the bean's responseStr. When the body
 * breaks the rule it throws BaseThrowableException with code -1, a message and the response's uid
 * header. Gson parses JSON into raw maps and lists, so JSON numbers arrive as Double; that is why
 * a code of 0 is also compared as "0.0".
 */
package com.telrevo.infowalk.api.oldapi;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import okio.BufferedSource;

public class RespInvalidatorBaseBean {
    /**
     * url is matched as a suffix of the request URL, and key as a regex over the full URL. Both
     * also need method to match.
     */
    public String url;
    public String key;
    public String method;
    /**
     * When true, the response must carry the BaseBean.REQ_UID header.
     */
    public boolean isUidCheck = false;
    /**
     * isMap, isArr and isString select the shape the body must have. isString accepts any
     * non-empty text.
     */
    public boolean isMap = false;
    /**
     * When false, an empty or missing body is an error; when true, it passes.
     */
    public boolean isAllowNull = true;
    public boolean isArr = false;

    public boolean isString = false;

    /**
     * Returns true when the body passes. Every failure throws instead, so false is never returned.
     */
    public boolean checkBody(com.telrevo.infowalk.api.oldapi.requestAbstractContextBean requestAbstractContextBean) throws BaseThrowableException {
        String responseStr = "";
        String uid = "";
        Response source;
        if (requestAbstractContextBean.response != null) {
            // A copy whose shared body is buffered and then cloned, so the original response stays
            // readable.
            source = requestAbstractContextBean.response.newBuilder().build();
            if (source.body() != null) {
                BufferedSource bufferedSource = source.body().source();
                try {
                    bufferedSource.request(Long.MAX_VALUE); // Buffer the entire body.
                } catch (IOException e) {
                    e.printStackTrace();
                    // If buffering fails, the body is reported as malformed.
                    BaseThrowableException baseThrowableException = new BaseThrowableException(e, -1);
                    baseThrowableException.message = "返回结果格式不正确";
                    baseThrowableException.uid = source.headers().get("uid");
                    throw baseThrowableException;
                }
                responseStr = bufferedSource.buffer().clone().readString(StandardCharsets.UTF_8);
                if (isUidCheck) {
                    String uidHeader = source.headers().get(BaseBean.REQ_UID);
                    if (uidHeader == null) {
                        BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                        baseThrowableException.message = "返回uid缺失";
                        throw baseThrowableException;
                    }
                }
                // The uid used in error reports comes from the plain "uid" header. It stays empty
                // when there is no response body.
                uid = source.headers().get("uid");
            }
        } else {
            // With no response, the result string already on the bean is checked instead, and it
            // may be null.
            responseStr = requestAbstractContextBean.responseStr;
        }


        if (!isAllowNull) {
            if (responseStr == null || responseStr.length() == 0) {
                BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                baseThrowableException.message = "结果为空";
                baseThrowableException.uid = uid;
                throw baseThrowableException;
            }
        }

        // An empty body that got past the isAllowNull check passes whatever the shape flags say.
        if (responseStr == null || responseStr.length() == 0) {
            return true;
        }


        if (isString) {
            return true;
        }

        // Map mode: the body must be a JSON object. Its data is inspected only when message has at
        // most 4 characters and code is 0 or 0.0; any other reply passes here. Example:
        // {"code":0,"message":"ok","data":[1]} parses code as 0.0 and data as a list, so it fails
        // with a format error.
        if (isMap) {
            HashMap hashMap = new HashMap();
            Map map;
            try {
                map = new Gson().fromJson(responseStr, hashMap.getClass());
            } catch (Exception e) {
                BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                baseThrowableException.message = "返回结果格式不正确";
                baseThrowableException.uid = uid;
                throw baseThrowableException;
            }

            if (map.get("message") != null && map.get("message").toString().length() <= 4) {
                if (map.get("code") != null && (map.get("code").toString().equals("0") || map.get("code").toString().equals("0.0"))) {
                    if (map.get("data") != null) {
                        // Data given as a string must itself parse as a JSON object. On success,
                        // or when data is absent, control leaves this block and goes on to the
                        // isArr check.
                        if (map.get("data").getClass().equals(String.class)) {
                            HashMap object = new HashMap();
                            Map dataMap;
                            try {
                                dataMap = new Gson().fromJson((String) map.get("data"), object.getClass());
                            } catch (Exception e) {
                                BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                                baseThrowableException.message = "返回结果格式不正确";
                                baseThrowableException.uid = uid;
                                throw baseThrowableException;

                            }
                        } else if (map.get("data") instanceof Map) {
                            return true;
                        } else {
                            BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                            baseThrowableException.message = "返回结果格式不正确";
                            baseThrowableException.uid = uid;
                            throw baseThrowableException;
                        }
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }

        // Array mode: a top-level JSON array passes outright. For a JSON object, a reply whose
        // message is longer than 4 characters, or whose code is not 0, passes. Otherwise data that
        // is a string must parse as a JSON array, data that is an object fails, and other data
        // values pass.
        if (isArr) {
            Map map = new HashMap();
            HashMap hashMap = new HashMap();
            try {
                map = new Gson().fromJson(responseStr, hashMap.getClass());
            } catch (Exception e) {
                // Reached when the body is not a JSON object. A body that is a JSON array passes;
                // anything else is reported as a format error by the catch below.
                ArrayList object = new ArrayList();
                try {
                    ArrayList dataList = new Gson().fromJson(responseStr, object.getClass());
                    return true;
                } catch (Exception e2) {
                    BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                    baseThrowableException.message = "返回结果格式不正确";
                    baseThrowableException.uid = uid;
                    throw baseThrowableException;
                }
            }
            // This is the inverse of the map-mode length test: a message longer than 4 characters
            // ends the check without looking at data.
            if (map.get("message") != null && map.get("message").toString().length() > 4) {
                return true;
            }
            if (map.get("code") != null && !(map.get("code").toString().equals("0") || map.get("code").toString().equals("0.0"))) {
                return true;
            }
            if (map.get("data") != null) {
                if (map.get("data").getClass().equals(String.class)) {
                    ArrayList object = new ArrayList();
                    ArrayList dataList;
                    try {
                        dataList = new Gson().fromJson((String) map.get("data"), object.getClass());
                    } catch (Exception e) {
                        BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                        baseThrowableException.message = "返回结果格式不正确";
                        baseThrowableException.uid = uid;
                        throw baseThrowableException;

                    }
                } else if (map.get("data") instanceof Map) {
                    BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                    baseThrowableException.message = "返回结果格式不正确";
                    baseThrowableException.uid = uid;
                    throw baseThrowableException;

                }
            } else {
                ArrayList object = new ArrayList();
                try {
                    ArrayList dataList = new Gson().fromJson(map.get("data").toString(), object.getClass());
                } catch (Exception e2) {
                    BaseThrowableException baseThrowableException = new BaseThrowableException(new Throwable(), -1);
                    baseThrowableException.message = "返回结果格式不正确";
                    baseThrowableException.uid = uid;
                    throw baseThrowableException;
                }
            }
        }
        return true;
    }

    /**
     * True only for a non-null map with at least one entry.
     */
    private boolean checkEmptyBody(Map body) {
        if (body == null || body.size() == 0) {
            return false;

        }
        return true;
    }

    /**
     * A request with an empty URL or an empty method string never matches. Example: a rule with
     * url "/user/info" and the same method as the request's methodStr matches any request URL
     * ending in /user/info.
     */
    public boolean check(requestAbstractContextBean requestAbstractContextBean) {
        if (requestAbstractContextBean.url == null || requestAbstractContextBean.url.length() == 0) {
            return false;
        }
        if (requestAbstractContextBean.methodStr().length() == 0) {
            return false;
        }
        if (url != null && url.length() > 0) {
            if (method != null && method.length() > 0) {
                if (this.method.equals(requestAbstractContextBean.methodStr()) && requestAbstractContextBean.url.endsWith(url)) {
                    return true;
                }
            }
        }

        if (method != null && method.length() > 0) {
            if (this.method.equals(requestAbstractContextBean.methodStr())) {
                if (key != null && key.length() > 0) {
                    if (requestAbstractContextBean.url.matches(key)) {
                        return true;
                    }
                }

            }

        }
        return false;
    }
}
