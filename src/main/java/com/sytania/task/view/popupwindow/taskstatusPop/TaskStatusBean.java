/*
 * Holds one option of a status popup: its display name, the parameter value behind it and a
 * changeable selected flag.
 */
package com.sytania.task.view.popupwindow.taskstatusPop;

/**
 * 弹窗选项：显示名、参数值、是否选中
 */
public class TaskStatusBean {

    /**
     * The two-argument constructor leaves select false, the primitive default.
     */
    public TaskStatusBean(String name, String parameter) {
        this.name = name;
        this.parameter = parameter;
    }

    public TaskStatusBean(String name, String parameter, boolean select) {
        this.name = name;
        this.parameter = parameter;
        this.select = select;
    }

    private String name;
    private String parameter;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
