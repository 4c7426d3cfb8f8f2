/*
 * One page of tasks together with the clients that have tasks. count is a separate field and is
 * never computed from tasks, so the two may differ; code that needs the list length should use
 * tasks.size().
 */
package com.sytania.task.bean;

import java.util.List;

/**
 * 任务列表（分页）与有任务的门店
 */
public class TaskAllBean {
    /**
     * Starts at 0 until set.
     */
    private int count;
    private List<TaskBean> tasks;
    /**
     * Null until set, like tasks.
     */
    private List<HasTaskClientBean> hasTaskClient;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TaskBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TaskBean> tasks) {
        this.tasks = tasks;
    }

    public List<HasTaskClientBean> getHasTaskClient() {
        return hasTaskClient;
    }

    public void setHasTaskClient(List<HasTaskClientBean> hasTaskClient) {
        this.hasTaskClient = hasTaskClient;
    }

    /**
     * Static nested type for one client: an id, a name, a code and a signed address split into
     * four strings for province, city, area and address.
     */
    public static class HasTaskClientBean {
        private int id;
        private String name;
        private String code;
        private String signedProvince;
        private String signedCity;
        private String signedArea;
        /**
         * No method joins the four address parts; a caller building a full address must combine
         * them itself and handle any that are null.
         */
        private String signedAddress;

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

        public String getSignedProvince() {
            return signedProvince;
        }

        public void setSignedProvince(String signedProvince) {
            this.signedProvince = signedProvince;
        }

        public String getSignedCity() {
            return signedCity;
        }

        public void setSignedCity(String signedCity) {
            this.signedCity = signedCity;
        }

        public String getSignedArea() {
            return signedArea;
        }

        public void setSignedArea(String signedArea) {
            this.signedArea = signedArea;
        }

        public String getSignedAddress() {
            return signedAddress;
        }

        public void setSignedAddress(String signedAddress) {
            this.signedAddress = signedAddress;
        }
    }
}
