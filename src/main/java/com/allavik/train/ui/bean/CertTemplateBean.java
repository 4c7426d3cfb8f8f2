/*
 * Describes a certificate template as Gson parses it: an image reference plus a list of text
 * placements, each naming a target and giving its X and Y. Both classes here implement
 * Serializable, so the template and its placements can be serialized together with an enclosing
 * object.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 证书模板: the picture and where the texts go on it (coordinates on a 256 wide picture)
 */
public class CertTemplateBean implements Serializable {

    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Null when the JSON has no config key; Gson builds a List field as an ArrayList, which is
     * serializable.
     */
    @SerializedName("config")
    private List<ConfigBean> config;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    /**
     * 一处文字的位置
     */
    public static class ConfigBean implements Serializable {
        @SerializedName("targetName")
        private String targetName;
        /**
         * Doubles, so fractional positions in the JSON are kept; a missing key leaves 0.0.
         */
        @SerializedName("targetX")
        private double targetX;
        @SerializedName("targetY")
        private double targetY;

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public double getTargetX() {
            return targetX;
        }

        public void setTargetX(double targetX) {
            this.targetX = targetX;
        }

        public double getTargetY() {
            return targetY;
        }

        public void setTargetY(double targetY) {
            this.targetY = targetY;
        }
    }
}
