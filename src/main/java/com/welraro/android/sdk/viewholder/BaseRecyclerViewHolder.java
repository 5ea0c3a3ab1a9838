/*
 * RecyclerView holder that keeps the item view as rootView and binds the ButterKnife-annotated
 * fields of subclasses to it when constructed.
 */
package com.welraro.android.sdk.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    public BaseRecyclerViewHolder(final View itemView) {
        super(itemView);
        this.rootView = itemView;
        ButterKnife.bind(this, this.rootView);
    }
}
