/*
 * Mutable holder for two strings set in the constructor. equals and hashCode are not overridden,
 * so pairs with equal text are still distinct keys.
 */
package com.cydero.m95xiu.play.model;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }
    public String getFirst() {
        return first;
    }
    public void setSecond(String second) {
        this.second = second;
    }
    public void setFirst(String first) {
        this.first = first;
    }
}
