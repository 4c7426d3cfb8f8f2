/*
 * Holds the training module's shared settings: server addresses, sort and status strings, a table
 * from server error codes to user messages, and the header builder that TrainAppApi passes with
 * its requests. header() relies on trainConstDefault(), which reads the host app's Const.BASE_URL
 * by reflection. It also needs mainContentResolver to be assigned beforehand so a device id can be
 * added.
 */
package com.sytania.ygf.train;

import android.content.ContentResolver;
import android.provider.Settings;

import com.jalmeTec.code.mvvmTrain.manager.CacheInfoManager;
import com.jalmeTec.code.mvvmTrain.utils.ContextUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class TrainConst {

    /**
     * Stays null until it is assigned elsewhere. header() reads ANDROID_ID through it, and any
     * exception there only drops the deviceId entry.
     */
    public static ContentResolver mainContentResolver = null ;

    /**
     * TrainAppApi writes its debug log lines only while this is 0.
     */
    public static int verType = 0; // 0:debug 1 release

    public static boolean isInitX5 =false;
    public static final String BASE_URL_TRAIN = "http://api.service.example";

    public static final String BASE_URL_TRAIN_DEBUG =
            "http://api-stg.service.example";//预发环境；

    public static final boolean HTTP_LOG = true;

    //培训 章节顺序 排序
    public static final String orderBy= "id";//順序
    public static final String orderDir= "ASC";
    public static final String orderDirDESC= "DESC";
    public static final String orderByClicks= "clicks";//順序
    public static final String orderByUpdatedAt= "updatedAt";//順序
    public static final String orderByCreatedAt= "createdAt";//順序

    public static final String chapterTypePic = "PICTURE";

    public static final String lessonStatus= "ON_LINE";//上线
    public static final String lessonOFFStatus= "OFF_LINE";//下线

    private static Map<Integer, String> errorCode = new ConcurrentHashMap<>();

    static {
        // These locals only name map keys; code_auth + 1 is 401001, the expired-login entry.
        int code_free = 100000;
        int code_auth = 401000;
        int code_format = 500000;
        int code_upload = 530000;
        int code_system = 999999;
        errorCode.put(code_free, "该手机号尚未注册，请联系代理商");
        errorCode.put(100001, "旧密码错误，请重新输入");
        errorCode.put(100002, "角色不存在");
        errorCode.put(100003, "用户被停用");
        errorCode.put(100004, "验证码错误");
        errorCode.put(100005, "验证码已失效，请重新获取");
        errorCode.put(100006, "账号或密码错误，请重新输入");
        errorCode.put(100008, "该课程已经下架或不存在");
        errorCode.put(100098, "正在答题的课程已经下架");

        errorCode.put(100010, "巡查任务不能被初始化");
        errorCode.put(100012, "巡查信息表不存在");
        errorCode.put(100013, "巡查任务不存在");
        errorCode.put(100014, "巡查结果不存在");

        errorCode.put(code_auth, "未经授权的请求");
        errorCode.put(code_auth + 1, "登录已过期");

        // The bare statuses 401, 403 and 406 are keys as well, so a lookup with a plain HTTP
        // status also finds a message.
        errorCode.put(401, "登录已过期");

        errorCode.put(403000, "未经身份验证的请求");

        errorCode.put(403, "未经身份验证的请求");
        errorCode.put(406000, "参数类型错误");
        errorCode.put(406, "参数有误");
        errorCode.put(406001, "请求参数缺失");
        errorCode.put(406002, "未满足的参数条件");

        errorCode.put(code_format, "不一致的数据");

        errorCode.put(code_upload, "OSS上传失败");
        errorCode.put(code_system, "严重错误");
    }

    public static String trainConstDefault() {
        String clientType = "CLIENT";
        try {
            Class<?> aClass = Class.forName(ContextUtils.getContext().getPackageName() + ".Const");


            Field baseUrl = aClass.getDeclaredField("BASE_URL");
            // Order matters: a URL holding both client and inspection yields CLIENT, and one
            // matching none of the three words yields TRAIN.
            if (baseUrl.get(aClass).toString().indexOf("client") > 0 ) {
                clientType = "CLIENT";
            } else if (baseUrl.get(aClass).toString().indexOf("inspection") > 0) {
                // Both inspection and infowalk map to this exact spelling, which header() compares
                // against.
                clientType = "INSEPCTION";
            } else if (baseUrl.get(aClass).toString().indexOf("infowalk")>0){
                    clientType = "INSEPCTION";
            }         else {
                clientType = "TRAIN";
            }
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException) {
                e = new ClassNotFoundException("Const.class Must be under the package name");
            } else if (e instanceof NoSuchFieldException) {
                e = new NoSuchFieldException("The default address name must be BASE_URL and httpLog must be HTTP_LOG");
            } else if (e instanceof IllegalAccessException) {
                e = new IllegalAccessException("The default address type must be String.class");
            }
            e.printStackTrace();
        }

        return clientType;
    }

    public static int IMGAGE_COMPRESS_QUANTITY = 80;

    /**
     * Builds a fresh map on each call. The token goes under a key that embeds the user id, for
     * example auth-42 for user 42. A source entry is added only for CLIENT or INSEPCTION, so TRAIN
     * sends none. trainConstDefault() may run twice here, repeating the reflection.
     */
    public static Map<String, String> header() {
        Map<String, String> header = new HashMap<>();

        header.put("auth-"+ CacheInfoManager.getInstance().getUserId(), CacheInfoManager.getInstance().getUserToken());

        if (trainConstDefault().equals("CLIENT")) {
            header.put("source", "CLIENT");
        } else if (trainConstDefault().equals("INSEPCTION")) {
            header.put("source", "INSEPCTION");
        }

        header.put("Content-Type", "application/json");

        try {  // DeviceId
            String str = Settings.System.getString(TrainConst.mainContentResolver, Settings.System.ANDROID_ID);
            // requireNonNull makes a null id throw into the catch, so the header is left out
            // rather than holding null.
            header.put("deviceId", Objects.requireNonNull(str));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return header;
    }

    /**
     * Returns the shared map itself, so entries a caller adds or removes are seen by every later
     * lookup.
     */
    public static Map<Integer, String> errorCode() {
        return errorCode;
    }
}
