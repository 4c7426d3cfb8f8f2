package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 修改密码结果; the screen reads nothing from it
 */
public class ResultStrigBean {




}
