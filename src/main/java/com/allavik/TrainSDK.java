/*
 * Keeps the training SDK's settings in one lazily created shared instance and hands them to the
 * video player library and to BaseSDK. The set methods only store a value and return the instance
 * so calls can be chained. Builder reads whatever has been stored at that moment and pushes it
 * into BaseSDK, so the set calls must come before it. After Builder, the update methods that
 * forward to BaseSDK are the way to change a value there. Several getters turn null into an empty
 * string.
 */
package com.allavik;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.interfaces.OnRouterListener;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.config.PlayerLibrary;
import com.kk.taurus.playerbase.record.PlayRecordManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 适用于训练的SDK
 */
public class TrainSDK {
    private String mBaseUrl;
    private String mToken;
    private String mUserId;
    private String mSource;
    private String mUserName;
    private String mDeviceId;
    private String mUserNickName;
    private String mTrainFlavor;
    private String mVersionName;
    /**
     * Maps numeric error codes to messages; it is handed to BaseSDK unchanged when Builder runs.
     */
    private Map<Integer, String> errorCode;
    /**
     * Holds domain URLs by name. Builder fills it with a default "train" entry only if it is
     * empty, and updateDomain replaces it with BaseSDK's map.
     */
    private HashMap<String, String> domainHashMap;
    private OnRouterListener onRouterListener;

    private Context mContext;
    private boolean isInitX5;
    private boolean isDebug;
    private boolean mIgnoreMobile;
    private boolean logSwitch;
    private int mStatusBarHeight;

    private static TrainSDK mTrainSDK;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static TrainSDK getInstance() {
        if (mTrainSDK == null) {
            mTrainSDK = new TrainSDK();
        }
        return mTrainSDK;
    }

    /**
     * Throws when context is null. Every value is read here, so a set call made after this point
     * does not reach BaseSDK.
     */
    public void Builder(Context context) throws NullPointerException {
        if (context == null) {
            throw new NullPointerException("BaseSDK init Error ---> Context is null");
        }
        mContext = context;
        // 配置框架,使用默认的网络事件生产者。
        PlayerConfig.setUseDefaultNetworkEventProducer(true);

        // 配置播放器,初始化数据。
        PlayerLibrary.init(context);
        // 配置框架,是否开启播放记录功能。
        PlayerConfig.playRecord(false);
        // 配置框架,设置播放记录最大保存数量。
        PlayRecordManager.setRecordConfig(new PlayRecordManager.RecordConfig.Builder().setMaxRecordCount(100).build());

        // This is reset to true on every Builder call and overrides an earlier setIgnoreMobile, so
        // setIgnoreMobile has to run after Builder to take effect.
        mIgnoreMobile = true;

        // ObjectUtils.isEmpty is true for a null or empty map, so a map the caller filled is kept.
        // isDebug must already be set here for the staging URL to be chosen.
        if (ObjectUtils.isEmpty(domainHashMap)) {
            domainHashMap = new HashMap<>();
            domainHashMap.put("train", isDebug ? "https://api-stg.training.example" : "https://api.training.example");
        }

        // BaseSDK receives the context last, in its own Builder call, after all the values have
        // been passed to it.
        BaseSDK.getInstance()
                .setBaseUrl(mBaseUrl)
                .setUserId(mUserId)
                .setUserName(mUserName)
                .setToken(mToken)
                .setSource(mSource)
                .setVersionName(mVersionName)
                .setDeviceId(mDeviceId)
                .setDebug(isDebug)
                .setErrorCode(errorCode)
                .setLogSwitch(logSwitch)
                .setOnRouterListener(onRouterListener)
                .setDomainHashMap(domainHashMap)
                .Builder(mContext);

        // The values are read through the getters, so a null user id, or an id of "-1", is logged
        // as an empty string and is also stored that way.
        LogUtils.dTag("初始化", "BASE_URL--->" + getBaseUrl() + "\n" + "UserId--->" + getUserId() + "\n" + "UserName--->" + getUserName() + "\n" + "UserNickName--->" + getUserNickName() + "\n" + "appNames--->" + getSource() + "\n" + "ANDROID_ID--->" + getDeviceId() + "\n" + "isInitX5--->" + isInitX5());
    }

    public String getUserName() {
        return mUserName;
    }

    public TrainSDK setUserName(String userName) {
        mUserName = userName;
        return mTrainSDK;
    }

    public TrainSDK setStatusBarHeight(int statusBarHeight) {
        mStatusBarHeight = statusBarHeight;
        return mTrainSDK;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public TrainSDK setVersionName(String versionName) {
        mVersionName = versionName;
        return mTrainSDK;
    }

    public TrainSDK setToken(String token) {
        mToken = token;
        return mTrainSDK;
    }

    public TrainSDK setSource(String source) {
        mSource = source;
        return mTrainSDK;
    }

    public TrainSDK setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        return mTrainSDK;
    }

    public TrainSDK setInitX5(boolean isInitX5) {
        this.isInitX5 = isInitX5;
        return mTrainSDK;
    }

    /**
     * Unlike setToken, this also forwards the token to BaseSDK, so it works after Builder.
     */
    public TrainSDK updateToken(String token) {
        mToken = token;
        BaseSDK.getInstance().updateToken(mToken);
        return mTrainSDK;
    }

    public TrainSDK updateUserName(String userName) {
        mUserName = userName;
        BaseSDK.getInstance().updateUserName(userName);
        return mTrainSDK;
    }

    /**
     * Only stores the value locally, because BaseSDK has no nickname field in the calls made here.
     */
    public TrainSDK updateUserNickName(String userName) {
        mUserNickName = userName;
        return mTrainSDK;
    }

    public TrainSDK updateInitX5(boolean isInitX5) {
        this.isInitX5 = isInitX5;
        return mTrainSDK;
    }

    public TrainSDK updateDebug(boolean debug) {
        isDebug = debug;
        BaseSDK.getInstance().updateDebug(isDebug);
        return mTrainSDK;
    }

    public TrainSDK updateBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        BaseSDK.getInstance().updateBaseUrl(mBaseUrl);
        return mTrainSDK;
    }

    public TrainSDK setUserId(String userId) {
        mUserId = userId;
        return mTrainSDK;
    }

    /**
     * The value is passed on through BaseSDK's updetaUserId.
     */
    public TrainSDK updataUserId(String userId) {
        mUserId = userId;
        BaseSDK.getInstance().updetaUserId(mUserId);
        return mTrainSDK;
    }


    public TrainSDK setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return mTrainSDK;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * A null token becomes "" and is written back, so later reads of the field also see "".
     */
    public String getToken() {
        if (mToken == null) {
            mToken = "";
        }
        return mToken;
    }

    public String getSource() {
        if (mSource == null) {
            mSource = "";
        }
        return mSource;
    }

    public String getDeviceId() {
        if (mDeviceId == null) {
            mDeviceId = "";
        }
        return mDeviceId;
    }

    /**
     * "-1" is treated as "no user": it is replaced by "" and stays that way.
     */
    public String getUserId() {
        if (mUserId == null || ObjectUtils.equals("-1", mUserId)) {
            mUserId = "";
        }
        return mUserId;
    }

    /**
     * Returns "" for null without storing it, unlike the other getters.
     */
    public String getBaseUrl() {
        return mBaseUrl == null ? "" : mBaseUrl;
    }

    /**
     * A value of zero or less counts as unset. The height is then measured once with BarUtils and
     * cached, and a positive value from setStatusBarHeight is kept.
     */
    public int getStatusBarHeight() {
        if (mStatusBarHeight <= 0) {
            mStatusBarHeight = BarUtils.getStatusBarHeight();
        }
        return mStatusBarHeight;
    }

    public boolean isInitX5() {
        return isInitX5;
    }

    /**
     * The source checks compare exact, case-sensitive strings, and a null source gives false. Note
     * that "infowalk" is lowercase while the others are uppercase.
     */
    public boolean isClient() {
        return ObjectUtils.equals("CLIENT", mSource);
    }

    public boolean isInsepction() {
        return ObjectUtils.equals("INSEPCTION", mSource);
    }

    public boolean isTrain() {
        return ObjectUtils.equals("TRAIN", mSource);
    }

    public boolean isInfowalk() {
        return ObjectUtils.equals("infowalk", mSource);
    }

    public TrainSDK setIgnoreMobile(boolean ignoreMobile) {
        mIgnoreMobile = ignoreMobile;
        return mTrainSDK;
    }

    public boolean isIgnoreMobile() {
        return mIgnoreMobile;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public TrainSDK setDebug(boolean debug) {
        this.isDebug = debug;
        return mTrainSDK;
    }

    public String getUserNickName() {
        return mUserNickName;
    }

    public TrainSDK setUserNickName(String userNickName) {
        this.mUserNickName = userNickName;
        return mTrainSDK;
    }

    public OnRouterListener getOnRouterListener() {
        return onRouterListener;
    }

    /**
     * Unlike most setters, this registers the listener on BaseSDK at once, so it takes effect
     * before or after Builder.
     */
    public TrainSDK setOnRouterListener(OnRouterListener onRouterListener) {
        this.onRouterListener = onRouterListener;
        BaseSDK.getInstance().setOnRouterListener(onRouterListener);
        return mTrainSDK;
    }


    /**
     * 设置router地址
     *
     * @param routerPath
     */
    public void setRouterPath(String routerPath) {
        // Does nothing if no listener has been set.
        if (onRouterListener != null) {
            onRouterListener.onRouterPath(routerPath);
        }
    }

    /**
     * 设置router地址
     *
     * @param routerPath
     */
    public void setRouterPath(String routerPath, Object... obj) {
        // obj is read as alternating key and value, and it must have an even length, or obj[i + 1]
        // goes out of range at the last key. Pairs with an empty value are dropped. For example,
        // ("a", 1, "b", "") gives "path?a=1". If every value is empty, the result is "path?".
        if (onRouterListener != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < obj.length; i++) {
                if (i % 2 == 0) {
                    if (ObjectUtils.isNotEmpty(obj[i + 1])) {
                        if (stringBuffer.length() > 0) {
                            stringBuffer.append("&");
                        }
                        stringBuffer.append(obj[i] + "=" + obj[i + 1]);
                    }
                }
            }
            onRouterListener.onRouterPath(routerPath + "?" + stringBuffer.toString());
        }
    }

    /**
     * 自定义错误码
     *
     * @return
     */
    public Map<Integer, String> getErrorCode() {
        return errorCode;
    }

    public TrainSDK setErrorCode(Map<Integer, String> errorCode) {
        this.errorCode = errorCode;
        return mTrainSDK;
    }

    public boolean isLogSwitch() {
        return logSwitch;
    }

    public TrainSDK setLogSwitch(boolean logSwitch) {
        this.logSwitch = logSwitch;
        return mTrainSDK;
    }

    public HashMap<String, String> getDomainHashMap() {
        return domainHashMap;
    }

    public TrainSDK setDomainHashMap(HashMap<String, String> domainHashMap) {
        this.domainHashMap = domainHashMap;
        return mTrainSDK;
    }

    /**
     * 更新domain
     *
     * @param key
     * @param value
     * @return
     */
    public TrainSDK updateDomain(String key, String value) {
        // BaseSDK applies the change, and its whole map then replaces the local one, so the two
        // stay aligned.
        domainHashMap = BaseSDK.getInstance().updateDomain(key, value).getDomainHashMap();
        return mTrainSDK;
    }

    /**
     * 项目配置名称
     *
     * @param trainFlavor
     * @return
     */
    public TrainSDK setFlavor(String trainFlavor) {
        this.mTrainFlavor = trainFlavor;
        return mTrainSDK;
    }

    public String getTrainFlavor() {
        return mTrainFlavor;
    }

    /**
     * 是否为ygf项目
     *
     * @return
     */
    public boolean isYgfTrain() {
        // Reads the flavor through the singleton and compares it with "ygf" exactly. A null flavor
        // gives false.
        return ObjectUtils.equals("ygf", TrainSDK.getInstance().getTrainFlavor());
    }

    /**
     * 是否为infowalk项目
     *
     * @return
     */
    public boolean isInfoWalkTrain() {
        return ObjectUtils.equals("infowalk", TrainSDK.getInstance().getTrainFlavor());
    }

}
