/*
 * Sorts each RxJava response into one of two abstract callbacks, onSuccess or onFailed. A null
 * item or a List goes straight to onSuccess, and any other item is cast to BaseBean and routed by
 * its isOK() result. Errors are turned into a ResponseThrowable whose code comes from the parsed
 * HTTP error body when possible, and 404 otherwise. The disposable received in onSubscribe is kept
 * so that BaseViewModel2 can register it with its CompositeDisposable after subscribing.
 */
package com.telrevo.infowalk.Base;

import com.google.gson.Gson;
import com.jalmeTec.code.mvvmTrain.http.ResponseThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class ApiCallBack2<T> implements Observer<T> {
    /**
     * Set in onSubscribe and null until the observer has been subscribed.
     */
    private Disposable disposable;

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(T t) {
        // A null item reports success with a null payload; every onSuccess call in this class
        // passes an empty uid.
        if (t == null) {
            onSuccess(null, "");
            return;
        }
        // Lists skip the BaseBean cast below, which they would not survive.
        if (t instanceof List) {
            onSuccess(t, "");
            return;
        }
        BaseBean baseBean = (BaseBean) t;
        if (baseBean.isOK()) {
            // Code "999999" with a non-empty nested message code reports the nested code. Every
            // other case reports the top-level code. Both are parsed with Integer.parseInt and
            // carry the generic text "网络错误" (network error).
            if (baseBean.getCode().equals("999999") && baseBean.getMessage() != null && baseBean.getMessage().getCode() != null && baseBean.getMessage().getCode().length() > 0) {
                ResponseThrowable responseThrowable = new ResponseThrowable(new Throwable(), Integer.parseInt(baseBean.getMessage().getCode()));
                responseThrowable.message = "网络错误";
                onFailed(responseThrowable);
            } else {
                ResponseThrowable responseThrowable = new ResponseThrowable(new Throwable(), Integer.parseInt(baseBean.getCode()));
                responseThrowable.message = "网络错误";
                onFailed(responseThrowable);
            }
        } else {
            onSuccess(t, "");
        }
    }

    @Override
    public void onError(Throwable e) {
        // A NullPointerException is reported as an empty success rather than as a failure.
        if (e instanceof NullPointerException) {
            onSuccess(null, "");
            return;
        }
        if (e instanceof HttpException) {
            HttpException response = (HttpException) e;

            // HTTP statuses 200 to 209 count as success with no payload.
            if (response.code() >= 200 && response.code() < 210) {
                onSuccess(null, "");
                return;
            }
            ResponseBody body = response.response().errorBody();
            String returnS = "";
            try {
                // The error body is read first as a BaseBean, and a non-empty nested message code
                // wins over the top-level one; e.g. {"code":"5","message":{"code":"7"}} fails with
                // 7.
                returnS = body.string();
                try {
                    returnS.replace("\n", "");
                    returnS.replace(" ", "");
                    Gson gson = new Gson();
                    BaseBean returnBean = gson.fromJson(returnS, BaseBean.class);
                    int errorType = Integer.parseInt(returnBean.getCode());
                    if (returnBean.getMessage() != null && returnBean.getMessage().getCode() != null && returnBean.getMessage().getCode().length() > 0) {
                        ResponseThrowable responseThrowable = new ResponseThrowable(new Throwable(), Integer.parseInt(returnBean.getMessage().getCode()));
                        responseThrowable.message = "网络错误";
                        onFailed(responseThrowable);
                    } else {
                        ResponseThrowable responseThrowable = new ResponseThrowable(new Throwable(), Integer.parseInt(returnBean.getCode()));
                        responseThrowable.message = "网络错误";
                        onFailed(responseThrowable);
                    }
                    return;
                } catch (Exception ex) {
                    // not a BaseBean body, fall back to Base2Bean
                }
                // Reached only when the BaseBean parse or its parseInt threw; the Base2Bean code
                // and message are passed on as they are.
                Base2Bean base2Bean = new Gson().fromJson(returnS, Base2Bean.class);
                ResponseThrowable responseThrowable = new ResponseThrowable(new Throwable(), base2Bean.getCode());
                responseThrowable.message = base2Bean.getMessage();
                onFailed(responseThrowable);

            } catch (IOException exception) {
                // A failure reading the error body becomes code 404 with the generic network-error
                // text.
                exception.printStackTrace();
                ResponseThrowable responseThrowable = new ResponseThrowable(new Throwable(), 404);
                responseThrowable.message = "网络错误";
                onFailed(responseThrowable);
            } catch (Exception exception) {
                // Any other exception, including a failed Base2Bean parse, also becomes 404.
                ResponseThrowable responseThrowable = new ResponseThrowable(new Throwable(), 404);
                responseThrowable.message = "网络错误";
                onFailed(responseThrowable);
            }

        } else {
            // Any non-HTTP error gets code 404 and the text "网络连接异常" (network connection error).
            ResponseThrowable responseThrowable = new ResponseThrowable(new Throwable(), 404);
            responseThrowable.message = "网络连接异常";
            onFailed(responseThrowable);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求失败
     */
    protected abstract void onFailed(ResponseThrowable responseThrowable);

    /**
     * 请求成功 因为这里统一对状态码的统一判断 所以统一返回处理的JSon数据
     */
    protected abstract void onSuccess(T t, String uid);

}
