package com.cydero.m95xiu.live2.util;
public class ChatMessageBuilder2 {
    public interface ParseCallback {}
    public interface MessageListener {}
}
