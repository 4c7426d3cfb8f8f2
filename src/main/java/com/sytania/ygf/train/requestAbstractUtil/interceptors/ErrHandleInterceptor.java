/*
 * Builds an interceptor step that turns a network response or a response string into an error on
 * the request context, judging both the HTTP status and a "code" field in a JSON body. Codes from
 * 0 to 230 count as success, and any other code becomes a BaseThrowableException that carries the
 * message and the request uid header. When an error is set, the returned step calls the error
 * callback and stops the chain; otherwise it passes the context to next.
 */
package com.sytania.ygf.train.requestAbstractUtil.interceptors;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;
import com.sytania.ygf.train.requestAbstractUtil.bean.BaseBean;
import com.sytania.ygf.train.requestAbstractUtil.bean.requestAbstractContextBean;
import com.sytania.ygf.train.requestAbstractUtil.requestAbstractModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class ErrHandleInterceptor extends RequestBaseInterceptor {

    public static requestAbstractModel.BiConsumerFunction interceptorFunc(){
        return new requestAbstractModel.BiConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean bean, requestAbstractModel.ConsumerFunction next) {
                bean = errCheck(bean);
                if(bean.e!=null){
                    RequestBaseInterceptor.errBack(bean);
                } else if(next!=null){
                    next.func(bean);
                }
            }
        };
    }

    /**
     * 错误处理，包括网络错误或 后台返回值错误
     * @param contextBean
     * @return
     */
    public static requestAbstractContextBean errCheck(requestAbstractContextBean contextBean){
        Log.d("app", "ErrHandleInterceptor");

        // With neither a response nor a string there is nothing to judge, so the context passes
        // unchanged.
        if (contextBean.response == null && contextBean.responseStr == null) return contextBean;

        try {

            int errCode = 0;
            String errMessage = "";
            String repStr = "";

            String uid = "";


            if (contextBean.response != null) {

                Response.Builder builder = contextBean.response.newBuilder();

                Response response = builder.build();
                uid = response.headers().get(BaseBean.REQ_UID);

                // An HTTP status such as 404 is kept as errCode, while 200 leaves it at 0; the
                // errCode is only turned into an error on the failure paths below.
                if(response.code() < 0 || response.code() > 230){
                    errCode = response.code();
                }
                if(!TextUtils.isEmpty(response.message())){
                    errMessage = response.message();
                }

                if(response.body() != null){
                    BufferedSource source = response.body().source();
                    // Requesting Long.MAX_VALUE buffers the whole body, and reading a clone of the
                    // buffer leaves the body content unread for later readers.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();

                    try {
                        repStr = buffer.clone().readString(StandardCharsets.UTF_8);
                    }catch (Exception e){
                        // If the body can't be read as text, a bad HTTP status becomes the error
                        // at once; with a good status the body text stays empty.
                        if(errCode < 0 || errCode > 230){
                            BaseThrowableException responseThrowable = new BaseThrowableException(new Throwable(),errCode);
                            responseThrowable.message = errMessage;
                            responseThrowable.uid = uid;
                            contextBean.e = responseThrowable;
                            return contextBean;
                        }
                    }

                }else {
                    if(errCode < 0 || errCode > 230){
                        BaseThrowableException responseThrowable = new BaseThrowableException(new Throwable(),errCode);
                        responseThrowable.message = errMessage;
                        responseThrowable.uid = uid;
                        contextBean.e = responseThrowable;
                    }
                }
            }

            // A non-empty responseStr takes the place of the body text.
            if (contextBean.responseStr != null && contextBean.responseStr.length() > 0){
                repStr = contextBean.responseStr;
            }

            // A body starting with "<" (HTML or XML) with a success status is not parsed as JSON
            // and passes through. With an error status the parse below fails and sets the error.
            if(repStr.startsWith("<") && !(errCode < 0 || errCode > 230)) return contextBean;

            Map<String,Object> returnMap = new HashMap<>();

            try{
                Gson gson = new Gson();
                // Gson reads JSON numbers into this map as doubles, so a code of 500 comes back as
                // 500.0.
                returnMap = gson.fromJson(repStr,returnMap.getClass());

            }catch (Exception e){
                if(errCode < 0 || errCode > 230){
                    BaseThrowableException responseThrowable = new BaseThrowableException(new Throwable(),errCode);
                    responseThrowable.message = errMessage;
                    responseThrowable.uid = uid;
                    contextBean.e = responseThrowable;
                }

                return contextBean;
            }

            // A map with one entry or fewer is treated as having no code and message, so only the
            // HTTP status can mark an error.
            if(returnMap == null || returnMap.size() <= 1){
                if(errCode < 0 || errCode > 230){
                    BaseThrowableException responseThrowable = new BaseThrowableException(new Throwable(),errCode);
                    responseThrowable.message = errMessage;
                    responseThrowable.uid = uid;
                    contextBean.e = responseThrowable;
                }
                return contextBean;
            }

            int returnCode = 0;
            String returnMessage = "";

            try{
                // Stripping ".0" turns 500.0 into "500" so parseInt accepts it. A missing code or
                // message throws here and the context passes without an error, even with a bad
                // HTTP status.
                returnCode = Integer.parseInt(returnMap.get("code").toString().replace(".0",""));
                returnMessage = returnMap.get("message").toString();
            }catch (Exception e){
                return contextBean;
            }


            // The body code decides the result here: a body code of 0 passes, even when the HTTP
            // status was 404.
            if (returnCode >= 0 && returnCode <= 230) {
                return contextBean;
            } else {

                BaseThrowableException responseThrowable = new BaseThrowableException(new Throwable(),returnCode);
                responseThrowable.message = returnMessage;
                responseThrowable.uid = uid;
                contextBean.e = responseThrowable;
            }
        } catch (Exception e) {

            // Any other failure becomes code -1 with the exception message and no uid.
            BaseThrowableException responseThrowable = new BaseThrowableException(e,-1);
            responseThrowable.message = e.getMessage();
            contextBean.e = responseThrowable;

            e.printStackTrace();
        }

        return contextBean;
    }

}
