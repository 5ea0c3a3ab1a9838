package com.cydero.m95xiu.live2.widget;
import android.content.Context;
import android.widget.RelativeLayout;
public class InputView extends RelativeLayout {
    public InputView(Context c) { super(c); }
    public static abstract class InputViewListener {}
    public static abstract class OnInputViewListener extends InputViewListener {}
}
