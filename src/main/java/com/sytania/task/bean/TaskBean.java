/*
 * Holds one store-inspection task as a tree of plain serializable data holders. The tree has the
 * task's own scalar fields, the assignee list and operator, the target store, the correction
 * rounds with their questions and detail reasons, a single reject record and a flat list of
 * feedback reasons. No method computes or checks anything; each getter and setter only reads or
 * writes its field. Every nested class also implements Serializable, so Java serialization can
 * write the whole tree as long as the lists put into it are serializable too. No class declares a
 * serialVersionUID, so Java derives one from the class shape, and adding or removing fields
 * changes it.
 */
package com.sytania.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 巡店任务
 */
public class TaskBean implements Serializable {
    /**
     * Primitive ints default to 0 when a source never sets them, so an id, creator or pid of 0
     * cannot be told apart from a missing value.
     */
    private int id;
    private int creator;
    private int pid;
    /**
     * status, type and both expire statuses are free strings. Nothing here checks which values are
     * allowed, so any comparison against them happens wherever they are read.
     */
    private String status;
    private String type;
    private String expireStatus;
    private String correctionExpireStatus;
    /**
     * The three dates are kept as strings with no parsing or format check, so they can only be
     * compared as text.
     */
    private String startDate;
    private String finishDate;
    private String publishDate;
    private String questionnaire;
    /**
     * Booleans default to false when unset. The getter for this field is named isIsLocating, so
     * bean-style introspection sees the property as isLocating rather than locating.
     */
    private boolean isLocating;
    private boolean signature;
    private boolean select;
    /**
     * These list fields stay null until set; nothing here substitutes an empty list.
     */
    private List<AssigneesBean> assignees;
    private OperatorBean operator;
    private TargetStoreBean targetStore;
    /**
     * correction and rejectRecord share the CorrectionBean type. The list holds several rounds,
     * while rejectRecord is a single record with the same start, end, status and questions.
     */
    private List<CorrectionBean> correction;
    private CorrectionBean rejectRecord;
    /**
     * Reuses the id-plus-reasons type found at the bottom of correction, then questions, then
     * details, here as a flat list directly on the task.
     */
    private List<CorrectionQuesDetailBean> feedbackTasksReasons;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpireStatus() {
        return expireStatus;
    }

    public void setExpireStatus(String expireStatus) {
        this.expireStatus = expireStatus;
    }

    public String getCorrectionExpireStatus() {
        return correctionExpireStatus;
    }

    public void setCorrectionExpireStatus(String correctionExpireStatus) {
        this.correctionExpireStatus = correctionExpireStatus;
    }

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

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    public boolean isIsLocating() {
        return isLocating;
    }

    public void setIsLocating(boolean isLocating) {
        this.isLocating = isLocating;
    }

    public boolean isSignature() {
        return signature;
    }

    public void setSignature(boolean signature) {
        this.signature = signature;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<AssigneesBean> getAssignees() {
        return assignees;
    }

    public void setAssignees(List<AssigneesBean> assignees) {
        this.assignees = assignees;
    }

    public OperatorBean getOperator() {
        return operator;
    }

    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }

    public TargetStoreBean getTargetStore() {
        return targetStore;
    }

    public void setTargetStore(TargetStoreBean targetStore) {
        this.targetStore = targetStore;
    }

    public List<CorrectionBean> getCorrection() {
        return correction;
    }

    public void setCorrection(List<CorrectionBean> correction) {
        this.correction = correction;
    }

    public CorrectionBean getRejectRecord() {
        return rejectRecord;
    }

    public void setRejectRecord(CorrectionBean rejectRecord) {
        this.rejectRecord = rejectRecord;
    }

    public List<CorrectionQuesDetailBean> getFeedbackTasksReasons() {
        return feedbackTasksReasons;
    }

    public void setFeedbackTasksReasons(List<CorrectionQuesDetailBean> feedbackTasksReasons) {
        this.feedbackTasksReasons = feedbackTasksReasons;
    }

    /**
     * AssigneesBean and OperatorBean have the same id-and-name shape but are separate types, so
     * one cannot be passed where the other is expected.
     */
    public static class AssigneesBean implements Serializable {
        private int id;
        private String name;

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
    }

    public static class OperatorBean implements Serializable {
        private int id;
        private String name;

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
    }

    /**
     * Describes the task's store. It has two name fields, and both a single address string and a
     * signed address split into province, city, area and a remaining address. Nothing here keeps
     * these fields consistent or decides which of them is filled.
     */
    public static class TargetStoreBean implements Serializable {
        private int id;
        private String storeName;
        private String name;
        private String code;
        private String address;
        private String signedProvince;
        private String signedCity;
        private String signedArea;
        private String signedAddress;
        /**
         * Coordinates are primitive doubles, so a store whose coordinates were never set reads as
         * 0.0, 0.0 rather than null.
         */
        private double latitude;
        private double longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * One correction round: start and end strings, a status string and a list of questions, each
     * of which only wraps a list of detail entries.
     */
    public static class CorrectionBean implements Serializable {
        private String startAt;
        private String endAt;
        private String status;
        private List<CorrectionQuesBean> questions;

        public String getStartAt() {
            return startAt;
        }

        public void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public String getEndAt() {
            return endAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<CorrectionQuesBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<CorrectionQuesBean> questions) {
            this.questions = questions;
        }
    }

    public static class CorrectionQuesBean implements Serializable {
        private List<CorrectionQuesDetailBean> details;

        public List<CorrectionQuesDetailBean> getDetails() {
            return details;
        }

        public void setDetails(List<CorrectionQuesDetailBean> details) {
            this.details = details;
        }
    }

    /**
     * A leaf entry of an id and a reasons string, shared by the nested question details and the
     * task's feedbackTasksReasons list.
     */
    public static class CorrectionQuesDetailBean implements Serializable {
        private int id;
        private String reasons;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReasons() {
            return reasons;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }
    }
}
