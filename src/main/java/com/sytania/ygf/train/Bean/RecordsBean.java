/*
 * Holds one points entry as a plain bean: the amount, the reason text and the creation time.
 * createdAt stays a string, so any date parsing falls to the caller.
 */
package com.sytania.ygf.train.Bean;

/**
 * A points record of /users/pointrecords; createdAt is an ISO date.
 */
public class RecordsBean {
    private int point;
    private String reason;
    private String createdAt;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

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
}
