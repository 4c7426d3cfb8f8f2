// Stand-in for the Hikvision cloud SDK (com.hikvision.cloud.sdk.CloudOpenSDK): init accepts a non-empty token and
// fails with a token error for an empty one; createPlayer makes a live player for one device channel.
package com.hikvision.cloud.sdk;

import android.app.Application;

import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;

public class CloudOpenSDK {
    private static final CloudOpenSDK INSTANCE = new CloudOpenSDK();
    private boolean mLogDebugMode;
    private String mAccessToken;

    public static CloudOpenSDK getInstance() {
        return INSTANCE;
    }

    public CloudOpenSDK setLogDebugMode(boolean logDebugMode) {
        mLogDebugMode = logDebugMode;
        return this;
    }

    public void init(Application application, String accessToken, OnCommonCallBack callBack) {
        if (accessToken == null || accessToken.trim().isEmpty()) {
            mAccessToken = null;
            callBack.onFailed(new IllegalArgumentException("access token is empty"));
            return;
        }
        mAccessToken = accessToken;
        callBack.onSuccess();
    }

    public CloudVideoPlayer createPlayer(String deviceSerial, int channelNo) {
        return new CloudVideoPlayer(deviceSerial, channelNo);
    }
}
