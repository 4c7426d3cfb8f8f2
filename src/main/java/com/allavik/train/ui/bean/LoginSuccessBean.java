package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 登录积分 (loginsuccesspoint); the screen reads nothing from it
 */
public class LoginSuccessBean {




}
