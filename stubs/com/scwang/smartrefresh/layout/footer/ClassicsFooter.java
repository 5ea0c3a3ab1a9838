// Stands in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh), not served by any registry.
// The classic load-more footer: arrow and "pull up / release / loading" title. Short name as the app calls it:
// b0 = title text size (sp); the rest in ClassicsView.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.b.d;
import com.scwang.smartrefresh.layout.b.h;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.internal.ClassicsView;

public class ClassicsFooter extends ClassicsView<ClassicsFooter> implements d {
    private static final String ARROW_UP = "M4,12l1.41,1.41L11,7.83V20h2V7.83l5.58,5.59L20,12l-8,-8 -8,8z";
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, ARROW_UP);
        mTitleText.setText("Pull up to load more");
    }

    public ClassicsFooter b0(float sizeSp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    @Override
    public void u(h refreshLayout, b oldState, b newState) {
        if (mNoMoreData) return;
        switch (newState) {
            case None:
            case PullToUpLoad:
                mTitleText.setText("Pull up to load more");
                showArrow(false);
                break;
            case ReleaseToLoad:
                mTitleText.setText("Release to load more");
                showArrow(true);
                break;
            case Loading:
                mTitleText.setText("Loading...");
                startProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void e(float percent, int offset, int height, int maxDragHeight) {
        // the arrow and title follow the state (u), not each step of the drag
    }

    @Override
    public void C(float percent, int offset, int height, int maxDragHeight) {
        // the arrow and title follow the state (u), not each step of the spring-back
    }

    @Override
    public void a(@NonNull h refreshLayout, int height, int maxDragHeight) {
        startProgress();
    }

    @Override
    public void r(@NonNull h refreshLayout, int height, int maxDragHeight) {
        startProgress();
    }

    @Override
    public int i(@NonNull h refreshLayout, boolean success) {
        if (!mNoMoreData) mTitleText.setText(success ? "Load finished" : "Load failed");
        return super.i(refreshLayout, success);
    }

    /** Shows that there is nothing more to load. */
    @Override
    public boolean d(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? "No more data" : "Pull up to load more");
        mArrowView.setVisibility(noMoreData ? GONE : VISIBLE);
        return true;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
