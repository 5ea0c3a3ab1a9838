/*
 * Shows one family member's avatar and nickname, and opens that user's profile when the whole view
 * is tapped. Construction inflates the item layout, binds its two children and registers this view
 * as its own click listener. setFamilyWealth fills the children, and setToUid sets the user id
 * that a click passes to LiveJumpUtil. The two calls are independent, so callers must make both.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.FamilyAssBean;
import com.cydero.m95xiu.live2.util.LiveJumpUtil;

public class FamilyRewardView extends RelativeLayout implements View.OnClickListener {

    private Context context;

    /**
     * This stays 0 until setToUid is called, and in that case 0 is what a click passes on.
     */
    private int toUid;


    public FamilyRewardView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public FamilyRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public FamilyRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    @BindView(R.id.iv_rank_head)
    ImageView iv_rank_head;

    @BindView(R.id.tv_nickname)
    TextView tv_nickname;


    private void initView() {
        inflate(context, R.layout.bg_family_reward_item, this);
        ButterKnife.bind(this, this);
        // Replaces this view's padding with 14dp at the top only, converted to pixels.
        setPadding(0, SizeUtils.dp2px(14f), 0, 0);
        setOnClickListener(this);
    }

    public void setFamilyWealth(FamilyAssBean.AssUser wealthRankDateInfo) {
        // A null entry leaves the previous nickname and avatar in place. Otherwise the avatar is
        // loaded as a circle, with the img_user_icon drawable passed along.
        if (wealthRankDateInfo != null) {
            tv_nickname.setText(wealthRankDateInfo.nickname);
            ImageHelper.loadCircleImage(context, wealthRankDateInfo.head_image, iv_rank_head, R.drawable.img_user_icon);
        }
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    @Override
    public void onClick(View view) {
        // The third argument is always 0 here.
        LiveJumpUtil.openUserProfileWithType(context, toUid, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
