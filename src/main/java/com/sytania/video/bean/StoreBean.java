/*
 * A plain mutable bean for one store: a numeric id, a name, a code and an address. Each has its
 * own getter and setter with no checks, so id stays 0 and the strings stay null until set.
 */
package com.sytania.video.bean;

/**
 * The store of a store manager, handed to TaskVideoSDK as JSON.
 */
public class StoreBean {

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
