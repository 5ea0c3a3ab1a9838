package com.cydero.m95xiu.avclip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The sliding panel of AvClipCommentListView (ll_content): a vertical container that the list
 * view drags, animates and hides through its translation and visibility.
 */
public class AvClipCommentListContentView extends LinearLayout {

    public AvClipCommentListContentView(Context context) {
        this(context, null);
    }

    public AvClipCommentListContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvClipCommentListContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
