/*
 * Adapts an RxJava 1 Observer to three callbacks: onSuccess for accepted data, onFailure for a
 * response whose body reports an error code, and onThrowable for exceptions. Responses wrapped in
 * BaseResult are unpacked according to their code; any other value goes straight to onSuccess.
 * Both an HTTP 401 and the body code "401001" send "login_required" through BaseSDK.setRouterPath
 * instead of calling a callback.
 */
package com.sytania.basesdk.net;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.BaseSDK;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

public abstract class BaseObserver<T> implements Observer<T> {


    public abstract void onFailure(Throwable e, ErrorResult errorResult);

    /**
     * 返回成功的数据
     *
     * @param t
     * @param <T>
     */
    public abstract <T> void onSuccess(T t);

    /**
     * 异常BaseObserver
     *
     * @param e
     * @param errorResult
     */
    public abstract void onThrowable(Throwable e, ErrorResult errorResult);


    /**
     * An HTTP 401 routes to "login_required" and calls neither onThrowable nor onFailure; it ends
     * with onCompleted, as the body code 401001 does, so a loading dialog is dismissed.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.dTag("原始数据",e);

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 401) {//code==401登陆失效
                BaseSDK.getInstance().setRouterPath("login_required");
                onCompleted();
            } else {
                // Non-401 HTTP errors, like every other exception below, are mapped by
                // RxExceptionUtil into an ErrorResult before onThrowable is called.
                ErrorResult errorResult = RxExceptionUtil.exceptionHandler(e);
                onThrowable(e, errorResult);
            }
        } else {
            ErrorResult errorResult = RxExceptionUtil.exceptionHandler(e);
            onThrowable(e, errorResult);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T t) {
        if (t != null && t instanceof BaseResult) {
            BaseResult baseResult = (BaseResult) t;

            // Success hands on only the data field, not the wrapper; a missing or empty code also
            // counts as success.
            if (ObjectUtils.equals("0", baseResult.getCode()) || ObjectUtils.isEmpty(baseResult.getCode())) {//code为0或空时成功
                onSuccess(baseResult.getData());
            } else {
                if (ObjectUtils.equals("401001", baseResult.getCode())) {//code==401001登陆失效
                    BaseSDK.getInstance().setRouterPath("login_required");
                } else {
                    if (ObjectUtils.isEmpty(baseResult.getCode())) {
                        ErrorResult errorResult = new ErrorResult(-1, baseResult.getMessage());
                        onFailure(null, errorResult);
                    } else {
                        // A non-numeric code falls back to -1, e.g. "500" gives 500 but "E12"
                        // gives -1. The throwable passed is null because no exception occurred.
                        int i = -1;
                        try {
                            i = Integer.parseInt(baseResult.getCode());
                        } catch (Exception e) {

                        }
                        ErrorResult errorResult = new ErrorResult(i, baseResult.getMessage());
                        onFailure(null, errorResult);
                    }
                }
            }

        } else {
            onSuccess(t);
        }

    }


}
