/*
 * RelativeLayout that logs each visibility change and each setVisibility call under getLogTag(),
 * and on internal builds also prints a stack trace showing who triggered it. setAlpha and
 * setTranslationY only forward to the superclass. The tag suffix comes from setLogTag.
 */
package com.welraro.android.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.LogUtils;

public class TestRelativeLayout extends RelativeLayout {
    private static final String TAG = TestRelativeLayout.class.getSimpleName();
    private String logTagSuffix = "";

    public TestRelativeLayout(Context context) {
        super(context);
    }

    public TestRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The exception is created only to capture the current call stack; it is printed, never
     * thrown.
     */
    private void printStackTraceIfDebug() {
        if( AppEnviron.isInternalBuild()){
            Throwable th= new RuntimeException( "printStackTrace from "+getLogTag());
            th.printStackTrace();
        }
    }

    /**
     * The suffix joins with an underscore, e.g. header gives TestRelativeLayout_header; null or
     * empty gives the class name alone.
     */
    public String getLogTag() {
        return TAG + (TextUtils.isEmpty(logTagSuffix) ? "" : "_" + logTagSuffix);
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.logWarnWithTag(getLogTag(), "onVisibilityChanged,visibility=" + visibility + ",changedView=" + changedView);
        printStackTraceIfDebug();
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    public void setLogTag(String logTag) {
        this.logTagSuffix = logTag;
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
    }

    @Override
    public void setVisibility(int visibility) {
        // Logs after super has applied the change, including this view's toString so separate
        // instances can be told apart.
        super.setVisibility(visibility);
        LogUtils.logWarnWithTag(getLogTag(), "setVisibility,visibility=" + visibility+",view="+this);
        printStackTraceIfDebug();
    }
}
