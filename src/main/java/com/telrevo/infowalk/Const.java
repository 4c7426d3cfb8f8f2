/*
 * Global settings read across the app: two host URLs chosen once at class load, mutable static
 * flags and tokens, and a fixed table mapping server error codes to messages. header() builds a
 * fresh request header map on each call from the cached user and the device id. The error table is
 * filled in a static block before any caller can reach errorCode().
 */
package com.telrevo.infowalk;

import android.provider.Settings;

import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App configuration: server hosts, debug/version switches, Hikvision token and auth page, request
 * headers and error texts. The Java system property infowalk.server (base URL of the local
 * stand-in server) replaces both hosts when it is set.
 */
public class Const {

    private static final String SERVER = System.getProperty("infowalk.server");

    /**
     * When the infowalk.server system property holds a non-empty value, both BASE_URL and
     * BASE_URL_DEBUG take it; an empty value counts as unset.
     */
    public static String BASE_URL = SERVER != null && !SERVER.isEmpty() ? SERVER : "https://www.portal.example";

    public static String BASE_URL_DEBUG = SERVER != null && !SERVER.isEmpty() ? SERVER : "http://stage.portal.example";

    public static int verType = 1; // 0:debug 1 release

    public static boolean isDebug = false;

    public static boolean isInitX5 = false;

    public static boolean isShowUpdated = false;

    public static String Haikangtoken = "";

    public static String HaikangAuthUrl = "";

    private static Map<Integer, String> errorCode = new ConcurrentHashMap<>();

    static {
        errorCode.put(100000, "该手机号尚未注册，请联系代理商");
        errorCode.put(100001, "旧密码错误，请重新输入");
        errorCode.put(100002, "角色不存在");
        errorCode.put(100003, "用户被停用");
        errorCode.put(100004, "验证码错误");
        errorCode.put(100005, "验证码已失效，请重新获取");
        errorCode.put(100006, "账号或密码错误，请重新输入");
        errorCode.put(100008, "该课程已经下架或不存在");
        errorCode.put(100010, "巡查任务不能被初始化");
        errorCode.put(100012, "巡查信息表不存在");
        errorCode.put(100013, "巡查任务不存在");
        errorCode.put(100014, "巡查结果不存在");
        errorCode.put(401000, "未经授权的请求");
        errorCode.put(401001, "登录已过期");
        errorCode.put(401, "登录已过期");
        errorCode.put(403000, "未经身份验证的请求");
        errorCode.put(403, "未经身份验证的请求");
        errorCode.put(406000, "参数类型错误");
        errorCode.put(406, "参数有误");
        errorCode.put(406001, "请求参数缺失");
        errorCode.put(406002, "未满足的参数条件");
        errorCode.put(500000, "不一致的数据");
        errorCode.put(530000, "OSS上传失败");
        errorCode.put(999999, "严重错误");
    }

    public static Map<String, String> header() {
        Map<String, String> header = new HashMap<>();
        // The header name carries the user id, so user 12 gives "auth-12", with the cached token
        // as the value.
        header.put("auth-" + CacheInfoManager.getInstance().getUserId(), CacheInfoManager.getInstance().getUserToken());
        header.put("source", "INSEPCTION");
        header.put("Content-Type", "application/json");
        // requireNonNull throws when the device id is null; the catch then leaves deviceId out and
        // the other three headers are still returned.
        try {  // DeviceId
            String str = Settings.System.getString(IFApplication.getInstance().getContentResolver(), Settings.System.ANDROID_ID);
            header.put("deviceId", Objects.requireNonNull(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }

    public static Map<Integer, String> errorCode() {
        return errorCode;
    }
}
