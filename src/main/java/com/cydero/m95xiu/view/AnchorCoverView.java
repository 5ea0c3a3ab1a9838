/*
 * Inflates the view_anchor_cover layout into this FrameLayout and fills it as an anchor card from
 * an AnchorBean. The card shows a cover image, an audience or resting label, the name, optional
 * badge images, tag icons, the city, an hour-rank label, a hanging image, a ranking badge, a
 * border and an attention button. bindAnchor does all the filling and setData calls it with the
 * attention button off. Each element is set to both its shown and its hidden state, so one view
 * can be rebound with another bean. Layout sizes and image sources depend on the AppEnviron style
 * flags, and updateGroupVisibility runs last so the brTag group sees its children's final
 * visibility.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.RichTextUtils;
import com.cydero.m95xiu.live2.widget.CornerImageView;
import com.cydero.m95xiu.util.LiveUtils;

public class AnchorCoverView extends FrameLayout {

    @BindView(R.id.live_item_1)
    View live_item_1;
    @BindView(R.id.iv_anchor_img)
    ImageView iv_anchor_img;
    @BindView(R.id.iv_coverage)
    CornerImageView iv_coverage;
    @BindView(R.id.tv_audience_num)
    TextView tv_audience_num;
    @BindView(R.id.tv_anchor_name)
    TextView tv_anchor_name;
    @BindView(R.id.br_tag)
    LinearLayout brTag;
    @BindView(R.id.iv_trade_union)
    ImageView ivTradeUnion;
    @BindView(R.id.iv_pk)
    ImageView ivPk;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_city)
    TextView city;
    @BindView(R.id.iv_moods)
    ImageView iv_moods;
    @BindView(R.id.tv_hour_rank)
    TextView tv_hour_rank;
    @BindView(R.id.iv_rankingLev)
    ImageView iv_rankingLev;
    /**
     * Bound as optional, so this stays null when the inflated layout has no btn_attention view.
     */
    @Nullable
    @BindView(R.id.btn_attention)
    TextView btn_attention;

    /**
     * Holds the last bean passed to bindAnchor, and is stored even when that bean is null.
     */
    private AnchorBean anchorBean;
    private View.OnClickListener coverClickListener;

    public AnchorCoverView(@NonNull Context context) {
        this(context, null);
    }

    public AnchorCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout a child of this view, and it must
        // happen before ButterKnife.bind, which looks up the ids inside it.
        LayoutInflater.from(context).inflate(R.layout.view_anchor_cover, this, true);

        ButterKnife.bind(this);

        // The anchorBean field is still null at this point, so bindAnchor only stores null and
        // returns without touching any view.
        setData(anchorBean);
    }

    /**
     * Shows the group if at least one direct child is VISIBLE, and hides it with GONE otherwise.
     * INVISIBLE and GONE children both count as hidden, and a group with no children is hidden.
     */
    private void updateGroupVisibility(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        boolean isAnyChildShow = false;
        final int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                isAnyChildShow = true;
                break;
            }
        }
        viewGroup.setVisibility(isAnyChildShow ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty or null URL hides the view. Otherwise the old drawable is cleared first, so a
     * rebound view does not show the previous image while the new one loads.
     */
    private void loadOptionalImage(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.VISIBLE);
            ImageHelper.loadImage(getContext(), imageUrl, imageView);
        }
    }

    /**
     * Fills every child view from the bean, and hasAttention decides whether the attention button
     * may appear. It returns after storing the bean when the bean is null or the views are
     * unbound, because unbind clears live_item_1 to null.
     */
    public void bindAnchor(AnchorBean anchorBean, boolean hasAttention) {
        this.anchorBean = anchorBean;
        if (anchorBean == null || live_item_1 == null) {
            return;
        }

        // The card rect is used only in the full-width branch, where it gives the cover image and
        // the overlay the same height.
        Rect rect = LiveUtils.getAnchorCardRect();
        if (AppEnviron.isFullWidthCover()) {
            FrameLayout.LayoutParams livep = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            live_item_1.setLayoutParams(livep);

            ViewGroup.LayoutParams params = iv_anchor_img.getLayoutParams();
            params.height = rect.height();
            iv_anchor_img.setLayoutParams(params);

            ViewGroup.LayoutParams coverParams = iv_coverage.getLayoutParams();
            coverParams.height = rect.height();
            iv_coverage.setLayoutParams(coverParams);
        }
        // Padded card styles load the cover cropped with 5dp rounded corners, and the other styles
        // load it plain with the same placeholder.
        if (AppEnviron.isPaddedCardStyle() || AppEnviron.isPaddedCardFlavor()) {
            ImageHelper.loadRoundedImageCropped(getContext(), anchorBean.getNew_anr_show_img_url(), iv_anchor_img, R.drawable.live_icon_default, SizeUtils.dp2px(5.0f));
        } else {
            ImageHelper.loadImageWithPlaceholder(getContext(), anchorBean.getNew_anr_show_img_url(), iv_anchor_img, R.drawable.live_icon_default);//加载直播间封面图
        }

        String txt;
        if (anchorBean.isLiving()) {//判断是否直播
            // A count of 12000 shows the string resource instead of a number. A count of 9999
            // shows "9999", followed by " 人" only in full-width mode.
            if (anchorBean.getAnr_audience_count() >= 10 * 1000) {//超过一万人
                txt = ResourceText.getRequestUrl(AppEnviron.isFullWidthCover() ? R.string.anchor_a_lot_of_people : R.string.anchor_a_lot_of);
            } else {
                txt = anchorBean.getAnr_audience_count() + (AppEnviron.isFullWidthCover() ? " 人" : "");
            }
            tv_audience_num.setText(txt);
        } else {
            // A room that is not living shows the resting text whatever its audience count.
            tv_audience_num.setText(R.string.anchor_resting);
        }

        tv_anchor_name.setText(anchorBean.getNickName(1));
        loadOptionalImage(ivTradeUnion, anchorBean.getTradeUnionImgUrl());
        loadOptionalImage(ivPk, anchorBean.getPersonPkImgUrl());
        if (llTag != null) {
            // The old icons are removed first so that rebinding does not stack new icons on top of
            // them.
            llTag.removeAllViews();
            String[] url = anchorBean.getActionsImgUrl();
            // A null array counts as zero icons, so the loop does not run.
            int count = url == null ? 0 : url.length;
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(getContext());
                // Each tag icon is 19dp tall with 2dp of top and bottom padding, and its width
                // wraps the image.
                int tool2A = SizeUtils.dp2px(2.0f);
                imageView.setPadding(0, tool2A, 0, tool2A);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(19.0f));
                llTag.addView(imageView, imageParams);
                // Icons are added in reverse order, so with three URLs the views get url[2],
                // url[1] and then url[0].
                ImageHelper.loadImage(getContext(), url[count - i - 1], imageView);
            }
        }

        if (city != null) {
            if (TextUtils.isEmpty(anchorBean.getCity())) {
                city.setVisibility(GONE);
            } else {
                city.setText(anchorBean.getCity());
                city.setVisibility(VISIBLE);
            }
        }
        //房间热度
        if (anchorBean.getHourRankType() > 0) {
            tv_hour_rank.setVisibility(View.VISIBLE);
            // Only types 1 to 3 set a background, so a type above 3 shows the label and leaves its
            // previous background in place.
            switch (anchorBean.getHourRankType()) {
                case 1://红
                    tv_hour_rank.setBackgroundResource(R.drawable.bg_txt_chat_hour_rank_red);
                    break;
                case 2://绿
                    tv_hour_rank.setBackgroundResource(R.drawable.bg_txt_chat_hour_rank_green);
                    break;
                case 3://蓝
                    tv_hour_rank.setBackgroundResource(R.drawable.bg_txt_chat_hour_rank_blue);
                    break;
            }
            // The title is drawn with the d_din_bold font through a spanned string.
            tv_hour_rank.setText(RichTextUtils.createFontSpannedText(getContext(), R.font.d_din_bold, anchorBean.getHourRankTitle()));
        } else {
            tv_hour_rank.setVisibility(View.GONE);
        }
        if (AppEnviron.isFullWidthCover()) {
            if (TextUtils.isEmpty(anchorBean.getNew_deck_url())) {
                iv_moods.setVisibility(View.GONE);
            } else {
                // In full-width mode the params are cast to MarginLayoutParams, so the parent of
                // iv_moods must supply margin params. Carousel rooms get 64x20dp with 5dp left and
                // top margins, and other rooms get 39x20dp with only a 5dp top margin.
                MarginLayoutParams layoutParams = (MarginLayoutParams) iv_moods.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(20.0f);
                if (anchorBean.isCarouselRoom()) {
                    layoutParams.width = SizeUtils.dp2px(64);
                    layoutParams.setMargins(SizeUtils.dp2px(5), SizeUtils.dp2px(5), 0, 0);
                } else {
                    layoutParams.width = SizeUtils.dp2px(39);
                    layoutParams.setMargins(0, SizeUtils.dp2px(5), 0, 0);
                }
                iv_moods.setLayoutParams(layoutParams);
                ImageHelper.loadImageWithSize(getContext(), anchorBean.getNew_deck_url(), iv_moods, 0, Integer.MIN_VALUE, Integer.MIN_VALUE);
                iv_moods.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside full-width mode the image comes from a different URL field, is 64dp or 44dp
            // wide and 20dp tall, and its margins are left as they are.
            if (TextUtils.isEmpty(anchorBean.getHanging_url_v3())) {
                iv_moods.setVisibility(View.GONE);
            } else {
                ViewGroup.LayoutParams layoutParams = iv_moods.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(20.0f);
                if (anchorBean.isCarouselRoom()) {
                    layoutParams.width = SizeUtils.dp2px(64);
                } else {
                    layoutParams.width = SizeUtils.dp2px(44);
                }
                iv_moods.setLayoutParams(layoutParams);
                ImageHelper.loadImageWithSize(getContext(), anchorBean.getHanging_url_v3(), iv_moods, 0, Integer.MIN_VALUE, Integer.MIN_VALUE);
                iv_moods.setVisibility(View.VISIBLE);
            }
        }
        // Levels 1 to 3 each show their own drawable, and every other level hides the badge.
        switch (anchorBean.getRankingLev()) {
            case 1:
                iv_rankingLev.setVisibility(View.VISIBLE);
                iv_rankingLev.setImageResource(R.drawable.live_ranking1);
                break;
            case 2:
                iv_rankingLev.setVisibility(View.VISIBLE);
                iv_rankingLev.setImageResource(R.drawable.live_ranking2);
                break;
            case 3:
                iv_rankingLev.setVisibility(View.VISIBLE);
                iv_rankingLev.setImageResource(R.drawable.live_ranking3);
                break;
            default:
                iv_rankingLev.setVisibility(View.GONE);
                break;

        }
        // The border value is either empty, an image URL starting with "http", or a colour string.
        // For example "#FF0000" gives a 4dp red border over a transparent image.
        if (TextUtils.isEmpty(anchorBean.getBorderColor())) {
            iv_coverage.setBorderColor(Color.TRANSPARENT);
            iv_coverage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // An image URL is loaded into the overlay itself, with the border turned off.
            if (anchorBean.getBorderColor().startsWith("http")) {
                iv_coverage.setBorderWidth(0);
                iv_coverage.setBorderColor(Color.TRANSPARENT);
                ImageHelper.loadImage(getContext(), anchorBean.getBorderColor(), iv_coverage);
            } else {
                try {
                    int color = Color.parseColor(anchorBean.getBorderColor());
                    iv_coverage.setBorderWidth(SizeUtils.dp2px(4f));
                    iv_coverage.setBorderColor(color);
                    iv_coverage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    iv_coverage.setBorderWidth(0);
                    iv_coverage.setBorderColor(Color.TRANSPARENT);
                    iv_coverage.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }

        if (btn_attention != null) {
            if (hasAttention) {
                // The button shows only when hasAttention is true, the room is not a carousel room
                // with cr_uid 0, and the current user does not already follow the anchor id.
                if ((anchorBean.isCarouselRoom() && anchorBean.getCr_uid() == 0) ||
                        UserManager.getInstance().getUser().isAttenId(String.valueOf(anchorBean.getAnchorId()))) {
                    btn_attention.setVisibility(GONE);
                } else {
                    btn_attention.setVisibility(VISIBLE);
                }
            } else {
                btn_attention.setVisibility(GONE);
            }
        }

        // This runs after the trade-union and pk images have their final visibility, so brTag
        // hides when both are hidden.
        updateGroupVisibility(brTag);
    }

    /**
     * Binds the bean with the attention button kept hidden.
     */
    public void setData(AnchorBean anchorBean) {
        this.bindAnchor(anchorBean, false);
    }

    /**
     * The listener is wrapped in a lambda. Even a null listener therefore sets a click listener on
     * iv_coverage, which makes it clickable but does nothing when tapped.
     */
    public void setOnCoverClickListener(View.OnClickListener onClickListener) {
        this.coverClickListener = onClickListener;
        iv_coverage.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onClick(v);
        });
    }
}
