/*
 * Wraps the training back end's endpoints as static calls that each hand one request to the
 * inherited baseRequest, so callers get results only through the ApiCallback they pass in. Every
 * call passes TrainConst.header(), the HTTP verb, a path, an optional params map and a Gson Type
 * naming the expected response shape, and passes the Context straight through. Course, chapter and
 * paper ids are appended to the path as given, so the paper calls need all three ids of one
 * course, chapter and paper.
 */
package com.sytania.ygf.train.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sytania.ygf.train.Bean.CategoryBean;
import com.sytania.ygf.train.Bean.ChaptersListBean;
import com.sytania.ygf.train.Bean.CoursesBean;
import com.sytania.ygf.train.Bean.DataCenterBean;
import com.sytania.ygf.train.Bean.PapaersBean;
import com.sytania.ygf.train.Bean.PaperLastResultBean;
import com.sytania.ygf.train.Bean.RecordsBean;
import com.sytania.ygf.train.TrainConst;
import com.telrevo.infowalk.api.oldapi.requestAbstractContextBean;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.util.List;
import java.util.Map;

public class TrainMainAppApi extends TrainAppApi {


    /**
     * 登录成功
     */
    public static void loginSuccess(Context mContext, ApiCallback callback) {
        // Uses the raw BaseResponse type, so no payload bean is named for the login reply.
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/loginsuccesspoint", TrainConst.header(), null, null, new TypeToken<BaseResponse>() {
        }.getType(), callback);
    }

    /**
     * 首页分类
     */
    public static void getCategory(Context mContext, Map params, ApiCallback callback) {
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResponse<List<CategoryBean>> at run time, which a class literal would lose to
        // erasure; params may be null, as other calls in this class pass null there.
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/categories", TrainConst.header(), params, null, new TypeToken<BaseResponse<List<CategoryBean>>>() {
        }.getType(), callback);
    }

    /**
     * 首页课程 筛选
     */
    public static void getCourses(Context mContext, Map params, ApiCallback callback) {
        // Sent with POST to /courses/search, while the category and point record lists use GET
        // with their params map.
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqPOST, "/courses/search", TrainConst.header(), params, null, new TypeToken<BaseResponse<List<CoursesBean>>>() {
        }.getType(), callback);
    }

    /**
     * 详情页
     */
    public static void getCourseDetail(Context mContext, String courseId, ApiCallback callback) {
        // courseId is concatenated as is: "12" gives /course/12, and a null id gives /course/null.
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/course/" + courseId, TrainConst.header(), null, null, new TypeToken<BaseResponse<CoursesBean>>() {
        }.getType(), callback);
    }

    /**
     * 详情页 章节列表
     */
    public static void getChapters(Context mContext, String courseId, Map params, ApiCallback callback) {
        // Example: courseId "12" gives /course/12/chapters; the reply is parsed as a list, whereas
        // getChapterDetail expects one ChaptersListBean.
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/course/" + courseId + "/chapters", TrainConst.header(), params, null, new TypeToken<BaseResponse<List<ChaptersListBean>>>() {
        }.getType(), callback);
    }

    /**
     * 章节详情
     */
    public static void getChapterDetail(Context mContext, String courseId, String chapterid, ApiCallback callback) {
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/course/" + courseId + "/chapter/" + chapterid, TrainConst.header(), null, null, new TypeToken<BaseResponse<ChaptersListBean>>() {
        }.getType(), callback);
    }

    /**
     * 视频播放状态
     */
    public static void updateChapterStatus(Context mContext, String courseId, String chapterid, Map params, ApiCallback callback) {
        // POSTs params to the chapter's play status path, e.g. courseId "12" and chapterid "3"
        // give /course/12/chapter/3/updateplaystatus; the reply is read as a plain BaseResponse.
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqPOST, "/course/" + courseId + "/chapter/" + chapterid + "/updateplaystatus", TrainConst.header(), params, null, new TypeToken<BaseResponse>() {
        }.getType(), callback);
    }


    /**
     * 数据中心
     */
    public static void dataCentr(Context mContext, ApiCallback callback) {
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/users/datacenter", TrainConst.header(), null, null, new TypeToken<BaseResponse<DataCenterBean>>() {
        }.getType(), callback);
    }

    /**
     * 积分记录列表
     */
    public static void getRecords(Context mContext, Map params, ApiCallback callback) {
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/users/pointrecords", TrainConst.header(), params, null, new TypeToken<BaseResponse<List<RecordsBean>>>() {
        }.getType(), callback);
    }

    /**
     * 试卷详情
     */
    public static void getPaper(Context mContext, String courseId, String chapterId, String paperId, ApiCallback callback) {
        // The three ids build one nested path, e.g. /course/12/chapter/3/paper/7 for ids 12, 3 and
        // 7; the lastresult and addresult calls below reuse the same prefix.
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/course/" + courseId + "/chapter/" + chapterId + "/paper/" + paperId, TrainConst.header(), null, null, new TypeToken<BaseResponse<PapaersBean>>() {
        }.getType(), callback);
    }

    /**
     * 试卷上次答题
     */
    public static void getPaperLastResult(Context mContext, String courseId, String chapterId, String paperId, ApiCallback callback) {
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqGet, "/course/" + courseId + "/chapter/" + chapterId + "/paper/" + paperId + "/lastresult", TrainConst.header(), null, null, new TypeToken<BaseResponse<PaperLastResultBean>>() {
        }.getType(), callback);
    }

    /**
     * 提交试卷
     */
    public static void addPaperResult(Context mContext, String courseId, String chapterId, String paperId, Map params, ApiCallback callback) {
        // Here the expected type is Void rather than a BaseResponse, so no response shape is named
        // for the submit result.
        baseRequest(mContext, requestAbstractContextBean.RequestEnumType.ReqPOST, "/course/" + courseId + "/chapter/" + chapterId + "/paper/" + paperId + "/addresult", TrainConst.header(), params, null, new TypeToken<Void>(){
        }.getType(), callback);
    }
}
