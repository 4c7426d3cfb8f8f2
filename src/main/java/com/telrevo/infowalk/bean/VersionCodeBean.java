/*
 * Holds a version-check result as plain fields read and written through accessors. Nothing here
 * compares versions or acts on mustUpdate.
 */
package com.telrevo.infowalk.bean;

/**
 * The newest app version and whether updating is required.
 */
public class VersionCodeBean {
    /**
     * Kept as a String, so any comparison with the installed version is left to the caller.
     */
    private String versionCode;
    private boolean mustUpdate;
    private String message;
    private String url;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * The boolean getter uses the get prefix rather than is, unlike the boolean getters in
     * TaskBean.
     */
    public boolean getMustUpdate() {
        return mustUpdate;
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
