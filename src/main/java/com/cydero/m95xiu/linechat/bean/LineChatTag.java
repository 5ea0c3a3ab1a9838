/*
 * Holds one profile tag, filled as either an id and name or a name and value depending on the
 * constructor. The pair not given stays null or 0.
 */
package com.cydero.m95xiu.linechat.bean;

import java.io.Serializable;

public class LineChatTag implements Serializable {

    private String name, value;
    private int id;

    public LineChatTag(){}

    public LineChatTag(int id,String name){
        this.id = id;
        this.name = name;
    }

    public LineChatTag(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
