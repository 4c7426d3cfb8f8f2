/*
 * Exception carrying a server or transport code, a message in its own field, and the request uid.
 */
package com.telrevo.infowalk.api.oldapi;

import java.util.Map;

public class BaseThrowableException extends Exception {
    public int code;
    public String message;
    public String uid;


    public BaseThrowableException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public void toast() {
        String message = this.message;
    }

    public boolean handleCode(Map<Integer, String> errCode) {
        // Returns true when the code has no entry in the given map.
        return !errCode.containsKey(this.code);
    }
}
