/*
 * Pairs a chat message with its display text and a bitmap slot, which the constructor leaves null
 * for callers to fill through the public field.
 */
package com.cydero.m95xiu.live2.bean;

import android.graphics.Bitmap;

import com.cydero.m95xiu.live2.data.ChatMessage;

public class BitmapItem {
    public ChatMessage item;
    public Bitmap bitmap;
    public String text;
    public BitmapItem(ChatMessage item, String text) {
        this.item = item;
        this.text = text;
    }
}
