/*
 * Holds a display style: a string cn, a background resource int and a text color int. The fields
 * are public and also have accessors, so reads and writes through either path see the same state.
 * The no-argument constructor leaves cn null and both ints at 0.
 */
package com.sytania.task.bean;

public class TaskStyleBean {
    public TaskStyleBean() {
    }

    public TaskStyleBean(String cn, int backgroundRes, int textColor) {
        this.cn = cn;
        this.backgroundRes = backgroundRes;
        this.textColor = textColor;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String cn;
    public int backgroundRes;
    public int textColor;
}
