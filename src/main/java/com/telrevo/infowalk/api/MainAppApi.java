/*
 * Each static method wraps one server endpoint. It builds the expected response type with a Gson
 * TypeToken and passes it to the inherited baseRequest, together with a GET or POST verb, a
 * relative path, the headers from Const.header() and an optional parameter map; results come back
 * through the supplied ApiCallback. The methods keep no shared state and need no call order. Paths
 * for a single store, task, device or channel are built by concatenating the caller's id strings
 * onto fixed segments.
 */
package com.telrevo.infowalk.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.telrevo.infowalk.Const;
import com.telrevo.infowalk.api.oldapi.ApiCallback;
import com.telrevo.infowalk.api.oldapi.requestAbstractContextBean;
import com.telrevo.infowalk.bean.ChannelTagBean;
import com.telrevo.infowalk.bean.DeviceStoreBean;
import com.telrevo.infowalk.bean.GroupsUsersBean;
import com.telrevo.infowalk.bean.InspectionsheetsBean;
import com.telrevo.infowalk.bean.MonitorChannelBean;
import com.telrevo.infowalk.bean.StoresBean;
import com.telrevo.infowalk.bean.TaskBean;
import com.sytania.task.bean.TaskResultNew;
import com.telrevo.infowalk.bean.TasksBean;
import com.jalmeTec.code.mvvmTrain.http.base.BaseResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * baseRequest is not declared here, so these unqualified calls resolve to a static method
 * inherited from ClientAppApi.
 */
public class MainAppApi extends ClientAppApi {

    //门店列表
    public static void getStores(Context context, Map params, ApiCallback callback) {
        // The empty anonymous subclass lets TypeToken keep the generic argument StoresBean at
        // runtime; a plain class literal would erase it to bare BaseResponse.
        Type type = new TypeToken<BaseResponse<StoresBean>>() {
        }.getType();
        // The caller's params map is handed on as given, and the headers are produced afresh by
        // Const.header() on every call.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/stores", Const.header(), params, null, type, callback);
    }

    //巡店记录列表
    public static void getTasks(Context context, Map params, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse<TasksBean>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/tasks", Const.header(), params, null, type, callback);
    }

    //整改记录列表
    public static void getCorrectiontasks(Context context, Map params, ApiCallback callback) {
        // This uses the same TasksBean payload type as getTasks and differs only in the path.
        Type type = new TypeToken<BaseResponse<TasksBean>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/correctiontasks", Const.header(), params, null, type, callback);
    }

    //获取分组用户信息
    public static void getGroupsUsers(Context context,  ApiCallback callback) {
        // The payload is a list, so List is nested inside BaseResponse to keep the element type
        // GroupsUsersBean.
        Type type = new TypeToken<BaseResponse<List<GroupsUsersBean>>>() {
        }.getType();
        // Null is passed for params, so this method adds no caller arguments to the request.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/groups/users", Const.header(),null , null, type, callback);
    }

    //选择巡店项目列表
    public static void getInspectionsheets(Context context, Map params, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse<List<InspectionsheetsBean>>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/inspectionsheets", Const.header(), params, null, type, callback);
    }

    //批量创建巡店任务
    public static void batchcreate(Context context, Map params, ApiCallback callback) {
        // Raw BaseResponse with no type argument names no payload class; only the envelope type is
        // given.
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, "/tasks/batchcreate", Const.header(), params, null, type, callback);
    }

    //更新门店地址
    public static void modifyStoreAddress(Context context,String storeId, Map params, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        // storeId is appended as is, so "S1" gives "/store/S1"; a null id would become the text
        // "null" through string concatenation.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, "/store/"+storeId, Const.header(), params, null, type, callback);
    }

    //开始任务
    public static void taskStart(Context context, String taskId, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        // For taskId "42" the path is "/task/42/start". Reset, submit, correction and complete
        // follow the same id-plus-action suffix pattern.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, "/task/" + taskId + "/start", Const.header(), null, null, type, callback);
    }

    //单个任务
    public static void getTaskSingle(Context context, String taskId, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse<TaskBean>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/task/" + taskId, Const.header(), null, null, type, callback);
    }

    //任务结果
    public static void getTaskResult(Context context, String taskId, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse<TaskResultNew>>() {
        }.getType();
        // getTaskResult and inspectionsheetsQuery both expect TaskResultNew but call different
        // subpaths: "/result" and "/inspectionsheet".
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/task/" + taskId+ "/result", Const.header(), null, null, type, callback);
    }

    //重置任务
    public static void resetTask(Context context, String taskId, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, "/task/" + taskId + "/reset", Const.header(), null, null, type, callback);
    }

    //查询任务巡店表
    public static void inspectionsheetsQuery(Context context, String taskId, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse<TaskResultNew>>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/task/"+taskId+"/inspectionsheet", Const.header(), null, null, type, callback);
    }

    //任务提交
    public static void submitTask(Context context,String taskId, Map params, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        // Unlike start, reset and complete, which pass null, submit sends the caller's params map
        // with the POST.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, "/task/" + taskId + "/submit", Const.header(), params, null, type, callback);
    }

    //整改提交
    public static void correctTask(Context context, String taskId, Map params, ApiCallback callback) {
        Type type = new TypeToken<Void>() {
        }.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, "/task/" + taskId + "/correction", Const.header(), params, null, type, callback);
    }

    //完成任务
    public static void completeTask(Context context, String taskId, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse>() {
        }.getType();
        // No params are sent; the task id in the path is the only input.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, "/task/" + taskId + "/complete", Const.header(), null, null, type, callback);
    }

    //获取hai康token
    public static void getHaikangToken(Context context,  ApiCallback callback) {
        // The payload is typed as a HashMap of String to String rather than a bean class, so
        // callers read its entries by key.
        Type type = new TypeToken<BaseResponse<HashMap<String,String>>>() {}.getType();
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/accesstoken", Const.header(), null, null, type, callback);
    }

    //获取设备详情
    public static void getDeviceDetail(Context context,  String storeId, ApiCallback callback) {
        Type type = new TypeToken<BaseResponse<DeviceStoreBean>>() {}.getType();
        // For storeId "7" the path is "/store/7/device"; precreateDevice expects the same
        // DeviceStoreBean payload type.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet,
                "/store/"+storeId+"/device", Const.header(), null, null, type, callback);
    }

    //设备创建
    public static void precreateDevice(Context context,  String storeId,
                                       Map params,ApiCallback callback) {
        Type type = new TypeToken<BaseResponse<DeviceStoreBean>>() {}.getType();
        // For storeId "7" this POSTs the caller's params to "/store/7/device/precreate".
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST,
                "/store/" + storeId + "/device/precreate",
                Const.header(), params, null, type, callback);
    }

    //获取摄像头标签
    public static void getChannelLabels(Context context, ApiCallback callback) {
        Type type = new TypeToken<List<ChannelTagBean>>() {
        }.getType();
        // No store id or params are passed; the path is fixed.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet, "/cameralabels", Const.header(), null, null, type, callback);
    }

    //绑定标签
    public static void bindDeviceLabels(Context context,String storeId,
                                        Map params,ApiCallback callback) {
        Type type = new TypeToken<BaseResponse>() {}.getType();
        // This POSTs the caller's params to the "/device/bind" subpath under the same store prefix
        // used by getDeviceDetail and precreateDevice.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqPOST, "/store/"+storeId+"/device/bind",
                Const.header(), params, null, type, callback);
    }

    //获取摄像头详情
    public static void getChannel(Context context,String storeId,String channelId,
                                        ApiCallback callback) {
        Type type = new TypeToken<BaseResponse<MonitorChannelBean>>() {}.getType();
        // Two ids are concatenated: storeId "7" and channelId "3" give
        // "/store/7/device/channel/3", with the payload expected as MonitorChannelBean.
        baseRequest(context, requestAbstractContextBean.RequestEnumType.ReqGet,
                "/store/"+storeId+"/device/channel/"+channelId,Const.header(), null, null, type, callback);
    }
}
