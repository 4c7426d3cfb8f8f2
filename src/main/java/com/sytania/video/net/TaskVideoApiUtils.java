/*
 * A singleton that builds request bodies for TaskVideoApi and returns its observables, along with
 * a few date-string helpers. Every call creates a fresh service through
 * RetrofitUtils.get().create. Bodies are either built by hand or passed to Util.getMap as
 * alternating key and value arguments.
 */
package com.sytania.video.net;

import com.blankj.utilcode.util.TimeUtils;
import com.sytania.basesdk.net.RetrofitUtils;
import com.sytania.basesdk.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class TaskVideoApiUtils {

    /**
     * Only the local date of yesterday reaches the output, because the format is yyyy-MM-dd.
     * Setting the time fields does not change the result, which is always that date followed by
     * the fixed text "T16:00:00.000Z".
     */
    public String getYesterDayPM() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);
        cal.set(Calendar.HOUR_OF_DAY, 16);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String day = TimeUtils.millis2String(cal.getTimeInMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        String time = day + "T16:00:00.000Z";
        return time;
    }

    /**
     * The offset is added in days, so -7 gives the date a week back and 0 gives today.
     */
    public String getOrtherDay(int before) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, before);
        String day = TimeUtils.millis2String(cal.getTimeInMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        return day;
    }

    public String getTime(String time) {
        time = time.replace("T", " ");
        // Replacing "T" makes the text fit TimeUtils' default yyyy-MM-dd HH:mm:ss pattern. Adding
        // 3600000 * 8 = 28,800,000 ms shifts the time forward eight hours, so "10:00:00" comes out
        // as "18:00:00".
        long zero = TimeUtils.string2Millis(time) + 3600000 * 8;
        time = TimeUtils.millis2String(zero, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
        return time;
    }

    /**
     * The JVM initialises the holder class on the first getInstance call, so the single instance
     * is created lazily and once.
     */
    private static class Holder {
        private static final TaskVideoApiUtils INSTANCE = new TaskVideoApiUtils();
    }

    public static TaskVideoApiUtils getInstance() {

        return Holder.INSTANCE;
    }

    private HashMap getMap(Object... object) {
        return Util.getMap(object);
    }


    /**
     * 获取海康token
     */
    public Observable getHaikangToken() {
        return RetrofitUtils.get().create(TaskVideoApi.class).getHaikangToken();
    }

    /**
     * 获取门店列表
     *
     */
    public Observable getStores(int pn,String key) {
        // The page size is fixed at 10, and pn is the page number the list supplies.
        HashMap hashMap = getMap("pn", pn, "pz",10,"key", key);
        return RetrofitUtils.get().create(TaskVideoApi.class).getStores(hashMap);
    }
    /**
     * 获取门店设备详情
     *
     */
    public Observable getDeviceDetail(String storeId) {
        return RetrofitUtils.get().create(TaskVideoApi.class).getDeviceDetail(storeId);
    }

    /**
     * 预创建设备
     *
     */
    public Observable precreateDevice(String storeId, String serialNo, String validateCode) {
        // The serial number and validate code travel in the body, and storeId travels in the path.
        HashMap hashMap = getMap("serialNo", serialNo, "validateCode",validateCode);
        return RetrofitUtils.get().create(TaskVideoApi.class).precreateDevice(storeId,hashMap);
    }

    /**
     * 获取通道标签
     *
     */
    public Observable getChannelLabels( ) {

        return RetrofitUtils.get().create(TaskVideoApi.class).getCameralabels();
    }

    /**
     * 通道绑定标签
     *
     */
    public Observable bindDeviceLabels(String storeId,int channelNo,int labelId,int deviceId) {
        // Builds a body that binds one channel per call: a one-element channels list holding
        // channelNo and labelId, plus deviceId at the top level.
        List<HashMap> channels = new ArrayList<>();
        HashMap hashMap = new HashMap();
        hashMap.put("channelNo",channelNo);
        hashMap.put("labelId",labelId);
        channels.add(hashMap);
        HashMap hashMap2 = getMap("channels", channels,"deviceId",deviceId);
        return RetrofitUtils.get().create(TaskVideoApi.class).bindDeviceLabels(storeId,hashMap2);
    }
}
