/*
 * Holds app-wide settings for the SDK in one lazily created shared instance: user identity, token,
 * source, device id, base URL and named domains, log and debug flags, error-code map, title-bar
 * settings and a router callback. Setters return that shared instance so calls can be chained. A
 * few setters also push values into the logging library or RetrofitUrlManager. The network layer
 * reads the identity getters on every request to build headers, and uses setRouterPath to ask the
 * app to navigate, for example to "login_required".
 */
package com.sytania.basesdk;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytania.basesdk.interfaces.OnRouterListener;
import com.sytania.basesdk.net.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class BaseSDK {
    private static BaseSDK mBaseSDK;
    private Context mContext;

    private String mBaseUrl;
    private String mUserId;
    private String mToken;
    private String mVersionName;
    private String mSource;
    private boolean isDebug;
    private String mDeviceId;

    private boolean logSwitch;//打印log
    private Map<Integer, String> errorCode;
    private OnRouterListener onRouterListener;
    private HashMap<String, String> domainHashMap;//域名

    private int mStatusBarHeight;

    private String mUserName;

    private TitleBarBean mTitleBarBean;


    /**
     * Creates the instance on first call; setters return this same field, so chained calls always
     * act on the shared object.
     */
    public static BaseSDK getInstance() {
        if (mBaseSDK == null) {
            mBaseSDK = new BaseSDK();
        }
        return mBaseSDK;
    }

    /**
     * The log switch is applied before the context is stored, so setDebug and
     * setLogSwitch(boolean) must be called before this to take effect; those setters only store
     * the flag.
     */
    public void Builder(Context context) throws NullPointerException {
        setLogSwitch();
        mContext = context;
    }

    /**
     * Debug mode forces logging on; otherwise the stored logSwitch decides, e.g. isDebug false
     * with logSwitch false turns logging off.
     */
    private void setLogSwitch() {
        if (isDebug) {
            LogUtils.getConfig().setLogSwitch(true);
        } else {
            LogUtils.getConfig().setLogSwitch(logSwitch);
        }
    }

    public String getUserName() {
        return mUserName;
    }

    public BaseSDK setUserName(String userName) {
        mUserName = userName;
        return mBaseSDK;
    }

    public BaseSDK setStatusBarHeight(int mStatusBarHeight) {
        this.mStatusBarHeight = mStatusBarHeight;
        return mBaseSDK;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public BaseSDK setVersionName(String versionName) {
        mVersionName = versionName;
        return mBaseSDK;
    }

    public BaseSDK setToken(String token) {
        mToken = token;
        return mBaseSDK;
    }

    public BaseSDK setSource(String source) {
        mSource = source;
        return mBaseSDK;
    }

    public BaseSDK setDeviceId(String deviceId) {
        mDeviceId = deviceId;
        return mBaseSDK;
    }

    /**
     * Same effect as setToken; both only replace the stored value, which the request header
     * interceptor reads on each call.
     */
    public BaseSDK updateToken(String token) {
        mToken = token;
        return mBaseSDK;
    }

    public BaseSDK updateUserName(String userName) {
        mUserName = userName;
        return mBaseSDK;
    }


    /**
     * Unlike setDebug, this reapplies the log switch at once, so logging follows the new flag
     * without calling Builder again.
     */
    public BaseSDK updateDebug(boolean debug) {
        isDebug = debug;
        setLogSwitch();
        return mBaseSDK;
    }

    public BaseSDK setUserId(String userId) {
        mUserId = userId;
        return mBaseSDK;
    }

    public BaseSDK updetaUserId(String userId) {
        mUserId = userId;
        return mBaseSDK;
    }


    /**
     * Unlike setBaseUrl, also overwrites RetrofitUtils.BASE_URL and the RetrofitUrlManager global
     * domain, so an already built client sends later requests to the new host.
     */
    public BaseSDK updateBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        RetrofitUtils.BASE_URL = mBaseUrl;
        RetrofitUrlManager.getInstance().setGlobalDomain(baseUrl);
        return mBaseSDK;
    }

    /**
     * Only stores the value; RetrofitUtils reads it through getBaseUrl when it first initializes
     * its static BASE_URL.
     */
    public BaseSDK setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return mBaseSDK;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Null is replaced by "" and kept, so header building never receives null; getSource and
     * getDeviceId follow the same pattern.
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

    public String getUserId() {
        // The value "-1" is treated like no user and becomes "", so the auth header is then named
        // just "auth-".
        if (mUserId == null || ObjectUtils.equals("-1", mUserId)) {
            mUserId = "";
        }
        return mUserId;
    }

    public String getBaseUrl() {
        return mBaseUrl == null ? "" : mBaseUrl;
    }

    public int getStatusBarHeight() {
        // Zero or negative means unset; the height is then read from BarUtils and cached for later
        // calls.
        if (mStatusBarHeight <= 0) {
            mStatusBarHeight = BarUtils.getStatusBarHeight();
        }
        return mStatusBarHeight;
    }

    public boolean isClient() {

        // These checks compare the raw stored source, not getSource, so a null source matches none
        // of them.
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

    public boolean isDebug() {
        return isDebug;
    }

    public BaseSDK setDebug(boolean debug) {
        isDebug = debug;
        return mBaseSDK;
    }

    public Map<Integer, String> getErrorCode() {
        return errorCode;
    }

    public BaseSDK setErrorCode(Map<Integer, String> errorCode) {
        this.errorCode = errorCode;
        return mBaseSDK;
    }

    public OnRouterListener getOnRouterListener() {
        return onRouterListener;
    }

    public BaseSDK setOnRouterListener(OnRouterListener onRouterListener) {
        this.onRouterListener = onRouterListener;

        return mBaseSDK;
    }

    /**
     * Without a registered listener the path is dropped silently.
     */
    public void setRouterPath(String path) {
        if (onRouterListener != null) {
            onRouterListener.onRouterPath(path);
        }
    }


    public boolean isLogSwitch() {
        return logSwitch;
    }

    public BaseSDK setLogSwitch(boolean logSwitch) {
        this.logSwitch = logSwitch;
        return mBaseSDK;
    }

    public HashMap<String, String> getDomainHashMap() {
        return domainHashMap;
    }

    /**
     * Each entry is also registered with RetrofitUrlManager under its key; a null or empty map
     * replaces the stored one but registers nothing.
     */
    public BaseSDK setDomainHashMap(HashMap<String, String> domainHashMap) {
        this.domainHashMap = domainHashMap;
        if (ObjectUtils.isNotEmpty(domainHashMap)) {
            Set<Map.Entry<String, String>> entrySet = domainHashMap.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                RetrofitUrlManager.getInstance().putDomain(entry.getKey(), entry.getValue());
            }
        }

        return mBaseSDK;
    }

    /**
     * Creates the map on first use, so a single domain can be added without setDomainHashMap; a
     * repeated name overwrites its URL in both the map and RetrofitUrlManager.
     */
    public BaseSDK updateDomain(String domain, String url) {
        if (domainHashMap == null) {
            domainHashMap = new HashMap<>();
        }
        domainHashMap.put(domain, url);
        RetrofitUrlManager.getInstance().putDomain(domain, url);
        return mBaseSDK;
    }

    public TitleBarBean getTitleBarBean() {
        return mTitleBarBean;
    }

    public BaseSDK setTitleBarBean(TitleBarBean titleBarBean) {
        mTitleBarBean = titleBarBean;
        return mBaseSDK;
    }
}
