package com.telrevo.infowalk.bean;

/**
 * A province/city/district entry of the address picker.
 */
public class AreaBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
