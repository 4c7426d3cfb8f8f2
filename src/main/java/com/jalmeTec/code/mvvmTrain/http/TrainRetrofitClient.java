package com.jalmeTec.code.mvvmTrain.http;

import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the training API: Gson bodies, RxJava 2 Observables. Its base URL is the
 * host app's Const.BASE_URL (the class Const in the package of the app's Application class, which
 * stays the same when the application id differs from it).
 */
public class TrainRetrofitClient {
    private static final int DEFAULT_TIMEOUT = 20;
    private static TrainRetrofitClient instance;

    private final Retrofit retrofit;

    private TrainRetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl())
                .build();
    }

    private static String baseUrl() {
        try {
            Class<?> aClass = Class.forName(ContextUtils.getContext().getClass().getPackage().getName() + ".Const");
            String url = String.valueOf(aClass.getField("BASE_URL").get(null));
            return url.endsWith("/") ? url : url + "/";
        } catch (Exception e) {
            throw new IllegalStateException("Const.BASE_URL must be in the Application's package", e);
        }
    }

    public static synchronized TrainRetrofitClient getInstance() {
        if (instance == null) {
            instance = new TrainRetrofitClient();
        }
        return instance;
    }

    public <T> T createApi(Class<T> service) {
        return retrofit.create(service);
    }
}
