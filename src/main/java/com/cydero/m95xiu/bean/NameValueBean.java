/*
 * Pairs a name with a value plus an integer state; both constructors leave state at 0 until
 * setState changes it, and the no-argument one leaves name and value null.
 */
package com.cydero.m95xiu.bean;

public class NameValueBean {

    private String name;
    private String value;
    private int state;

    public NameValueBean() {
        super();
    }

    public NameValueBean(String name, String value) {
        this.state = 0;
        this.value = value;
        this.name = name;
    }


    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
