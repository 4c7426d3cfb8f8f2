/*
 * Carries just a store id and is Serializable, so it can travel in an Intent extra.
 */
package com.sytania.task.bean;

import java.io.Serializable;

/**
 * 当前门店（门店管理者）
 */
public class StoreBean implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
