package com.jalmeTec.code.mvvmTrain.http.body;

import com.jalmeTec.code.mvvmTrain.http.util.RequestBodyUtil;

import okhttp3.RequestBody;

/**
 * Base of request parameter objects: the object's fields are sent as a JSON body.
 */
public class BaseRequestBody {
    public RequestBody getBody() {
        return RequestBodyUtil.getBody(this);
    }
}
