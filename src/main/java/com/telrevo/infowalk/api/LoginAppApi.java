/*
 * Static wrappers for the login, verification-code, password, token, log-record and user calls.
 * Each one fixes a relative path, an HTTP method and a reply Type, and passes Const.header() to
 * ClientAppApi.baseRequest. Every Type here is a form of BaseResponse rather than String, Map or
 * Void, so every reply goes through the generic JSON branch and is parsed by Gson into that Type.
 */
package com.telrevo.infowalk.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.requestAbstractContextBean;
import com.telrevo.infowalk.bean.DebugSwitchBean;
import com.telrevo.infowalk.bean.LoginBean;
import com.telrevo.infowalk.bean.TokenRenew;
import com.telrevo.infowalk.bean.UserBean;
import com.telrevo.infowalk.bean.VersionCodeBean;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.lang.reflect.Type;
import java.util.Map;

public class LoginAppApi extends ClientAppApi {
    @SuppressWarnings("all")
    public static void login(final Context context, Map params, final ApiCallback callback) {
        String url = "/login";
        Type type = new TypeToken<BaseResponse<LoginBean>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, url, Const.header(), params, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void updateVer(final Context context, Map params, final ApiCallback callback) {
        String url = "/versioncode";
        Type type = new TypeToken<BaseResponse<VersionCodeBean>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, url, Const.header(), params, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void debugSwitch(final Context context, final ApiCallback callback) {
        String url = "/public/debug/switch";
        Type type = new TypeToken<BaseResponse<DebugSwitchBean>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, url, Const.header(), null, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void postVerCode(Context context, Map params, final ApiCallback callback) {
        String url = "/vercode";
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, url, Const.header(), params, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void postResetpwd(final Context context, Map params, final ApiCallback callback) {
        String url = "/resetpwd";
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, url, Const.header(), params, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void postChangepwd(final Context context, Map params, final ApiCallback callback) {
        String url = "/updatepwd";
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, url, Const.header(), params, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void renew(final Context context, final ApiCallback callback) {
        String url = "/token/renew";
        Type type = new TypeToken<BaseResponse<TokenRenew>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, url, Const.header(), null, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void logRecord(final Context context, Map params, final ApiCallback callback) {
        String url = "/logrecord";
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, url, Const.header(), params, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void logout(final Context context, final ApiCallback callback) {
        String url = "/logout";
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, url, Const.header(), null, null, type, callback);
    }

    @SuppressWarnings("all")
    public static void getUsr(final Context context, String userId, final ApiCallback callback) {
        // userId is concatenated into the path, e.g. "42" gives /api/user/42.
        String url = "/user/" + userId;
        Type type = new TypeToken<BaseResponse<UserBean>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, url, Const.header(), null, null, type, callback);
    }

}
