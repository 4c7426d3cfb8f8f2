/*
 * Declares the train service's HTTP endpoints as a Retrofit interface, covering courses, chapters
 * and their exams, play progress, points, certificates, passwords, logout, and training events
 * with registration and QR sign-in. Retrofit builds each request from the annotated path, with
 * @Path, @QueryMap or @Body arguments filling the URL, query string or body. Each call returns an
 * RxJava 1 Observable that makes the request when subscribed. Most replies are wrapped in
 * BaseResult, and TrainApiUtils builds the argument maps and picks between the overloads.
 */
package com.allavik.train.net;

import com.sytania.basesdk.net.BaseResult;
import com.allavik.train.ui.bean.CategoriesBean;
import com.allavik.train.ui.bean.CategoryBean;
import com.allavik.train.ui.bean.CertificatesBean;
import com.allavik.train.ui.bean.ChaptersBean;
import com.allavik.train.ui.bean.CourseDetailBean;
import com.allavik.train.ui.bean.CoursesSearchBean;
import com.allavik.train.ui.bean.EventSearchBean;
import com.allavik.train.ui.bean.ExamBean;
import com.allavik.train.ui.bean.LearningrecordBean;
import com.allavik.train.ui.bean.LoginSuccessBean;
import com.allavik.train.ui.bean.MineStatBean;
import com.allavik.train.ui.bean.PointrecordsBean;
import com.allavik.train.ui.bean.QrScanBean;
import com.allavik.train.ui.bean.ResultStrigBean;
import com.allavik.train.ui.bean.RichtextCoursewareLearningBean;
import com.allavik.train.ui.bean.SubmitTestPaperBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every endpoint except passwordRenew carries the static header Domain-Name: train, which Retrofit
 * adds to each request as written. The paths resolve against whatever base URL the Retrofit
 * instance behind RetrofitUtils was built with.
 */
public interface TrainApi {

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. Its list is the only result here not wrapped in BaseResult. The
     * query-map overload below shares the name but hits /categories.
     */
    @GET("event/categories")
    @Headers("Domain-Name:train")
    Observable<List<CategoriesBean>> categories();

    /**
     * Sends no parameters of its own, so the request carries only the path and the Domain-Name
     * header, and the reply is decoded into LoginSuccessBean inside BaseResult.
     */
    @GET("/loginsuccesspoint")
    @Headers("Domain-Name:train")
    Observable<BaseResult<LoginSuccessBean>> loginSuccess();

    /**
     * Each map entry becomes a query parameter, so {categoryType=t} gives
     * /categories?categoryType=t. Retrofit throws IllegalArgumentException while building the
     * request if the map holds a null key or value.
     */
    @GET("/categories")
    @Headers("Domain-Name:train")
    Observable<BaseResult<List<CategoryBean>>> categories(@QueryMap HashMap<String, Object> params);

    /**
     * Search criteria travel in the POST body, serialized from the map by the Retrofit converter,
     * so arrays such as categoryIds or statuses are encoded by that converter rather than sent as
     * repeated query parameters. The result uses CoursesSearchBean, the same element type
     * learningcourses returns.
     */
    @POST("/courses/search")
    @Headers("Domain-Name:train")
    Observable<BaseResult<List<CoursesSearchBean>>> coursesSearch(@Body HashMap<String, Object> params);


    /**
     * 获取当前登录用户下的课程学习统计数据
     *
     * @param params userid
     */
    @GET("/courses/learningrecord")
    @Headers("Domain-Name:train")
    Observable<BaseResult<LearningrecordBean>> learningrecord(@QueryMap HashMap<String, Object> params);

    /**
     * 统计 - 个人中心 - 统计
     */
    @GET("/events/mine/stat")
    @Headers("Domain-Name:train")
    Observable<BaseResult<MineStatBean>> mineStat();


    /**
     * 查看课程
     *
     * @param id 课程ID
     */
    @GET("/course/{courseId}")
    @Headers("Domain-Name:train")
    Observable<BaseResult<CourseDetailBean>> courseDetail(@Path("courseId") String id);

    /**
     * 获取图文课件学习内容
     */
    @GET("/course/{courseId}/chapter/{chapterId}/richtext?second=10")
    @Headers("Domain-Name:train")
    Observable<BaseResult<RichtextCoursewareLearningBean>> richtextCoursewareLearning(@Path("courseId") String coursesId, @Path("chapterId") String chapterId);

    /**
     * 我的积分记录
     */
    @GET("/users/pointrecords")
    @Headers("Domain-Name:train")
    Observable<BaseResult<List<PointrecordsBean>>> pointrecords(@QueryMap HashMap<String, Object> params);

    /**
     * 课程 - 查看课程
     * 我的培训 - 列表
     */
    @POST("/courses/learningcourses")
    @Headers("Domain-Name:train")
    Observable<BaseResult<List<CoursesSearchBean>>> learningcourses(@Body HashMap<String, Object> params);

    /**
     * 获取所有证书
     */
    @GET("/users/certificates")
    @Headers("Domain-Name:train")
    Observable<BaseResult<List<CertificatesBean>>> certificates(@QueryMap HashMap<String, Object> params);

    /**
     * 获取课程试卷信息
     *
     * @see #exam(java.lang.String, java.lang.String)
     */
    @GET("/course/{courseId}/exam")
    @Headers("Domain-Name:train")
    Observable<BaseResult<ExamBean>> exam(@Path("courseId") String courseId);

    /**
     * 获取章节试卷信息
     */
    @GET("/course/{courseId}/chapter/{chapterId}/exam")
    @Headers("Domain-Name:train")
    Observable<BaseResult<ExamBean>> exam(@Path("courseId") String courseId, @Path("chapterId") String chapterId);

    /**
     * 提交课程试卷信息
     * 新增答卷答案
     *
     * @see #submitTestPaper(java.lang.String, java.lang.String, java.util.HashMap)
     */
    @POST("/course/{courseId}/exam")
    @Headers("Domain-Name:train")
    Observable<BaseResult<SubmitTestPaperBean>> submitTestPaper(@Path("courseId") String courseId,
                                                                @Body HashMap<String, Object> params);

    /**
     * 提交章节内试卷信息
     */
    @POST("/course/{courseId}/chapter/{chapterId}/exam")
    @Headers("Domain-Name:train")
    Observable<BaseResult<SubmitTestPaperBean>> submitTestPaper(@Path("courseId") String courseId,
                                                                @Path("chapterId") String chapterId, @Body HashMap<String, Object> params);

    /**
     * 记录点击量
     */
    @GET("/course/{courseId}/clickrate")
    @Headers("Domain-Name:train")
    Observable<BaseResult<String>> clickrate(@Path("courseId") String courseId);

    /**
     * 章节详情, 视频....
     */
    @GET("/course/{courseId}/chapter/{chapterId}")
    @Headers("Domain-Name:train")
    Observable<BaseResult<ChaptersBean>> chapterDetail(@Path("courseId") String courseId, @Path("chapterId") String chapterId);

    /**
     * 更新章节播放进度
     */
    @POST("/course/{courseId}/chapter/{chapterId}/updateplaystatus")
    @Headers("Domain-Name:train")
    Observable<BaseResult> updateplaystatus(@Path("courseId") String courseId, @Path("chapterId") String chapterId,
                                            @Body HashMap<String, Object> params);

    /**
     * The body takes oldPassword and newPassword, as TrainApiUtils fills them. passwordRenew below
     * expects oldPwd and newPwd instead, goes to /password/renew and is sent without the
     * Domain-Name header, though both decode into ResultStrigBean.
     */
    @POST("/users/updatepassword")
    @Headers("Domain-Name:train")
    Observable<BaseResult<ResultStrigBean>> updatepassword(@Body HashMap<String, Object> params);

    /**
     * 登出
     */
    @POST("/users/logout")
    @Headers("Domain-Name:train")
    Observable<BaseResult> logout();

    /**
     * 重置密码
     *
     * @param params oldPwd newPwd
     */
    @POST("/password/renew")
    Observable<BaseResult<ResultStrigBean>> passwordRenew(@Body HashMap<String, Object> params);

    /**
     * 培训搜索
     */
    @POST("/events/search")
    @Headers("Domain-Name:train")
    Observable<BaseResult<List<EventSearchBean>>> eventsSearch(@Body HashMap<String, Object> params);

    /*
     * 培训报名
     */
    @POST("/event/{eventId}/register")
    @Headers("Domain-Name:train")
    Observable<BaseResult<String>> eventsRegister(@Path("eventId") String eventId);

    /*
     * 取消报名
     */
    @POST("/event/{eventId}/unregister")
    @Headers("Domain-Name:train")
    Observable<BaseResult<String>> eventsUnregister(@Path("eventId") String eventId);

    /*
     * 我的报名
     */
    @POST("/events/mine")
    @Headers("Domain-Name:train")
    Observable<BaseResult<List<EventSearchBean>>> eventsMine(@Body HashMap<String, Object> params);

    /*
     * 签到
     */
    @POST("/qrscan")
    @Headers("Domain-Name:train")
    Observable<BaseResult<QrScanBean>> qrscan(@Body HashMap<String, Object> params);

    /*
     * 详情
     */
    @GET("/event/{eventId}")
    @Headers("Domain-Name:train")
    Observable<BaseResult<EventSearchBean>> eventDetail(@Path("eventId") String eventId);
}
