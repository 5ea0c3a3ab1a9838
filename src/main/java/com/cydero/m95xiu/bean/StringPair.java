/*
 * Holds two strings in public, reassignable fields set by the constructor.
 */
package com.cydero.m95xiu.bean;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
