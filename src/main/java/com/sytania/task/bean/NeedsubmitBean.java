/*
 * Wraps the list of tasks awaiting submission; records is null until set.
 */
package com.sytania.task.bean;

import java.util.List;

/**
 * 待提交（同步）的任务
 */
public class NeedsubmitBean {
    private List<TaskBean> records;

    public List<TaskBean> getRecords() {
        return records;
    }

    public void setRecords(List<TaskBean> records) {
        this.records = records;
    }
}
