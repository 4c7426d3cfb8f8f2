/*
 * Carries the filter settings for a task list query as a serializable value with no validation of
 * its own: a date range, an array of statuses, a type, a keyword and an optional store id.
 */
package com.sytania.task.bean;

import java.io.Serializable;

/**
 * 任务列表筛选条件；clientId为null时不按门店筛选
 */
public class TaskFilterBean implements Serializable {

    public TaskFilterBean() {
    }

    /**
     * The int clientId is boxed on assignment, so this constructor always leaves clientId
     * non-null. Only the no-argument constructor or setClientId(null) leaves it null.
     */
    public TaskFilterBean(String startDate, String endDate, String[] statuses, String type, String keyword, int clientId) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.statuses = statuses;
        this.type = type;
        this.keyword = keyword;
        this.clientId = clientId;
    }

    private String startDate;
    private String endDate;
    /**
     * The statuses array is stored and returned as the same reference, so changing the array after
     * setting it also changes this filter.
     */
    private String[] statuses;
    private String type;
    private String keyword;
    private Integer clientId;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String[] getStatuses() {
        return statuses;
    }

    public void setStatuses(String[] statuses) {
        this.statuses = statuses;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }
}
