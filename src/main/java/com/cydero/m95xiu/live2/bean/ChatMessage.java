/*
 * Holds one chat line: an int type, its text and a long time. ChatMessageGroup joins and compares
 * the content and uses the time of its first and last messages to measure the group's time span.
 */
package com.cydero.m95xiu.live2.bean;

import java.io.Serializable;

public class ChatMessage implements Serializable {
    private long time;
    private int type;
    private String content;

    /**
     * Leaves content null and type and time 0 until the setters run.
     */
    public ChatMessage() {}

    public ChatMessage(int type, String content, long time) {
        this.type = type;
        this.content = content;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
