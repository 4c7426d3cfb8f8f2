/*
 * Wraps a list of store records, each a nested Stores object filled through setters and read
 * through getters. The outer class neither copies the list nor guards against null, so getStores
 * returns whatever was last set, or null before any call. No method here computes a value, so
 * every field, distance included, holds only what the caller put there.
 */
package com.telrevo.infowalk.bean;

import java.util.List;

/**
 * A page of stores.
 */
public class StoresBean {
    /**
     * Stored as given; the caller and this bean share the same list object.
     */
    private List<Stores> stores;

    public List<Stores> getStores() {
        return stores;
    }

    public void setStores(List<Stores> stores) {
        this.stores = stores;
    }

    /**
     * Static nested class, so a Stores can be created without an outer StoresBean. Its id and
     * distance start at 0 and its strings at null until set.
     */
    public static class Stores {
        private int id;
        private String name;
        private String code;
        private String address;
        private String legalRepresentative;
        private String questionnaire;
        private double distance;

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

        public String getLegalRepresentative() {
            return legalRepresentative;
        }

        public void setLegalRepresentative(String legalRepresentative) {
            this.legalRepresentative = legalRepresentative;
        }

        public String getQuestionnaire() {
            return questionnaire;
        }

        public void setQuestionnaire(String questionnaire) {
            this.questionnaire = questionnaire;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }
}
