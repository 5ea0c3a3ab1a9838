/*
 * A clickable row that shows one contributor's round head, nickname and the gift they sent with
 * its count. bindUser stores the ContributionBean, and a click uses it to open that user's
 * profile, or shows a fixed message when no user is bound. The gift image and name come from
 * GiftManager's loaded gifts, looked up by the user's gift id.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.bean.ContributionBean;
import com.cydero.m95xiu.live2.manager.GiftManager;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.util.SpanUtils;

public class NormalUserItem extends RelativeLayout implements View.OnClickListener {
    @BindView(6414)
    ImageView iv_head;
    @BindView(6406)
    ImageView iv_gift;
    @BindView(6408)
    ImageView iv_gift_cover;
    @BindView(7920)
    TextView tv_nick_name;
    @BindView(8027)
    TextView tv_send;
    @BindView(8181)
    View v_line;
    private Context context;
    private ContributionBean user;

    public NormalUserItem(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public NormalUserItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init(context);
    }

    public NormalUserItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.item_normal_user_layout, this);
        ButterKnife.bind(this, this);
        setClickable(true);
        setBackgroundResource(R.drawable.family_detail_jj_bg_selector);
        setOnClickListener(this);
    }

    /**
     * z hides the separator line; nothing here sets it visible again, so a reused row stays
     * without it once hidden. A null user, or a gift id not found by getLoadedGift, leaves the
     * head, name, gift image and tv_send showing earlier content.
     */
    public void bindUser(ContributionBean user, boolean z) {
        this.user = user;
        if (z) {
            this.v_line.setVisibility(8);
        }
        if (user != null) {
            ImageHelper.loadCircleImage(getContext(), user.getHeadUrl(), this.iv_head, R.drawable.img_user_icon);
            this.tv_nick_name.setText(user.getNickName());
            GiftBean loadedGift = GiftManager.getInstance().getLoadedGift(user.getGiftId());
            if (loadedGift != null) {
                ImageHelper.loadCircleImage(getContext(), loadedGift.getGiftImage(), this.iv_gift, R.drawable.img_user_icon);
                // Builds a fixed prefix, the gift name and a space, then the count in a coloured
                // span and a unit suffix; for a gift named Rose with count 3, the text ends "Rose
                // 3" plus the suffix, with only "3" coloured.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("送出：" + loadedGift.getGiftName() + " ");
                spannableStringBuilder.append(SpanUtils.coloredTextRes(this.context, "" + user.getGiftCount(), R.color.family_detail_num_color));
                spannableStringBuilder.append("个");
                this.tv_send.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            }
        }
    }

    /**
     * Passes the anchor id and user type to RoomJumper when a user is bound; otherwise it shows a
     * fixed message.
     */
    @Override
    public void onClick(View view) {
        if (this.user != null) {
            RoomJumper.openUserProfileWithType(this.context, this.user.getAnchorId(), this.user.getUser_type());
        } else {
            SdkUtils.showDefaultMessage("该位置暂无人上榜");
        }
    }

    /**
     * Binds with the separator left as it is.
     */
    public void setUserInfo(ContributionBean contributionBean) {
        bindUser(contributionBean, false);
    }
}
