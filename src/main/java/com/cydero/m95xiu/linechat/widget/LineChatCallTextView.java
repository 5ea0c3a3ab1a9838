/*
 * Compound view that inflates its own layout into itself and shows one price string in the bound
 * tv_price text view.
 */
package com.cydero.m95xiu.linechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;

/**
 * 线聊通话文本展示view
 */
public class LineChatCallTextView extends LinearLayout {
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private Context context;

    public LineChatCallTextView(Context context) {
        super(context);
        // Stored before initView because inflation reads this context.
        this.context = context;
        initView();
    }

    public LineChatCallTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LineChatCallTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.view_line_chat_call_text_view, this);
        // Binding must follow inflation so that tv_price already exists among this view's
        // children.
        ButterKnife.bind(this,this);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setText(String price){
        // The null check makes the call do nothing if binding failed to set the field or the
        // binding has cleared it.
        if (tvPrice != null){
            tvPrice.setText(price);
        }
    }
}
