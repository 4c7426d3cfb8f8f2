/*
 * Retrofit declarations for the account endpoints under /api, each returning an RxJava 2
 * Observable of BaseResponse. Calls that need headers take them as a map on each call, and user
 * fills the {userId} path segment from its argument.
 */
package com.telrevo.infowalk.api;

import com.telrevo.infowalk.bean.LoginBean;
import com.telrevo.infowalk.bean.TokenRenew;
import com.telrevo.infowalk.bean.UserBean;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountApi {
    @POST("/api/login")
    Observable<BaseResponse<LoginBean>> login(@Body RequestBody requestBody);

    @POST("/api/logout")
    Observable<BaseResponse<Void>> logout(@HeaderMap Map<String, String> headers);

    @POST("/api/token/renew")
    Observable<BaseResponse<TokenRenew>> renew(@HeaderMap Map<String, String> headers);

    @POST("/api/resetpwd")
    Observable<BaseResponse<Void>> resetpwd(@Body RequestBody requestBody);

    @POST("/api/updatepwd")
    Observable<BaseResponse<Void>> updatepwd(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    @POST("/api/vercode")
    Observable<BaseResponse<Void>> vercode(@Body RequestBody requestBody);

    /**
     * For userId "42" the request goes to /api/user/42.
     */
    @GET("/api/user/{userId}")
    Observable<BaseResponse<UserBean>> user(@HeaderMap Map<String, String> headers, @Path("userId") String userId);
}
