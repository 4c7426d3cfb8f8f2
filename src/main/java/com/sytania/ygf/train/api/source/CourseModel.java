/*
 * Gives view-model code Observable sources for course data: each method fetches the HttpApi
 * implementation from the TrainRetrofitClient singleton and returns that interface's Observable
 * for the call unchanged. No scheduler, mapping or error handling is added here, so subscribers
 * choose threads and deal with failures. The header map is passed first to every call, and each
 * method calls createApi again rather than holding an API object in a field.
 */
package com.sytania.ygf.train.api.source;

import com.sytania.ygf.train.Bean.CategoryBean;
import com.sytania.ygf.train.Bean.ChaptersListBean;
import com.sytania.ygf.train.Bean.CoursesBean;
import com.sytania.ygf.train.Bean.LoginSuccesPointBean;
import com.sytania.ygf.train.api.HttpApi;
import com.jalmeTec.code.mvvmTrain.http.TrainRetrofitClient;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseModel {
    /**
     * 获取主页分类
     */
    public Observable<BaseResponse<List<CategoryBean>>> getCategory(Map<String, String> map, int condition) {
        Observable<BaseResponse<List<CategoryBean>>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getCategory(map,condition);
        return result;
    }

    /**
     * 主页
     */
    public Observable<BaseResponse<List<CoursesBean>>> getCourseList(Map<String, String> header,HashMap<String, Object> params) {
        Observable<BaseResponse<List<CoursesBean>>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getCourseList(header,params);
        return result;
    }

    /**
     * 课程详情
     */
    public Observable<BaseResponse<CoursesBean>> getCourseDetail(Map<String, String> map, int courseId) {
        Observable<BaseResponse<CoursesBean>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getCourseDetail(map,courseId);
        return result;
    }

    /**
     * 课程详情 章节 分页
     */
    public Observable<BaseResponse<List<ChaptersListBean>>> getChapters(Map<String, String> map, int courseId, int past, int pi, String ob, String orderDir) {
        // Arguments are forwarded with past before pi, the reverse of DataCenterModel.getRecords,
        // which takes pi before past; callers must match each method's own order.
        Observable<BaseResponse<List<ChaptersListBean>>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getChapters(map,courseId, past, pi, ob, orderDir);
        return result;
    }

    /**
     * 课程详情 章节 素材列表
     */
    public Observable<BaseResponse<ChaptersListBean>> getChaptersDetail(Map<String, String> map, int courseId, int parentid) {
        Observable<BaseResponse<ChaptersListBean>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getChaptersDetail(map,courseId, parentid);
        return result;
    }

    /**
     * 上传视频状态
     */
    public Observable<BaseResponse<Void>> updateLayStatus(Map<String, String> map, int courseId, int id, HashMap<String, Object> params) {
        // No data payload is expected from the play status update; params carries the fields that
        // are sent.
        Observable<BaseResponse<Void>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).updateLayStatus(map,courseId, id, params);
        return result;
    }

    /**
     * 登录成功
     */
    public Observable<BaseResponse<LoginSuccesPointBean>> getLoginSuccess(Map<String, String> map) {
        // Only the header map is sent; no ids or params go with this call.
        Observable<BaseResponse<LoginSuccesPointBean>> result = TrainRetrofitClient.getInstance().createApi(HttpApi.class).getLoginSuccess(map);
        return result;
    }


}
