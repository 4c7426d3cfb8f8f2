/*
 * Supplies Observables for a course paper: loading its detail, loading the last saved answers and
 * submitting answers, each forwarded to the HttpApi instance from TrainRetrofitClient with no
 * threading or error handling added. Every call takes the header map and then the course, chapter
 * and paper ids, in that order.
 */
package com.sytania.ygf.train.api.source;

import com.sytania.ygf.train.Bean.PapaersBean;
import com.sytania.ygf.train.Bean.PaperLastResultBean;
import com.sytania.ygf.train.api.HttpApi;
import com.jalmeTec.code.mvvmTrain.http.TrainRetrofitClient;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PapersModal {
    /**
     * 试卷详情
     */
    public Observable<BaseResponse<PapaersBean>> getPapers(Map<String, String> map, int couseId, int chapterId, int papersId) {
        Observable<BaseResponse<PapaersBean>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getPapers(map,couseId, chapterId, papersId);
        return result;
    }
    /**
     * 提交答案
     */
    public Observable<BaseResponse<Void>> paperAddResult(Map<String, String> map, int couseId, int chapterId, int papersId, HashMap<String, Object> params) {
        // params is sent as the submission; the Void data type means no payload is expected back.
        Observable<BaseResponse<Void>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).paperAddResult(map,couseId, chapterId, papersId, params);
        return result;
    }

    /**
     * 上次保存的答案
     */
    public Observable<BaseResponse<PaperLastResultBean>> getPaerLastResult(Map<String, String> map, int couseId, int chapterId, int papersId) {
        // Calls getPaerLasrResult on HttpApi with the same header map and three ids.
        Observable<BaseResponse<PaperLastResultBean>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getPaerLasrResult(map,couseId, chapterId, papersId);
        return result;
    }
}
