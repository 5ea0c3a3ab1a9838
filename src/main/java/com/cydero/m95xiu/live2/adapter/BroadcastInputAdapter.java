/*
 * Lists BroadcastConfigBean.ListBean entries, each rendered as selectable formatted text in
 * item_broadcast_input_cb.
 */
package com.cydero.m95xiu.live2.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.BroadcastConfigBean;
import com.cydero.m95xiu.live2.util.ChatTextFormatter;

import java.util.List;

public class BroadcastInputAdapter extends BaseQuickAdapter<BroadcastConfigBean.ListBean, BaseViewHolder> {
    public BroadcastInputAdapter(int layoutResId, @Nullable List<BroadcastConfigBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BroadcastConfigBean.ListBean item) {
        TextView textView = (TextView) helper.getView(R.id.item_broadcast_input_cb);
        // Selection is set from the bean on every bind, so a recycled row does not carry over the
        // previous item's state.
        textView.setSelected(item.isChecked());
        helper.c(R.id.item_broadcast_input_cb);
        // The content goes through ChatTextFormatter with the adapter's context, so it is shown as
        // a spannable rather than as raw text.
        textView.setText(ChatTextFormatter.toSpannable(new ChatTextFormatter.SpannableSource(mContext, item.getContent())));
    }
}
