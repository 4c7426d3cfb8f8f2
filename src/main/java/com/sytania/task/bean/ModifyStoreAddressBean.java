/*
 * Carries one store's inspection-address state: whether the inspection has started, whether it has
 * been signed, the region text (province, city, area, address), the task and store ids, and a
 * longitude/latitude pair. The only constructor takes the store id, so every other field holds its
 * Java default (false, null or 0.0) until a setter fills it. Implementing Serializable lets the
 * whole object be written out with Java serialization; every field here is a String, boolean or
 * double.
 */
package com.sytania.task.bean;

import java.io.Serializable;

public class ModifyStoreAddressBean implements Serializable {
    private boolean isStarted;//是否开始：false；进行中：true
    private boolean isSignature;//是否已签名：false未签名；已签名：true
    private String inspectionArea;//巡店区
    private String inspectionCity;//巡店城市
    private String inspectionProvince;//巡店省份
    private String inspectionAddress;//巡店address
    private String taskId;
    private String storeId;
    /**
     * Both coordinates read 0.0 until their setters run.
     */
    private double longitude;
    private double latitude;

    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean started) {
        isStarted = started;
    }

    public boolean isSignature() {
        return isSignature;
    }

    public void setSignature(boolean signature) {
        this.isSignature = signature;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * created with a store id.
     */
    public ModifyStoreAddressBean(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getInspectionAddress() {
        return inspectionAddress;
    }

    public void setInspectionAddress(String inspectionAddress) {
        this.inspectionAddress = inspectionAddress;
    }

    public String getInspectionArea() {
        return inspectionArea;
    }

    public void setInspectionArea(String inspectionArea) {
        this.inspectionArea = inspectionArea;
    }

    public String getInspectionCity() {
        return inspectionCity;
    }

    public void setInspectionCity(String inspectionCity) {
        this.inspectionCity = inspectionCity;
    }

    public String getInspectionProvince() {
        return inspectionProvince;
    }

    public void setInspectionProvince(String inspectionProvince) {
        this.inspectionProvince = inspectionProvince;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
