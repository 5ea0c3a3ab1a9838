/*
 * Binds RemoteEffect cells where position 0 is laid out differently: it has no padding, and its
 * separator line is passed true when its icon is R.drawable.ic_delete_all. For every cell, isDot
 * and isChecked are passed for the dot and check views. The image comes from the image string when
 * one is set, otherwise from the local icon resource. Both image paths use a 10 dp rounding
 * radius.
 */
package com.cydero.m95xiu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.example.administrator.entity.RemoteEffect;

import java.util.List;

public class EffectRecyclerAdapter extends BaseQuickAdapter<RemoteEffect, BaseViewHolder> {


    public EffectRecyclerAdapter(int layoutResId, @Nullable List<RemoteEffect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteEffect item) {
        if (helper.getAdapterPosition() == 0) {
            // For position 0 the line view is touched only when the icon is
            // R.drawable.ic_delete_all.
            if (item.getIconId() == R.drawable.ic_delete_all)
                helper.t(R.id.item_effect_recycler_line, true);
            helper.k(R.id.item_effect_recycler_parent).setPadding(0, 0, 0, 0);
            // The false given to the dot view here is replaced right after the if/else by
            // item.isDot(), which runs for every position.
            helper.t(R.id.item_effect_recycler_dot, false);
        } else {
            // Every later cell gets left padding of SizeUtils.dp2px(10.0F) and hides the separator line.
            helper.k(R.id.item_effect_recycler_parent).setPadding(SizeUtils.dp2px(10.0F), 0, 0, 0);
            helper.t(R.id.item_effect_recycler_line, false);
        }
        helper.t(R.id.item_effect_recycler_dot, item.isDot());
        // A null or empty image string falls back to the resource id from getIconId, since
        // TextUtils.isEmpty treats both the same.
        if (TextUtils.isEmpty(item.getImage())) {
            ImageHelper.loadResourceRounded(x, item.getIconId(), (ImageView) helper.k(R.id.item_effect_recycler_img), 0, SizeUtils.dp2px(10.0F));
        } else {
            ImageHelper.loadCroppedRounded(x, item.getImage(), (ImageView) helper.k(R.id.item_effect_recycler_img), 0, SizeUtils.dp2px(10.0F));
        }
        helper.t(R.id.item_effect_recycler_checked, item.isChecked());
    }
}
