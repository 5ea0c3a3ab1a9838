/*
 * Shows one owned decoration, chosen by the runtime type of the object given to setData: a chat
 * bubble, a car, a head frame, or a show effect. setData fills icon, background, corner tag, name
 * and type label from that bean, and the same stored object drives onClick, which opens the
 * decorate screen with a type code and id. Objects of any other type, or null, leave the views as
 * they were and make clicks do nothing.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.MyDecorateBean;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.bean.ShowEffectBean;

public class MineDecorateView extends RelativeLayout implements View.OnClickListener {
    /**
     * Set only through setData and read by onClick to pick the route, so display and navigation
     * always follow the same bean.
     */
    private Object data;
    private final ImageView iconView;
    private final ImageView backgroundView;
    private final TextView nameView;
    private final TextView typeView;
    private final ImageView tagView;

    public MineDecorateView(Context context) {
        this(context, null);
    }

    public MineDecorateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineDecorateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the children are added to this view and the findViewById calls
        // below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.view_mine_decorate, this, true);
        this.tagView = (ImageView) findViewById(R.id.iv_tag);
        this.iconView = (ImageView) findViewById(R.id.iv_icon);
        this.backgroundView = (ImageView) findViewById(R.id.iv_background);
        this.nameView = (TextView) findViewById(R.id.tv_name);
        this.typeView = (TextView) findViewById(R.id.tv_type);
        // data is still null here, so this only stores null and changes no view; content appears
        // once a caller passes a bean.
        setData(this.data);
        // The whole row is clickable and routes through onClick.
        setOnClickListener(this);
    }

    private void setBackgroundUrl(String url) {
        // An empty or null url clears the image, so a reused view does not keep an earlier bean's
        // background.
        if (TextUtils.isEmpty(url)) {
            this.backgroundView.setImageDrawable(null);
        } else {
            ImageHelper.loadImage(getContext(), url, this.backgroundView);
        }
    }

    private void setCornerUrl(String url) {
        // Besides clearing, the tag is hidden so no empty corner slot remains; a non-empty url
        // makes it visible again.
        if (TextUtils.isEmpty(url)) {
            this.tagView.setImageDrawable(null);
            this.tagView.setVisibility(View.GONE);
            return;
        }
        ImageHelper.loadImage(getContext(), url, this.tagView);
        this.tagView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        RouteBuilder builder;
        if (this.data != null) {
            if (this.data instanceof ChatBubbleBean) {
                // Bubbles pass their own bubble type as the route type, while cars, frames and
                // effects use the fixed codes 1, 2 and 5; every id is sent as a string.
                builder = RouteFactory.decorateActivity(getContext()).withInt("type", ((ChatBubbleBean) this.data).getBubbleType()).withString("id", ((ChatBubbleBean) this.data).getBubbleId());
            } else if (this.data instanceof CarBean) {
                builder = RouteFactory.decorateActivity(getContext()).withInt("type", 1).withString("id", String.valueOf(((CarBean) this.data).getId()));
            } else if (this.data instanceof MyDecorateBean) {
                builder = RouteFactory.decorateActivity(getContext()).withInt("type", 2).withString("id", String.valueOf(((MyDecorateBean) this.data).getFrame_id()));
            } else if (!(this.data instanceof ShowEffectBean)) {
                // Any other type of data returns without navigating.
                return;
            } else {
                builder = RouteFactory.decorateActivity(getContext()).withInt("type", 5).withString("id", String.valueOf(((ShowEffectBean) this.data).getId()));
            }
            builder.navigate();
        }
    }

    public void setData(Object data) {
        this.data = data;
        // The views are final and assigned in the constructor, so these checks only matter if the
        // layout lacks one of the ids; null data is stored and returns without touching the views.
        if (data != null && this.tagView != null && this.iconView != null && this.nameView != null && this.typeView != null) {
            if (data instanceof ChatBubbleBean) {
                // Icon padding depends on the kind: 5 for bubbles and show effects, 2 for cars,
                // and 0 for frames. Each value goes through SizeUtils.dp2px.
                int mPX = SizeUtils.dp2px(5.0f);
                this.iconView.setPadding(mPX, mPX, mPX, mPX);
                ChatBubbleBean bubbleBean = (ChatBubbleBean) data;
                setBackgroundUrl(bubbleBean.getBgColorImgUrl());
                setCornerUrl(bubbleBean.getCornerMark());
                ImageHelper.loadImage(getContext(), bubbleBean.getIconUrl(), this.iconView);
                this.nameView.setText(bubbleBean.getBubbleName());
                this.typeView.setVisibility(View.VISIBLE);
                // typeView is shown for every recognised kind, but for bubbles its text is set
                // only for types 1 (enter) and 2 (talk), so any other type keeps the previous
                // label.
                switch (bubbleBean.getBubbleType()) {
                    case 1:
                        this.typeView.setText(ResourceText.getRequestUrl(R.string.title_bubble_enter));
                        return;
                    case 2:
                        this.typeView.setText(ResourceText.getRequestUrl(R.string.title_bubble_talk));
                        return;
                    default:
                        return;
                }
            } else if (data instanceof CarBean) {
                int mPX2 = SizeUtils.dp2px(2.0f);
                this.iconView.setPadding(mPX2, mPX2, mPX2, mPX2);
                CarBean carBean = (CarBean) data;
                setBackgroundUrl(carBean.getBgColorImg());
                setCornerUrl(carBean.getCornerMark());
                ImageHelper.loadImage(getContext(), carBean.getCarThumbUrl(), this.iconView);
                this.nameView.setText(carBean.getTitle());
                this.typeView.setVisibility(View.VISIBLE);
                this.typeView.setText(ResourceText.getRequestUrl(R.string.title_car));
            } else if (data instanceof MyDecorateBean) {
                // Padding is set on every branch, including zero here, so a reused view never
                // keeps another kind's inset.
                this.iconView.setPadding(0, 0, 0, 0);
                MyDecorateBean decorateBean = (MyDecorateBean) data;
                setBackgroundUrl(decorateBean.getBg_color_img());
                setCornerUrl(decorateBean.getCorner_mark());
                ImageHelper.loadImage(getContext(), decorateBean.getThumbUrl(), this.iconView);
                this.nameView.setText(decorateBean.getName());
                this.typeView.setVisibility(View.VISIBLE);
                this.typeView.setText(ResourceText.getRequestUrl(R.string.title_head_frame));
            } else if (data instanceof ShowEffectBean) {
                int mPX = SizeUtils.dp2px(5.0f);
                this.iconView.setPadding(mPX, mPX, mPX, mPX);
                ShowEffectBean showEffectBean = (ShowEffectBean) data;
                setBackgroundUrl(showEffectBean.getBgUrl());
                // Show effects take their corner from getTagUrl and their icon from getPreUrl
                // rather than from corner-mark and thumbnail getters.
                setCornerUrl(showEffectBean.getTagUrl());
                ImageHelper.loadImage(getContext(), showEffectBean.getPreUrl(), this.iconView);
                this.nameView.setText(showEffectBean.getName());
                this.typeView.setVisibility(View.VISIBLE);
                this.typeView.setText(ResourceText.getRequestUrl(R.string.show_effect_title));
            }
        }
    }
}
