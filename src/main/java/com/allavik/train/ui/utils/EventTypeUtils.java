/*
 * Maps an event bean to one EventTypeListener callback, based on its status, the current time, its
 * registration window, its registered flag and its sign-in status. It also formats remaining
 * seconds as short countdown text. setEventData checks whether registration has opened for
 * not-started events and passes every other case to eventStartStyle, which compares now with the
 * registration end.
 */
package com.allavik.train.ui.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sytania.basesdk.utils.Util;
import com.allavik.train.ui.bean.EventSearchBean;

import java.text.DecimalFormat;

public class EventTypeUtils {

    /**
     * A null listener returns at once. Statuses other than the three handled strings produce no
     * callback.
     */
    public void setEventData(EventSearchBean bean, EventTypeListener eventTypeListener) {
        if (eventTypeListener == null) {
            return;
        }
        switch (bean.getStatus()) {
            case "NOT_STARTED": {
                // Seconds from now until registration opens, falling back to the publish time when
                // no start is set. getTimeSpanByNow gives the target minus now, so a future time
                // is positive; for example, opening 90 s from now gives 90.
                long time = TimeUtils.getTimeSpanByNow(
                        Util.getTimeMillis(ObjectUtils.isNotEmpty(bean.getRegisterStartAt()) ? bean.getRegisterStartAt() : bean.getPublishedAt())
                        , 1 * 1000);
                // Registration has already opened, so the event is classified by its registration
                // end instead. A span of exactly 0 still counts as not yet opened.
                if (time < 0) {
                    eventStartStyle(bean, eventTypeListener);
                } else {
                    eventTypeListener.onNotStartedRegistrationHasNotStarted(time);
                }
            }
            break;
            case "IN_PROGRESS":
            case "ENDED": {
                eventStartStyle(bean, eventTypeListener);
            }
            break;
        }
    }

    /**
     * 按报名截止时间、报名与签到状态分发回调
     */
    private void eventStartStyle(EventSearchBean bean, EventTypeListener eventTypeListener) {
        // Seconds until registration closes, using the event end time when no registration end is
        // set. A positive value means still open, and 0 counts as closed.
        long time = TimeUtils.getTimeSpanByNow(
                Util.getTimeMillis(ObjectUtils.isNotEmpty(bean.getRegisterEndAt()) ? bean.getRegisterEndAt() : bean.getEndAt())
                , 1 * 1000);
        boolean hasSigning = false;//是否已签到
        // Counts as signed in only when register info is present and its status equals
        // "SIGNED_IN".
        if (ObjectUtils.isNotEmpty(bean.getRegisterInfo())) {
            if (ObjectUtils.equals("SIGNED_IN", bean.getRegisterInfo().getStatus())) {//已签到
                hasSigning = true;
            }
        }
        // While registration is open, registered events split on sign-in and the rest report not
        // registered. The ended, not-registered case is the only one that gets no time.
        if (time > 0) {//报名未截止
            if (bean.isIsRegistered()) {
                if (hasSigning) {
                    switch (bean.getStatus()) {
                        case "NOT_STARTED":
                            eventTypeListener.onNotStartedSignIn();
                            break;
                        case "IN_PROGRESS":
                            eventTypeListener.inProgressSignin();
                            break;
                        case "ENDED":
                            eventTypeListener.endSignin();
                            break;
                    }
                } else {
                    switch (bean.getStatus()) {
                        case "NOT_STARTED":
                            eventTypeListener.onNotStartedNotSignIn(time);
                            break;
                        case "IN_PROGRESS":
                            eventTypeListener.inProgressNotSignin(time);
                            break;
                        case "ENDED":
                            eventTypeListener.endNotSignin(time);
                            break;
                    }
                }
            } else {
                switch (bean.getStatus()) {
                    case "NOT_STARTED":
                        eventTypeListener.onNotStartedNotRegistered(time);
                        break;
                    case "IN_PROGRESS":
                        eventTypeListener.inProgressNotRegistered(time);
                        break;
                    case "ENDED":
                        eventTypeListener.endNotRegistered();
                        break;
                }
            }
        } else {//报名已截止
            // Once registration has closed, only ended events check registration and sign-in, and
            // endNotSignin then gets a time of zero or less. Example: an ended event whose
            // registration closed 30 s ago, with the registered flag set and no sign-in, calls
            // endNotSignin(-30).
            switch (bean.getStatus()) {
                case "NOT_STARTED": {
                    eventTypeListener.onNotStartedHasExpired();
                }
                break;
                case "IN_PROGRESS":
                    eventTypeListener.inProgressHasExpired();
                    break;
                case "ENDED":
                    if (bean.isIsRegistered()) {
                        if (hasSigning) {
                            eventTypeListener.endSignin();
                        } else {
                            eventTypeListener.endNotSignin(time);
                        }
                    } else {
                        eventTypeListener.endHasExpired();
                    }
                    break;
            }
        }
    }

    /**
     * Two-digit number format, created on first use in getEventCountdownTime and reused
     * afterwards.
     */
    private DecimalFormat df;

    /**
     * time is in seconds. From one day up it shows whole days rounded down, so 90000 gives "1 天".
     * Below one day it shows only the largest nonzero unit: 11100 gives "03时", 125 gives "02分", 45
     * gives "45秒", and 0 gives "00秒".
     */
    public String getEventCountdownTime(long time) {
        String countdownTime = "";
        if (time >= 24 * 60 * 60) {//不少于一天 只显示天
            // Integer division drops the partial day.
            long day = ((time / 24) / 60) / 60;
            countdownTime = day + " 天";
        } else if (time < 24 * 60 * 60) {//比一天少 只显示时、分或秒中的一项
            if (df == null) {
                df = new DecimalFormat();
                // The "00" pattern pads single digits, so 5 becomes "05".
                df.applyPattern("00");
            }
            long hour = time / 3600;//小时
            if (hour > 0) {
                countdownTime = df.format(hour) + "时";
            } else {
                long tmp = time % 3600;//小于一小时
                long min = tmp / 60;
                if (min > 0) {
                    countdownTime = df.format(min) + "分";
                } else {
                    long s = tmp % 60;//小于一分
                    countdownTime = df.format(s) + "秒";
                }
            }
        }
        return countdownTime;
    }
}
