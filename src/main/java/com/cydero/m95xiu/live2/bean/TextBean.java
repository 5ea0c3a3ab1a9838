/*
 * Holds one string, set at construction and read through getText.
 */
package com.cydero.m95xiu.live2.bean;

public class TextBean {
    private String text;

    public TextBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
