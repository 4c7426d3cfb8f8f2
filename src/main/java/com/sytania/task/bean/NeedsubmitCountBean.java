/*
 * Holds only the count of tasks awaiting submission, which is 0 until set.
 */
package com.sytania.task.bean;

/**
 * 待提交任务数
 */
public class NeedsubmitCountBean {
    private int taskCount;

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }
}
