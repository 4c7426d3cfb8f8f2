/*
 * Holds validation rules for outgoing requests. check decides whether the rules apply to a
 * request, by method plus URL suffix or by method plus regex. checkBody enforces them and throws a
 * BaseThrowableException with code -1 and a message on the first rule that fails. The rules run in
 * order: URL present, body parameters, token header, uid header, pid header.
 */
package com.sytania.ygf.train.requestAbstractUtil.bean;

import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;

import java.util.ArrayList;
import java.util.Map;

public class ReqBaseBean {

    public boolean isTokenCheck = false;

    public boolean isUidCheck = false;

    public boolean isPidCheck = false;

    /**
     * Consulted only when isParaCheck is on; false makes a null or empty request body fail.
     */
    public boolean isParaAllowNull = true;

    public boolean isParaCheck = false;

    public String tokenKey = "";

    public String url;

    public String method;

    public String key;

    public ArrayList<String> paraKeys;

    /**
     * Returns true only when every enabled rule passes; it never returns false, because each
     * failure surfaces as an exception.
     */
    public boolean checkBody(requestAbstractContextBean contextBean)throws BaseThrowableException {
        if (contextBean.url == null || contextBean.url.length() == 0) {
            BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
            e.message = "请求地址为空";
            throw e;
        }
        if (isParaCheck) {
            if (!isParaAllowNull) {
                if (!checkEmptyBody(contextBean.requestBody)) {
                    BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                    e.message = "请求参数为空";
                    throw e;
                }
            }
            // All required keys are checked before anything is thrown, so the message lists every
            // missing one; e.g. paraKeys [a, b] with a body holding only a gives a message ending
            // in "b,", trailing comma included.
            if (paraKeys != null && paraKeys.size() > 0) {
                String msg = "";
                ArrayList<String> temp = new ArrayList<>();
                if (contextBean.requestBody != null) {
                    for (String key : contextBean.requestBody.keySet()) {
                        temp.add(key);
                    }
                }
                for (String str : paraKeys) {
                    boolean isF = false;
                    for (String key : temp) {
                        if (key.equals(str)) {
                            isF = true;
                            break;
                        }
                    }
                    if (!isF) {
                        msg = msg + str + ",";
                    }
                }
                if (msg.length() > 0) {
                    BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                    e.message = "请求参数缺少" + msg;
                    throw e;
                }
            }
        }

        // The header must be non-empty, and some header name must contain tokenKey as a substring;
        // with the default empty tokenKey any header name passes.
        if (isTokenCheck) {
            if (!checkEmptyBody(contextBean.header)) {
                BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                e.message = "请求header缺失";
                throw e;
            }
            boolean isF = false;
            for (String key : contextBean.header.keySet()) {
                if (key.contains(tokenKey)) {
                    isF = true;
                    break;
                }
            }
            if (!isF) {
                BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                e.message = "请求token缺失";
                throw e;
            }
        }
        // A missing uid entry, or one mapped to null, fails; the value itself is not inspected.
        if (isUidCheck) {
            if (contextBean.header.get(BaseBean.REQ_UID) == null) {
                BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                e.message = "请求uid缺失";
                throw e;
            }
        }
        if (isPidCheck) {
            if (contextBean.header.get("pid") == null) {
                BaseThrowableException e = new BaseThrowableException(new Throwable(), -1);
                e.message = "请求pid缺失";
                throw e;
            }
        }
        return true;
    }

    /**
     * Treats null and empty maps alike as empty, returning false for both.
     */
    private boolean checkEmptyBody(Map dic) {
        if (dic == null) {
            return false;
        }
        if (dic.size() == 0) {
            return false;
        }
        return true;
    }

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
