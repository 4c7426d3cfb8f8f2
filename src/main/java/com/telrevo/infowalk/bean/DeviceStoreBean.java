/*
 * Plain holder for a device's numeric id, serial number and list of MonitorChannelBean entries.
 * Accessors pass values straight through; channels stays null until set, and the list is kept as
 * given, not copied.
 */
package com.telrevo.infowalk.bean;

import java.util.List;

/**
 * A store's camera device and its channels.
 */
public class DeviceStoreBean {
    private int id;
    private String serialNo;
    private List<MonitorChannelBean> channels;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public List<MonitorChannelBean> getChannels() {
        return channels;
    }

    public void setChannels(List<MonitorChannelBean> channels) {
        this.channels = channels;
    }
}
