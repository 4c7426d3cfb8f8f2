/*
 * Holds the data for one row of a list whose rows use different layouts: a label, its current
 * content, a hint text, and flags for required, a right arrow and hidden. It implements
 * MultiItemEntity so the list adapter can read getItemType() to choose the layout for each row.
 * Both constructors set the item type, and setItemType can change it later. Every other field is
 * plain mutable state, read and written through its paired accessors.
 */
package com.sytania.task.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddTaskBean implements MultiItemEntity {
    /**
     * Starts at 0, but both constructors overwrite it with their argument.
     */
    private int itemType = 0;//选项类型


    private String name;//文本名称
    private String content;//内容
    private String hint;//提示文本
    private boolean isRequired;//必填标记
    private boolean isShowArrow;//向右箭头标记
    private boolean isHideItem;

    public AddTaskBean(String name, String content, String hint, boolean isRequired, boolean isShowArrow, int itemType, boolean isHideItem) {
        this.name = name;
        this.content = content;
        this.hint = hint;
        this.isRequired = isRequired;
        this.isShowArrow = isShowArrow;
        this.itemType = itemType;
        this.isHideItem = isHideItem;
    }

    /**
     * Leaves isHideItem at its default false, so rows built this way are not hidden until
     * setHideItem(true) is called.
     */
    public AddTaskBean(String name, String content, String hint, boolean isRequired, boolean isShowArrow, int itemType) {
        this.name = name;
        this.content = content;
        this.hint = hint;
        this.isRequired = isRequired;
        this.isShowArrow = isShowArrow;
        this.itemType = itemType;
    }

    public boolean isHideItem() {
        return isHideItem;
    }

    public void setHideItem(boolean hideItem) {
        isHideItem = hideItem;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
