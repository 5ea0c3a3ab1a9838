// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// The classic refresh header: arrow and "pull down / release / refreshing" title, plus the time of the last refresh.
// Short names as the app calls them: U = show the last-refresh time, h0 = title text size (sp); the rest in ClassicsView.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.b.e;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.internal.ClassicsView;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends ClassicsView<ClassicsHeader> implements e {
    private static final String ARROW_DOWN = "M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z";
    protected final TextView mLastUpdateText;
    protected Date mLastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, ARROW_DOWN);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(0xff7c7c7c);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLastUpdateText.setVisibility(GONE);
        mTextBox.addView(mLastUpdateText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleText.setText("Pull down to refresh");
    }

    /** Shows or hides the time of the last successful refresh. */
    public ClassicsHeader U(boolean enable) {
        mLastUpdateText.setVisibility(enable && mLastTime != null ? VISIBLE : GONE);
        mLastUpdateText.setTag(enable);
        return this;
    }

    public ClassicsHeader h0(float sizeSp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    @Override
    public void u(h refreshLayout, b oldState, b newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("Pull down to refresh");
                showArrow(false);
                break;
            case ReleaseToRefresh:
                mTitleText.setText("Release to refresh");
                showArrow(true);
                break;
            case Refreshing:
                mTitleText.setText("Refreshing...");
                startProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void D(float percent, int offset, int height, int maxDragHeight) {
        // the arrow and title follow the state (u), not each step of the drag
    }

    @Override
    public void s(float percent, int offset, int height, int maxDragHeight) {
        // the arrow and title follow the state (u), not each step of the spring-back
    }

    @Override
    public void a(@NonNull h refreshLayout, int height, int maxDragHeight) {
        startProgress();
    }

    @Override
    public void j(@NonNull h refreshLayout, int height, int maxDragHeight) {
        startProgress();
    }

    @Override
    public int i(@NonNull h refreshLayout, boolean success) {
        mTitleText.setText(success ? "Refresh finished" : "Refresh failed");
        if (success) {
            mLastTime = new Date();
            mLastUpdateText.setText("Last update " + DateFormat.getTimeInstance(DateFormat.SHORT).format(mLastTime));
            if (!Boolean.FALSE.equals(mLastUpdateText.getTag())) mLastUpdateText.setVisibility(VISIBLE);
        }
        return super.i(refreshLayout, success);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
