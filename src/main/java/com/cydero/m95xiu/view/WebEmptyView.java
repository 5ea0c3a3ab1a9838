/*
 * Builds an empty-state page in code: a white background with 30dp side padding, a looping
 * animation in the upper part and a bold grey message centred beneath it. The animation view gets
 * the id lav_state because the text's topToBottom constraint refers to that id.
 */
package com.cydero.m95xiu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.DobyAnimationView;

public class WebEmptyView extends ConstraintLayout {
    public WebEmptyView(Context context) {
        this(context, null);
    }

    public WebEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(new ColorDrawable(Color.WHITE));
        int horizontalPadding = SizeUtils.dp2px(30.0F);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);

        // Full width and 100dp tall, pinned to both vertical parent edges with bias 0.3. For
        // example, in an 800px-tall view where 100dp is 100px, the free space is 700px and the
        // animation's top sits at 210px.
        LayoutParams lavParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100.0F));
        lavParams.topToTop = LayoutParams.PARENT_ID;
        lavParams.bottomToBottom = LayoutParams.PARENT_ID;
        lavParams.verticalBias = 0.3f;
        DobyAnimationView lav = new DobyAnimationView(context);
        lav.setId(R.id.lav_state);
        lav.setImageAssetsFolder("json_anim/state_empty/images");
        lav.setAnimation("json_anim/state_empty/data.json");
        lav.useHardwareAcceleration(true);
        // INFINITE together with REVERSE makes each cycle play forward and then backward, with no
        // end.
        lav.setRepeatCount(ValueAnimator.INFINITE);
        lav.setRepeatMode(ValueAnimator.REVERSE);
        lav.setAutoPlay(true);
        addView(lav, lavParams);

        // Sized to its text and centred horizontally by pinning both sides to the parent, 14dp
        // below the animation.
        LayoutParams tvTipParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTipParams.topToBottom = R.id.lav_state;
        tvTipParams.leftToLeft = LayoutParams.PARENT_ID;
        tvTipParams.rightToRight = LayoutParams.PARENT_ID;
        tvTipParams.topMargin = SizeUtils.dp2px(14.0F);
        TextView tvTip = new TextView(context);
        tvTip.setId(R.id.tv_tip);
        tvTip.setTextColor(context.getResources().getColor(R.color.c999999));
        // 14 is read in sp, TextView's default unit. The next line keeps the current typeface
        // family and only adds bold.
        tvTip.setTextSize(14);
        tvTip.setTypeface(tvTip.getTypeface(), Typeface.BOLD);
        tvTip.setGravity(Gravity.CENTER_HORIZONTAL);
        tvTip.setText("页面加载失败，请稍后再试");
        addView(tvTip, tvTipParams);
    }
}
