/*
 * Gson fills the two fields from the JSON keys id and name. A key the response lacks leaves id at
 * 0 and name null.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 活动分类 (event/categories)
 */
public class CategoriesBean {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
