/*
 * One reason in a list of choices: a name set at construction and a select flag that starts false.
 */
package com.sytania.task.bean;

/**
 * 放弃签名的原因
 */
public class GiveUpSignatureBean {

    public GiveUpSignatureBean(String name) {
        this.name = name;
    }

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
