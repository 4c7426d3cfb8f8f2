/*
 * Bundles the state that decides how an inspection task's problem items may be edited: a per-item
 * enabled map, task-wide enabled, own-task and correction flags, a status string, and a map of
 * correction details, with both maps keyed by integer. The getters return the live maps rather
 * than copies, so a caller that changes a returned map changes this object's state.
 */
package com.sytania.task.bean;

import java.util.HashMap;

public class ProblemStatusData {


    /**
     * isEnabled控制整个任务的状态。
     * isItemEnabledMap存放各条目的可用状态。
     */
    private HashMap<Integer, Boolean> isItemEnabledMap = new HashMap<>();

    public HashMap<Integer, Boolean> getIsItemEnabledMap() {
        return isItemEnabledMap;
    }

    public void setIsItemEnabledMap(HashMap<Integer, Boolean> isItemEnabledMap) {
        this.isItemEnabledMap = isItemEnabledMap;
    }

    private boolean isEnabled;

    private String taskStatus;//任务状态

    private boolean isMySelf;//区别同事的任务

    private boolean isCorrection;//是否是修改/整改状态

    /**
     * Unlike the enabled map, this map is null until setErrorMap is called.
     */
    private HashMap<Integer, TaskBean.CorrectionQuesDetailBean> errorMap;


    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public boolean isMySelf() {
        return isMySelf;
    }

    public void setMySelf(boolean mySelf) {
        isMySelf = mySelf;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isCorrection() {
        return isCorrection;
    }

    public void setCorrection(boolean correction) {
        isCorrection = correction;
    }

    public HashMap<Integer, TaskBean.CorrectionQuesDetailBean> getErrorMap() {
        return errorMap;
    }

    public void setErrorMap(HashMap<Integer, TaskBean.CorrectionQuesDetailBean> errorMap) {
        this.errorMap = errorMap;
    }
}
