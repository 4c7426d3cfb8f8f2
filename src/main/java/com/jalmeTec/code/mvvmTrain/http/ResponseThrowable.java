package com.jalmeTec.code.mvvmTrain.http;

/**
 * A failed request: the server's or the network's error code and a message to show.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
