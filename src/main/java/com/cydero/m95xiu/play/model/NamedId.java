/*
 * Mutable pair of an int id and a name, set in the constructor. equals is not overridden, so two
 * instances compare by identity.
 */
package com.cydero.m95xiu.play.model;

/**
 * @description 保存ID和名称。
 */

public class NamedId {
    private int id;
    private String name;

    public NamedId(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }
}
