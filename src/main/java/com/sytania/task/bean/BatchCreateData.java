/*
 * Holds the values of a task-publishing form as plain fields, each with one getter and one setter,
 * and no checks or logic. It implements Serializable, so a filled instance can be written whole
 * into an Intent or Bundle extra and read back on another screen.
 */
package com.sytania.task.bean;

import java.io.Serializable;

/**
 * 发布任务的表单数据
 */
public class BatchCreateData implements Serializable {
    /**
     * The four dates are strings; nothing here parses them or checks that one comes before
     * another.
     */
    private String startDate;
    private String finishDate;
    private String releaseDate;
    private String endDate;
    /**
     * type and taskType are separate strings, and this class ties neither of them to periodicTask.
     */
    private String type;
    private String taskType;
    /**
     * weekday and monthday are plain strings too, set independently of cycleTime.
     */
    private String weekday;
    private String monthday;
    private String content;
    /**
     * Every int field reads 0 until set, so an unset value cannot be told apart from a real 0.
     */
    private int targetCompleteTimes;
    private int startTimeOfDay;
    private int endTimeOfDay;
    private int endTimeDay;
    /**
     * inspectionSheet and groupsPosition are ints as well and share that 0 default.
     */
    private int inspectionSheet;
    private int groupsPosition;
    /**
     * The arrays stay null until set.
     */
    private int[] assignees;
    private int[] targetStores;
    private int[] cycleTime;
    private boolean periodicTask;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getMonthday() {
        return monthday;
    }

    public void setMonthday(String monthday) {
        this.monthday = monthday;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTargetCompleteTimes() {
        return targetCompleteTimes;
    }

    public void setTargetCompleteTimes(int targetCompleteTimes) {
        this.targetCompleteTimes = targetCompleteTimes;
    }

    public int getStartTimeOfDay() {
        return startTimeOfDay;
    }

    public void setStartTimeOfDay(int startTimeOfDay) {
        this.startTimeOfDay = startTimeOfDay;
    }

    public int getEndTimeOfDay() {
        return endTimeOfDay;
    }

    public void setEndTimeOfDay(int endTimeOfDay) {
        this.endTimeOfDay = endTimeOfDay;
    }

    public int getEndTimeDay() {
        return endTimeDay;
    }

    public void setEndTimeDay(int endTimeDay) {
        this.endTimeDay = endTimeDay;
    }

    public int getInspectionSheet() {
        return inspectionSheet;
    }

    public void setInspectionSheet(int inspectionSheet) {
        this.inspectionSheet = inspectionSheet;
    }

    public int getGroupsPosition() {
        return groupsPosition;
    }

    public void setGroupsPosition(int groupsPosition) {
        this.groupsPosition = groupsPosition;
    }

    /**
     * Returns the stored array itself, so writes to it change this object.
     */
    public int[] getAssignees() {
        return assignees;
    }

    /**
     * Keeps the caller's array rather than a copy, so later changes by the caller show up here;
     * the same holds for targetStores and cycleTime.
     */
    public void setAssignees(int[] assignees) {
        this.assignees = assignees;
    }

    public int[] getTargetStores() {
        return targetStores;
    }

    public void setTargetStores(int[] targetStores) {
        this.targetStores = targetStores;
    }

    public int[] getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(int[] cycleTime) {
        this.cycleTime = cycleTime;
    }

    public boolean isPeriodicTask() {
        return periodicTask;
    }

    public void setPeriodicTask(boolean periodicTask) {
        this.periodicTask = periodicTask;
    }
}
