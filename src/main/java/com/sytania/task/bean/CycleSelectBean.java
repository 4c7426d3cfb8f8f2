/*
 * One selectable cycle choice: a display title, its numeric parameter, and a select flag that
 * starts false and changes only through setSelect.
 */
package com.sytania.task.bean;

/**
 * 周期选择项：周一~周日(1-7)或每月的第几天(1-31)
 */
public class CycleSelectBean {

    /**
     * Only title and parameter are set here; select stays false.
     */
    public CycleSelectBean(String title, int parameter) {
        this.title = title;
        this.parameter = parameter;
    }

    private String title;
    private int parameter;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getParameter() {
        return parameter;
    }

    public void setParameter(int parameter) {
        this.parameter = parameter;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
