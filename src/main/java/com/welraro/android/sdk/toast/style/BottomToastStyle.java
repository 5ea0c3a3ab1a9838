/*
 * Toast style that puts toasts at the bottom centre, lifted by 50 dp converted to pixels for the
 * current screen.
 */
package com.welraro.android.sdk.toast.style;

import android.view.Gravity;

import com.blankj.utilcode.util.SizeUtils;

import m.h.a.r.a;

public class BottomToastStyle extends a {
    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int getYOffset() {
        return SizeUtils.dp2px(50.0F);
    }
}
