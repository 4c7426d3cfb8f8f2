/*
 * Holds one chapter as Gson reads it from JSON, with its id, title, type, file URL, learning
 * status, score, counts and four flags. Gson sets fields directly by their SerializedName keys, so
 * accessor names such as isEnded or setEnded have no bearing on which JSON key fills which field.
 * All fields are primitives or Strings, which keeps the class serializable.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 课程章节; part of CourseDetailBean, so Serializable
 */
public class ChaptersBean implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("fileUrl")
    private String fileUrl;
    /**
     * A free-form String as received; no set of allowed values is checked here.
     */
    @SerializedName("learningStatus")
    private String learningStatus;
    @SerializedName("score")
    private int score;
    @SerializedName("answerCount")
    private int answerCount;
    /**
     * Stays 0 when the key is absent, so a real 0 cannot be told apart from a missing value.
     */
    @SerializedName("lastPlayTime")
    private int lastPlayTime;
    /**
     * Each of the four flags defaults to false when its key is missing from the JSON.
     */
    @SerializedName("isEnded")
    private boolean isEnded;
    @SerializedName("isPassed")
    private boolean isPassed;
    @SerializedName("hasExam")
    private boolean hasExam;
    @SerializedName("inProgress")
    private boolean inProgress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public int getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(int lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public boolean isEnded() {
        return isEnded;
    }

    public void setEnded(boolean isEnded) {
        this.isEnded = isEnded;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setPassed(boolean isPassed) {
        this.isPassed = isPassed;
    }

    /**
     * Named after the field, so the getter reads isHasExam; the JSON mapping still uses the key
     * hasExam.
     */
    public boolean isHasExam() {
        return hasExam;
    }

    public void setHasExam(boolean hasExam) {
        this.hasExam = hasExam;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
