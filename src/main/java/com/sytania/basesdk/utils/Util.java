/*
 * Shared helpers for network and UI code. It covers quick JSON-shape checks, version comparison,
 * request parameter maps that are logged before use, multipart bodies, a styled centered toast and
 * time-string conversion. getMap and apiMapToString work together: the map is rendered with array
 * values expanded, then written to the log and, in primary debug mode, to the debug window.
 */
package com.sytania.basesdk.utils;

import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sytania.basesdk.R;
import com.sytania.debugwindowlib.manager.DebugWindowManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 存放通用方法等
 */
public class Util {
    /**
     * Only the leading characters are checked, so "{abc" returns true. The JSON is not validated.
     */
    public static boolean isJson(String string){
        if (TextUtils.isEmpty(string)){
            return false;
        }
        // matches needs the whole string to match, so "." is allowed to cross line breaks and
        // leading whitespace before "{" is accepted.
        return string.matches("(?s)^\\s*\\{.*");
    }

    public static boolean isJsonArray(String string){
        if (TextUtils.isEmpty(string)){
            return false;
        }
        // Unlike isJson, no whitespace is allowed before "[".
        return string.matches("(?s)^\\[.*");
    }

    /**
     * Compares dot-separated versions part by part, numerically where both parts are numbers, so
     * "1.0.10" is newer than "1.0.7". A missing part counts as "0".
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // A non-numeric part falls back to string comparison. Example: "1.0-beta" against
            // "1.0" compares "0-beta" with "0", and the longer string is greater. "1.0" and
            // "1.0.0" compare as equal.
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(sa), Long.parseLong(sb));
            } catch (NumberFormatException e) {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Arguments are read as key, value pairs, so the count must be even. A pair whose value
     * ObjectUtils counts as empty is dropped. Example: getMap("page", 1, "name", "") gives
     * {page=1}.
     */
    public static HashMap getMap(Object... objects) {
        HashMap<Object, Object> resultHashMap = new HashMap<>();
        for (int i = 0; i < objects.length; i++) {
            if (i % 2 == 0) {
                if (ObjectUtils.isNotEmpty(objects[i + 1])) {
                    resultHashMap.put(objects[i], objects[i + 1]);
                }
            }
        }
        LogUtils.dTag("网络请求", "请求数据--->" + apiMapToString(resultHashMap));
        if (DebugWindowManager.getInstance().isDebugMode && DebugWindowManager.getInstance().isPrimary)
            DebugWindowManager.getInstance().addLog("请求数据--->" + apiMapToString(resultHashMap));
        return resultHashMap;
    }

    /**
     * http请求 log。
     * map不支持数组toString直接打印！
     */
    public static String apiMapToString(HashMap<Object, Object> map) {
        Iterator<Map.Entry<Object, Object>> i = map.entrySet().iterator();
        if (!i.hasNext()) return "{}";
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (; ; ) {
            Map.Entry<Object, Object> e = i.next();
            Object key = e.getKey();
            Object value = e.getValue();
            // The "(this Map)" guard keeps a map that contains itself from recursing forever, as
            // in AbstractMap.toString.
            sb.append(key == map ? "(this Map)" : key);
            sb.append(':');
            sb.append(value == map ? "(this Map)" : getArrayString(value));
            if (!i.hasNext()) return sb.append('}').toString();
            sb.append(',').append(' ');
        }
    }

    /**
     * Only String[] and int[] are expanded into their elements. Any other array prints as its
     * default type-and-hash form.
     */
    private static Object getArrayString(Object data) {
        if (data instanceof String[]) return ArrayUtils.toString(data);
        else if (data instanceof int[]) return ArrayUtils.toString(data);
        return data;
    }

    /**
     * 生成一个请求体（form-data）
     *
     * @param objects key value 组合
     */
    public HashMap generateRequestBody(String... objects) {
        // Takes key, value pairs like getMap, but keeps every value, wrapping each one as a
        // multipart/form-data RequestBody. This is an instance method, unlike the other helpers.
        HashMap<Object, Object> resultHashMap = new HashMap<>();
        for (int i = 0; i < objects.length; i++) {
            if (i % 2 == 0) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), objects[i + 1]);
                resultHashMap.put(objects[i], requestBody);
            }
        }
        return resultHashMap;
    }
    
    /**
     * 居中显示Toast
     */
    public static void showCenterToast(String text) {
        ToastUtils.make().setMode("dark").setTopIcon(R.mipmap.bg_toast_icon)
                .setBgResource(R.mipmap.bg_toast).setTextSize(15)
                .setGravity(Gravity.CENTER, 0, 0).show(text);
    }

    public static String getTime(String time) {
        // The 'T' is replaced with a space, so a 'T'-separated date and time parses with
        // TimeUtils' default pattern. Eight hours (28,800,000 ms) is then added, so 10:30 in the
        // input is formatted as 18:30.
        return TimeUtils.millis2String(TimeUtils.string2Millis(time.replace("T", " ")) + (8 * 60 * 60 * 1000), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"));
    }

    public static long getTimeMillis(String time) {
        // Parses the same way as getTime and adds the same eight hours, but returns epoch
        // milliseconds instead of a formatted string.
        return TimeUtils.string2Millis(time.replace("T", " ")) + (8 * 60 * 60 * 1000);
    }
}
