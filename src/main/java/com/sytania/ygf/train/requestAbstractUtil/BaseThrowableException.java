/*
 * Exception that carries a numeric code, a message and a uid for request failures; handleCode
 * returns false when its code is a key of the given map, and true otherwise.
 */
package com.sytania.ygf.train.requestAbstractUtil;

import java.util.Map;

public class BaseThrowableException extends Exception {

    public int code;

    public String message;

    public String uid;

    public BaseThrowableException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public void toast(){
        String msg = message;
    }

    public boolean handleCode(Map<Integer,String> codeInterruptDic){
        if (codeInterruptDic.containsKey(code)){
            return false;
        }
        return true;
    }

}
