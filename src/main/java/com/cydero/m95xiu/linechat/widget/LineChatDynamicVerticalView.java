/*
 * Vertical-video variant of LineChatDynamicVideoView. It differs only in the layout it inflates
 * into this view, and all binding and tap handling come from the parent.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenretia.android.subanchor.R;

/*
   动态  竖版视频     有视频
 */
public class LineChatDynamicVerticalView extends LineChatDynamicVideoView{
    public LineChatDynamicVerticalView(Context context) {
        super(context);
    }

    public LineChatDynamicVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createContentView(Context context) {
        return RelativeLayout.inflate(context,
            R.layout.view_line_chat_dynamic_vertical_video,this);
    }


}
