/*
 * Models a page of stores as a list of nested Stores entries. Each entry holds identity and
 * address strings, four inspection location strings and an optional device bean, and nothing is
 * checked or copied on the way in or out.
 */
package com.sytania.video.bean;

import java.util.List;

/**
 * One page of stores with their video device (videoDevice is null for a store without one).
 */
public class StoresBean {

    /**
     * Null until set or filled; getStores returns this same list object, so edits made through it
     * change the bean.
     */
    private List<Stores> stores;

    public List<Stores> getStores() {
        return stores;
    }

    public void setStores(List<Stores> stores) {
        this.stores = stores;
    }

    public static class Stores {
        private int id;
        private String name;
        private String code;
        private String address;
        /**
         * The four inspection fields have getters but no setters, so outside code can read them
         * but only field-level filling, such as reflection-based JSON parsing, can give them
         * values.
         */
        private String inspectionProvince;
        private String inspectionCity;
        private String inspectionArea;
        private String inspectionAddress;
        private DeviceStoreBean videoDevice;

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

        public String getInspectionProvince() {
            return inspectionProvince;
        }

        public String getInspectionCity() {
            return inspectionCity;
        }

        public String getInspectionArea() {
            return inspectionArea;
        }

        public String getInspectionAddress() {
            return inspectionAddress;
        }

        public DeviceStoreBean getVideoDevice() {
            return videoDevice;
        }

        public void setVideoDevice(DeviceStoreBean videoDevice) {
            this.videoDevice = videoDevice;
        }
    }
}
