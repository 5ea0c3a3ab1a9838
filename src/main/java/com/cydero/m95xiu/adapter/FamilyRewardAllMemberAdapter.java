/*
 * Fills one row per family reward member with a round head image, wealth level, nickname, a VIP
 * icon, a position cover and label, an optional tips badge, and a go icon chosen from status and
 * selection. Every view is set again on each bind, fallback branches included, so a reused row
 * keeps nothing from an earlier member. A null member is the exception and leaves the row as it
 * was.
 */
package com.cydero.m95xiu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.bean.FamilyRewardMemberBean;

import java.util.List;

public class FamilyRewardAllMemberAdapter extends BaseQuickAdapter<FamilyRewardMemberBean.MemberBean, BaseViewHolder> {

    public FamilyRewardAllMemberAdapter(@LayoutRes int layoutResId, @Nullable List<FamilyRewardMemberBean.MemberBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void G(BaseViewHolder helper, FamilyRewardMemberBean.MemberBean item) {
        if (item == null) {
            return;
        }
        ImageHelper.loadCircleImage(x, item.head_image, (ImageView) helper.k(R.id.iv_head), R.drawable.img_user_icon);
        LevelTextView iv_wealth_level = (LevelTextView) helper.k(R.id.iv_wealth_level);
        // A null result from helper.k skips the wealth level instead of throwing.
        if(iv_wealth_level != null) {
            iv_wealth_level.applyWealth(item.wealth_level);
        }
        helper.N(R.id.tv_user_name, item.nickname);


        // Only vip 1, 2 and 3 pick their own drawable; 0, negative or larger values all fall to
        // vip0.
        switch (item.vip) {
            case 1:
                helper.w(R.id.iv_vip, R.drawable.vip1);
                break;
            case 2:
                helper.w(R.id.iv_vip, R.drawable.vip2);
                break;
            case 3:
                helper.w(R.id.iv_vip, R.drawable.vip3);
                break;
            default:
                helper.w(R.id.iv_vip, R.drawable.vip0);
                break;
        }

        int mPosition = 0;
        // The title string is mapped to a rank from 1 to 5. Calling equals on the literal keeps a
        // null positions from throwing, and null goes to 0 like any unlisted title.
        if ("帮主".equals(item.positions)) {
            mPosition = 1;
        } else if ("副帮主".equals(item.positions)) {
            mPosition = 2;
        } else if ("舵主".equals(item.positions)) {
            mPosition = 3;
        } else if ("坛主".equals(item.positions)) {
            mPosition = 4;
        } else if ("香主".equals(item.positions)) {
            mPosition = 5;
        }
        // Ranks 1 and 2 hide the label with INVISIBLE, so it still holds its space, and each gets
        // its own cover. Ranks 3 to 5 show their title text and share one cover. Rank 0 removes
        // the label with GONE and passes resource 0 for the cover.
        switch (mPosition) {
            case 1:
                helper.k(R.id.tv_family_position).setVisibility(View.INVISIBLE);
                helper.w(R.id.iv_cover, R.drawable.family_member_cover_master);
                break;
            case 2:
                helper.k(R.id.tv_family_position).setVisibility(View.INVISIBLE);
                helper.w(R.id.iv_cover, R.drawable.family_member_cover_last_master);
                break;
            case 3:
                helper.k(R.id.tv_family_position).setVisibility(View.VISIBLE);
                helper.N(R.id.tv_family_position, "舵主");
                helper.w(R.id.iv_cover, R.drawable.family_member_cover_other);
                break;
            case 4:
                helper.k(R.id.tv_family_position).setVisibility(View.VISIBLE);
                helper.N(R.id.tv_family_position, "坛主");
                helper.w(R.id.iv_cover, R.drawable.family_member_cover_other);
                break;
            case 5:
                helper.k(R.id.tv_family_position).setVisibility(View.VISIBLE);
                helper.N(R.id.tv_family_position, "香主");
                helper.w(R.id.iv_cover, R.drawable.family_member_cover_other);
                break;
            default:
                helper.k(R.id.tv_family_position).setVisibility(View.GONE);
                helper.w(R.id.iv_cover, 0);
                break;
        }
        if (!TextUtils.isEmpty(item.tips)) {
            helper.k(R.id.tv_red).setVisibility(View.VISIBLE);
            helper.N(R.id.tv_red, item.tips);
        } else {
            helper.k(R.id.tv_red).setVisibility(View.GONE);
        }
        // Status 0 wins over selection: a selected member with status 0 still gets
        // family_reward_go_x.
        if (item.status == 0) {
            helper.w(R.id.iv_go, R.drawable.family_reward_go_x);
        } else if (item.isSelected) {
            helper.w(R.id.iv_go, R.drawable.family_reward_go_y);
        } else {
            helper.w(R.id.iv_go, R.drawable.family_reward_go);
        }
        // With five members, only the row at position 4 hides its line, and INVISIBLE keeps the
        // line's height.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.k(R.id.line).setVisibility(View.INVISIBLE);
        } else {
            helper.k(R.id.line).setVisibility(View.VISIBLE);
        }

    }
}
