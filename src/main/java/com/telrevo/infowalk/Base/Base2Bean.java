package com.telrevo.infowalk.Base;

/**
 * Error body of a failed request: code and message.
 */
public class Base2Bean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
