/*
 * A lazy process-wide Retrofit wrapper. The first getInstance() call builds an OkHttp client with
 * 20-second timeouts and a Retrofit instance on a base URL chosen by Const.verType. createApi
 * turns a service interface into a callable implementation.
 */
package com.telrevo.infowalk.util;

import com.telrevo.infowalk.Const;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's own API (AccountApi and the models in api.source): Gson bodies,
 * RxJava 2 Observables, base URL Const.BASE_URL.
 */
public class RetrofitClient {
    /**
     * In seconds, applied separately to connect, read and write.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private static RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // verType 0 selects the debug server; any other value selects the release server.
        String baseUrl = Const.verType == 0 ? Const.BASE_URL_DEBUG : Const.BASE_URL;
        // Retrofit rejects a base URL that does not end in "/", so one is added when it is
        // missing. For example, ".../api" becomes ".../api/".
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .build();
    }

    /**
     * synchronized ensures only one client is built, even when the first calls come from several
     * threads.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public <T> T createApi(Class<T> service) {
        return retrofit.create(service);
    }
}
