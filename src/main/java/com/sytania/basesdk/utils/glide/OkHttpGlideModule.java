/*
 * Replaces Glide's default network loader for GlideUrl requests that yield an InputStream with one
 * backed by an OkHttp client that has 20-second connect and read timeouts.
 */
package com.sytania.basesdk.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * glide使用OKhttp加载网络图片，替代掉默认的
 */
public class OkHttpGlideModule implements GlideModule {
    /**
     * Left empty, so Glide's builder defaults stay in place.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 使用系统默认的证书校验和主机名校验
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // These limits apply per connection attempt and per socket read, not to the whole
        // download.
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        //注册
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
