/*
 * Holds a user's fields as plain values set and read through accessors. There is no validation and
 * no derived state: the ints start at 0 and the strings at null until their setters run.
 */
package com.telrevo.infowalk.bean;

/**
 * The logged-in user.
 */
public class UserBean {
    private int id;
    private String name;
    private String account;
    private String mobile;
    /**
     * A bare int code; no constants or checks here limit which values it takes.
     */
    private int type;
    private int enterpriseId;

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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
