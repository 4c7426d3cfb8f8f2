/*
 * Represents one course row in a list: Gson fills it from JSON, and as a MultiItemEntity it hands
 * its itemType to a multi-type adapter, which uses that number to choose the row layout. Course
 * content and metadata reuse the nested types of CourseDetailBean instead of separate ones.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 课程列表的一条 (courses/search, courses/learningcourses)
 */
public class CoursesSearchBean implements MultiItemEntity {

    /**
     * Item type of TrainAdapter: 0 video course, 1 text course, 2 a row of the learning path
     */
    @SerializedName("itemType")
    private int itemType;
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;
    @SerializedName("learningStatus")
    private String learningStatus;
    /**
     * examAnswerCount and isPassed are primitives, so a missing key reads as 0 or false.
     */
    @SerializedName("examAnswerCount")
    private int examAnswerCount;
    @SerializedName("isPassed")
    private boolean isPassed;
    @SerializedName("isDeleted")
    private boolean isDeleted;
    /**
     * Boxed Boolean, so it is null when the JSON has no isVisible key, unlike isDeleted, which
     * falls back to false.
     */
    @SerializedName("isVisible")
    private Boolean isVisible;
    @SerializedName("content")
    private CourseDetailBean.ContentBean content;
    @SerializedName("meta")
    private CourseDetailBean.MetaBean meta;

    /**
     * Returns the itemType field as given in the JSON or set with setItemType; nothing here
     * derives it from type or status.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public int getExamAnswerCount() {
        return examAnswerCount;
    }

    public void setExamAnswerCount(int examAnswerCount) {
        this.examAnswerCount = examAnswerCount;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setPassed(boolean isPassed) {
        this.isPassed = isPassed;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean when the key was absent throws
     * NullPointerException, so check for null first.
     */
    public Boolean isVisible() {
        return isVisible;
    }

    public void setVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    public CourseDetailBean.ContentBean getContent() {
        return content;
    }

    public void setContent(CourseDetailBean.ContentBean content) {
        this.content = content;
    }

    public CourseDetailBean.MetaBean getMeta() {
        return meta;
    }

    public void setMeta(CourseDetailBean.MetaBean meta) {
        this.meta = meta;
    }
}
