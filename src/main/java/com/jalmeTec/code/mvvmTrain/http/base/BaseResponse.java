package com.jalmeTec.code.mvvmTrain.http.base;

/**
 * The server's envelope: a result code, a message and the payload.
 */
public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;
}
