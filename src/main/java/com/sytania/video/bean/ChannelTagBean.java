package com.sytania.video.bean;

/**
 * A camera label that a channel can be bound to; status is "ENABLED" when it may be chosen.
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
