/*
 * Shows a ranked list of families. Each row gets a 1-based rank from its adapter position, a head
 * image, a level mark, the name, the manager and a colored reputation. When showJoinButton is set
 * and a family has fewer than 30 members, the row shows a member count and a join button. That
 * button's text and enabled state depend on the current user's family from UserManager. Other rows
 * show an arrow on a ripple background. The last row's divider is made invisible.
 */
package com.cydero.m95xiu.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

import java.util.List;

public class FamilyListAdapter extends BaseQuickAdapter<FamilyBean, BaseViewHolder> {

    /**
     * Set once in the constructor; when false, every row takes the arrow layout whatever its
     * member count.
     */
    private boolean showJoinButton;

    public FamilyListAdapter(@LayoutRes int layoutResId, List<FamilyBean> data, boolean showJoinButton) {
        super(layoutResId, data);
        this.showJoinButton = showJoinButton;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyBean item) {
        if (item != null) {
            // Rank is position plus one, so the first row reads 1.
            helper.N(R.id.tv_rank, "" + (helper.getAdapterPosition() + 1));
            ImageView iv_head = (ImageView) helper.k(R.id.iv_head);
            ImageHelper.loadCircleImage(x, item.getFamilyUrl(), iv_head, R.drawable.img_user_icon);
            FamilyMarkView view_mark = (FamilyMarkView) helper.k(R.id.view_mark);
            view_mark.setLevelAndName(item.getFamilyLevel(), item.getBadgeName());
            helper.N(R.id.tv_group_name, item.getFamilyName());
            helper.N(R.id.tv_group_manager, "帮主：" + item.getFamilyManager());
            // The reputation is appended to the tv_group_manager view after the manager text, and
            // the two leading spaces separate it from the manager name.
            SpannableStringBuilder summary = new SpannableStringBuilder("  声望:");
            SpannableString ss = new SpannableString("" + item.getReputation());
            // The reputation follows the manager on the same line. Only the reputation number gets
            // the family level color; the "声望:" prefix keeps the default color.
            ss.setSpan(new ForegroundColorSpan(x.getResources().getColor(R.color.family_level_color)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            summary.append(ss);
            ((TextView) helper.k(R.id.tv_group_manager)).append(summary);
            // 30 is the member cap also printed in the "/30" label; a family with exactly 30
            // members fails this check and gets the arrow layout.
            if (showJoinButton && item.getFamilyMemberCount() < 30) {
                // Background, join block and arrow are set in both branches because recycled rows
                // move between the two layouts.
                helper.k(R.id.rl_group_list).setBackgroundResource(R.color.white);
                helper.k(R.id.ll_join).setVisibility(View.VISIBLE);
                helper.k(R.id.iv_go).setVisibility(View.GONE);
                helper.N(R.id.tv_group_number, "成员(" + item.getFamilyMemberCount() + "/30)");
                helper.c(R.id.tv_join_group);
                // Only the user's own family, matched by id, changes the join button; any other
                // family, or none, leaves it enabled with "加入".
                FamilyBean family = UserManager.getInstance().getUser().getUserFamily();
                if (family != null) {
                    int status = family.getFamilyStatus();
                    if (family.getId().equals(item.getId())) {
                        //审核中
                        if (status == 2) {
                            helper.k(R.id.tv_join_group).setEnabled(false);
                            helper.N(R.id.tv_join_group, "申请中");
                        } else if (status == 1) {
                            helper.k(R.id.ll_join).setVisibility(View.GONE);
                            helper.k(R.id.iv_go).setVisibility(View.VISIBLE);

                        } else {
                            helper.k(R.id.tv_join_group).setEnabled(true);
                            helper.N(R.id.tv_join_group, "加入");
                        }
                    } else {
                        helper.k(R.id.tv_join_group).setEnabled(true);
                        helper.N(R.id.tv_join_group, "加入");
                    }
                } else {
                    helper.k(R.id.tv_join_group).setEnabled(true);
                    helper.N(R.id.tv_join_group, "加入");
                }
            } else {
                helper.k(R.id.rl_group_list).setBackgroundResource(R.drawable.bg_ripple_selector);
                helper.k(R.id.ll_join).setVisibility(View.GONE);
                helper.k(R.id.iv_go).setVisibility(View.VISIBLE);
            }
        }
        // Runs even when item is null; INVISIBLE keeps the space the divider takes, so the last
        // row's height matches the others.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.k(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.k(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }


}
