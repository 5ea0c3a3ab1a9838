/*
 * LinearLayout that logs a warning for each visibility change, alpha change and Y translation,
 * tagging every entry with getTag(). setTag(String) sets only a suffix, so a suffix of list yields
 * TestLinearLayout_list, while an empty suffix leaves just the class name.
 */
package com.welraro.android.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.util.LogUtils;

public class TestLinearLayout extends LinearLayout {
    private static final String TAG = TestLinearLayout.class.getSimpleName();
    private String tagSuffix = "";

    public TestLinearLayout(Context context) {
        super(context);
    }

    public TestLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TestLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides View.getTag, so an object stored through setTag(Object) is never returned by it; a
     * null or empty suffix gives the bare class name.
     */
    @Override
    public String getTag() {
        return TAG + (TextUtils.isEmpty( tagSuffix) ?"" : "_"+ tagSuffix);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.logWarnWithTag( getTag() , "onVisibilityChanged,visibility="+visibility+",changedView="+changedView  );
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        LogUtils.logWarnWithTag( getTag() , "setAlpha,alpha="+alpha   );
    }

    /**
     * Overload taking a String rather than the framework setTag(Object); it replaces only the
     * suffix.
     */
    public void setTag(String tag) {
        this.tagSuffix = tag;
    }

    @Override
    public void setTranslationY(float translationY) {
        super.setTranslationY(translationY);
        LogUtils.logWarnWithTag( getTag(),"onVisibilityChanged,translationY="+translationY );
    }
}
