/*
 * Holds one video device of a store: its id, serial number, channel count and list of channel
 * entries.
 */
package com.sytania.video.bean;

import java.util.List;

/**
 * The video device of a store with its channels.
 */
public class DeviceStoreBean {

    private int id;
    private String serialNo;
    /**
     * channelCount is stored separately from channels, and nothing here keeps it equal to the size
     * of the list.
     */
    private int channelCount;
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

    public int getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public List<MonitorChannelBean> getChannels() {
        return channels;
    }

    public void setChannels(List<MonitorChannelBean> channels) {
        this.channels = channels;
    }
}
