/*
 * Four integer counters parsed by Gson, with a missing key reading as 0. This class does not
 * implement Serializable.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

public class MineStatBean {

    /**
     * Stored as sent. Nothing checks total against register, signIn and noShow, so a total of 10
     * with counts 4, 3 and 2 is kept unchanged.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("register")
    private int register;
    @SerializedName("signIn")
    private int signIn;
    @SerializedName("noShow")
    private int noShow;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRegister() {
        return register;
    }

    public void setRegister(int register) {
        this.register = register;
    }

    public int getSignIn() {
        return signIn;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }

    public int getNoShow() {
        return noShow;
    }

    public void setNoShow(int noShow) {
        this.noShow = noShow;
    }
}
