package com.allavik.train.ui.utils;

/**
 * Callback set for the event states that EventTypeUtils reports. Every method is empty, so a
 * caller overrides only the states it shows. Each time argument is whole seconds from now, as
 * computed by EventTypeUtils.
 */
public abstract class EventTypeListener {

    /**
     * 活动未开始，未报名，报名未截止
     * @param time 距报名截止的秒数
     */
    public void onNotStartedNotRegistered(long time) {

    }

    /**
     * 活动未开始，报名已截止
     */
    public void onNotStartedHasExpired() {

    }

    /**
     * 活动未开始，报名未开始
     * @param time 距报名开始的秒数
     */
    public void onNotStartedRegistrationHasNotStarted(long time) {

    }

    /**
     * 活动未开始，已报名并签到
     */
    public void onNotStartedSignIn() {

    }

    /**
     * 活动未开始，已报名 未签到
     * @param time 距报名截止的秒数
     */
    public void onNotStartedNotSignIn(long time) {

    }

    /**
     * 活动进行中，未报名
     * @param time 距报名截止的秒数
     */
    public void inProgressNotRegistered(long time) {

    }

    /**
     * 活动进行中，报名已截止
     */
    public void inProgressHasExpired() {

    }

    /**
     * 活动进行中，并且已报名并签到
     */
    public void inProgressSignin() {

    }

    /**
     * 活动进行中，已报名 未签到
     * @param time 距报名截止的秒数
     */
    public void inProgressNotSignin(long time) {

    }

    /**
     * 活动结束 ，已结束，有签到
     */
    public void endSignin() {

    }

    /**
     * 活动结束 ，已结束，未签到
     * @param time 距报名截止的秒数
     */
    public void endNotSignin(long time) {

    }

    /**
     * 活动结束 ，未报名
     */
    public void endNotRegistered() {

    }

    /**
     * 活动结束 ，报名已截止且未报名
     */
    public void endHasExpired() {

    }

}
