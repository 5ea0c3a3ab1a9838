/*
 * Shows one family reward row: an icon, a title, a description and a right-hand action, laid out
 * horizontally on a reward background. Construction inflates the row layout into this view and
 * binds its children. showReward then fills them for one of three reward types, and setCorners
 * chooses which of the two action texts is visible. Tapping the right-hand text opens the family
 * member list through the router, using the context kept at construction. Setters replace the
 * bound references that later calls write to.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;

public class FamilyRewardTitleView extends LinearLayout {

    private int spacingPx;
    private Context context;

    public FamilyRewardTitleView(Context context) {
        super(context);
        initView(context);
    }

    public FamilyRewardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FamilyRewardTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so the background, gravity and bindings are the same
     * however the view is created.
     */
    private void initView(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.bg_reward_svip);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating must come before ButterKnife.bind, because binding looks the children up by id
        // and fails if they are not yet attached to this view.
        inflate(context, R.layout.item_family_reward_title, this);
        ButterKnife.bind(this, this);
        spacingPx = SizeUtils.dp2px(3f);
    }

    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    @BindView(R.id.iv_reward)
    ImageView iv_reward;

    @BindView(R.id.iv_reward_3j)
    ImageView iv_reward_3j;

    @BindView(R.id.tv_reward_top)
    TextView tv_reward_top;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.tv_reward_bottom)
    TextView tv_reward_bottom;

    @BindView(R.id.tv_right)
    TextView tv_right;

    public static final int COLOR_PINK = 0xFFF455E5;
    public static final int COLOR_GOLD = 0xFFD398EC;
    public static final int COLOR_ORANGE = 0xFFFBC02D;
    /**
     * These are the values accepted by showReward's type argument; any other value matches no
     * case.
     */
    public static final int TYPE_SVIP = 1;
    public static final int TYPE_DVIP = 2;
    public static final int TYPE_WEALTH = 3;

    /**
     * @param type  1.svip  2.dvip  3.财富值
     * @param text 福利文本
     * @param hasMember 是否有会员
     */
    public void showReward(int type, CharSequence text, boolean hasMember) {
        // The description text is set for every type, before the type switch runs.
        tv_reward_bottom.setText(text);
        // With a member, the badge image is hidden, and this method does not set it back to
        // VISIBLE, so a later call with hasMember false leaves it hidden. Without a member, the
        // right-hand text is set to the allocation label; with one, that text is left as it was.
        if (hasMember) {
            iv_reward_3j.setVisibility(GONE);
        } else {
            tv_right.setText("分配>>");
        }
        // There is no default branch, so an unknown type leaves the icon, title and background as
        // set by an earlier call or the layout. For a known type, the background goes on the
        // parent of tv_right rather than on tv_right itself, and it depends on hasMember. For
        // example, TYPE_DVIP with hasMember true uses family_reward_title_has_member_dvip, and
        // otherwise uses bg_reward_dvip.
        switch (type) {
            case TYPE_SVIP:
                iv_reward.setImageResource(R.drawable.family_reward_title_svip);
                tv_reward_top.setText("尊贵VIP 7天");
                ((View)tv_right.getParent()).setBackgroundResource(hasMember ? R.drawable.family_reward_title_has_member_svip : R.drawable.bg_reward_svip);
                break;
            case TYPE_DVIP:
                iv_reward.setImageResource(R.drawable.family_reward_title_dvip);
                tv_reward_top.setText("钻石VIP 7天");
                ((View)tv_right.getParent()).setBackgroundResource(hasMember ? R.drawable.family_reward_title_has_member_dvip : R.drawable.bg_reward_dvip);
                break;
            case TYPE_WEALTH:
                iv_reward.setImageResource(R.drawable.family_reward_title_wealth);
                tv_reward_top.setText("财富值10000");
                ((View)tv_right.getParent()).setBackgroundResource(hasMember ? R.drawable.family_reward_title_has_member_wealth : R.drawable.bg_reward_welthx);
                break;
        }
    }

    public ImageView getIv_reward() {
        return iv_reward;
    }

    public ImageView getIv_reward_3j() {
        return iv_reward_3j;
    }

    public LinearLayout getLl_left() {
        return ll_left;
    }

    public TextView getTv_ok() {
        return tv_ok;
    }

    public TextView getTv_reward_bottom() {
        return tv_reward_bottom;
    }

    public TextView getTv_reward_top() {
        return tv_reward_top;
    }

    public TextView getTv_right() {
        return tv_right;
    }

    public void setIv_reward(ImageView iv_reward) {
        this.iv_reward = iv_reward;
    }

    public void setIv_reward_3j(ImageView iv_reward_3j) {
        this.iv_reward_3j = iv_reward_3j;
    }

    public void setLl_left(LinearLayout ll_left) {
        this.ll_left = ll_left;
    }

    public void setTv_ok(TextView tv_ok) {
        this.tv_ok = tv_ok;
    }

    public void setTv_reward_bottom(TextView tv_reward_bottom) {
        this.tv_reward_bottom = tv_reward_bottom;
    }

    public void setTv_reward_top(TextView tv_reward_top) {
        this.tv_reward_top = tv_reward_top;
    }

    public void setTv_right(TextView tv_right) {
        this.tv_right = tv_right;
    }


    /**
     * The binding class wires this to tv_right through a debouncing listener; the id check ignores
     * calls for any other view.
     */
    @OnClick({R.id.tv_right})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            RouteFactory.familyRewardAllMemberActivity(context).navigation();
        }
    }

    /**
     * Values 1 and 2 show tv_right and hide tv_ok, and 3 does the reverse. Values 4 and 5 hide
     * tv_right and leave tv_ok as it was, and any other value changes nothing.
     */
    public void setCorners(int corners) {
        switch (corners) {
            case 1:
            case 2:
                tv_right.setVisibility(VISIBLE);
                tv_ok.setVisibility(GONE);
                break;
            case 3:
                tv_right.setVisibility(GONE);
                tv_ok.setVisibility(VISIBLE);
                break;
            case 4:
            case 5:
                tv_right.setVisibility(GONE);
                break;
        }
    }

}
