/*
 * Holds debug-related switches as a plain data holder: a debug flag, a flag that gates whether
 * debug mode may be used at all, and a free-form training switch string.
 */
package com.telrevo.infowalk.bean;

public class DebugSwitchBean {
    private boolean isDebug;          //是否是Debug 模式
    private boolean enableDebugMode;  //是否启用，debug模式，如果关闭就不能使用Debug 模式

    private String trainingSwitch;

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * The parameter is named debug but writes the isDebug field, so getter and setter pair as
     * isDebug/setDebug.
     */
    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public boolean isEnableDebugMode() {
        return enableDebugMode;
    }

    public void setEnableDebugMode(boolean enableDebugMode) {
        this.enableDebugMode = enableDebugMode;
    }

    public String getTrainingSwitch() {
        return trainingSwitch;
    }

    public void setTrainingSwitch(String trainingSwitch) {
        this.trainingSwitch = trainingSwitch;
    }
}
