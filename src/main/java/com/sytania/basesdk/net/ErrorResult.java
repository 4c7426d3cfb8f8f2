package com.sytania.basesdk.net;

import java.io.Serializable;

/**
 * Error code and message handed to failure callbacks; also read from an HTTP error body.
 */
public class ErrorResult implements Serializable {
    private int code;
    private String message;

    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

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

    @Override
    public String toString() {
        return "ErrorResult{code=" + code + ", message='" + message + "'}";
    }
}
