/*
 * Turns a failure from a network call into an ErrorResult, so callers get one result type whatever
 * went wrong. When the exception is an HttpException, the error body is parsed as an ErrorResult,
 * and if that fails the HTTP status code is mapped to a message. Any other exception type is given
 * a fixed message, with code -1. Each outcome is logged, and it is also added to the debug window
 * when that window is in debug mode and primary.
 */
package com.sytania.basesdk.net;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.debugwindowlib.manager.DebugWindowManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class RxExceptionUtil {
    /**
     * 异常转换，将异常转为ErrorResult
     *
     * @param e 异常
     */
    public static ErrorResult exceptionHandler(Throwable e) {
        // Holds the fallback message for exception types not matched below. For HttpException the
        // message goes unused, because errorResult is always set on that branch.
        String errMsg;
        errMsg = "未知错误";
        ErrorResult errorResult = null;
        if (e instanceof UnknownHostException) {
            errMsg = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            errMsg = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String resultData = "";
            try {
                // Any failure here leaves errorResult null. That includes a missing body, an IO
                // error or JSON that doesn't parse, and each is caught and ignored below.
                resultData = httpException.response().errorBody().string();
                errorResult = GsonUtils.fromJson(resultData, ErrorResult.class);
            } catch (Exception exception) {

            }
            // ObjectUtils.isEmpty also covers the null left by a failed read or parse. The
            // fallback then uses code -1 and a message derived from the HTTP status.
            if (ObjectUtils.isEmpty(errorResult)) {
                errorResult = new ErrorResult(-1, convertStatusCode(httpException));
            }
            LogUtils.dTag("网络请求", "错误码---》" + resultData);
        } else if (e instanceof ParseException || e instanceof JSONException
                || e instanceof JSONException) {
            errMsg = "数据解析错误";
        } else if (e instanceof ConnectException) {
            errMsg = "连接异常";
        }
        LogUtils.dTag("网络请求", errMsg + "\n" + e.toString());
        // Both flags must be set before the message is copied to the on-screen debug log.
        if (DebugWindowManager.getInstance().isDebugMode && DebugWindowManager.getInstance().isPrimary)
            DebugWindowManager.getInstance().addLog(errMsg + "\n" + e.toString());
        return errorResult == null ? new ErrorResult(-1, errMsg) : errorResult;
    }

    /**
     * Maps the status code by range: 5xx, 4xx and 3xx each get a fixed message. For example, 404
     * falls in the second range. Any other code, such as 1xx or 2xx, uses the exception's own
     * message.
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "服务器无法处理请求";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
