/*
 * Retrofit declarations of account, version and debug-switch calls that return RxJava 1
 * Observables of BaseResult. Their paths carry no /api prefix, and no method takes a header
 * parameter.
 */
package com.telrevo.infowalk.api;

import com.sytania.basesdk.net.BaseResult;
import com.telrevo.infowalk.bean.DebugSwitchBean;
import com.telrevo.infowalk.bean.TokenRenew;
import com.telrevo.infowalk.bean.UserBean;
import com.telrevo.infowalk.bean.VersionCodeBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface InfoWalkApi {
    @POST("/updatepwd")
    Observable<BaseResult> updatepwd(@Body HashMap<String, Object> map);

    @POST("/logout")
    Observable<BaseResult<Object>> logout();

    @GET("/user/{userId}")
    Observable<BaseResult<UserBean>> getUserInfo(@Path("userId") String userId);

    @GET("/debugswitch")
    Observable<BaseResult<DebugSwitchBean>> apiswitch();

    /**
     * Map entries become URL query parameters.
     */
    @GET("/versioncode")
    Observable<BaseResult<VersionCodeBean>> updateVer(@QueryMap HashMap<String, Object> map);

    @POST("/token/renew")
    Observable<BaseResult<TokenRenew>> renew();
}
