/*
 * Renders one slot of a top-three ranking as a vertical LinearLayout: a round head, a name, a
 * coloured score line, a family badge and an empty-slot text. bindAnchor, setAnchorInfo and
 * bindFamily each store a bean and a rankType code. handleClick later reads these to open an
 * anchor room, open the family detail page, or show a message. NormalRankView2 holds three of
 * these items as its first, second and third entries.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.m95xiu.bean.StringPair;
import com.cydero.m95xiu.live2.bean.ContributionBean;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.util.SpanUtils;
import com.cydero.m95xiu.live2.widget.FamilyMarkView;

public class NormalRankViewItem2 extends LinearLayout implements View.OnClickListener {
    /**
     * Bean for rank types 1 and 2; null marks an empty slot and makes a click show a message.
     */
    private ContributionBean anchor;
    /**
     * Bean for rank type 3; it is not cleared when an anchor is bound, and it is read only while
     * rankType is 3.
     */
    private FamilyBean family;
    private Context context;
    @BindView(6346)
    ImageView iv_cover;
    @BindView(6508)
    ImageView iv_rank_head;
    @BindView(7921)
    TextView tv_nickname;
    @BindView(8211)
    FamilyMarkView view_mark;
    @BindView(7926)
    TextView tv_none;
    @BindView(7633)
    TextView tv_contribution_value;
    // 1: contribution user, 2: anchor, 3: family
    private int rankType;

    public NormalRankViewItem2(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public NormalRankViewItem2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    public NormalRankViewItem2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        init();
    }

    /**
     * Inflation and ButterKnife injection have to come first, since every bind method dereferences
     * the injected views. No background is set here, unlike NormalRankViewItem, so the item keeps
     * any background from its XML attributes.
     */
    private void init() {
        inflate(this.context, R.layout.item_normal_rank_view2, this);
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        // 1 is Gravity.CENTER_HORIZONTAL, centring each stacked child.
        setGravity(1);
        // Skipped in the layout preview, where isInEditMode is true.
        if (!isInEditMode()) {
            ImageHelper.loadCircleImage(this.context, "", this.iv_rank_head, R.drawable.img_user_icon);
        }
        setOnClickListener(this);
    }

    /**
     * Chooses the action from rankType: 1 and 2 open the anchor's room, and 3 opens the family
     * detail page with the family id. A null bean breaks out to a message whose text differs only
     * for type 2. rankType 0, the value before any bind, returns without effect.
     */
    private void handleClick() {
        int stringResId;
        switch (this.rankType) {
            case 1:
                if (this.anchor != null) {
                    RoomJumper.openBaseAnchorRoom(this.context, this.anchor);
                    return;
                } else {
                    stringResId = R.string.xiu_position_no_people;
                    break;
                }
            case 2:
                if (this.anchor != null) {
                    RoomJumper.openBaseAnchorRoom(this.context, this.anchor);
                    return;
                } else {
                    stringResId = R.string.xiu_position_no_anchor;
                    break;
                }
            case 3:
                if (this.family != null) {
                    RouteFactory.familyDetailActivity(this.context).withExtra("family_id", this.family.getId()).navigate();
                    return;
                } else {
                    stringResId = R.string.xiu_position_no_people;
                    break;
                }
            default:
                return;
        }
        // Runs only after a break, that is, when the bean for the current rank type is null.
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(stringResId));
    }

    /**
     * Contribution entry with rankType 1. Both branches set the visibility of all three text
     * views, so rebinding a slot from empty to filled shows the name and score again. i selects
     * the iv_cover selector for positions 0 to 2; any other i sets the user icon on iv_rank_head
     * instead.
     */
    public void bindAnchor(ContributionBean anchor, int i) {
        this.rankType = 1;
        this.anchor = anchor;
        this.view_mark.setVisibility(8);
        if (this.anchor != null) {
            this.tv_nickname.setText(this.anchor.getNickName());
            ImageHelper.loadCircleImage(this.context, this.anchor.getHeadUrl(), this.iv_rank_head, R.drawable.img_user_icon);
            // A fixed label prefix followed by the contribution as a coloured span;
            // BufferType.SPANNABLE keeps the span.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("贡献声望：");
            spannableStringBuilder.append(SpanUtils.coloredTextRes(this.context, this.anchor.getContribution(), R.color.family_detail_num_color));
            this.tv_contribution_value.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            this.tv_none.setVisibility(8);
            this.tv_contribution_value.setVisibility(0);
            this.tv_nickname.setVisibility(0);
        } else {
            this.tv_none.setText(R.string.live_fans_ranking_item_empty);
            this.tv_none.setVisibility(0);
            this.tv_contribution_value.setVisibility(8);
            this.tv_nickname.setVisibility(8);
        }
        switch (i) {
            case 0:
                this.iv_cover.setBackgroundResource(R.drawable.family_rank_first_selector);
                return;
            case 1:
                this.iv_cover.setBackgroundResource(R.drawable.family_rank_sceond_selector);
                return;
            case 2:
                this.iv_cover.setBackgroundResource(R.drawable.family_rank_third_selector);
                return;
            default:
                this.iv_rank_head.setBackgroundResource(R.drawable.img_user_icon);
                return;
        }
    }

    /**
     * Family entry with rankType 3 and the level badge shown. Reputation is coloured with
     * week_ranking_red, and positions 0, 1 and 2 use the family_top1, family_top2 and family_top3
     * drawables on iv_cover. Example: bindFamily(f, 2) shows f's name and reputation with
     * family_top3 behind the head.
     */
    public void bindFamily(FamilyBean familyBean, int i) {
        this.rankType = 3;
        this.family = familyBean;
        // The badge stays visible even when familyBean is null.
        this.view_mark.setVisibility(0);
        if (this.family != null) {
            this.tv_nickname.setText(this.family.getFamilyName());
            this.view_mark.setLevelAndName(familyBean.getFamilyLevel(), familyBean.getBadgeName());
            ImageHelper.loadCircleImage(this.context, this.family.getFamilyUrl(), this.iv_rank_head, R.drawable.img_user_icon);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("声望：");
            // Concatenating with "" turns the reputation into the text that SpanUtils colours.
            spannableStringBuilder.append(SpanUtils.coloredTextRes(this.context, this.family.getReputation() + "", R.color.week_ranking_red));
            this.tv_contribution_value.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            this.tv_none.setVisibility(8);
            this.tv_contribution_value.setVisibility(0);
            this.tv_nickname.setVisibility(0);
        } else {
            this.tv_none.setText(R.string.live_fans_ranking_item_empty);
            this.tv_none.setVisibility(0);
            this.tv_contribution_value.setVisibility(8);
            this.tv_nickname.setVisibility(8);
        }
        switch (i) {
            case 0:
                this.iv_cover.setBackgroundResource(R.drawable.family_top1);
                return;
            case 1:
                this.iv_cover.setBackgroundResource(R.drawable.family_top2);
                return;
            case 2:
                this.iv_cover.setBackgroundResource(R.drawable.family_top3);
                return;
            default:
                this.iv_rank_head.setBackgroundResource(R.drawable.img_user_icon);
                return;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick();
    }

    /**
     * Single-anchor display with rankType 2 and its own label prefix. In the non-null branch it
     * does not change any visibility, and in both branches it squares iv_rank_head and gives it
     * the bg_family_head background.
     */
    public void setAnchorInfo(ContributionBean anchor) {
        this.rankType = 2;
        this.anchor = anchor;
        this.view_mark.setVisibility(8);
        if (this.anchor != null) {
            this.tv_nickname.setText(this.anchor.getNickName());
            ImageHelper.loadCircleImage(this.context, this.anchor.getHeadUrl(), this.iv_rank_head, R.drawable.img_user_icon);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("贡献值：");
            spannableStringBuilder.append(SpanUtils.coloredTextRes(this.context, this.anchor.getContribution(), R.color.family_detail_num_color));
            this.tv_contribution_value.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            this.tv_none.setText(R.string.live_fans_ranking_item_empty);
            this.tv_none.setVisibility(0);
            this.tv_contribution_value.setVisibility(8);
            this.tv_nickname.setVisibility(8);
        }
        ViewGroup.LayoutParams layoutParams = this.iv_rank_head.getLayoutParams();
        // Height takes the width's value, so a 48px-wide head becomes 48x48; a MATCH_PARENT or
        // WRAP_CONTENT width copies that constant.
        layoutParams.height = layoutParams.width;
        this.iv_rank_head.setLayoutParams(layoutParams);
        this.iv_rank_head.setBackgroundResource(R.drawable.bg_family_head);
    }

    /**
     * Hides the empty text, badge and score, then sets the name from stringPair.second and the
     * head image from stringPair.first, but only when an anchor was stored by an earlier bind
     * call.
     */
    public void setFamilyWealth(StringPair stringPair) {
        this.tv_none.setVisibility(8);
        this.view_mark.setVisibility(8);
        this.tv_contribution_value.setVisibility(8);
        if (this.anchor != null) {
            this.tv_nickname.setText(stringPair.second);
            ImageHelper.loadCircleImage(this.context, stringPair.first, this.iv_rank_head, R.drawable.img_user_icon);
        }
    }
}
