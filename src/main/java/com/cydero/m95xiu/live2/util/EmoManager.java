package com.cydero.m95xiu.live2.util;
public class EmoManager {
    public static class EmoResult {}
}
