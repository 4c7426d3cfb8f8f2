/*
 * Holds one monitored channel's data: an id, a channel number, a label id and name, and two status
 * strings. Each is read and written through a getter and setter pair that applies no checks or
 * conversion.
 */
package com.sytania.video.bean;

public class MonitorChannelBean{

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    private String ipcStatus;
    private int id;

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    private int channelNo;
    private String labelName;
    private String status;
    /**
     * Unlike the other fields this one is public, so callers can write it directly as well as
     * through setLabelId. Both routes change the same value.
     */
    public int labelId;

    public String getIpcStatus() {
        return ipcStatus;
    }

    public void setIpcStatus(String ipcStatus) {
        this.ipcStatus = ipcStatus;
    }

    public void setId(int id) {
        this.id = id;
    }



    public int getId() {
        return id;
    }



    public int getChannelNo() {
        return channelNo;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
