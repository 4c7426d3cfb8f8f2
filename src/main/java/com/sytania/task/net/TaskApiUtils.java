/*
 * Wraps TaskApi in a shared singleton that turns app beans into request maps and date strings
 * before calling the Retrofit service. Each request method builds a HashMap from alternating key
 * and value arguments, creates a TaskApi proxy from RetrofitUtils.get(), and returns the raw
 * Observable, so the caller decides threading and when to subscribe. The date helpers format local
 * calendar days with fixed time suffixes, and two helpers shift a parsed time by eight hours in
 * opposite directions. The only state kept is the singleton itself.
 */
package com.sytania.task.net;

import com.blankj.utilcode.util.TimeUtils;
import com.sytania.basesdk.net.RetrofitUtils;
import com.sytania.basesdk.utils.Util;
import com.sytania.task.bean.BatchCreateData;
import com.sytania.task.bean.ModifyStoreAddressBean;
import com.sytania.task.bean.TaskBean;
import com.sytania.task.bean.TaskFilterBean;
import com.sytania.task.db.entity.ContentParamEntity;
import com.sytania.task.db.entity.SubmitParamEntity;
import com.sytania.task.utils.TaskUtils;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class TaskApiUtils {

    /**
     * Holder idiom: the JVM initializes Holder, and so creates INSTANCE, on the first getInstance
     * call, and class initialization makes that creation happen once across threads.
     */
    private static class Holder {
        private static final TaskApiUtils INSTANCE = new TaskApiUtils();
    }


    public static TaskApiUtils getInstance() {
        return TaskApiUtils.Holder.INSTANCE;
    }

    /**
     * Every caller passes alternating key and value arguments, for example "pn", page, "pz", pz.
     */
    private HashMap getMap(Object... objects) {
        return Util.getMap(objects);
    }

    /**
     * Only the date part of the calendar reaches the output, so the hour, minute, second and
     * millisecond settings do not change the result. If today is the 10th, the result is the 9th's
     * date followed by T16:00:00.000Z. 16:00 at zero offset is 00:00 of the next day at the +8
     * hour offset that getTime adds.
     */
    public String getYesterDayPM() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);
        cal.set(Calendar.HOUR_OF_DAY, 16);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return TimeUtils.millis2String(cal.getTimeInMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + "T16:00:00.000Z";
    }

    /**
     * A negative day counts back. For example, -30 gives the local date thirty days before today,
     * formatted as yyyy-MM-dd with no time part.
     */
    public String getOrtherDay(int day) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, day);
        return TimeUtils.millis2String(cal.getTimeInMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }

    public String getTime(String date) {
        // The T is replaced by a space so the timestamp can be parsed by TimeUtils' default
        // pattern.
        long l = TimeUtils.string2Millis(date.replace("T", " ")); //转换为对应时间戳
        // 1000 * 60 * 60 * 8 is 28,800,000 ms, or eight hours, which fits in an int. A parsed time
        // of 16:00:00 comes out as 00:00:00 of the next day.
        String s = TimeUtils.millis2String(l + 1000 * 60 * 60 * 8, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        return s;
    }

    public String getMinusTime(String date) {
        long l = TimeUtils.string2Millis(date.replace("T", " ")); //转换为对应时间戳
        // Inverse of getTime: subtracts the same eight hours, so 00:00:00 becomes 16:00:00 of the
        // previous day.
        String s = TimeUtils.millis2String(l - 1000 * 60 * 60 * 8, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        return s;
    }

    public Observable getTasks(TaskFilterBean bean, int page, int pz) {
        // The filter's start and end dates are widened to cover whole days by appending
        // 00:00:00.000 and 23:59:59.000 UTC-style suffixes. pn is the page number and pz the page
        // size.
        HashMap hashMap = getMap("startDate", bean.getStartDate() + "T00:00:00.000Z",
                "endDate", bean.getEndDate() + "T23:59:59.000Z",
                "statuses", bean.getStatuses(),
                "type", bean.getType(),
                "keyword", bean.getKeyword(),
                "clientId", bean.getClientId(), "pn", page, "pz", pz);
        return RetrofitUtils.get().create(TaskApi.class).getTasks(hashMap);
    }

    public Observable getTasks(TaskFilterBean bean, int page) {
        // Defaults the page size to 10.
        return getTasks(bean, page, 10);
    }

    public Observable getTaskDetail(String taskId) {
        return RetrofitUtils.get().create(TaskApi.class).getTaskDetail(taskId);
    }

    public Observable needsubmit() {
        // Queries a window from thirty days ago through the end of today, both as local dates with
        // the same fixed suffixes getTasks uses.
        HashMap hashMap = getMap("startDate", getOrtherDay(-30) + "T00:00:00.000Z",
                "endDate", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + "T23:59:59.000Z");
        return RetrofitUtils.get().create(TaskApi.class).needsubmit(hashMap);
    }

    public Observable needsubmitcount() {
        // Builds the same thirty-day window as needsubmit, but calls the count endpoint.
        HashMap hashMap = getMap("startDate", getOrtherDay(-30) + "T00:00:00.000Z",
                "endDate", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + "T23:59:59.000Z");
        return RetrofitUtils.get().create(TaskApi.class).needsubmitcount(hashMap);
    }

    public Observable getStores(int page) {
        // No keyword or inspector filter. Passing 0 for both coordinates makes them null in the
        // query map.
        return getStores(page, null, 0, 0, null);
    }

    public Observable getStores(int pn, String storeName, double longitude, double latitude, String inspectorIds) {
        // The page size is fixed at 50. A coordinate of exactly 0 is treated as absent and sent as
        // null. Any other value is formatted to six decimals, so 121.4737 becomes "121.473700".
        HashMap hashMap = getMap("pn", pn, "pz", 50, "keyword", storeName, "longitude",
                longitude == 0 ? null : String.format("%.6f", longitude), "latitude",
                latitude == 0 ? null : String.format("%.6f", latitude),
                "inspectorIds", inspectorIds);
        return RetrofitUtils.get().create(TaskApi.class).getStores(hashMap);
    }

    public Observable taskResult(String taskId) {
        return RetrofitUtils.get().create(TaskApi.class).taskResult(taskId);
    }

    public Observable inspectionsheetsQuery(String taskId) {
        return RetrofitUtils.get().create(TaskApi.class).inspectionsheetsQuery(taskId);
    }

    public Observable batchcreate(BatchCreateData data) {
        // A negative targetCompleteTimes, startTimeOfDay or endTimeOfDay is sent as null, so
        // negative values work as "unset". Assignees are sent as null whenever TaskUtils.isYgf()
        // returns true.
        HashMap hashMap = getMap(
                "startDate", data.getStartDate(),
                "finishDate", data.getFinishDate(),
                "targetCompleteTimes", data.getTargetCompleteTimes() < 0 ? null : data.getTargetCompleteTimes(),
                "targetStores", data.getTargetStores(),
                "inspectionSheet", data.getInspectionSheet(),
                "assignees", TaskUtils.isYgf() ? null : data.getAssignees(),
                "isPeriodicTask", data.isPeriodicTask(),
                "releaseDate", data.getReleaseDate(),
                "endDate", data.getEndDate(),
                "type", data.getType(),
                "taskType", data.getTaskType(),
                "startTimeOfDay", data.getStartTimeOfDay() < 0 ? null : data.getStartTimeOfDay(),
                "endTimeOfDay", data.getEndTimeOfDay() < 0 ? null : data.getEndTimeOfDay(),
                "cycleTime", data.getCycleTime(),
                "taskType", data.getTaskType()
        );
        // The Observable emits the list of integers returned by the server.
        return RetrofitUtils.get().create(TaskApi.class).batchcreate(hashMap);
    }

    public Observable taskStart(String taskId) {
        return RetrofitUtils.get().create(TaskApi.class).start(taskId);
    }


    public Observable completeTask(String taskId) {
        return RetrofitUtils.get().create(TaskApi.class).complete(taskId);
    }

    public Observable correctionComplete(String taskId) {
        return RetrofitUtils.get().create(TaskApi.class).correctionComplete(taskId);
    }

    public Observable submitTask(TaskBean bean, List<ContentParamEntity> list, SubmitParamEntity submitParamEntity) {
        // A null abandonReason or remark is sent as an empty string. The two signatures are passed
        // as they are, and content comes from ContentParamEntity.MapList.
        HashMap hashMap = getMap("content", ContentParamEntity.MapList(list),
                "abandonReason", submitParamEntity.getAbandonReason() != null ? submitParamEntity.getAbandonReason() : "",
                "remark", submitParamEntity.getRemark() != null ? submitParamEntity.getRemark() : "",
                "inspectorSign", submitParamEntity.getInspectorSign(),
                "contactSign", submitParamEntity.getContactSign());
        // The id is appended to "" to make the path string, so a numeric id of 42 becomes "42".
        return RetrofitUtils.get().create(TaskApi.class).submit(bean.getId() + "", hashMap);
    }

    public Observable correctionSubmit(TaskBean bean, List<ContentParamEntity> list) {
        // A correction sends only the content list, with no reason, remark or signatures.
        HashMap hashMap = getMap("content", ContentParamEntity.MapList(list));
        return RetrofitUtils.get().create(TaskApi.class).correctionSubmit(bean.getId() + "", hashMap);
    }

    /**
     * 上传文件
     */
    public Observable uploadFile(String filepath) {
        // The FORM type makes the body multipart/form-data.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filepath);
        // OkHttp reads the file when the request body is written, not here, so a missing file
        // shows up only after subscription.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and carries the file's own name as the filename.
        requestBody.addFormDataPart("file", file.getName(), fileBody);
        // The built body is split into its parts to match TaskApi.uploadFile, which takes a list
        // of parts.
        List<MultipartBody.Part> parts = requestBody.build().parts();
        return RetrofitUtils.get().create(TaskApi.class).uploadFile(parts);
    }

    public Observable getGroupsUsers(){
        return RetrofitUtils.get().create(TaskApi.class).getGroupsUsers();
    }

    public Observable getStoreIdUsers(String storeId){
        return RetrofitUtils.get().create(TaskApi.class).getStoreIdUsers(storeId);
    }

    public Observable getInspectionsheets(String  inspectorIds){
        // The ids go into the query string of the GET request.
        HashMap hashMap = getMap( "inspectorIds",inspectorIds);
        return RetrofitUtils.get().create(TaskApi.class).getInspectionsheets(hashMap);
    }

    public Observable modifyStoreAddress(ModifyStoreAddressBean bean){
        // The store id goes in the path, and these six fields go in the query string.
        HashMap hashMap = getMap( "inspectionAddress",bean.getInspectionAddress(),
                 "inspectionArea",bean.getInspectionArea(),
                "inspectionCity",bean.getInspectionCity(),
                "inspectionProvince",bean.getInspectionProvince(),
                "longitude",bean.getLongitude(),
                "latitude",bean.getLatitude()
        );
        return RetrofitUtils.get().create(TaskApi.class).modifyStoreAddress(bean.getStoreId(),hashMap);
    }

    /**
     * 重置
     */
    public Observable taskReset(String taskId) {
        // Sends a POST with no body to the task's reset path.
        return RetrofitUtils.get().create(TaskApi.class).taskReset(taskId);
    }

    /**
     * 删除
     */
    public Observable taskDelete(String taskId){
        // Sends an HTTP DELETE for the task with the given id.
        return RetrofitUtils.get().create(TaskApi.class).taskDelete(taskId);
    }


}
