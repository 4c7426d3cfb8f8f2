/*
 * Turns account calls into RxJava Observables by creating the AccountApi service from the
 * RetrofitClient singleton on each call. The caller supplies the headers and any user id, then
 * subscribes to the returned Observable.
 */
package com.telrevo.infowalk.api.source;

import com.telrevo.infowalk.api.AccountApi;
import com.telrevo.infowalk.bean.UserBean;
import com.telrevo.infowalk.util.RetrofitClient;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class MineModel {

    public Observable<BaseResponse<Void>> postLogout(Map<String, String> header) {
        return RetrofitClient.getInstance().createApi(AccountApi.class).logout(header);
    }

    public Observable<BaseResponse<UserBean>> getUser(Map<String, String> header,  String id) {
        return RetrofitClient.getInstance().createApi(AccountApi.class).user(header,id);
    }

}
