package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the call screen (activity_linechat). The full-screen remote or local video is added to
 * it by LineChatVideo, which also takes its touches; the other panels are laid out on top of it.
 */
public class LineChatLayout extends RelativeLayout {

    public LineChatLayout(Context context) {
        super(context);
    }

    public LineChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
