/*
 * One points-record entry that Gson fills from JSON by the serialized names: a reason, its
 * creation time kept as the server's raw string, and the point amount, which stays 0 when the key
 * is missing.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 积分记录
 */
public class PointrecordsBean {

    @SerializedName("reason")
    private String reason;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("point")
    private int point;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
