/*
 * Holds eight integer totals of a learning record, filled by Gson from keys that match each field
 * name. It computes nothing and checks no relation between the totals.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LearningrecordBean implements Serializable {
    /**
     * This is 0 both when the server sends 0 and when the key is missing. The two cases cannot be
     * told apart after parsing.
     */
    @SerializedName("pointTotal")
    private int pointTotal;
    @SerializedName("studyOver")
    private int studyOver;
    /**
     * Each Compulsory field comes from its own key. Nothing here keeps it at or below its plain
     * counterpart, so studyOverCompulsory 5 with studyOver 3 would be stored as is.
     */
    @SerializedName("studyOverCompulsory")
    private int studyOverCompulsory;
    @SerializedName("inStudy")
    private int inStudy;
    @SerializedName("inStudyCompulsory")
    private int inStudyCompulsory;
    /**
     * Kept as sent. It is not derived from studyOver, inStudy or any other count.
     */
    @SerializedName("learningPass")
    private int learningPass;
    @SerializedName("learningPassCompulsory")
    private int learningPassCompulsory;
    /**
     * Plain int count. It is not checked for negative values.
     */
    @SerializedName("certificateNum")
    private int certificateNum;

    public int getPointTotal() {
        return pointTotal;
    }

    public void setPointTotal(int pointTotal) {
        this.pointTotal = pointTotal;
    }

    public int getStudyOver() {
        return studyOver;
    }

    public void setStudyOver(int studyOver) {
        this.studyOver = studyOver;
    }

    public int getStudyOverCompulsory() {
        return studyOverCompulsory;
    }

    public void setStudyOverCompulsory(int studyOverCompulsory) {
        this.studyOverCompulsory = studyOverCompulsory;
    }

    public int getInStudy() {
        return inStudy;
    }

    public void setInStudy(int inStudy) {
        this.inStudy = inStudy;
    }

    public int getInStudyCompulsory() {
        return inStudyCompulsory;
    }

    public void setInStudyCompulsory(int inStudyCompulsory) {
        this.inStudyCompulsory = inStudyCompulsory;
    }

    public int getLearningPass() {
        return learningPass;
    }

    public void setLearningPass(int learningPass) {
        this.learningPass = learningPass;
    }

    public int getLearningPassCompulsory() {
        return learningPassCompulsory;
    }

    public void setLearningPassCompulsory(int learningPassCompulsory) {
        this.learningPassCompulsory = learningPassCompulsory;
    }

    public int getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(int certificateNum) {
        this.certificateNum = certificateNum;
    }
}
