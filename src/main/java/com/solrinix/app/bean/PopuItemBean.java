package com.solrinix.app.bean;

/**
 * One choice of a pop-up filter grid: the label shown and the value sent.
 */
public class PopuItemBean {

    private String name;
    private String value;

    public PopuItemBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
