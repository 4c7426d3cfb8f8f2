/*
 * Checks which EventTypeListener callback EventTypeUtils.setEventData picks for an event from its
 * status, registration window, registration and sign-in status. Times are built relative to the
 * current moment with at(). event() makes a bean published a day ago, ending in two hours, with a
 * registration window given in seconds from now. state() records each callback as its name, plus
 * ":seconds" for the states that count down, and fails when more than one fires. assertCountdown
 * allows a two-second drift. The last test checks that getEventCountdownTime formats only the
 * largest unit.
 */
package com.allavik.train.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.allavik.train.ui.bean.EventSearchBean;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Which state an event row shows, from its status, registration window, registration and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class EventTypeUtilsTest {

    /** Server time (UTC, as Util.getTimeMillis reads it) seconds from now. */
    private static String at(long seconds) {
        // Example: at(3600) formats now plus 3600 s minus 28800 s, with no zone in the string.
        return TimeUtils.millis2String(System.currentTimeMillis() + seconds * 1000 - 8 * 60 * 60 * 1000, "yyyy-MM-dd'T'HH:mm:ss");
    }

    /**
     * registerStart and registerEnd are seconds from now. A null registerStatus leaves
     * registerInfo unset.
     */
    private static EventSearchBean event(String status, long registerStart, long registerEnd, boolean registered, String registerStatus) {
        EventSearchBean bean = new EventSearchBean();
        bean.setStatus(status);
        bean.setPublishedAt(at(-86400));
        bean.setRegisterStartAt(at(registerStart));
        bean.setRegisterEndAt(at(registerEnd));
        // The event end is always two hours away, which the empty-deadline test relies on.
        bean.setEndAt(at(7200));
        bean.setIsRegistered(registered);
        if (registerStatus != null) {
            EventSearchBean.RegisterInfoBean info = new EventSearchBean.RegisterInfoBean();
            info.setStatus(registerStatus);
            bean.setRegisterInfo(info);
        }
        return bean;
    }

    /** Runs the classification and returns "state:seconds" (seconds only for states that count down). */
    private static String state(EventSearchBean bean) {
        List<String> calls = new ArrayList<>();
        new EventTypeUtils().setEventData(bean, new EventTypeListener() {
            @Override public void onNotStartedNotRegistered(long time) { calls.add("notStartedNotRegistered:" + time); }
            @Override public void onNotStartedHasExpired() { calls.add("notStartedHasExpired"); }
            @Override public void onNotStartedRegistrationHasNotStarted(long time) { calls.add("registrationNotStarted:" + time); }
            @Override public void onNotStartedSignIn() { calls.add("notStartedSignIn"); }
            @Override public void onNotStartedNotSignIn(long time) { calls.add("notStartedNotSignIn:" + time); }
            @Override public void inProgressNotRegistered(long time) { calls.add("inProgressNotRegistered:" + time); }
            @Override public void inProgressHasExpired() { calls.add("inProgressHasExpired"); }
            @Override public void inProgressSignin() { calls.add("inProgressSignin"); }
            @Override public void inProgressNotSignin(long time) { calls.add("inProgressNotSignin:" + time); }
            @Override public void endSignin() { calls.add("endSignin"); }
            // This callback's time is dropped, so the test compares the bare name.
            @Override public void endNotSignin(long time) { calls.add("endNotSignin"); }
            @Override public void endNotRegistered() { calls.add("endNotRegistered"); }
            @Override public void endHasExpired() { calls.add("endHasExpired"); }
        });
        assertTrue("at most one state: " + calls, calls.size() <= 1);
        // An empty string means no callback fired, as for a cancelled event.
        return calls.isEmpty() ? "" : calls.get(0);
    }

    /** A counting-down state, its seconds allowed to lose up to two to the clock. */
    private static void assertCountdown(String name, long seconds, EventSearchBean bean) {
        String[] actual = state(bean).split(":");
        assertEquals(name, actual[0]);
        long time = Long.parseLong(actual[1]);
        // Accepts from seconds down to seconds minus 2, because the clock moves between building
        // the bean and classifying it.
        assertTrue(name + " " + time, time <= seconds && time >= seconds - 2);
    }

    @Test
    public void openRegistrationCountsDownToTheDeadline() {
        // Before registration opens, the countdown runs to the window's start; once it is open, it
        // runs to the deadline.
        assertCountdown("registrationNotStarted", 3600, event("NOT_STARTED", 3600, 7200, false, null));
        assertCountdown("notStartedNotRegistered", 7200, event("NOT_STARTED", -60, 7200, false, null));
        assertCountdown("notStartedNotSignIn", 7200, event("NOT_STARTED", -60, 7200, true, "REGISTERED"));
        assertCountdown("inProgressNotRegistered", 600, event("IN_PROGRESS", -60, 600, false, null));
        assertCountdown("inProgressNotSignin", 600, event("IN_PROGRESS", -60, 600, true, "REGISTERED"));
    }

    @Test
    public void signInAndClosedRegistrationNeedNoCountdown() {
        assertEquals("notStartedSignIn", state(event("NOT_STARTED", -60, 600, true, "SIGNED_IN")));
        assertEquals("inProgressSignin", state(event("IN_PROGRESS", -60, 600, true, "SIGNED_IN")));
        assertEquals("endNotRegistered", state(event("ENDED", -60, 600, false, null)));
        assertEquals("notStartedHasExpired", state(event("NOT_STARTED", -7200, -60, false, null)));
        // A closed window counts as expired for an event in progress, even when the user signed
        // in.
        assertEquals("inProgressHasExpired", state(event("IN_PROGRESS", -7200, -60, true, "SIGNED_IN")));
        assertEquals("endSignin", state(event("ENDED", -7200, -60, true, "SIGNED_IN")));
        assertEquals("endNotSignin", state(event("ENDED", -7200, -60, true, "REGISTERED")));
        assertEquals("endHasExpired", state(event("ENDED", -7200, -60, false, null)));
        // A status outside the three handled ones fires no callback.
        assertEquals("", state(event("CANCELLED", -7200, -60, false, null)));
    }

    @Test
    public void anEmptyRegistrationDeadlineFallsBackToTheEventEnd() {
        EventSearchBean bean = event("IN_PROGRESS", -60, 0, false, null);
        bean.setRegisterEndAt("");
        // With an empty deadline, the countdown runs to the event end two hours away.
        assertCountdown("inProgressNotRegistered", 7200, bean);
    }

    @Test
    public void countdownShowsOnlyTheLargestUnit() {
        EventTypeUtils utils = new EventTypeUtils();
        // 90000 s is one day and one hour and shows as days only. 11100 s is three hours and five
        // minutes and shows as two-digit hours. 125 s shows as two-digit minutes.
        assertEquals("1 天", utils.getEventCountdownTime(90000));
        assertEquals("03时", utils.getEventCountdownTime(11100));
        assertEquals("02分", utils.getEventCountdownTime(125));
        assertEquals("45秒", utils.getEventCountdownTime(45));
    }
}
