// Stand-in for the EZVIZ SDK (com.videogo.openapi.bean.EZVideoQualityInfo): one stream quality of a device.
package com.videogo.openapi.bean;

public class EZVideoQualityInfo {
    private int videoLevel;

    public int getVideoLevel() {
        return videoLevel;
    }

    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }
}
