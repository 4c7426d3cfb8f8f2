package com.telrevo.infowalk.bean;

/**
 * A photo with its remark and time (drawn on it as a watermark).
 */
public class ImageBean {
    private String img;
    private String remark;
    private String time;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
