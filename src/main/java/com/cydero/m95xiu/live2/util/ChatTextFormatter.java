package com.cydero.m95xiu.live2.util;
public class ChatTextFormatter {
    public static class SpannableSource {}
    public static class PlainSpannableSource extends SpannableSource {}
    public static class TextSpanBuilder {}
}
