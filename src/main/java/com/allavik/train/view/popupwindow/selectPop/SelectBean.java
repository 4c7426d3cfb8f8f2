/*
 * Holds one option row: the text shown, the parameter string submitted when it is selected, its
 * checked state, and whether it is the row that selects all others. SelectAdapter reads and flips
 * the checked flag in place as the user taps.
 */
package com.allavik.train.view.popupwindow.selectPop;

public class SelectBean {
    //状态名字
    private String name;
    //上传参数状态
    private String parameter;
    //标记是否选中
    private boolean isChecked = true;
    //是否是全选
    private boolean isAll;

    /**
     * Builds an ordinary option row; isAll is always false here.
     */
    public SelectBean(String name, String parameter, boolean isChecked) {
        this.name = name;
        this.parameter = parameter;
        this.isChecked = isChecked;
        this.isAll = false;
    }

    /**
     * Pass isAll true for at most one row in a list, since the adapter tracks only one all-row
     * position.
     */
    public SelectBean(String name, String parameter, boolean isChecked, boolean isAll) {
        this.name = name;
        this.parameter = parameter;
        this.isChecked = isChecked;
        this.isAll = isAll;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
