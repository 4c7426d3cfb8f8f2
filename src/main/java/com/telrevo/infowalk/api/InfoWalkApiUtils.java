/*
 * Singleton that builds InfoWalkApi calls. Each method creates the service through
 * RetrofitUtils.get() and returns its untyped Observable, building the request map where one is
 * needed.
 */
package com.telrevo.infowalk.api;

import com.sytania.basesdk.net.RetrofitUtils;
import com.sytania.basesdk.utils.Util;

import java.util.HashMap;

import rx.Observable;

public class InfoWalkApiUtils {
    /**
     * Holder idiom: the instance is created on the first getInstance() call, and class
     * initialization makes that creation thread-safe.
     */
    private static class Holder {
        private static final InfoWalkApiUtils INSTANCE = new InfoWalkApiUtils();
    }

    public static InfoWalkApiUtils getInstance() {
        return InfoWalkApiUtils.Holder.INSTANCE;
    }

    /**
     * Hands the arguments to Util.getMap; every caller here passes them as key, value pairs.
     */
    private HashMap getMap(Object... parames) {
        return Util.getMap(parames);
    }

    public Observable renew() {
        return RetrofitUtils.get().create(InfoWalkApi.class).renew();
    }

    public Observable updateVer() {
            /*版本号，安卓固定为：1.0.7.RELEASE*/
        String versionCode = "1.0.7.RELEASE";
            /*平台 安卓或者IOS*/
        String version = "android";
        // The map goes out as the query parameters versionCode and version.
        HashMap map = getMap("versionCode", versionCode, "version", version);
        return RetrofitUtils.get().create(InfoWalkApi.class).updateVer(map);
    }

    public Observable apiswitch() {
        return RetrofitUtils.get().create(InfoWalkApi.class).apiswitch();
    }

    public Observable getUserInfo(String userId) {
        return RetrofitUtils.get().create(InfoWalkApi.class).getUserInfo(userId);
    }

    public Observable logout() {
        return RetrofitUtils.get().create(InfoWalkApi.class).logout();
    }

    public Observable updatepwd(String oldPassword, String newPassword) {
        // Both passwords travel in the request body map under the keys oldPassword and
        // newPassword.
        HashMap map = getMap("oldPassword", oldPassword, "newPassword", newPassword);
        return RetrofitUtils.get().create(InfoWalkApi.class).updatepwd(map);
    }

}
