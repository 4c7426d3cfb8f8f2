// Stand-in for the EZVIZ SDK (com.videogo.openapi.bean.EZDeviceInfo): a device; the app only names the type.
package com.videogo.openapi.bean;

public class EZDeviceInfo {
    private String deviceSerial;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }
}
