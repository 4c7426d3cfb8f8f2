/*
 * Holds the inspection address a client submits: province, city, area, street address and
 * coordinates. It uses plain getters and setters with no validation, and extends BaseRequestBody
 * so it can serve as a request body.
 */
package com.telrevo.infowalk.api.params;

import com.jalmeTec.code.mvvmTrain.http.body.BaseRequestBody;

public class ChangeAddressParam extends BaseRequestBody {
    private String inspectionCity;
    private String inspectionProvince;
    private String inspectionArea;
    private String inspectionAddress;
    /**
     * Primitive doubles default to 0.0, so unset coordinates are sent as 0.0 rather than being
     * left out.
     */
    private double longitude;
    private double latitude;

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

    public void setInspectionAddress(String inspectionAddress) {
        this.inspectionAddress = inspectionAddress;
    }

    public String getInspectionAddress() {
        return inspectionAddress;
    }

    public void setInspectionProvince(String inspectionProvince) {
        this.inspectionProvince = inspectionProvince;
    }

    public String getInspectionProvince() {
        return inspectionProvince;
    }

    public void setInspectionCity(String inspectionCity) {
        this.inspectionCity = inspectionCity;
    }

    public String getInspectionCity() {
        return inspectionCity;
    }

    public void setInspectionArea(String inspectionArea) {
        this.inspectionArea = inspectionArea;
    }

    public String getInspectionArea() {
        return inspectionArea;
    }

}
