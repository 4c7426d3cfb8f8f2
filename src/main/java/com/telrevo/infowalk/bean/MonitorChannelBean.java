/*
 * Holds one monitor channel's display data: its id, channel number, label name and text, and IPC
 * status strings, read and written through getters and setters.
 */
package com.telrevo.infowalk.bean;

public class MonitorChannelBean {

    private int id;
    private int channelNo;
    private String labelName;
    private String status;

    /**
     * Public with no accessor, so callers read and write labelId directly, unlike every other
     * field here.
     */
    public int labelId;

    private String ipcStatus;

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

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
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
