/*
 * Holds the fields Gson parses from a test-paper submission reply: totalScore, answerChance,
 * passPoints and two flags. A missing key reads as 0 or false. It also offers a toString for
 * readable output.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubmitTestPaperBean implements Serializable {

    @SerializedName("totalScore")
    private int totalScore;
    /**
     * Stored as sent. This class never decrements or bounds it.
     */
    @SerializedName("answerChance")
    private int answerChance;
    @SerializedName("passPoints")
    private int passPoints;
    /**
     * Taken from the reply, not computed. totalScore 80 with passPoints 60 and isPassed false
     * would be kept as false.
     */
    @SerializedName("isPassed")
    private boolean isPassed;
    @SerializedName("recieveCertificate")
    private boolean recieveCertificate;

    public int getAnswerChance() {
        return answerChance;
    }

    public void setAnswerChance(int answerChance) {
        this.answerChance = answerChance;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getPassPoints() {
        return passPoints;
    }

    public void setPassPoints(int passPoints) {
        this.passPoints = passPoints;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public boolean isRecieveCertificate() {
        return recieveCertificate;
    }

    public void setRecieveCertificate(boolean recieveCertificate) {
        this.recieveCertificate = recieveCertificate;
    }

    @Override
    public String toString() {
        // Concatenates totalScore, passPoints, isPassed and recieveCertificate into one line.
        // answerChance does not appear in it.
        return "SubmitTestPaperBean{" +
                "totalScore=" + totalScore +
                ", passPoints=" + passPoints +
                ", isPassed=" + isPassed +
                ", recieveCertificate=" + recieveCertificate +
                '}';
    }
}
