/*
 * Holds one offline event as Gson reads it from JSON: title, banner, description, address, status,
 * schedule times, seat counts, the current user's flags, a district and the user's registration.
 * Times stay as the Strings the server sends, so any parsing or formatting happens in the code
 * that reads them. Nested DistrictBean and RegisterInfoBean are filled from the district and
 * registerInfo objects, and either is null when its key is absent. Unlike the course beans, this
 * class is not Serializable.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 线下培训活动 (events/search, events/mine, event/{id})
 */
public class EventSearchBean {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("banner")
    private String banner;
    @SerializedName("content")
    private String content;
    @SerializedName("address")
    private String address;
    /**
     * status is kept as a raw String; this class compares it with nothing.
     */
    @SerializedName("status")
    private String status;
    /**
     * startAt, endAt, publishedAt and the two register times are unparsed Strings, null when a key
     * is missing.
     */
    @SerializedName("startAt")
    private String startAt;
    @SerializedName("endAt")
    private String endAt;
    @SerializedName("publishedAt")
    private String publishedAt;
    @SerializedName("registerStartAt")
    private String registerStartAt;
    @SerializedName("registerEndAt")
    private String registerEndAt;
    /**
     * maxNum and registeredNum are independent ints from the server; nothing here checks that
     * registeredNum stays within maxNum, and both read 0 when absent.
     */
    @SerializedName("maxNum")
    private int maxNum;
    @SerializedName("registeredNum")
    private int registeredNum;
    /**
     * Gson maps this field through its SerializedName key, so the accessor names isIsRegistered
     * and setIsRegistered do not change the JSON mapping.
     */
    @SerializedName("isRegistered")
    private boolean isRegistered;
    @SerializedName("isAutoSign")
    private boolean isAutoSign;
    @SerializedName("district")
    private DistrictBean district;
    /**
     * Null when the JSON has no registerInfo object, so read its status only after a null check.
     */
    @SerializedName("registerInfo")
    private RegisterInfoBean registerInfo;
    /**
     * A long, so values above the int maximum of about 2.1 billion still fit; 0 when the key is
     * absent.
     */
    @SerializedName("countdownMills")
    private long countdownMills;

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

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getRegisterStartAt() {
        return registerStartAt;
    }

    public void setRegisterStartAt(String registerStartAt) {
        this.registerStartAt = registerStartAt;
    }

    public String getRegisterEndAt() {
        return registerEndAt;
    }

    public void setRegisterEndAt(String registerEndAt) {
        this.registerEndAt = registerEndAt;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getRegisteredNum() {
        return registeredNum;
    }

    public void setRegisteredNum(int registeredNum) {
        this.registeredNum = registeredNum;
    }

    public boolean isIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public boolean isIsAutoSign() {
        return isAutoSign;
    }

    public void setIsAutoSign(boolean isAutoSign) {
        this.isAutoSign = isAutoSign;
    }

    public DistrictBean getDistrict() {
        return district;
    }

    public void setDistrict(DistrictBean district) {
        this.district = district;
    }

    public RegisterInfoBean getRegisterInfo() {
        return registerInfo;
    }

    public void setRegisterInfo(RegisterInfoBean registerInfo) {
        this.registerInfo = registerInfo;
    }

    /**
     * The stored number never changes on its own; any countdown must be computed from it by the
     * caller.
     */
    public long getCountdownMills() {
        return countdownMills;
    }

    public void setCountdownMills(long countdownMills) {
        this.countdownMills = countdownMills;
    }

    /**
     * 活动所在的省、市、区
     */
    public static class DistrictBean {
        /**
         * Each admin name is a separate String from the district object; any may be null, so
         * combine them with null checks.
         */
        @SerializedName("admin1Name")
        private String admin1Name;
        @SerializedName("admin2Name")
        private String admin2Name;
        @SerializedName("admin3Name")
        private String admin3Name;

        public String getAdmin1Name() {
            return admin1Name;
        }

        public void setAdmin1Name(String admin1Name) {
            this.admin1Name = admin1Name;
        }

        public String getAdmin2Name() {
            return admin2Name;
        }

        public void setAdmin2Name(String admin2Name) {
            this.admin2Name = admin2Name;
        }

        public String getAdmin3Name() {
            return admin3Name;
        }

        public void setAdmin3Name(String admin3Name) {
            this.admin3Name = admin3Name;
        }
    }

    /**
     * 当前用户的报名; status SIGNED_IN once signed in
     */
    public static class RegisterInfoBean {
        /**
         * The only field read from registerInfo; Gson ignores other keys in that object.
         */
        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
