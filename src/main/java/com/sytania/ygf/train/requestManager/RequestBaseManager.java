/*
 * Builds and runs a request pipeline. start packs the request inputs into a
 * requestAbstractContextBean, which is the state every step reads and writes. addInterceptors
 * appends five steps in order: request validation, mock data, network call, error handling and
 * response validation. A final callbackFunction posts the finished context to the caller's
 * callback on the UI thread. The network step skips the HTTP call when an earlier step has already
 * set response, e or responseStr. ReqLogParamEntity turns a context into a log row.
 */
package com.sytania.ygf.train.requestManager;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;
import com.sytania.ygf.train.requestAbstractUtil.bean.requestAbstractContextBean;
import com.sytania.ygf.train.requestAbstractUtil.interceptors.BaseMockerInterceptor;
import com.sytania.ygf.train.requestAbstractUtil.interceptors.ErrHandleInterceptor;
import com.sytania.ygf.train.requestAbstractUtil.interceptors.ReqParamValidatorInterceptor;
import com.sytania.ygf.train.requestAbstractUtil.interceptors.RespParamValidatorInterceptor;
import com.sytania.ygf.train.requestAbstractUtil.requestAbstractModel;
import com.sytania.ygf.train.requestLogUtil.db.entity.ReqLogParamEntity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class RequestBaseManager {
    public static void start(final Context context, requestAbstractContextBean.RequestEnumType method, String url, Map<String,String> header,
                             final Map p, String file, Type aClass, requestAbstractContextBean.requestAbstractCallback callback) {
        requestAbstractModel abstractModel = new requestAbstractModel<requestAbstractContextBean>();
        final requestAbstractContextBean contextBean = new requestAbstractContextBean();
        contextBean.header = header;
        contextBean.requestBody = p;
        contextBean.url = url;
        contextBean.method =method;
        contextBean.file = file;
        contextBean.callback = callback;
        contextBean.context = context;
        contextBean.aClass=aClass;
        // Steps are appended before callbackFunction is set and before runStep, so the model is
        // complete when it starts running.
        abstractModel = addInterceptors(contextBean, abstractModel, context);
        abstractModel.callbackFunction = new requestAbstractModel.ConsumerFunction<requestAbstractContextBean>() {
            @Override
            public void func(requestAbstractContextBean contextBean) {
                // With a null context the caller's callback is never invoked from here.
                if (context != null) {
                    // The cast sits outside the try, so context must be an AppCompatActivity. Any
                    // other Context throws ClassCastException here.
                    final AppCompatActivity activity = ((AppCompatActivity) context);
                    final requestAbstractContextBean r = contextBean;
                    try {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                r.callback.response(r);
                            }
                        });
                    } catch (Exception e) {
                        // If posting to the UI thread throws, the callback runs directly on the
                        // current thread instead.
                        e.printStackTrace();
                        contextBean.callback.response(contextBean);
                    }
                }
            }
        };
        abstractModel.runStep(contextBean);

    }

    /**
     * This overload is for requests without a file and passes null for file.
     */
    public static void start(Context context, requestAbstractContextBean.RequestEnumType method, String url,Map<String,String> header,
                             Map p, Type aClass, requestAbstractContextBean.requestAbstractCallback callback) {
        start(context, method, url, header, p, null, aClass, callback);
    }

    /**
     * Builds a log row from the context, filling responseStr from the live response when one
     * exists.
     */
    public static ReqLogParamEntity ReqLogParamEntity(requestAbstractContextBean contextBean) {
        ReqLogParamEntity paramEntity = new ReqLogParamEntity();

        if (contextBean.response != null) {
            // The rebuilt Response shares the original body source, so the bytes are read from
            // that source's buffer.
            Response.Builder builder = contextBean.response.newBuilder();
            Response clone = builder.build();

            if (clone.body() != null) {
                BufferedSource source = clone.body().source();
                try {
                    // request(Long.MAX_VALUE) loads the whole body into the source's buffer. If it
                    // fails, the error is only printed and whatever was buffered is still used.
                    source.request(Long.MAX_VALUE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Buffer buffer = source.buffer();

                // Reading from buffer.clone() leaves the buffered bytes in place, so BaseReqApi
                // can still read the body afterwards. The text is always decoded as UTF-8.
                contextBean.responseStr = buffer.clone()
                        .readString(StandardCharsets.UTF_8);
            }
        }
        // Without a response, responseStr keeps any value set earlier, such as one from the mock
        // step, and may be null.
        paramEntity.setResponse(contextBean.responseStr);
        if (contextBean.requestBody != null)
            paramEntity.setBody(contextBean.requestBody.toString());
        if (contextBean.header != null)
            paramEntity.setHeader(contextBean.header.toString());
        paramEntity.setMethod(contextBean.methodStr());
        if (contextBean.e != null)
            paramEntity.setErrorStr(contextBean.e.toString());
        paramEntity.setUrl(contextBean.url);
        return paramEntity;
    }

    /**
     * The order of the add calls is the order the steps run. The same model is returned so start
     * can keep using it.
     */
    public static requestAbstractModel addInterceptors(final requestAbstractContextBean contextBean,requestAbstractModel abstractModel, final Context context) {

        //添加request拦截
        requestAbstractModel.BiConsumerFunction ReqInterceptor = ReqParamValidatorInterceptor.interceptorFunc();
        abstractModel.functions.add(ReqInterceptor);
        //添加mockData拦截
        requestAbstractModel.BiConsumerFunction baseMocker = BaseMockerInterceptor.interceptorFunc();
        abstractModel.functions.add(baseMocker);
        //添加网络请求
        requestAbstractModel.BiConsumerFunction web = new requestAbstractModel.BiConsumerFunction<requestAbstractContextBean>() {
            @Override
            public void func(final requestAbstractContextBean contextBean, final requestAbstractModel.ConsumerFunction consumerFunction) {
                // Any of response, e or responseStr already set, for example by the mock step,
                // means the HTTP call is skipped.
                if (contextBean.response == null && contextBean.e == null && contextBean.responseStr == null) {
                    try {
                        // A null method makes the switch in requestEnumTypeConvert throw
                        // NullPointerException, which is caught below and reported as an error.
                        HttpClient.getInstance(context).request(requestEnumTypeConvert(contextBean.method), contextBean.url, contextBean.header, contextBean.requestBody, contextBean.file,
                                new HttpClient.MyCallback() {
                                    @Override
                                    public void success(Response res) throws IOException {
                                        // On success the response is stored and the pipeline
                                        // continues, so error handling and response validation
                                        // still run.
                                        if (consumerFunction != null) {
                                            contextBean.response = res;
                                            consumerFunction.func(contextBean);
                                        }
                                    }

                                    @Override
                                    public void failed(IOException e) {
                                        // On failure the error is posted straight to the caller's
                                        // callback, so the steps after this one are skipped. If
                                        // posting throws, the error is only printed.
                                        BaseThrowableException ee = new BaseThrowableException(e, -1);
                                        ee.message = e.getLocalizedMessage();
                                        contextBean.e = ee;
                                        if (context != null) {
                                            final AppCompatActivity activity = ((AppCompatActivity) context);
                                            final requestAbstractContextBean r = contextBean;
                                            try {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        r.callback.response(r);
                                                    }
                                                });
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        // Errors thrown while starting the call also skip the remaining steps.
                        // Unlike failed, this path falls back to calling the callback directly.
                        BaseThrowableException ee = new BaseThrowableException(e, -1);
                        ee.message = e.getLocalizedMessage();
                        contextBean.e = ee;
                        if (context != null) {
                            final AppCompatActivity activity = ((AppCompatActivity) context);
                            final requestAbstractContextBean r = contextBean;
                            try {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        r.callback.response(r);
                                    }
                                });
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                contextBean.callback.response(contextBean);
                            }
                        }
                    }
                } else if (context != null && consumerFunction != null) {
                    // When a response already exists but context is null, the pipeline stops at
                    // this step and nothing is delivered.
                    consumerFunction.func(contextBean);
                }
            }
        };
        abstractModel.functions.add(web);
        //添加失败处理拦截
        requestAbstractModel.BiConsumerFunction errHandle = ErrHandleInterceptor.interceptorFunc();
        abstractModel.functions.add(errHandle);
        //添加返回参数拦截
        requestAbstractModel.BiConsumerFunction resInterceptor = RespParamValidatorInterceptor.interceptorFunc();
        abstractModel.functions.add(resInterceptor);
        return abstractModel;
    }

    /**
     * Maps the pipeline's enum onto HttpClient's. ReqPOSTUpload becomes ReqPostUpload.
     */
    private static HttpClient.RequestEnumType requestEnumTypeConvert(requestAbstractContextBean.RequestEnumType method) {
        switch(method) {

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

        // Every value not listed above, POST included, is sent as ReqPOST.
        default:
            return HttpClient.RequestEnumType.ReqPOST;
        }
    }
}
