// Stands in for BaseRecyclerViewAdapterHelper 2.9's BaseMultiItemQuickAdapter (not served by any registry): each item
// says its view type (getItemType) and each type has its own row layout, registered with addItemType / O1.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends com.chad.library.adapter.base.b.c, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected void O1(int type, int layoutResId) {
        addItemType(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType, mLayoutResId);
    }
}
