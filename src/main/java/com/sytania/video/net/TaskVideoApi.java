/*
 * Declares the Retrofit endpoints of the video service: the access token, paged stores, device
 * detail, device pre-creation, camera labels and channel label binding. Every endpoint carries the
 * same Domain-Name header. All responses except camera labels arrive wrapped in BaseResult.
 */
package com.sytania.video.net;

import com.sytania.basesdk.net.BaseResult;
import com.sytania.video.bean.ChannelTagBean;
import com.sytania.video.bean.DeviceStoreBean;
import com.sytania.video.bean.StoresBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface TaskVideoApi {

    @GET("/accesstoken")
    @Headers("Domain-Name:task_video")
    Observable<BaseResult<HashMap<String,String>>> getHaikangToken();


    @POST("/stores/videodevice")
    @Headers("Domain-Name:task_video")
    Observable<BaseResult<StoresBean>> getStores(@Body HashMap<String, Object> map);

    /**
     * storeId is inserted into the path, so callers pass it as a string.
     */
    @GET("/store/{storeId}/device")
    @Headers("Domain-Name:task_video")
    Observable<BaseResult<DeviceStoreBean>> getDeviceDetail(@Path("storeId") String storeId);

    @POST("/store/{storeId}/device/precreate")
    @Headers("Domain-Name:task_video")
    Observable<BaseResult<DeviceStoreBean>> precreateDevice(@Path("storeId") String storeId,@Body HashMap<String, Object> map);

    /**
     * Returns a bare list, unlike the other endpoints, so callers must not expect a BaseResult
     * wrapper.
     */
    @GET("/cameralabels")
    @Headers("Domain-Name:task_video")
    Observable<List<ChannelTagBean>> getCameralabels();

    @POST("/store/{storeId}/device/bind")
    @Headers("Domain-Name:task_video")
    Observable<BaseResult<Object>> bindDeviceLabels(@Path("storeId") String storeId, @Body HashMap<String, Object> map);




}
