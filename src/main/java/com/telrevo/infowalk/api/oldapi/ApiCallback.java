/*
 * Adapts an RxJava Observer to two abstract hooks, _onNext and _onError, and turns server-side
 * failure envelopes into errors before subclasses see them. Each emitted value is checked by type.
 * JSON object strings and BaseBean values (the exact class or a direct subclass) go through
 * BaseBean.isOk. Maps get the request uid written in, and anything else passes straight through.
 * Failures reach _onError as a BaseThrowableException, either built here from a bean's code and
 * message or wrapped around another Throwable with code -1. The Disposable from onSubscribe is
 * kept so callers can cancel the stream.
 */
package com.telrevo.infowalk.api.oldapi;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public abstract class ApiCallback<T> implements Observer<T> {

    private static final int BAD_GATEWAY = 502;
    private static final int FORBIDDEN = 403;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int UNAUTHORIZED = 401;

    /**
     * Null until onSubscribe runs; getDisposable returns whatever was last stored.
     */
    private Disposable d;
    public Disposable getDisposable() {return d;}
    private Context mContext;

    public ApiCallback(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(BaseThrowableException e);

    @Override
    public void onNext(T t) {
        // RxJava calls this one-argument form, so values that arrive through the stream carry an
        // empty uid, while BaseReqApi calls the two-argument form directly with the header uid.
        onNext(t,"");
    }

    @Override
    public void onError(Throwable e) {
        onError(e,"");
    }

    public void onNext(T t,String uid) {
        if (t == null) {
            _onNext(t);
            return;
        }
        if (t.getClass().equals(String.class)) {
            String str = (String)t;
            // Only text starting with a brace is probed. {"code":500,"message":"x"} is not ok and
            // becomes an error with code 500, while {"code":500} with no message counts as ok and
            // is delivered.
            if (str.startsWith("{")) {
                Gson gson = new Gson();
                BaseBean base;
                try {
                    base = gson.fromJson(str, BaseBean.class);
                    if (base.isOk()) {
                        _onNext(t);
                    } else {
                        BaseThrowableException exception = new BaseThrowableException(new Throwable(), base.code);
                        exception.message = base.message;
                        exception.uid = uid;
                        _onError(exception);
                    }
                } catch (Exception e) {
                    _onNext(t);
                }

            } else {
                _onNext(t);
            }
        } else if (t instanceof Map) {
            Map map = (Map)t;
            // Writes into the caller's map, so the map must accept put.
            map.put("uid",uid);
            _onNext(t);
        } else if (t.getClass() != null && t.getClass().equals(BaseBean.class)){
            BaseBean base = (BaseBean) t;
            base.uid = uid;
            if (base.isOk()) {
                _onNext(t);
            } else {
                BaseThrowableException exception = new BaseThrowableException(new Throwable(), base.code);
                exception.message = base.message;
                exception.uid = uid;
                _onError(exception);
            }
        } else if (t.getClass().getSuperclass() != null && t.getClass().getSuperclass().equals(BaseBean.class)) {
            BaseBean base = (BaseBean) t;
            base.uid = uid;
            if (base.isOk()) {
                _onNext(t);
            } else {
                BaseThrowableException exception = new BaseThrowableException(new Throwable(), base.code);
                exception.message = base.message;
                exception.uid = uid;
                _onError(exception);
            }
        } else {
            _onNext(t);
        }

    }

    public void onError(Throwable e,String uid) {
        e.printStackTrace();
        // An existing BaseThrowableException keeps its own uid; only wrapped throwables get the
        // uid passed here.
        if (e instanceof BaseThrowableException) {
            _onError((BaseThrowableException)e);
        } else {
            BaseThrowableException baseThrowableException = new BaseThrowableException(e, -1);
            baseThrowableException.message = e.getLocalizedMessage();
            baseThrowableException.uid = uid;
            _onError(baseThrowableException);
        }
    }


}
