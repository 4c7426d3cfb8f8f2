/*
 * Carries one category's id and name, filled by Gson from the matching JSON keys; both field types
 * are serializable, so an instance can be written whole into a Bundle.
 */
package com.allavik.train.ui.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 课程分类; travels in a Bundle, so Serializable
 */
public class CategoryBean implements Serializable {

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
