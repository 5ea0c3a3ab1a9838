/*
 * Shared base for the clip panel holders: it hands fragment, activity, binding and root view to
 * BaseFragmentHolder, and obtainLiveActivity returns null here unless a subclass overrides it.
 */
package com.cydero.m95xiu.avclip.panel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydero.library.dobyfunction.base.BaseFragmentHolder;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.library.dobyfunction.base.BaseMVVMFragment;
import com.cydero.m95xiu.live2.base.LiveActivity;

public abstract class BaseAvClipHolder<T extends ViewDataBinding> extends BaseFragmentHolder<T> {

    public BaseAvClipHolder(BaseMVVMFragment owner, BaseMVVMAvtivity activity, T binding, View view) {
        super(owner, activity, binding, view);
    }

    protected LiveActivity obtainLiveActivity() {
        return null;
    }
}
