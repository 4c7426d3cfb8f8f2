/*
 * Declares the training server's REST endpoints as a Retrofit interface, so Retrofit generates the
 * implementation from the annotations and each call yields an RxJava Observable. Every payload
 * arrives wrapped in BaseResponse, with Void as the result type for the two POSTs that submit a
 * paper result and update play status. Each method takes the request headers as its first argument
 * through @HeaderMap, so callers pass a map such as TrainConst.header() with every call. The paths
 * begin with "/", so Retrofit resolves them from the host root of whatever base URL it is built
 * with.
 */
package com.sytania.ygf.train.api;

import com.sytania.ygf.train.Bean.CategoryBean;
import com.sytania.ygf.train.Bean.ChaptersListBean;
import com.sytania.ygf.train.Bean.CoursesBean;
import com.sytania.ygf.train.Bean.DataCenterBean;
import com.sytania.ygf.train.Bean.LoginSuccesPointBean;
import com.sytania.ygf.train.Bean.PapaersBean;
import com.sytania.ygf.train.Bean.PaperLastResultBean;
import com.sytania.ygf.train.Bean.RecordsBean;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HttpApi {


    //达成对应积分成就  前往请求成功页  传递参数  返回 积分信息
    @GET("/loginsuccesspoint")
    Observable<BaseResponse<LoginSuccesPointBean>> getLoginSuccess(@HeaderMap Map<String, String> headers);


//    获取用户已获得的成就积分
    @GET("/users/pointrecords")
    Observable<BaseResponse<List<RecordsBean>>> getRecords(@HeaderMap Map<String, String> headers,
                                                           @Query("pz")int pz,
                                                           @Query("pn")int pn,
                                                           @Query("orderBy")String orderBy,
                                                           @Query("orderDir")String orderDir
    );

//    用户强制选修完成必修统计详情
    @GET("/users/datacenter")
    Observable<BaseResponse<DataCenterBean>> getDataCenter(@HeaderMap Map<String, String> headers);

//    课程详情
    @GET("/course/{courseId}")
    Observable<BaseResponse<CoursesBean>> getCourseDetail(@HeaderMap Map<String, String> headers,
                                                          @Path ("courseId") int courseId
                                                          );

//    章节详情
    @GET("/course/{courseId}/chapter/{chapterId}")
    Observable<BaseResponse<ChaptersListBean>> getChaptersDetail(
            @HeaderMap Map<String, String> headers,
            @Path ("courseId") int courseId,
            @Path ("chapterId") int chapterId
    );
//    章节列表
    @GET("/course/{courseId}/chapters")
    Observable<BaseResponse<List<ChaptersListBean>>> getChapters(@HeaderMap Map<String, String> headers,
                                                          @Path ("courseId") int courseId,
                                                          @Query("pn")int pn,
                                                         @Query("pz")int pz,
                                                        @Query("orderBy")String orderBy,//順序
                             @Query("orderDir")String orderDir
    );
//    课程列表
    @POST("/courses/search")
    Observable<BaseResponse<List<CoursesBean>>> getCourseList(@HeaderMap Map<String, String> headers,
                                              @Body HashMap<String, Object> body);

//    获取试卷详情
    @GET("/course/{courseId}/chapter/{chapterId}/paper/{paperId}")
    Observable<BaseResponse<PapaersBean>> getPapers(@HeaderMap Map<String, String> headers,
                                                             @Path ("courseId") int courseId,
                                                             @Path ("chapterId") int chapterId,
                                                             @Path ("paperId") int paperId);

//    交卷
    @POST("/course/{courseId}/chapter/{chapterId}/paper/{paperId}/addresult")
    Observable<BaseResponse<Void>> paperAddResult(@HeaderMap Map<String, String> headers,
                                                  @Path ("courseId") int courseId,
                                                  @Path ("chapterId") int chapterId,
                                                  @Path ("paperId") int paperId,
                                                  @Body HashMap<String, Object> body);

//    获取试卷结果
    @GET("/course/{courseId}/chapter/{chapterId}/paper/{paperId}/lastresult")
    Observable<BaseResponse<PaperLastResultBean>> getPaerLasrResult(@HeaderMap Map<String, String> headers,
                                                                     @Path ("courseId") int courseId,
                                                                     @Path ("chapterId") int chapterId,
                                                                     @Path ("paperId") int paperId
                                  );

//    课程分类
    @GET("/categories")
    Observable<BaseResponse<List<CategoryBean>>> getCategory(@HeaderMap Map<String, String> headers,
                                                      @Query("categoryType")int categoryType
    );

//    更新用户的播放状态
    @POST("/course/{courseId}/chapter/{chapterId}/updateplaystatus")
    Observable<BaseResponse<Void>> updateLayStatus(@HeaderMap Map<String, String> headers,
                                                      @Path ("courseId") int courseId,
                                                      @Path ("chapterId") int chapterId,
                                                      @Body HashMap<String, Object> body

    );
}
