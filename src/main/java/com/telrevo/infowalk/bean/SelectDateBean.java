/*
 * Plain holder of three date strings, set and read through accessors. No field is parsed, checked
 * or defaulted, so each stays null until its setter runs.
 */
package com.telrevo.infowalk.bean;

/**
 * The chosen search dates: a day range or a month.
 */
public class SelectDateBean {
    private String startDay;
    private String endDay;
    private String monthDay;

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }
}
