/*
 * Data holder for the login response: identity fields, a token string, two role flags and the
 * store as an untyped Gson JsonObject. Values pass straight through the getters and setters, and
 * nothing here stores or checks them.
 */
package com.telrevo.infowalk.bean;

import com.google.gson.JsonObject;

/**
 * What a login returns: the user, the token and the role flags.
 */
public class LoginBean {
    private int id;
    /**
     * id and userId are separate ints; nothing in this class ties one to the other.
     */
    private int userId;
    private String name;
    private String account;
    private String mobile;
    private int type;
    private int enterpriseId;
    private String token;
    /**
     * The getters are named isIsStoreManager and isIsPrimary, so bean-style lookups see the
     * properties as isStoreManager and isPrimary, while Gson maps the field names directly.
     */
    private boolean isStoreManager;
    private boolean isPrimary;
    /**
     * Kept as raw JSON, so callers read store fields by key and must handle a missing or null
     * object.
     */
    private JsonObject store;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isIsStoreManager() {
        return isStoreManager;
    }

    public void setIsStoreManager(boolean isStoreManager) {
        this.isStoreManager = isStoreManager;
    }

    public boolean isIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public JsonObject getStore() {
        return store;
    }

    public void setStore(JsonObject store) {
        this.store = store;
    }
}
