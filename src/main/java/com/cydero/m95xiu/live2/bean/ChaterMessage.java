/*
 * Pairs a WSChater with one content string. Both are set only by the constructor, and the class
 * has no setters.
 */
package com.cydero.m95xiu.live2.bean;

import com.cydero.m95xiu.live2.data.WSChater;

import java.io.Serializable;

/**
 * 聊天对象
 */

public class ChaterMessage implements Serializable {
    private WSChater chater;
    private String content;

    public ChaterMessage(WSChater chater, String content) {
        this.chater = chater;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public WSChater getChater() {
        return chater;
    }
}
