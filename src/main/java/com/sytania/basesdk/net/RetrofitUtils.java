/*
 * Builds one shared Retrofit client, created on first get() through a holder class, with Gson
 * conversion, RxJava call adapters on the io scheduler, 30-second timeouts and HTTP/1.1 only.
 * Every request first passes through a lambda that adds identity headers read from BaseSDK at call
 * time, then through LogInterceptor. The client is wrapped by RetrofitUrlManager so that named
 * domains and the global domain set through BaseSDK apply to it. onApi subscribes an Observable on
 * the io scheduler, delivers results on the main thread and forwards MyObserver callbacks to an
 * onApiListener.
 */
package com.sytania.basesdk.net;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.GsonBuilder;
import com.sytania.basesdk.BaseSDK;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitUtils {


    /**
     * Read once when the class is initialized, so BaseSDK's base URL must be set before this class
     * is first used; BaseSDK.updateBaseUrl overwrites it later.
     */
    public static String BASE_URL = BaseSDK.getInstance().getBaseUrl();
    private Retrofit retrofit;

    public static RetrofitUtils get() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitUtils() {
        // With no base URL the app is routed to "login_required" and the constructor returns
        // before any Retrofit is built.
        if (ObjectUtils.isEmpty(BASE_URL)) {
            BaseSDK.getInstance().setRouterPath("login_required");
            return;
        }
        /*===================       配置retrofit             ====================*/

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));
        /*===================        手动创建一个OkHttpClient并设置超时时间        ====================*/
        OkHttpClient.Builder builder1 = new OkHttpClient.Builder();

        builder1.addInterceptor(chain -> {
            //auth-{{当前的用户ID}}    value-{{当前的用户TOKEN}}
            //source 固定值
            Request build = chain.request();
            Request.Builder newBuilder = build.newBuilder();
            BaseSDK instance = BaseSDK.getInstance();

            // Headers are read from BaseSDK on every request, so a token or user change takes
            // effect on the next call without rebuilding the client.
            String source = getSource(instance, build);

            newBuilder
                    .addHeader("auth-" + instance.getUserId(), instance.getToken())
                    .addHeader("source", source)
                    .addHeader("User-Agent",//设备来源：品牌 型号 系统版本 SDK版本 应用版本
                            android.os.Build.BRAND + " " + android.os.Build.MODEL + " " + android.os.Build.VERSION.RELEASE + " " + android.os.Build.VERSION.SDK_INT + " " + BaseSDK.getInstance().getVersionName()
                    )
                    .addHeader("deviceId", instance.getDeviceId())
                    .addHeader("Content-Type", "application/json");
            // When a token is present it is logged only as "***", not as its value.
            LogUtils.dTag("请求头", "id--->" + instance.getUserId() + "\n" + "token--->" + (ObjectUtils.isEmpty(instance.getToken()) ? "" : "***") + "\nsource--->" + source + "\ndeviceId--->" + instance.getDeviceId());
            return chain.proceed(newBuilder.build());

        });
        builder1.connectTimeout(30, TimeUnit.SECONDS);
        builder1.readTimeout(30, TimeUnit.SECONDS);
        builder1.writeTimeout(30, TimeUnit.SECONDS);
        // Added after the header lambda, so the request it logs already carries those headers.
        builder1.addInterceptor(new LogInterceptor());//打印日志拦截器
        builder1.protocols(Collections.singletonList(Protocol.HTTP_1_1)).build();

        // RetrofitUrlManager adds its handling to the builder before build, so its domain mappings
        // are active on this client.
        OkHttpClient okHttpClient = RetrofitUrlManager.getInstance().with(builder1).build();
        retrofit = builder.client(okHttpClient).build();
        // The global domain starts as the same base URL; BaseSDK.updateBaseUrl replaces it later.
        RetrofitUrlManager.getInstance().setGlobalDomain(BASE_URL);

    }

    /**
     * 创建 api 接口 service
     */
    public <T> T create(final Class<T> service) {

        return retrofit.create(service);
    }

    private static final class SingletonHolder {
        static final RetrofitUtils INSTANCE = new RetrofitUtils();
    }


    /**
     * Under the "infowalk" source, a request tagged with Domain-Name "train" is sent with source
     * "INSEPCTION"; every other case uses BaseSDK's source, which is "" when unset.
     */
    private String getSource(BaseSDK instance, Request build) {

        if (instance.isInfowalk()) {
            String name = build.headers().get("Domain-Name");
            if (ObjectUtils.equals("train", name)) {
                return "INSEPCTION";
            }
        }
        return instance.getSource();
    }

    /**
     * 订阅请求并回调结果
     *
     * @param context
     * @param observable
     * @param dialog
     * @param apiListener
     * @param <T>
     */
    public <T> Subscription onApi(Context context, Observable observable, Dialog dialog, onApiListener<T> apiListener) {
        // Work runs on the io scheduler and callbacks on the main thread, which is where
        // MyObserver shows and hides the dialog; with a null apiListener the dialog is still
        // handled.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<T>(context, dialog) {
                    @Override
                    public void onFailure(Throwable e, ErrorResult errorResult) {
                        // Calling super first hides the dialog before the listener sees the
                        // failure; the other two overrides follow the same order.
                        super.onFailure(e, errorResult);
                        if (apiListener != null) {
                            apiListener.onFailure(e, errorResult);
                        }
                    }

                    @Override
                    public <T1> void onSuccess(T1 t) {
                        super.onSuccess(t);
                        LogUtils.json("网络请求", t);
                        onApiListener listener = apiListener;
                        if (listener != null) {
                            listener.onSuccess(t);
                        }
                    }

                    @Override
                    public void onThrowable(Throwable e, ErrorResult errorResult) {

                        // Exceptions reach the listener as onError, which is kept apart from
                        // onFailure for body error codes.
                        super.onThrowable(e, errorResult);
                        if (apiListener != null) {
                            apiListener.onError(e, errorResult);
                        }

                    }
                });

    }


    /**
     * Callbacks for onApi: onSuccess gets the unwrapped data, onFailure gets a body error code,
     * and onError gets an exception mapped to an ErrorResult.
     */
    public interface onApiListener<T> {
        void onSuccess(T t);

        void onFailure(Throwable e, ErrorResult errorResult);

        void onError(Throwable e, ErrorResult errorResult);
    }

}
