/*
 * Supplies Observables for the user's data centre summary and the paged point records, handing
 * each call to the HttpApi instance obtained from TrainRetrofitClient and returning it without
 * adding threading or error handling.
 */
package com.sytania.ygf.train.api.source;

import com.sytania.ygf.train.Bean.DataCenterBean;
import com.sytania.ygf.train.Bean.RecordsBean;
import com.sytania.ygf.train.api.HttpApi;
import com.jalmeTec.code.mvvmTrain.http.TrainRetrofitClient;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class DataCenterModel {
    /**
     * 数据中心
     */
    public Observable<BaseResponse<DataCenterBean>> getDataCenter(Map<String, String> map) {
        Observable<BaseResponse<DataCenterBean>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getDataCenter(map);
        return result;
    }

    /**
     * 积分记录
     */
    public Observable<BaseResponse<List<RecordsBean>>> getRecords(Map<String, String> map,int pi, int past, String ob, String orderDir) {
        // pi comes before past here, unlike CourseModel.getChapters.
        Observable<BaseResponse<List<RecordsBean>>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getRecords(map,pi, past, ob, orderDir);
        return result;
    }



}
