package com.jalmeTec.code.mvvmTrain.http.util;

import com.jalmeTec.code.mvvmTrain.utils.GsonUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns an object into a JSON request body.
 */
public class RequestBodyUtil {
    public static RequestBody getBody(Object object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.GsonString(object));
    }
}
