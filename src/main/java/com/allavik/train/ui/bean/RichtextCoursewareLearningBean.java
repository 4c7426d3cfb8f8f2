/*
 * Carries one boolean that Gson parses from the key recieveCertificate, which must match that
 * exact spelling. A missing key leaves it false.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RichtextCoursewareLearningBean implements Serializable {

    @SerializedName("recieveCertificate")
    private boolean recieveCertificate;

    public boolean isRecieveCertificate() {
        return recieveCertificate;
    }

    public void setRecieveCertificate(boolean recieveCertificate) {
        this.recieveCertificate = recieveCertificate;
    }
}
