package com.sytania.task.bean;

import java.io.Serializable;

/**
 * 当前门店（门店管理者）
 */
public class StoreBean implements Serializable {
    private int id;
    private String storeName;
    private String code;
    private String address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
