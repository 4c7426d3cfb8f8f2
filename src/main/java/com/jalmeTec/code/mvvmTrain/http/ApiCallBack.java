package com.jalmeTec.code.mvvmTrain.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Subscribes to a request and reports its result: a BaseResponse with a success code (0, 1 or
 * 200, or no message) hands its data and message to onSuccess, any other code or an error goes to onFailed as a
 * ResponseThrowable. Items that are no BaseResponse are passed on as the data.
 */
public abstract class ApiCallBack<T> extends DisposableObserver<Object> {

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        if (o instanceof BaseResponse) {
            BaseResponse<T> response = (BaseResponse<T>) o;
            if (response.code == 0 || response.code == 1 || response.code == 200
                    || response.message == null || response.message.length() == 0) {
                onSuccess(response.data, response.message);
            } else {
                ResponseThrowable throwable = new ResponseThrowable(null, response.code);
                throwable.message = response.message;
                onFailed(throwable);
            }
        } else {
            onSuccess((T) o, "");
        }
    }

    @Override
    public void onError(Throwable e) {
        ResponseThrowable throwable;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            throwable = new ResponseThrowable(e, httpException.code());
            throwable.message = httpException.message();
            try {
                JsonObject body = new Gson().fromJson(httpException.response().errorBody().string(), JsonObject.class);
                if (body != null && body.has("code")) {
                    throwable.code = body.get("code").getAsInt();
                }
                if (body != null && body.has("message") && !body.get("message").isJsonNull()) {
                    throwable.message = body.get("message").getAsString();
                }
            } catch (Exception ignored) {
                // not a JSON body: the HTTP status stays the code
            }
        } else {
            throwable = new ResponseThrowable(e, 1002);
            throwable.message = "网络连接异常";
        }
        onFailed(throwable);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T data, String msg);

    protected abstract void onFailed(ResponseThrowable e);
}
