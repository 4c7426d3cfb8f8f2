/*
 * Task endpoints over Retrofit. The nested TaskApi interface declares four POST calls, each
 * returning an RxJava Observable of the server's BaseResponse. Each public method builds that
 * interface through RetrofitClient and forwards the caller's headers and arguments. Nothing is
 * sent until the returned Observable is subscribed.
 */
package com.telrevo.infowalk.api.source;

import com.telrevo.infowalk.util.RetrofitClient;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public class TaskModel {

    interface TaskApi {
        @POST("/api/tasks/batchcreate")
        Observable<BaseResponse<Void>> batchcreate(@HeaderMap Map<String, String> headers, @Body RequestBody body);

        /**
         * taskId is placed into the path, so "7" gives /api/task/7/complete.
         */
        @POST("/api/task/{taskId}/complete")
        Observable<BaseResponse<Void>> complete(@HeaderMap Map<String, String> headers, @Path("taskId") String taskId);

        @Multipart
        @POST("/api/oss/upload")
        Observable<BaseResponse<String>> upload(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file);

        @POST("/api/task/{taskId}/submit")
        Observable<BaseResponse<Void>> submit(@HeaderMap Map<String, String> headers, @Path("taskId") String taskId, @Body RequestBody body);
    }

    /**
     * createApi runs on every call; no service instance is kept here.
     */
    public Observable<BaseResponse<Void>> postBatchcreate(Map<String, String> header, RequestBody body) {
        return RetrofitClient.getInstance().createApi(TaskApi.class).batchcreate(header, body);
    }

    public Observable<BaseResponse<Void>> taskComplete(Map<String, String> header, String taskId) {
        return RetrofitClient.getInstance().createApi(TaskApi.class).complete(header, taskId);
    }

    /**
     * The JSON Content-Type of Const.header() would replace the multipart type and its boundary.
     */
    public Observable<BaseResponse<String>> postUpload(Map<String, String> header, MultipartBody.Part file) {
        // Removes the entry from the caller's own map, so a map reused after this call lacks
        // Content-Type. OkHttp then sends the multipart type with its boundary.
        header.remove("Content-Type");
        return RetrofitClient.getInstance().createApi(TaskApi.class).upload(header, file);
    }

    public Observable<BaseResponse<Void>> submit(Map<String, String> header, String taskId, RequestBody body) {
        return RetrofitClient.getInstance().createApi(TaskApi.class).submit(header, taskId, body);
    }
}
