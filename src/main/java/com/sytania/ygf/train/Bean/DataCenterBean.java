/*
 * Carries one named set of learning counts: a total, plus separate total and learning figures for
 * the must and choose groups. HttpApi.getDataCenter returns it as the payload inside its
 * BaseResponse, and callers read it only through the getters.
 */
package com.sytania.ygf.train.Bean;

public class DataCenterBean {

    private String name;
    /**
     * Counts never set keep Java's default of 0, so an unset count cannot be told apart from a
     * real zero.
     */
    private int total;
    private int mustTotal;
    private int mustLearning;
    private int chooseTotal;
    private int chooseLearning;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMustTotal() {
        return mustTotal;
    }

    public void setMustTotal(int mustTotal) {
        this.mustTotal = mustTotal;
    }

    public int getMustLearning() {
        return mustLearning;
    }

    public void setMustLearning(int mustLearning) {
        this.mustLearning = mustLearning;
    }

    public int getChooseTotal() {
        return chooseTotal;
    }

    public void setChooseTotal(int chooseTotal) {
        this.chooseTotal = chooseTotal;
    }

    public int getChooseLearning() {
        return chooseLearning;
    }

    public void setChooseLearning(int chooseLearning) {
        this.chooseLearning = chooseLearning;
    }
}
