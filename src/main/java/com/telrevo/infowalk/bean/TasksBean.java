/*
 * Pairs a list of tasks with a total that is set separately, so total need not equal the list's
 * size. Neither value is checked or computed here.
 */
package com.telrevo.infowalk.bean;

import java.util.List;

/**
 * A page of tasks and the total count.
 */
public class TasksBean {
    private List<TaskBean> tasks;
    private int total;

    public List<TaskBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TaskBean> tasks) {
        this.tasks = tasks;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
