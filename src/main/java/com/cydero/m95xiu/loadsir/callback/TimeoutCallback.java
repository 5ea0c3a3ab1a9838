/*
 * Timeout state built in code: a full nested scroll view holding a ConstraintLayout with a looping
 * animation, a bold gray tip and a refresh button stacked one under another. The animation comes
 * from the state_no_network asset folder through the AnimationCallback hooks, and the button sends
 * taps through onReload. Text from setErrorText is kept for creation or applied to an existing tip
 * view. An empty value at creation falls back to the default timeout string.
 */
package com.cydero.m95xiu.loadsir.callback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.view.FullNestedScrollView;

/**
 * 链接超时的Callback
 */
public class TimeoutCallback extends AnimationCallback {
    private String tipText;
    private TextView tipView;

    @Override
    protected String getAnimationFile() {
        return "json_anim/state_no_network/data.json";
    }

    @Override
    public String getImageFolder() {
        return "json_anim/state_no_network/images";
    }

    @Override
    public void setErrorText(String error) {
        this.tipText = error;
        if (tipView != null) {
            tipView.setText(tipText);
        }
    }

    @Override
    protected View onBuildView(Context context) {
        return new FullNestedScrollView(context);
    }

    @Override
    protected int onCreateView() {
        // 0 means no layout resource, so the root comes from onBuildView.
        return 0;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        // The root's click listener is cleared so that only the button triggers a reload.
        view.setOnClickListener(null);
        FullNestedScrollView scrollView = (FullNestedScrollView) view;
        ConstraintLayout constraintLayout = new ConstraintLayout(context);
        scrollView.addView(constraintLayout);
        int minMargin = SizeUtils.dp2px(30f);
        // The 30 dp side padding keeps the centered tip and button away from the screen edges.
        constraintLayout.setPadding(minMargin, 0, minMargin, 0);

        ConstraintLayout.LayoutParams lavParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f));
        lavParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lavParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // Constrained to both parent edges with a bias of 0.3, the 100 dp animation sits about 30%
        // of the free vertical space from the top.
        lavParams.verticalBias = 0.3f;
        constraintLayout.addView(createAnimationView(context), lavParams);

        if (TextUtils.isEmpty(tipText)) {
            tipText = context.getString(R.string.state_tip_error_timeout);
        }
        ConstraintLayout.LayoutParams tipParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This relies on createAnimationView having given the animation the id lav_state; without
        // it the tip would have no vertical anchor.
        tipParams.topToBottom = R.id.lav_state;
        tipParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        tipParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        tipParams.topMargin = SizeUtils.dp2px(14f);
        tipView = new TextView(context);
        tipView.setId(R.id.tv_tip);
        tipView.setTextColor(context.getResources().getColor(R.color.c999999));
        tipView.setTextSize(14);
        tipView.setTypeface(tipView.getTypeface(), Typeface.BOLD);
        tipView.setGravity(Gravity.CENTER_HORIZONTAL);
        tipView.setText(tipText);
        constraintLayout.addView(tipView, tipParams);

        ConstraintLayout.LayoutParams buttonParams = new ConstraintLayout.LayoutParams(
                SizeUtils.dp2px(70f), SizeUtils.dp2px(30f));
        // The button is anchored to the tip in the same way, through the id tv_tip set on tipView
        // above.
        buttonParams.topToBottom = R.id.tv_tip;
        buttonParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        buttonParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        buttonParams.topMargin = SizeUtils.dp2px(44f);
        TextView buttonView = new TextView(context);
        buttonView.setText(R.string.state_action_refresh);
        buttonView.setBackground(context.getResources().getDrawable(R.drawable.bt_bg_round_primary));
        buttonView.setTextColor(context.getResources().getColor(R.color.c333333));
        buttonView.setTextSize(14);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setTypeface(buttonView.getTypeface(), Typeface.BOLD);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onReload asks onReloadEvent first and only then the listener given to
                // setCallback.
                onReload(v);
            }
        });
        constraintLayout.addView(buttonView, buttonParams);
    }


}
