package com.cydero.m95xiu.live2.widget;
import android.content.Context;
import android.widget.LinearLayout;
public class MultiLinearLayout extends LinearLayout {
    public MultiLinearLayout(Context c) { super(c); }
    public static abstract class Adapter<T> {}
    public interface OnMultiLinearListener {}
}
