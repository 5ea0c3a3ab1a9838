/*
 * Item click callback given a BaseQuickAdapter, the clicked view and the position, and returning a
 * boolean.
 */
package com.cydero.m95xiu.amain.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener
{
    boolean onItemClick(BaseQuickAdapter adapter, View view, int position);
}
