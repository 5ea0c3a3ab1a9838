/*
 * Binds a mixed anchor list whose AnchorBean rows carry one of five view types, 221 to 225. Types
 * 221 and 223 share the live cover layout. Type 222 is a row whose text switches between showing
 * and hiding offline anchors. Type 224 uses the guess-like layout, and 225 an empty-state card.
 * convert fills cover rows through AnchorCoverView, the 222 label from the size of the list given
 * to setAnchorList, and the empty card's title and tip, falling back to string resources. Type 224
 * rows are inflated but get nothing set here.
 */
package com.cydero.m95xiu.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.view.AnchorCoverView;

import java.util.List;

public class RecommendAnchorAdapter extends BaseMultiItemQuickAdapter<AnchorBean, BaseViewHolder> {

    /**
     * Passed to AnchorCoverView.bindAnchor. When it is true, the follow button id is also passed
     * to c.
     */
    private boolean showAttention;
    /**
     * Must be set through setAnchorList before any type 222 row binds, because convert reads its
     * size. A null list at that point throws a NullPointerException.
     */
    private List<AnchorBean> anchorList;

    public RecommendAnchorAdapter(List<AnchorBean> data) {
        super(data);
        addItemType(221, R.layout.live_listview_item);
        addItemType(222, R.layout.item_attent_offline_content);
        addItemType(223, R.layout.live_listview_item);
        addItemType(224, R.layout.item_guess_like_content);
        addItemType(225, R.layout.item_my_attend_empty);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnchorBean item) {
        if (holder.getItemViewType() == 221 || holder.getItemViewType() == 223) {
            AnchorCoverView anchor = holder.getView(R.id.live_anchor_cover);
            anchor.bindAnchor(item, showAttention);
            holder.c(R.id.iv_coverage);
            if (showAttention) {
                holder.c(R.id.btn_attention);
            }
        } else if (holder.getItemViewType() == 222) {
            holder.c(R.id.item_attent_offline_content_tv);
            // The text follows the item's flag: the show text when isShowOffLineAnchor() is false,
            // the hide text otherwise. Both are formatted with the list size, so with 5 anchors
            // either one reads with 5.
            if (!item.isShowOffLineAnchor()) {
                holder.setText(R.id.item_attent_offline_content_tv, ResourceText.getRequestUrlFormatted(R.string.my_attend_show_offline_anchor, anchorList.size() + ""));
            } else {
                holder.setText(R.id.item_attent_offline_content_tv, ResourceText.getRequestUrlFormatted(R.string.my_attend_hide_offline_anchor, anchorList.size() + ""));
            }
        } else if (holder.getItemViewType() == 225) {
            // An empty nickname or anchor title falls back to the state_tip string resources, so a
            // placeholder bean with no fields still renders text.
            if (TextUtils.isEmpty(item.getNickName())) {
                holder.setText(R.id.tv_title, ResourceText.getRequestUrl(R.string.state_tip_empty_attention));
            } else {
                holder.setText(R.id.tv_title, item.getNickName());
            }
            if (!TextUtils.isEmpty(item.getAnchor_title())) {
                holder.setText(R.id.tv_tip, item.getAnchor_title());
            } else {
                holder.setText(R.id.tv_tip, ResourceText.getRequestUrl(R.string.state_tip_empty_tip));
            }
        }

    }

    public void setAnchorList(List<AnchorBean> anchorList) {
        this.anchorList = anchorList;
    }

    public void setShowAttention(boolean showAttention) {
        this.showAttention = showAttention;
    }
}
