/*
 * Plain holder for a string value, an integer count and a string label. It has no constructor
 * logic, so until the setters are called the getters return null, 0 and null.
 */
package com.cydero.m95xiu.live2.data;

public class NamedValue {
    private String value;
    private int count;
    private String label;

    public String getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
