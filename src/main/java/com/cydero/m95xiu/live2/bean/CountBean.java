/*
 * Holds one mutable int value that can be changed through the setter, with no range check.
 */
package com.cydero.m95xiu.live2.bean;

public class CountBean {
    private int value;

    public CountBean(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
