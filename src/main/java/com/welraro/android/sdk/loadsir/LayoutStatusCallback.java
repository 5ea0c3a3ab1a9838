/*
 * Status view inflated from a layout resource given at construction; onCreateView returns that id
 * unchanged, so one class serves any layout.
 */
package com.welraro.android.sdk.loadsir;

import androidx.annotation.LayoutRes;

import com.welraro.android.sdk.http.BaseHttpCallback;

public class LayoutStatusCallback extends BaseHttpCallback.MessageCallback {
    public LayoutStatusCallback(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @LayoutRes
    private final int layoutRes;

    @Override
    protected int onCreateView() {
        return layoutRes;
    }
}
