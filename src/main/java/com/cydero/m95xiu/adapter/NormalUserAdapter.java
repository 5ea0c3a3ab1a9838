/*
 * Fills each row of a list with one AnchorBean. The head image goes to ImageHelper with
 * img_user_icon as both fallbacks, and the VIP badge is picked from the item's vipType. The
 * nickname and wealth level are then set, and the follow button's label and background show
 * whether the current user already follows that anchor. The attendVisible flag is the adapter's
 * only state of its own and is read again on every bind.
 */
package com.cydero.m95xiu.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.VipListManager;

import java.util.List;

public class NormalUserAdapter extends BaseQuickAdapter<AnchorBean, BaseViewHolder> {

    /**
     * Handed to the holder together with tv_attend on each bind. setAttendVisible requests no
     * refresh, so a new value reaches only rows bound after the change.
     */
    boolean attendVisible = true;

    public NormalUserAdapter(@LayoutRes int layoutResId, @Nullable List<AnchorBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void G(BaseViewHolder helper, AnchorBean item) {
        ImageHelper.loadCircleImageSized(x, item.getHeadUrl(), helper.k(com.fenretia.android.xiu.R.id.iv_head), com.fenretia.android.xiu.R.drawable.img_user_icon, com.fenretia.android.xiu.R.drawable.img_user_icon);

        // Types 1 to 3 show the badge and ask VipListManager for the icon of the same number, so
        // type 2 gets getVipIcon(2). Any other value, such as 0, hides the badge with GONE, so it
        // takes no space.
        switch (item.getVipType()) {
            case 1:
                helper.k(R.id.iv_vip).setVisibility(View.VISIBLE);
                helper.w(R.id.iv_vip, VipListManager.getInstance().getVipIcon(1));
                break;
            case 2:
                helper.k(R.id.iv_vip).setVisibility(View.VISIBLE);
                helper.w(R.id.iv_vip, VipListManager.getInstance().getVipIcon(2));
                break;
            case 3:
                helper.k(R.id.iv_vip).setVisibility(View.VISIBLE);
                helper.w(R.id.iv_vip, VipListManager.getInstance().getVipIcon(3));
                break;
            default:
                helper.k(R.id.iv_vip).setVisibility(View.GONE);
        }

        helper.N(R.id.tv_user_name, item.getNickName());
        LevelTextView iv_wealth_level = helper.k(R.id.iv_wealth_level);
        iv_wealth_level.applyWealth(item.getWealth_lev());

        helper.t(R.id.tv_attend, attendVisible);
        // The numeric anchor id is turned into a String because the user's follow list is queried
        // by string id. A match picks the followed label with its background; otherwise the follow
        // label and its background are used.
        if (UserManager.getInstance().getUser().isAttenId(String.valueOf(item.getAnchorId()))) {
            helper.N(R.id.tv_attend, ResourceText.getRequestUrl(R.string.anchor_info_attentioned));
            helper.k(R.id.tv_attend).setBackgroundResource(R.drawable.user_head_has_attention_btn);
        } else {
            helper.N(R.id.tv_attend, ResourceText.getRequestUrl(R.string.anchor_info_attention));
            helper.k(R.id.tv_attend).setBackgroundResource(R.drawable.user_head_attention_btn);
        }

        helper.c(R.id.tv_attend);
    }

    public void setAttendVisible(boolean visible) {
        this.attendVisible = visible;
    }

}
