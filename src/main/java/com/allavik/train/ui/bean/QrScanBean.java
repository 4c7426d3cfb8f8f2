/*
 * Gson-filled result of a QR sign-in holding the event's id and title; a missing id reads as 0 and
 * a missing title as null.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 扫码签到结果: the event signed in to
 */
public class QrScanBean {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
