/*
 * Empty-data state with a main title and an optional smaller tip. Text can be set through the
 * constructors, or through setErrorText and setEmptyText at any time. The setters store the value
 * and, once onViewCreate has found the views, also update those views directly. compact selects
 * the smaller layout.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;

/**
 * 数据为空的Callback
 */
public class EmptyDataCallback extends BaseHttpCallback.MessageCallback {
    private final boolean compact;
    /**
     * 主标题
     */
    private String title;
    @StringRes
    private int titleRes;
    /**
     * 副标题（小字号）
     */
    private String tipText;
    private TextView titleView, tipView;//动态改变文字用

    public EmptyDataCallback() {
        this(R.string.state_tip_empty_default);
    }

    public EmptyDataCallback(@StringRes int title) {
        this(null, title,false);
    }

    public EmptyDataCallback(String title) {
        this(title, 0, false);
    }

    public EmptyDataCallback(String title, @StringRes int titleRes, boolean compact) {
        this.title = title;
        this.titleRes = titleRes;
        this.compact = compact;
    }

    @Override
    public void setEmptyText(String tip) {
        this.tipText = tip;
        if (tipView != null) {
            tipView.setText(tipText);
            // INVISIBLE rather than GONE keeps the tip's space when it has no text.
            tipView.setVisibility(TextUtils.isEmpty(tipText) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void setErrorText(String error) {
        // Replaces the main title, not the tip.
        this.title = error;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected int onCreateView() {
        return compact ? R.layout.layout_empty_data_min : R.layout.layout_empty_data;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        titleView = view.findViewById(R.id.tv_title);
        if (titleView != null ) {
            // A non-empty title string wins over titleRes. For example, new EmptyDataCallback("No
            // data") has titleRes 0 and shows that string, while the no-argument form has a null
            // title and falls back to the default resource. When neither is set, the title view
            // receives the null or empty value.
            if(TextUtils.isEmpty(title)){
                if(titleRes != 0){
                    titleView.setText(titleRes);
                }else{
                    titleView.setText(title);
                }
            }else{
                titleView.setText(title);
            }
        }
        tipView = view.findViewById(R.id.tv_tip);
        if (tipView != null) {
            tipView.setText(tipText);
            tipView.setVisibility(TextUtils.isEmpty(tipText) ? View.INVISIBLE : View.VISIBLE);
        }
    }

}
