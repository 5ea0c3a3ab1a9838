/*
 * Performs the same ButterKnife binding as the recycler holder, for a plain object wrapping any
 * view.
 */
package com.welraro.android.sdk.viewholder;

import android.view.View;

import butterknife.ButterKnife;

public class ViewBindingHolder {
    protected View rootView;

    public ViewBindingHolder(final View itemView) {
        this.rootView = itemView;
        ButterKnife.bind(this, this.rootView);
    }
}
