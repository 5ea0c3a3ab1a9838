/*
 * Ties a binding-backed feature to the fragment that owns it. The public constructor stores the
 * fragment and registers this holder with it through addTask. initViews throws when no fragment is
 * set.
 */
package com.cydero.library.dobyfunction.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFragmentHolder<T extends ViewDataBinding> extends BaseFeature<T> {

    protected BaseMVVMFragment fragment;

    private BaseFragmentHolder(BaseMVVMAvtivity context, T binding, View view) {
        super(context, binding, view);
    }

    public BaseFragmentHolder(BaseMVVMFragment fragment, BaseMVVMAvtivity context, T binding, View view) {
        super(context, binding, view);
        this.fragment = fragment;
        // Runs after the field is assigned; a null fragment fails here with a
        // NullPointerException.
        fragment.addTask(this);
    }

    @Override
    protected void initViews(T binding) {
        if (fragment == null) {
            throw new IllegalStateException("mFragment is null!");
        }
    }
}
