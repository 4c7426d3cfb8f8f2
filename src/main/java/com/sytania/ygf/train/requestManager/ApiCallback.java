/*
 * An abstract RxJava Observer that routes each emitted value to either _onNext or _onError for
 * subclasses and tags results with a request uid. String values that start with "{", and BaseBean
 * values or direct subclasses, are checked with isOk. A failed check becomes a
 * BaseThrowableException carrying the bean's code and message. Map values get a "uid" entry.
 * Throwables that are not already BaseThrowableException are wrapped with code -1. The Observer
 * overrides pass an empty uid, while BaseReqApi calls the two-argument forms with the uid from the
 * response header.
 */
package com.sytania.ygf.train.requestManager;

import android.content.Context;

import com.google.gson.Gson;
import com.sytania.ygf.train.requestAbstractUtil.BaseThrowableException;
import com.sytania.ygf.train.requestAbstractUtil.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Functional Describe:网络返回结果回调
 */
@SuppressWarnings("unchecked")
public abstract class ApiCallback<T> implements Observer<T> {
    /**
     * Set in onSubscribe and null before it; getDisposable exposes it so a holder can cancel the
     * subscription.
     */
    private Disposable d;
    private Context mContext;

    public ApiCallback(Context context) {
        this.mContext = context;
    }

    public Disposable getDisposable() {
        return d;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(BaseThrowableException e);

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(T t) {
        onNext(t, "");
    }

    /**
     * A null value goes straight to _onNext. Otherwise the runtime class decides which check
     * applies.
     */
    public void onNext(T t, String uid) {
        if (t == null) {
            _onNext(t);
        } else {
            if (t.getClass().equals(String.class)) {
                String tStr = (String) t;
                // Only strings shaped like a JSON object are parsed as BaseBean. Arrays and plain
                // text pass through unchanged.
                if (tStr.startsWith("{")) {
                    Gson gson = new Gson();
                    try {
                        BaseBean base = gson.fromJson(tStr, BaseBean.class);
                        if (base.isOk())
                            _onNext(t);
                        else {
                            BaseThrowableException e = new BaseThrowableException(new Throwable(), base.code);
                            e.message = base.message;
                            e.uid = uid;
                            _onError(e);
                        }
                    } catch (Exception ex) {
                        // If the string cannot be parsed as a BaseBean, the raw string is
                        // delivered as a success instead of an error.
                        _onNext(t);
                    }
                } else
                    _onNext(t);
            } else if (t instanceof Map) {
                ((Map) t).put("uid", uid);
                _onNext(t);
            } else if (t.getClass() != null && t.getClass().equals(BaseBean.class)) {
                // The uid is written onto the bean before isOk, so both the success value and the
                // error carry it.
                BaseBean base = (BaseBean) t;
                ((BaseBean) t).uid = uid;
                if (base.isOk())
                    _onNext(t);
                else {
                    BaseThrowableException e = new BaseThrowableException(new Throwable(), base.code);
                    e.message = base.message;
                    e.uid = uid;
                    _onError(e);
                }
            } else if (t.getClass().getSuperclass() != null && t.getClass().getSuperclass().equals(BaseBean.class)) {
                BaseBean base = (BaseBean) t;
                ((BaseBean) t).uid = uid;
                if (base.isOk())
                    _onNext(t);
                else {
                    BaseThrowableException e = new BaseThrowableException(new Throwable(), base.code);
                    e.message = base.message;
                    e.uid = uid;
                    _onError(e);
                }
            } else
                _onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(e, "");
    }

    /**
     * An existing BaseThrowableException is passed on as is, so the uid argument is not applied to
     * it. Only wrapped throwables get the uid and code -1.
     */
    public void onError(Throwable e, String uid) {
        e.printStackTrace();
        if (e instanceof BaseThrowableException) {
            _onError((BaseThrowableException) e);
        } else {
            BaseThrowableException ee = new BaseThrowableException(e, -1);
            ee.message = e.getLocalizedMessage();
            ee.uid = uid;
            _onError(ee);
        }
    }

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

}
