/*
 * Validates a response body for the requests it applies to, which check picks the same way as
 * ReqBaseBean does. checkBody takes the body from the live response if there is one, and otherwise
 * from the context's responseStr. It then applies an empty-body rule and an optional shape rule
 * for a string, a JSON object or a JSON list. Failures throw a BaseThrowableException with code
 * -1, a message and the response's uid header when known. The shape rules look closely only at
 * envelopes whose code is zero and whose message is short; anything else is let through.
 */
package com.sytania.ygf.train.requestAbstractUtil.bean;

import com.google.gson.Gson;
import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class RespInvalidatorBaseBean {

    /**
     * When set, a response that has a body must carry a uid header.
     */
    public boolean isUidCheck = false;

    public boolean isMap = false;

    /**
     * false makes a null or empty body fail before any shape rule runs.
     */
    public boolean isAllowNull = true;

    public boolean isArr = false;

    public boolean isString = false;

    public String url;

    public String method;

    public String key;

    public boolean checkBody(requestAbstractContextBean contextBean)throws BaseThrowableException {
        String str = "";
        String uid = "";
        if (contextBean.response != null) {
            // The whole source is requested and the body is read through a buffer clone, so the
            // bytes stay buffered in the response and later readers can still consume them.
            okhttp3.Response.Builder build = contextBean.response.newBuilder();
            Response rawResponse = build.build();
            if (rawResponse.body() != null) {
                BufferedSource source = rawResponse.body().source();
                try {
                    source.request(Long.MAX_VALUE);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                Buffer buffer = source.buffer();
                str = buffer.clone().readString(StandardCharsets.UTF_8);
                if(isUidCheck){
                    if(rawResponse.headers().get("uid") == null){
                        BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                        e.message = "返回uid缺失";
                        throw e;
                    }
                }
                // uid stays empty when the response has no body, because this line is reached only
                // inside the body branch.
                uid = rawResponse.headers().get(BaseBean.REQ_UID);
            }
        } else {
            str = contextBean.responseStr;
        }
        if (isAllowNull == false) {
            if (str == null) {
                BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                error.message = "结果为空";
                error.uid = uid;
                throw error;
            }
            if (str.length() == 0) {
                BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                error.message = "结果为空";
                error.uid = uid;
                throw error;
            }
        }

        // With empty bodies allowed, a null or empty body passes every shape rule.
        if (str == null) {
            return true;
        }
        if (str.length() == 0) {
            return true;
        }

        // The string shape accepts any non-empty body without parsing, and returns before isMap
        // and isArr are looked at.
        if (isString) {
            return true;
        }

        // Object shape: the body must parse as a JSON object, or the check fails.
        if (isMap) {
            Map<String, Object> dic = new HashMap<>();
            try {
                Gson gson = new Gson();
                dic = (Map<String, Object>) gson.fromJson(str, dic.getClass());
            } catch (Exception e) {
                BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                error.message = "返回结果格式不正确";
                error.uid = uid;
                throw error;
            }

            // A message longer than four characters ends the check as a pass; e.g. a two- or
            // four-character message such as "ok" goes on to the code test.
            if (dic.get("message") == null || dic.get("message").toString().length() > 4) {
                return true;
            }
            // Gson reads numbers as Double, so code 0 arrives as 0.0; both spellings are accepted,
            // and a missing or non-zero code passes.
            if (dic.get("code") == null
                    || !dic.get("code").toString().equals("0") && !dic.get("code").toString().equals("0.0")) {
                return true;
            }
            if (dic.get("data") != null) {
                // A data string must itself parse as a JSON object, a data map passes, and any
                // other type, such as a list, fails. A valid data string leaves this block without
                // returning, so an enabled isArr rule runs next.
                if (dic.get("data").getClass().equals(String.class)) {
                    Map<String, String> temp = new HashMap<>();
                    try {
                        Gson gson = new Gson();
                        temp = (Map<String, String>) gson.fromJson((String) dic.get("data"), temp.getClass());
                    } catch (Exception e) {
                        BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                        error.message = "返回结果格式不正确";
                        error.uid = uid;
                        throw error;
                    }
                } else if (dic.get("data") instanceof Map) {
                    return true;
                } else {
                    BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                    error.message = "返回结果格式不正确";
                    error.uid = uid;
                    throw error;
                }
            }
        }

        // List shape: a body that is not a JSON object passes only if it parses as a JSON list,
        // and then without further checks.
        if (isArr) {
            Map<String, Object> dic = new HashMap<>();
            try {
                Gson gson = new Gson();
                dic = (Map<String, Object>) gson.fromJson(str, dic.getClass());
            } catch (Exception e) {
                List<Map<String, String>> temp = new ArrayList<>();
                try {
                    Gson gson = new Gson();
                    temp = (List<Map<String, String>>) gson.fromJson(str, temp.getClass());
                    return true;
                } catch (Exception e1) {
                    BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                    error.message = "返回结果格式不正确";
                    error.uid = uid;
                    throw error;
                }
            }

            if (dic.get("message") != null) {
                if (dic.get("message").toString().length() > 4) {
                    return true;
                }
            }
            // Unlike the object rule, a missing code does not pass here; only a present non-zero
            // code does.
            if (dic.get("code") != null && !dic.get("code").toString().equals("0")
                    && !dic.get("code").toString().equals("0.0")) {
                return true;
            }
            if (dic.get("data") != null) {
                // A data string must parse as a JSON list and a data map fails; other data types,
                // such as an actual list, fall through to pass.
                if (dic.get("data").getClass().equals(String.class)) {
                    List<Map<String, String>> temp = new ArrayList<>();
                    try {
                        Gson gson = new Gson();
                        temp = (List<Map<String, String>>) gson.fromJson((String) dic.get("data"), temp.getClass());
                    } catch (Exception e) {
                        BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                        error.uid = uid;
                        error.message = "返回结果格式不正确";
                        throw error;
                    }

                } else if (dic.get("data") instanceof Map) {
                    BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                    error.message = "返回结果格式不正确";
                    error.uid = uid;
                    throw error;
                }
            } else {
                List<Map<String, String>> temp = new ArrayList<>();
                try {
                    Gson gson = new Gson();
                    temp = (List<Map<String, String>>) gson.fromJson(dic.get("data").toString(), temp.getClass());
                } catch (Exception e) {
                    BaseThrowableException error = new BaseThrowableException(new Throwable(), -1);
                    error.message = "返回结果格式不正确";
                    error.uid = uid;
                    throw error;
                }
            }
        }

        return true;
    }

    private boolean checkEmptyBody(Map dic) {
        if (dic == null) {
            return false;
        }
        if (dic.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Same matching as ReqBaseBean.check: method plus URL suffix, or method plus a regex that
     * matches the whole URL.
     */
    public boolean check(requestAbstractContextBean contextBean) {
        if (contextBean.url == null) {
            return false;
        }
        if (contextBean.url.length() == 0) {
            return false;
        }
        if (contextBean.methodStr().length() == 0) {
            return false;
        }
        if (url != null) {
            if (url.length() > 0) {
                if (method != null) {
                    if (method.length() > 0) {
                        if (method.equals(contextBean.methodStr())) {
                            if (contextBean.url.endsWith(url)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        if (method != null) {
            if (method.length() > 0) {
                if (method.equals(contextBean.methodStr())) {
                    if (key != null) {
                        if (key.length() > 0) {
                            if (contextBean.url.matches(key)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
