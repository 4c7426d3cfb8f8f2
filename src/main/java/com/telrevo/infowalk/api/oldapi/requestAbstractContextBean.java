/*
 * Carries one request through the request pipeline: the caller fills in method, URL, headers,
 * body, optional file, target Type and callback. The transport then fills in response, responseStr
 * or e before invoking the callback with this same object.
 */
package com.telrevo.infowalk.api.oldapi;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Response;

public class requestAbstractContextBean {


    public Map header;
    public Context context;
    public RequestEnumType method;
    public String url;
    public Map requestBody;
    public Type aClass;
    public requestAbstractCallback callback;

    /**
     * TrainAppApi reads this only when response is null, as the fallback body.
     */
    public String responseStr; //保持返回文本

    public Response response;
    public BaseThrowableException e;

    public String file;


    public interface requestAbstractCallback {
        void response(requestAbstractContextBean bean);
    }
    public enum RequestEnumType { ReqPOSTUpload,ReqPOST,ReqGet,ReqPut,ReqDel,ReqPatch };

    /**
     * ReqPOST and ReqPOSTUpload both fall to the default, "Post". A null method makes the switch
     * throw.
     */
    public  String methodStr() {
        switch (method) {
            case ReqPatch:
                return "Patch";
            case ReqDel:
                return "Delete";
            case ReqGet:
                return "Get";
            case ReqPut:
                return "Put";
            default:
                return "Post";
        }
    }
}
