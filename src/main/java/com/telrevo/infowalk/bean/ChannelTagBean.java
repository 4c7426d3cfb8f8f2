/*
 * Plain holder of a label's numeric id, display name and status string, set and read through
 * pass-through accessors; unset fields keep Java's defaults of 0 and null.
 */
package com.telrevo.infowalk.bean;

/**
 * A camera channel label.
 */
public class ChannelTagBean {
    private int id;
    private String name;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
