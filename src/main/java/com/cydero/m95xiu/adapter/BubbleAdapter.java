/*
 * Shows chat bubble decorations through the shared DecorateAdapter helpers. Each card gets the
 * bubble's background and icon, a name, a corner tag and a selected state that compares the bubble
 * id with selectedId.
 */
package com.cydero.m95xiu.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.user.bean.ChatBubbleBean;

import java.util.List;

public class BubbleAdapter extends DecorateAdapter<ChatBubbleBean> {

    private String selectedId;

    public BubbleAdapter(List<ChatBubbleBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (holder != null) {
            // Every new holder gets 12.5dp of icon padding on all four sides.
            int padding = SizeUtils.dp2px(12.5f);
            this.setIconPadding(holder, padding, padding, padding, padding);
        }

        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBubbleBean item) {
        this.loadBackground(helper, item.getBgColorImgUrl());
        this.loadIcon(helper, item.getIconUrl(), 0);
        this.setSelectedState(helper, TextUtils.equals(selectedId, item.getBubbleId()));

        // Internal builds append the bubble id to the name, for example Star(12).
        this.bindName(helper, AppEnviron.isInternalBuild() ? item.getBubbleName() + "(" + item.getBubbleId() + ")" : item.getBubbleName());
        this.bindPrice(helper, false, "", null);

        this.loadTag(helper, item.getCornerMark());
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Only stores the id; rows show the new selection after the caller refreshes the adapter.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
