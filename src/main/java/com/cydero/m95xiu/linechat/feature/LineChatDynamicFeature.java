/*
 * Plain container feature for the dynamic screen: the constructor keeps the activity, and
 * setVisibleAnim toggles the parent between VISIBLE for mode 2 and GONE for mode 3.
 */
package com.cydero.m95xiu.linechat.feature;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.linechat.views.LineChatDynamicActivity;
import com.cydero.m95xiu.linechat.views.DynamicBaseView;

public class LineChatDynamicFeature<T extends ViewDataBinding> extends BaseFeature<T> implements DynamicBaseView {
    LineChatDynamicActivity dynamicActivity;

    public LineChatDynamicFeature(LineChatDynamicActivity lineChatDynamicActivity, T t, View view) {
        super(lineChatDynamicActivity, t, view);
        this.dynamicActivity = lineChatDynamicActivity;
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    protected void initViews(T t) {
    }

    @Override
    public void setVisibleAnim(int i, int i2, Object obj, long j) {
        if ((i != 2 || !isOnShowing()) && (i != 3 || isOnShowing())) {
            // Until mParent exists nothing happens, not even the superclass animation; a show
            // while showing or a hide while hidden is also skipped.
            if (this.mParent != null) {
                super.setVisibleAnim(i, i2, obj, j);
                this.mParent.clearAnimation();
                if (i == 2) {
                    this.mParent.setVisibility(0);
                } else if (i == 3) {
                    this.mParent.setVisibility(8);
                }
            }
        }
    }
}
