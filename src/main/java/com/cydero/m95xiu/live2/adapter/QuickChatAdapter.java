/*
 * Binds each quick-chat String, unchanged, as the text of item_tv_quick_chat in the layout passed
 * to the constructor.
 */
package com.cydero.m95xiu.live2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;

import java.util.List;

public class QuickChatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuickChatAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_tv_quick_chat, item);
    }
}
