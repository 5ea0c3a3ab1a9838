/*
 * Lists family members under one header row. Position 0 is the leader header, filled from
 * leaderList with up to three leaders in a FamilyManagerRankView; each later position is a member
 * row drawn from memberList at index position - 1. The row count comes from those two lists, not
 * from the adapter's data. Member rows store their UserInfoBean as the view tag, and the adapter,
 * acting as click and long-click listener, forwards the tagged bean to the registered
 * MemberClickListener or ItemLongClickListener.
 */
package com.cydero.m95xiu.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.user.widget.LevelTextView;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.UserInfoBean;
import com.cydero.m95xiu.view.FamilyManagerRankView;
import com.cydero.m95xiu.view.FamilyManagerViewItem;

import java.util.List;

public class ManageFamilyMemberAdapter extends BaseMultiItemQuickAdapter<UserInfoBean, BaseViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * These lists, not the data passed to super, decide both the row count and what each row
     * shows.
     */
    private List<UserInfoBean> memberList, leaderList;
    private final boolean showTips;

    public ManageFamilyMemberAdapter(List<UserInfoBean> data, boolean showTips, List<UserInfoBean> leaderList, List<UserInfoBean> memberList) {
        super(data);
        // 1: leader header, 0: member row
        addItemType(1, R.layout.item_family_leader2);
        addItemType(0, R.layout.item_family_manager);
        this.showTips = showTips;
        this.memberList = memberList;
        this.leaderList = leaderList;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean u) {

        UserInfoBean m1 = null, m2 = null, m3 = null, m = null;

        if (helper == null) {
            return;
        }
        // The header branch needs both position 0 and view type 1; any other type-0 row goes to
        // the member branch.
        int position = helper.getAdapterPosition();
        if (position == 0 && helper.getItemViewType() == 1) {

            // With fewer than three leaders, the lookup stops at the first missing index and the
            // rest stay null: two leaders give m1 and m2 and a null m3.
            try {
                m1 = leaderList.get(0);
                m2 = leaderList.get(1);
                m3 = leaderList.get(2);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            if (!showTips) {
                helper.getView(R.id.tv_tips).setVisibility(View.GONE);
            }

            ((FamilyManagerRankView) helper.getView(R.id.family_manager_rank_view)).setMember(m1, 0, longClickListener);
            ((FamilyManagerRankView) helper.getView(R.id.family_manager_rank_view)).setMember(m2, 1, longClickListener);
            ((FamilyManagerRankView) helper.getView(R.id.family_manager_rank_view)).setMember(m3, 2, longClickListener);
            // longClickListener is read when the header binds, so a listener set later reaches the
            // rank view only after the header binds again.
            return;
        } else if (helper.getItemViewType() == 0) {

            try {
                // The header takes position 0, so adapter position 3 reads memberList.get(2); an
                // index out of range leaves m null, and only the divider is updated.
                m = memberList.get(helper.getAdapterPosition() - 1);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            if (m != null) {
                ImageHelper.loadCircleImageSized(mContext, m.headImage, (ImageView) helper.getView(R.id.iv_head), R.drawable.img_user_icon, R.drawable.img_user_icon);
                LevelTextView levelTextView = (LevelTextView) helper.getView(R.id.iv_wealth_level);
                if (levelTextView != null) {
                    levelTextView.setLevel(m.wealthLevel);
                }
                helper.setText(R.id.tv_user_name, m.nickname);

                // Builds "声望 : " followed by eliteGold in family_level_color; 1200 gives "声望 :
                // 1200" with only the digits coloured.
                SpannableStringBuilder style = new SpannableStringBuilder("声望 : ");
                SpannableString cash = new SpannableString(m.eliteGold + "");
                cash.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.family_level_color)), 0, cash.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.append(cash);
                helper.setText(R.id.tv_contribution, style);

                Drawable drawable;
                // vip values 1 to 3 select their badge; any other value, including 0, shows vip0.
                switch (m.vip) {
                    case 1:
                        drawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.vip1);
                        break;
                    case 2:
                        drawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.vip2);
                        break;
                    case 3:
                        drawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.vip3);
                        break;
                    default:
                        drawable = ContextCompat.getDrawable(LokApp.app(), R.drawable.vip0);
                        break;
                }
                helper.setImageDrawable(R.id.iv_vip, drawable);

                // Member actors 1 to 3 show the cover and the matching position label; any other
                // value hides both.
                switch (m.getMemberActor()) {
                    case 1://舵主

                        helper.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_family_position).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_family_position, "舵主");

                        break;
                    case 2://坛主
                        helper.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_family_position).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_family_position, "坛主");
                        break;
                    case 3://香主
                        helper.getView(R.id.iv_cover).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_family_position).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_family_position, "香主");
                        break;
                    default:
                        helper.getView(R.id.iv_cover).setVisibility(View.GONE);
                        helper.getView(R.id.tv_family_position).setVisibility(View.GONE);
                        break;
                }
                // The tag carries the bean to onClick and onLongClick, which serve as the shared
                // listener for every row.
                helper.getView(R.id.rl_content).setTag(m);
                helper.getView(R.id.rl_content).setOnClickListener(this);
                helper.getView(R.id.rl_content).setOnLongClickListener(this);
            }
            int curPosition = helper.getAdapterPosition();

            // The last row hides its bottom divider; INVISIBLE keeps its space, so every row has
            // the same height.
            if (curPosition == this.getItemCount() - 1) {
                helper.getView(R.id.line_bottom).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
            }

        }


    }

    private ManageFamilyMemberAdapter.MemberClickListener memberClickListener;
    private FamilyManagerViewItem.ItemLongClickListener longClickListener;


    public void setMemberClickListener(MemberClickListener memberClickListener) {
        this.memberClickListener = memberClickListener;
    }

    public void setLongClickListener(FamilyManagerViewItem.ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * No rows at all when leaderList is null or empty, even if there are members; otherwise one
     * header plus one row per member, so 3 leaders and 5 members give 6.
     */
    @Override
    public int getItemCount() {
        if (leaderList == null) {
            return 0;
        } else if (leaderList.size() < 1) {
            return 0;
        } else {
            return 1 + memberList.size();
        }
    }

    public interface MemberClickListener {
        void onMemberClickListener(UserInfoBean u);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_content) {
            UserInfoBean m = (UserInfoBean) v.getTag();
            if (memberClickListener != null && m != null) {
                memberClickListener.onMemberClickListener(m);
            }
        }
    }

    /**
     * Returns true for a member row, so the long press is consumed and no click follows it; other
     * views return false.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.rl_content) {
            UserInfoBean m = (UserInfoBean) v.getTag();
            if (longClickListener != null && m != null) {
                longClickListener.onLongClick(m);
            }
            return true;
        }
        return false;
    }
}
