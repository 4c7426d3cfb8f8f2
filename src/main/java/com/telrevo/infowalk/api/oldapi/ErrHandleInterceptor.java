/*
 * Interceptor step that checks a request's HTTP status and JSON body, and records a
 * BaseThrowableException in bean.e when either reports a failure. The body is read from a buffered
 * copy, so the response stays readable further down the chain. A mock responseStr takes the place
 * of the HTTP body. When an error is set, errBack runs and the chain stops; otherwise the bean
 * goes on to next.
 */
package com.telrevo.infowalk.api.oldapi;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class ErrHandleInterceptor extends RequestBaseInterceptor {
    public static requestAbstractModel.BiConsumerFunction interceptorFunc() {
        return new requestAbstractModel.BiConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean bean, requestAbstractModel.ConsumerFunction next) {
                bean = errCheck(bean);
                if (bean.e != null) {
                    errBack(bean);
                    return;
                }
                if (next != null) next.func(bean);
            }
        };
    }
    public static requestAbstractContextBean errCheck(requestAbstractContextBean bean) {
        Log.d("app", "  ErrHandleInterceptor");
        // With nothing to check, the bean passes on unchanged.
        if (bean.response == null && bean.responseStr == null) {
            return bean;
        }
        String bodyString = "";
        int code = 0;
        String message = "";
        String uid = "";

        try {
            if (bean.response != null) {
                Response copyResp = bean.response.newBuilder().build();
                // status codes outside 0..230 count as errors
                code = (copyResp.code() < 0 || copyResp.code() > 230) ? copyResp.code() : 0;
                message = !TextUtils.isEmpty(copyResp.message()) ? copyResp.message() : "";
                uid = copyResp.headers().get(BaseBean.REQ_UID);
                if (copyResp.body() != null) {
                    BufferedSource source = copyResp.body().source();
                    // Buffers the entire body and reads a clone of the buffer, so the original
                    // bytes remain for BaseReqApi, which calls body().string() later.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    try {
                        bodyString = buffer.clone().readString(StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        // If the body cannot be read, a bad status ends the check at once; a good
                        // status goes on with an empty body.
                        if (code < 0 || code > 230) {
                            BaseThrowableException exception = new BaseThrowableException(new Throwable(), code);
                            exception.message = message;
                            exception.uid = uid;
                            bean.e = exception;
                            return bean;
                        }
                    }

                }
                // The status error is stored but checking goes on, so a failing body code below
                // can replace it.
                if (code < 0 || code > 230) {
                    BaseThrowableException exception = new BaseThrowableException(new Throwable(), code);
                    exception.message = message;
                    exception.uid = uid;
                    bean.e = exception;
                }

            }

            // A non-empty responseStr overrides the HTTP body.
            if (bean.responseStr != null && bean.responseStr.length() > 0) {
                bodyString = bean.responseStr;
            }

            // Markup bodies such as HTML are not parsed, and any status error already set stays.
            if (bodyString.startsWith("<")) {
                return bean;
            }

            Map<String, Object> parsed = null;
            try {
                Gson gson = new Gson();
                parsed = gson.fromJson(bodyString, new HashMap<>().getClass());
            } catch (Exception e) {
                // Unparseable text is ignored under a good status. Under a bad status the error is
                // set, parsed stays null, and the next check returns.
                if (code >= 0 && code <= 230) {
                    return bean;
                }
                BaseThrowableException exception = new BaseThrowableException(new Throwable(), code);
                exception.message = message;
                exception.uid = uid;
                bean.e = exception;
            }

            // Empty or single-key objects are not treated as an envelope; an empty body also makes
            // Gson return null and stops here.
            if (parsed == null || parsed.size() <= 1) {
                return bean;
            }

            Gson gson = new Gson();
            BaseBean body = null;
            try {
                body = gson.fromJson(bodyString, BaseBean.class);
            } catch (Exception e) {
                return bean;
            }
            // An ok body returns early without clearing a status error: HTTP 500 with
            // {"code":0,"message":"x"} still fails with 500.
            if (body.isOk()) {
                return bean;
            }
            code = body.code;
            message = body.message;
            // A failing body code inside 0..230 sets nothing. Code 100014 with a message becomes
            // an error carrying the body message and the header uid.
            if (code < 0 || code > 230) {
                BaseThrowableException exception = new BaseThrowableException(new Throwable(), code);
                exception.message = message;
                exception.uid = uid;
                bean.e = exception;
            }
        } catch (Exception e) {
            // Any unexpected failure becomes code -1 and replaces an earlier error.
            BaseThrowableException exception = new BaseThrowableException(e, -1);
            exception.message = e.getMessage();
            bean.e = exception;
            e.printStackTrace();
        }
        return bean;
    }
}
