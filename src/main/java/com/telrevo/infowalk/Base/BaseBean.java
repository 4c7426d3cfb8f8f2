/*
 * Gson model of the status code and nested message object that ApiCallBack2 uses to classify
 * responses.
 */
package com.telrevo.infowalk.Base;

public class BaseBean {
    /**
     * 状态码
     */
    public  String code;
    /**
     * 错误信息
     */
    private BaseMsgBean message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BaseMsgBean getMessage() {
        return message;
    }

    public void setMessage(BaseMsgBean message) {
        this.message = message;
    }

    /**
     * Returns false only when message and code are both present and code is neither "0" nor "200".
     * E.g. code "500" with a message gives false, but with a null message it gives true.
     */
    public boolean isOK() {
        if (null != message && null != code
                && (!code.equals("0") && !code.equals("200"))) {
            return false;
        }
        return true;
    }

    public class BaseMsgBean {
        public String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
