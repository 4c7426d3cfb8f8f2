/*
 * A page of stores: one list field whose entries hold identity, address and distance data plus a
 * select flag. The class only stores values; it does no sorting by distance, no filtering and no
 * paging.
 */
package com.sytania.task.bean;

import java.util.List;

/**
 * 门店列表（分页）
 */
public class StoresBean {
    /**
     * Null until set.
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
        /**
         * name and storeName are two independent fields; neither getter falls back to the other.
         */
        private String storeName;
        private String code;
        private String address;
        /**
         * address and inspectionAddress are likewise separate strings.
         */
        private String inspectionAddress;
        /**
         * A double that defaults to 0.0; its unit is not stated here.
         */
        private double distance;
        /**
         * Starts false; setting it on one store leaves the others unchanged.
         */
        private boolean select;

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

        public String getInspectionAddress() {
            return inspectionAddress;
        }

        public void setInspectionAddress(String inspectionAddress) {
            this.inspectionAddress = inspectionAddress;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
