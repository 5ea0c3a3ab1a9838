/*
 * A vertical, clickable LinearLayout that shows one ranking slot: a round head image, a name, a
 * coloured score line, a family badge and a placeholder text for an empty slot. One of bindAnchor,
 * setAnchorInfo or bindFamily fills the views and records rankType plus the bound bean. A later
 * click reads that shared state to open an anchor room, open the family detail page, or show a
 * message. setFamilyWealth only swaps the name and head image and depends on an anchor stored by
 * an earlier bind call. ButterKnife injects the views in init, so every constructor runs init
 * before any bind method can be used.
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

public class NormalRankViewItem extends LinearLayout implements View.OnClickListener {
    /**
     * Bean for rank types 1 and 2; null marks an empty slot, and a click then shows a message
     * instead of opening a room.
     */
    private ContributionBean anchor;
    /**
     * Bean for rank type 3, held apart from anchor, so binding an anchor does not clear it;
     * handleClick reads it only when rankType is 3.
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

    public NormalRankViewItem(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public NormalRankViewItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    public NormalRankViewItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        init();
    }

    private void init() {
        inflate(this.context, R.layout.item_normal_rank_view, this);
        ButterKnife.bind(this, this);
        // isInEditMode is true in the layout preview, where the ImageHelper call is skipped.
        if (!isInEditMode()) {
            ImageHelper.loadCircleImage(this.context, "", this.iv_rank_head, R.drawable.img_user_icon);
        }
        setOnClickListener(this);
        // 1 is Gravity.CENTER_HORIZONTAL and LinearLayout.VERTICAL respectively, so children stack
        // vertically and are centred.
        setGravity(1);
        setOrientation(1);
        setBackgroundResource(R.drawable.family_manager_rank_item_view_selector);
    }

    /**
     * Dispatches on rankType: types 1 and 2 open the anchor's room, and type 3 opens the family
     * detail page with the family id as an extra. A null bean falls through to a message whose
     * text differs only for type 2. rankType is 0 before any bind call, which hits default and
     * does nothing.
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
        // Reached only through the break statements, that is, when the bean for the current type
        // is null.
        SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(stringResId));
    }

    /**
     * Shows a contribution ranking entry with rankType 1; i is the zero-based position. Positions
     * 0, 1 and 2 put a position-specific selector on iv_cover; any other value puts the user icon
     * on iv_rank_head and leaves iv_cover as it was. Example: bindAnchor(null, 1) shows the empty
     * text and the second-place selector.
     */
    public void bindAnchor(ContributionBean anchor, int i) {
        this.rankType = 1;
        this.anchor = anchor;
        // 8 and 0 are View.GONE and View.VISIBLE; the family badge is hidden for this rank type.
        this.view_mark.setVisibility(8);
        if (this.anchor != null) {
            this.tv_nickname.setText(this.anchor.getNickName());
            ImageHelper.loadCircleImage(this.context, this.anchor.getHeadUrl(), this.iv_rank_head, R.drawable.img_user_icon);
            this.tv_none.setVisibility(8);
            this.tv_nickname.setVisibility(0);
            this.tv_contribution_value.setVisibility(0);
            // The contribution is appended as a separately coloured span after a fixed label
            // prefix; BufferType.SPANNABLE keeps that span on the TextView.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("贡献声望：");
            spannableStringBuilder.append(SpanUtils.coloredTextRes(this.context, this.anchor.getContribution(), R.color.family_detail_num_color));
            this.tv_contribution_value.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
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
     * Family counterpart of bindAnchor: rankType 3, a visible level badge, and reputation turned
     * into text by string concatenation. In the non-null branch the visibility of tv_none,
     * tv_nickname and tv_contribution_value is not set, so those views keep whatever an earlier
     * bind left.
     */
    public void bindFamily(FamilyBean familyBean, int i) {
        this.rankType = 3;
        this.family = familyBean;
        this.view_mark.setVisibility(0);
        if (this.family != null) {
            this.tv_nickname.setText(this.family.getFamilyName());
            // familyBean is the same reference as this.family here, so it is non-null in this
            // branch.
            this.view_mark.setLevelAndName(familyBean.getFamilyLevel(), familyBean.getBadgeName());
            ImageHelper.loadCircleImage(this.context, this.family.getFamilyUrl(), this.iv_rank_head, R.drawable.img_user_icon);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("声望：");
            spannableStringBuilder.append(SpanUtils.coloredTextRes(this.context, this.family.getReputation() + "", R.color.family_detail_num_color));
            this.tv_contribution_value.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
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

    @Override
    public void onClick(View view) {
        handleClick();
    }

    /**
     * Binds one anchor with rankType 2 and a different fixed label prefix. In the non-null branch
     * it neither changes visibilities nor touches iv_cover, and in both branches it makes
     * iv_rank_head square and gives it the bg_family_head background.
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
        // Copies the width into the height, so a 60px-wide head becomes 60x60; a width of
        // MATCH_PARENT or WRAP_CONTENT copies that constant instead.
        layoutParams.height = layoutParams.width;
        this.iv_rank_head.setLayoutParams(layoutParams);
        this.iv_rank_head.setBackgroundResource(R.drawable.bg_family_head);
    }

    /**
     * Hides the empty text, badge and score. The name becomes stringPair.second and the head loads
     * from stringPair.first only when an anchor was bound before; otherwise the views are just
     * hidden.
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
