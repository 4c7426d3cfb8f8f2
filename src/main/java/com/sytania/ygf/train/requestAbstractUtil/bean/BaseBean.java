/*
 * Parses a JSON response envelope of code, message and uid into a bean, either directly or from
 * its data object, and judges success from the code and message.
 */
package com.sytania.ygf.train.requestAbstractUtil.bean;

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

    /**
     * On a parse error the returned bean is the fresh one, with code -1 and a fixed format-error
     * message.
     */
    public static BaseBean init(String resStr) {
        BaseBean bean = new BaseBean();
        try {
            Gson gson = new Gson();
            bean = (BaseBean) gson.fromJson(resStr, bean.getClass());
        } catch (Exception e) {
            bean.code = -1;
            bean.message = "数据格式不正确";
        }
        return bean;
    }

    public static BaseBean initWithData(String resStr) {
        BaseBean bean = new BaseBean();
        Map<String, Object> dic = new HashMap<>();
        try {
            Gson gson = new Gson();
            dic = (Map<String, Object>) gson.fromJson(resStr, dic.getClass());
        } catch (Exception e) {
            bean.code = -1;
            bean.message = "数据格式不正确";
            return bean;
        }
        if (dic.get("code") != null) {
            // Gson reads untyped numbers as Double, so a code of 200 arrives as 200.0 and is
            // parsed back and truncated to 200.
            bean.code = (int) Double.parseDouble(dic.get("code").toString());
        }
        if (dic.get("message") != null) {
            bean.message = dic.get("message").toString();
        }
        String xml;
        if (dic.get("data") != null) { // get("data") 解析

            MediaType XML = MediaType.parse("application/json;   charset=utf-8");
            try {
                // When data is not a map the cast throws and the bean keeps the top-level code and
                // message; otherwise the result comes only from the fields inside data.
                JSONObject json = new JSONObject((Map)dic.get("data"));
                xml = json.toString();
                System.out.println(xml);
            } catch (Exception e) {
                return bean;
            }

            return init(xml);
        }
        return bean;
    }

    /**
     * A code of 0, 1 or 200 counts as success, and so does any other code whose message is null or
     * empty; e.g. code 500 with a null message returns true.
     */
    public boolean isOk() {
        //200 链接成功
        //0   具体自己定义
        //1   具体自己定义
        if (code == 0 || code == 1 || code == 200) {
            return true;
        }
        if (message == null || message.length() == 0) {
            return true;
        }
        return false;
    }

}
