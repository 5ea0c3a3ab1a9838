/*
 * Binds show-effect items into the decorated cells of DecorateAdapter and marks the item whose id
 * equals selectedId as selected. In full mode it also marks the effect whose id matches the
 * current user's show effect id as enabled. In days-only mode it hides the price instead. Callers
 * change the selection with setSelectedId and must rebind the list before the new state appears.
 */
package com.cydero.m95xiu.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;

import java.util.List;

/**
 * 显示特效
 */

public class ShowEffectAdapter extends DecorateAdapter<ShowEffectBean> {

    /**
     * Starts at 0, so until it is set, only an item with id 0 shows as selected.
     */
    private int selectedId;
    private final boolean showDaysOnly;

    public ShowEffectAdapter(@Nullable List<ShowEffectBean> data, boolean showDaysOnly) {
        super(data);
        this.showDaysOnly = showDaysOnly;
        // Only full mode calls addMysticalTips, and only once, at construction.
        if (!showDaysOnly) {
            addMysticalTips();
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // The 12.5 dp padding on all four icon sides is applied once for each created holder, not
        // on every bind.
        if (holder != null) {
            int iconPadding = SizeUtils.dp2px(12.5F);
            setIconPadding(holder, iconPadding, iconPadding, iconPadding, iconPadding);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowEffectBean item) {
        loadBackground(helper, item.getBgUrl());
        loadIcon(helper, item.getPreUrl(), 0);
        setSelectedState(helper, selectedId == item.getId());
        String itemName = item.getName();
        // Internal builds append the id, so an effect named Fire with id 12 shows as Fire(12).
        if (AppEnviron.isInternalBuild()) {
            itemName = itemName + "(" + item.getId() + ")";
        }
        bindName(helper, itemName);

        // Days-only mode shows the day count (when above 0) and no price. Full mode marks the effect
        // the user has enabled and shows days only when they are above 0.
        if (showDaysOnly) {
            bindExpireDay(helper, item.getDays() > 0, String.valueOf(item.getDays()), "天");
            bindPrice(helper, false, null, null);
        } else {
            // 是否启用
            setEnableState(helper, item.getId() == UserManager.getInstance().getUser().getShowEffectId());
            bindExpireDay(helper, item.getDays() > 0, String.valueOf(item.getDays()), "天");
        }
        loadTag(helper, item.getTagUrl());
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
