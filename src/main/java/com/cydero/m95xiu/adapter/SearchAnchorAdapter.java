/*
 * Binds one row per searched anchor in a single layout. Each row shows the avatar, a live
 * indicator and the name prefixed by the anchor level badge. It also shows a follow label whose
 * selected state and text depend on whether the logged-in user already follows that anchor.
 */
package com.cydero.m95xiu.adapter;

import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.m95xiu.live2.abs.QuickAnimAdapter;
import com.cydero.m95xiu.live2.bean.AnchorBean;

import java.util.List;

public class SearchAnchorAdapter extends QuickAnimAdapter<AnchorBean, BaseViewHolder> {

    public SearchAnchorAdapter(@Nullable List<AnchorBean> data) {
        super(R.layout.item_search_anchor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorBean item) {
        // Passes 0 as the head frame, so no frame from the bean is used here.
        showHeadAnimRepeat(helper, 0, item.getHeadUrl(), R.drawable.img_user_icon);

        helper.t(R.id.aclv_item_talent_show, item.isLiving());

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The level badge spannable is appended first and the nickname second, so the badge sits
        // before the name in a single text.
        builder.append(LevelResManager.createRequest(mContext).setLevel(item.getAnr_lev()).setResType(true).build().createSpannable());
        builder.append(item.getNickname());

        helper.setText(R.id.item_search_anchor_name_tv, builder);
        helper.c(R.id.item_search_anchor_attend_tv);
        // The follow state is read anew on every bind. A notify call after following or
        // unfollowing is enough to update the label.
        if (UserManager.getInstance().getUser().isAttenId(item.getAnchorId())) {
            helper.getView(R.id.item_search_anchor_attend_tv).setSelected(true);
            helper.setText(R.id.item_search_anchor_attend_tv, ResourceText.getRequestUrl(R.string.anchor_info_attentioned));
        } else {
            helper.getView(R.id.item_search_anchor_attend_tv).setSelected(false);
            helper.setText(R.id.item_search_anchor_attend_tv, ResourceText.getRequestUrl(R.string.anchor_info_attention));
        }
    }

}
