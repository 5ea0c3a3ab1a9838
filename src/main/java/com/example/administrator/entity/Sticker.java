package com.example.administrator.entity;

/**
 * A tab of the sticker picker: its id, title, and whether it shows the new-item dot.
 */
public class Sticker {
    private int id;
    private String name;
    private boolean dot;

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

    public boolean isDot() {
        return dot;
    }

    public void setDot(boolean dot) {
        this.dot = dot;
    }
}
