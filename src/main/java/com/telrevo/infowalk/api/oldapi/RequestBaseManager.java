/*
 * Builds and runs one HTTP request as a chain of steps that all share one context bean. The bean
 * carries the request inputs and collects the response, the result string or the error. start
 * fills the bean, and addInterceptors appends five steps to the model's function list in a fixed
 * order: request validation, mocking, the network call, error handling and response validation.
 * start then sets the final callback function and calls runStep. The final callback and the
 * failure paths hand the bean to the caller's callback on the activity's UI thread.
 * ReqLogParamEntity turns a finished bean into a log record, buffering the response body without
 * consuming it.
 */
package com.telrevo.infowalk.api.oldapi;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.Response;

import okio.BufferedSource;

public class RequestBaseManager {


    /**
     * Main entry. file is a path string passed unchanged to HttpClient for upload requests, and
     * type is stored on the bean as the target type for later steps. Nothing is returned. In this
     * file's code paths the callback is reached only when context is non-null.
     */
    public static void start(Context context, requestAbstractContextBean.RequestEnumType RequestEnumType, String url, Map<String, String> header, Map requestBody, String file, Type type, requestAbstractContextBean.requestAbstractCallback callback) {
        requestAbstractModel requestAbstractModel = new requestAbstractModel();
        requestAbstractContextBean requestAbstractContextBean = new requestAbstractContextBean();

        requestAbstractContextBean.header = header;
        requestAbstractContextBean.requestBody = requestBody;
        requestAbstractContextBean.url = url;
        requestAbstractContextBean.method = RequestEnumType;
        requestAbstractContextBean.file = file;
        requestAbstractContextBean.callback = callback;
        requestAbstractContextBean.context = context;
        requestAbstractContextBean.aClass = type;
        // Steps must be appended before runStep is called. addInterceptors changes the model it is
        // given and returns that same instance, so this assignment keeps the same reference.
        requestAbstractModel = addInterceptors(requestAbstractContextBean, requestAbstractModel, context);

        // Final consumer: it delivers the bean the steps filled, so the caller reads response,
        // responseStr and e from it. With a null context nothing is delivered.
        requestAbstractModel.callbackFunction = new requestAbstractModel.ConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean requestAbstractContextBean) {
                if (context != null) {
                    // Context must be an AppCompatActivity, because this cast runs before the try.
                    AppCompatActivity activity = (AppCompatActivity) context;
                    try {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                requestAbstractContextBean.callback.response(requestAbstractContextBean);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If posting to the UI thread throws, the callback runs directly on the
                        // current thread so the caller still gets the bean.
                        requestAbstractContextBean.callback.response(requestAbstractContextBean);
                    }
                }
            }
        };

        requestAbstractModel.runStep(requestAbstractContextBean);
    }

    /**
     * Overload with no upload file; it passes null as file.
     */
    public static void start(Context context, requestAbstractContextBean.RequestEnumType RequestEnumType, String url, Map<String, String> header, Map requestBody, Type type, requestAbstractContextBean.requestAbstractCallback callback) {

        start(context, RequestEnumType, url, header, requestBody, null, type, callback);
    }

    /**
     * The order of the add calls fixes the step order. The context is captured by the network
     * step, both for HttpClient and for delivery on the UI thread.
     */
    public static requestAbstractModel addInterceptors(requestAbstractContextBean requestAbstractContextBean, requestAbstractModel requestAbstractModel, Context context) {

        requestAbstractModel.BiConsumerFunction biconsumer = ReqParamValidatorInterceptor.interceptorFunc();

        requestAbstractModel.functions.add(biconsumer);

        requestAbstractModel.BiConsumerFunction biconsumer2 = BaseMockerInterceptor.interceptorFunc();

        requestAbstractModel.functions.add(biconsumer2);


        requestAbstractModel.BiConsumerFunction biconsumer3 = new requestAbstractModel.BiConsumerFunction() {
            @Override
            public void func(requestAbstractContextBean requestAbstractContextBean, requestAbstractModel.ConsumerFunction consumer1) {
                // If any one of response, e or responseStr is already set, the network call is
                // skipped and the bean is passed on unchanged.
                if (requestAbstractContextBean.response != null || requestAbstractContextBean.e != null || requestAbstractContextBean.responseStr != null) {
                    // 已有响应、错误或结果字符串时跳过实际请求
                    if (context != null && consumer1 != null) {
                        // Passing on needs a non-null context as well as a consumer. With a null
                        // context the chain stops at this step.
                        consumer1.func(requestAbstractContextBean);
                    }
                    return;
                }
                try {
                    // The method enum is mapped to HttpClient's own enum. Header, body and file
                    // are passed through unchanged.
                    HttpClient.getInstance(context).request(requestEnumTypeConvert(requestAbstractContextBean.method), requestAbstractContextBean.url, requestAbstractContextBean.header, requestAbstractContextBean.requestBody, requestAbstractContextBean.file, new HttpClient.MyCallback() {

                        @Override
                        public void success(Response response) throws IOException {

                            if (consumer1 != null) {
                                // The raw OkHttp Response is stored unread. Response validation
                                // later reads its body through a copy.
                                requestAbstractContextBean.response = response;
                                consumer1.func(requestAbstractContextBean);
                            }
                        }

                        @Override
                        public void failed(IOException e) {
                            // The failed call gets code -1, and its message is the IOException's
                            // localized message.
                            BaseThrowableException baseThrowableException = new BaseThrowableException(e, -1);
                            baseThrowableException.message = e.getLocalizedMessage();
                            requestAbstractContextBean.e = baseThrowableException;
                            // On failure consumer1 is never called, so error handling and response
                            // validation are skipped and the bean goes straight to the caller's
                            // callback.
                            if (context != null) {
                                AppCompatActivity activity = (AppCompatActivity) context;
                                try {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            requestAbstractContextBean.callback.response(requestAbstractContextBean);
                                        }
                                    });
                                } catch (Exception e2) {
                                    // Here a failure to post is only logged and the callback is
                                    // not called, unlike the other two delivery paths.
                                    e2.printStackTrace();
                                }
                            }

                        }
                    });
                } catch (Exception e2) {
                    // Exceptions thrown while setting up the call, from getInstance or request,
                    // are reported like a failed call with code -1.
                    BaseThrowableException baseThrowableException = new BaseThrowableException(e2, -1);
                    baseThrowableException.message = e2.getLocalizedMessage();
                    requestAbstractContextBean.e = baseThrowableException;
                    if (context != null) {
                        AppCompatActivity activity = (AppCompatActivity) context;
                        try {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestAbstractContextBean.callback.response(requestAbstractContextBean);
                                }
                            });
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            // Fallback delivery on the current thread.
                            requestAbstractContextBean.callback.response(requestAbstractContextBean);
                        }
                    }
                }
            }
        };
        requestAbstractModel.functions.add(biconsumer3);

        requestAbstractModel.BiConsumerFunction errFunction = ErrHandleInterceptor.interceptorFunc();


        requestAbstractModel.functions.add(errFunction);

        requestAbstractModel.BiConsumerFunction respFunction = RespParamValidatorInterceptor.interceptorFunc();

        requestAbstractModel.functions.add(respFunction);
        return requestAbstractModel;
    }

    /**
     * Builds a log record from the bean. If a response is present, its body is decoded into
     * responseStr, overwriting any earlier value; otherwise the existing responseStr is logged.
     * Body and header are logged with the maps' toString, and the error with e.toString.
     */
    public static ReqLogParamEntity ReqLogParamEntity(requestAbstractContextBean requestAbstractContextBean) {
        ReqLogParamEntity reqLogParamEntity = new ReqLogParamEntity();
        if (requestAbstractContextBean.response != null) {
            // newBuilder().build() gives a new Response that shares the same body object. The
            // clone below copies the buffered bytes, so the original body stays readable for later
            // readers.
            okhttp3.Response source = requestAbstractContextBean.response.newBuilder().build();
            if (source.body() != null) {
                BufferedSource bufferedSource = source.body().source();
                try {
                    bufferedSource.request(Long.MAX_VALUE); // Buffer the entire body.
                } catch (IOException e) {
                    // A read error is only logged, and whatever was buffered up to that point is
                    // still decoded.
                    e.printStackTrace();
                }
                String bodyString = bufferedSource.buffer().clone().readString(StandardCharsets.UTF_8);
                requestAbstractContextBean.responseStr = bodyString;
            }
        }
        reqLogParamEntity.setResponse(requestAbstractContextBean.responseStr);
        if (requestAbstractContextBean.requestBody != null) {
            reqLogParamEntity.setBody(requestAbstractContextBean.requestBody.toString());
        }
        if (requestAbstractContextBean.header != null) {
            reqLogParamEntity.setHeader(requestAbstractContextBean.header.toString());
        }
        reqLogParamEntity.setMethod(requestAbstractContextBean.methodStr());
        if (requestAbstractContextBean.e != null) {
            reqLogParamEntity.setErrorStr(requestAbstractContextBean.e.toString());
        }
        reqLogParamEntity.setUrl(requestAbstractContextBean.url);
        return reqLogParamEntity;
    }

    /**
     * ReqPOST, and any constant not listed below, falls through to HttpClient's ReqPOST.
     */
    private static HttpClient.RequestEnumType requestEnumTypeConvert(requestAbstractContextBean.RequestEnumType requestEnumType) {
        switch (requestEnumType) {
            case ReqGet:
                return HttpClient.RequestEnumType.ReqGet;
            case ReqPut:
                return HttpClient.RequestEnumType.ReqPut;
            case ReqDel:
                return HttpClient.RequestEnumType.ReqDel;
            case ReqPatch:
                return HttpClient.RequestEnumType.ReqPatch;
            case ReqPOSTUpload:
                return HttpClient.RequestEnumType.ReqPostUpload;
        }
        return HttpClient.RequestEnumType.ReqPOST;
    }
}
