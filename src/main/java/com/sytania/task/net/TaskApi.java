/*
 * Declares the task service's HTTP endpoints as a Retrofit interface that returns RxJava 1
 * Observables, for listing, reading, starting, completing, submitting, resetting and deleting
 * tasks, plus stores, users, inspection sheets and file upload. Every method sends the header
 * Domain-Name: task. Most responses are wrapped in BaseResult, but batchcreate, correctionSubmit
 * and getStoreIdUsers return unwrapped bodies. TaskApiUtils builds the argument maps and calls
 * these methods.
 */
package com.sytania.task.net;

import com.sytania.basesdk.net.BaseResult;
import com.sytania.task.bean.GroupsUsersBean;
import com.sytania.task.bean.InspectionsheetsBean;
import com.sytania.task.bean.NeedsubmitBean;
import com.sytania.task.bean.NeedsubmitCountBean;
import com.sytania.task.bean.StoresBean;
import com.sytania.task.bean.TaskAllBean;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.bean.TaskResultNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface TaskApi {

    /**
     * The converter serializes the map as the request body. With the RxJava adapter, the request
     * is sent only when the returned Observable is subscribed.
     */
    @Headers({"Domain-Name:task"})
    @POST("/tasks")
    Observable<BaseResult<TaskAllBean>> getTasks(@Body HashMap<String, Object> maps);


    /**
     * {taskId} is replaced by the URL-encoded argument. The leading slash makes the path resolve
     * from the host root rather than from any path in the base URL.
     */
    @GET("/task/{taskId}")
    @Headers({"Domain-Name:task"})
    Observable<BaseResult<TaskBean>> getTaskDetail(@Path("taskId") String taskId);

    @Headers({"Domain-Name:task"})
    @POST("/tasks/needsubmit")
    Observable<BaseResult<NeedsubmitBean>> needsubmit(@Body HashMap<String, Object> map);

    @Headers({"Domain-Name:task"})
    @POST("/tasks/needsubmitcount")
    Observable<BaseResult<NeedsubmitCountBean>> needsubmitcount(@Body HashMap<String, Object> map);

    /**
     * QueryMap entries are sent as URL query parameters, so this GET has no body.
     */
    @Headers({"Domain-Name:task"})
    @GET("/stores")
    Observable<BaseResult<StoresBean>> getStores(@QueryMap HashMap<String, Object> maps);

    @Headers({"Domain-Name:task"})
    @GET("/task/{id}/result")
    Observable<BaseResult<TaskResultNew>> taskResult(@Path("id") String id);

    /**
     * Uses the same TaskResultNew response type as taskResult and differs only in the last path
     * segment.
     */
    @Headers({"Domain-Name:task"})
    @GET("/task/{id}/inspectionsheet")
    Observable<BaseResult<TaskResultNew>> inspectionsheetsQuery(@Path("id") String id);

    /**
     * The response is a bare list of integers, with no BaseResult envelope.
     */
    @Headers({"Domain-Name:task"})
    @POST("/tasks/batchcreate")
    Observable<ArrayList<Integer>> batchcreate(@Body HashMap<String, Object> maps);

    @Headers({"Domain-Name:task"})
    @POST("/task/{taskId}/start")
    Observable<BaseResult<Object>> start(@Path("taskId") String taskId);

    @Headers({"Domain-Name:task"})
    @POST("/task/{taskId}/complete")
    Observable<BaseResult<Object>> complete(@Path("taskId") String taskId);

    @Headers({"Domain-Name:task"})
    @POST("/task/{taskId}/correction/complete")
    Observable<BaseResult<Object>> correctionComplete(@Path("taskId") String taskId);

    @Headers({"Domain-Name:task"})
    @POST("/task/{taskId}/submit")
    Observable<BaseResult<Object>> submit(@Path("taskId") String taskId, @Body HashMap<String, Object> maps);

    /**
     * Returns the raw ResponseBody, so the caller must parse it, unlike the BaseResult-typed
     * submit above.
     */
    @Headers({"Domain-Name:task"})
    @POST("/task/{taskId}/correction/submit")
    Observable<ResponseBody> correctionSubmit(@Path("taskId") String taskId, @Body HashMap<String, Object> maps);

    /**
     * Multipart request. Each element of the list becomes one part of the form body.
     */
    @Multipart
    @Headers({"Domain-Name:task"})
    @POST("/oss/upload")
    Observable<BaseResult<String>> uploadFile(@Part List<MultipartBody.Part> part);

    @GET("/groups/users")
    @Headers({"Domain-Name:task"})
    Observable<BaseResult<List<GroupsUsersBean>>> getGroupsUsers();

    /**
     * The response is a bare list of users, with no BaseResult wrapper.
     */
    @GET("/store/{storeId}/users")
    @Headers({"Domain-Name:task"})
    Observable<List<GroupsUsersBean.UsersBean>> getStoreIdUsers(@Path("storeId") String storeId);

    @GET("/inspectionsheets")
    @Headers({"Domain-Name:task"})
    Observable<BaseResult<List<InspectionsheetsBean>>> getInspectionsheets(@QueryMap HashMap<String, Object> maps);

    /**
     * Although this is a POST, the address fields go in the query string through QueryMap, and no
     * body is declared.
     */
    @Headers({"Domain-Name:task"})
    @POST("/store/{storeId}")
    Observable<BaseResult<Object>> modifyStoreAddress(@Path("storeId") String storeId, @QueryMap HashMap<String, Object> maps);

    @Headers({"Domain-Name:task"})
    @POST("/task/{taskId}/reset")
    Observable<BaseResult<Object>> taskReset(@Path("taskId") String taskId);

    /**
     * Sends HTTP DELETE to the same path that getTaskDetail reads with GET.
     */
    @DELETE("/task/{taskId}")
    @Headers({"Domain-Name:task"})
    Observable<BaseResult<Object>> taskDelete(@Path("taskId") String taskId);



}
