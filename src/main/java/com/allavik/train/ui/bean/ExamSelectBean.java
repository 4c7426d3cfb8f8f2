/*
 * Plain holder for one answer option's position, whether it is a correct answer, and whether it is
 * selected. It is not Serializable and has no Gson annotations.
 */
package com.allavik.train.ui.bean;

/**
 * 考试选择对应bean
 */

public class ExamSelectBean {

    /**
     * 是否被选中
     */
    private boolean isSelect;

    /**
     * 在几哪个位置
     */
    private int position;

    /**
     * 是否为正确答案
     */
    private boolean isAnswer;

    /**
     * isSelect is not a parameter, so every new instance starts unselected (false) until setSelect
     * is called.
     */
    public ExamSelectBean(int position, boolean isAnswer) {
        this.position = position;
        this.isAnswer = isAnswer;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
