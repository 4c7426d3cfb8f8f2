/*
 * Response envelope with a numeric code, a message and a request uid, plus two parsers that build
 * it from JSON text. initWithData reads the top-level envelope, then reparses a data object, when
 * one is present, into a fresh bean, so the data's own fields win.
 */
package com.telrevo.infowalk.api.oldapi;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONObject;

public class BaseBean {
    public static String REQ_UID = "uid";
    public int code;
    public String message;
    public String uid;

    public boolean isOk() {
        // Ok when the code is 0, 1 or 200, or when there is no message at all. Code 500 with an
        // empty message is ok; code 500 with "fail" is not.
        return code == 0 || code == 1 || code == 200 || (message == null || message.length() == 0);
    }

    public static BaseBean init(String str) {
        BaseBean bean = new BaseBean();
        try {
            Gson gson = new Gson();
            // If Gson throws, the bean keeps code -1 and a fixed message; an empty input makes
            // Gson return null, so this can return null.
            bean = gson.fromJson(str,bean.getClass());
        } catch (Exception e) {
            bean.code = -1;
            bean.message = "数据格式不正确";
        }
        return bean;
    }

    public static BaseBean initWithData(String str) {
        BaseBean bean = new BaseBean();
        Map<String,Object> parsed;
        try {
            Gson gson = new Gson();
            parsed = gson.fromJson(str,new HashMap<>().getClass());
        } catch (Exception e) {
            bean.code = -1;
            bean.message = "数据格式不正确";
            return bean;
        }

        if (parsed.get("code") != null) {
            // Gson reads untyped numbers as Double, so 200 arrives as 200.0 and is cut back to
            // 200.
            bean.code = (int) Double.parseDouble(parsed.get("code").toString());
        }
        if (parsed.get("message") != null) {
            bean.message = parsed.get("message").toString();
        }

        if (parsed.get("data") == null) {
            return bean;
        }

        MediaType mediaType = MediaType.parse("application/json;   charset=utf-8");
        String fieldStr;
        try {
            // A data value that is not an object fails the cast, and the top-level bean is
            // returned instead.
            JSONObject object = new JSONObject((Map)parsed.get("data"));
            fieldStr = object.toString();
            System.out.println(fieldStr);
        } catch (Exception e) {
            return bean;
        }
        // The top-level code and message are dropped here: {"code":0,"data":{"code":5}} gives code
        // 5.
        bean = init(fieldStr);

        return bean;

    }
}
