// Stand-in for the Hikvision cloud SDK (com.hikvision.cloud.sdk.core.CloudOpenSDKListener): player listeners.
package com.hikvision.cloud.sdk.core;

public class CloudOpenSDKListener {

    public interface OnRealPlayListener {
        void onRealPlaySuccess();

        void onVideoSizeChanged(int width, int height);

        void onRealPlayFailed(int errorCode, String moduleCode, String description, String sulution);

        void onStopRealPlaySuccess();
    }
}
