/*
 * Shows a fixed-size PK request card inside the FullDialogFragment frame. onContentInflated adds
 * the dialog_request_pk layout at 240×140 dp, centred horizontally. setupContent2 then hides the
 * cancel icon, styles and sets the title, runs the onInitCustomView hook, fades the root view in
 * and notifies resultListener. Content clicks reach onClick, which dismisses the dialog only for
 * the close view. StudioSplitPkDialog_ViewBinding fills the head, name and tip fields.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.m95xiu.application.LokApp;

public class StudioSplitPkDialog extends FullDialogFragment {

    /**
     * StudioSplitPkDialog_ViewBinding assigns these three views and requires each to exist in the
     * inflated layout.
     */
    @BindView(R.id.imgv_head)
    protected ImageView imgv_head;
    @BindView(R.id.tv_name)
    protected TextView tv_name;
    @BindView(R.id.tv_tip)
    protected TextView tv_tip;

    /**
     * Returns true, telling the base class that this dialog supplies its own entrance animation:
     * the fade-in started in setupContent2.
     */
    @Override
    protected boolean hasCustomAnimation() {
        return true;
    }

    /**
     * Empty here. setupContent2 passes it contentView after the title is styled, so a subclass can
     * override it to fill in the bound views.
     */
    protected void onInitCustomView(View contentRootView) {
    }

    @Override
    protected void onContentInflated(LinearLayout contentView) {
        if (contentView != null) {
            // The card is inflated with no parent, so its size comes only from the LayoutParams
            // given to addView. The dialog itself is set as its click listener.
            View contentLay = getLayoutInflater().inflate(R.layout.dialog_request_pk, null);
            contentLay.setOnClickListener(this);
            contentView.addView(contentLay, new LinearLayout.LayoutParams(
                    SizeUtils.dp2px(240.0f), SizeUtils.dp2px(140.0f)));
            contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    protected int getContentBottomMargin() {
        // Converts 150 dp to pixels for the base class to use as the gap below the content.
        return SizeUtils.dp2px(150.0f);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. Only a view with id imgv_close then dismisses
        // the dialog.
        super.onClick(v);
        if (v.getId() == R.id.imgv_close) {
            dismiss();
        }
    }


    @Override
    public void setupContent2(LinearLayout baseDialogBgView) {
        if (iv_cancel != null) {
            iv_cancel.setVisibility(View.GONE);
        }

        if (tvTitle != null) {
            // The title gets the c333333 colour, 15 sp text and fake bold, which is paint-drawn
            // emboldening without a bold typeface.
            tvTitle.setTextColor(ContextCompat.getColor(LokApp.app(), R.color.c333333));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTitle.getPaint().setFakeBoldText(true);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setText("连麦PK消息");
            // Assumes tvTitle sits in a LinearLayout, otherwise this cast throws.
            LinearLayout.LayoutParams titleLP = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            if (titleLP != null) {
                // Adds 20 dp to whatever right margin the title already has. setLayoutParams is
                // then needed for the change to take effect.
                titleLP.setMargins(titleLP.leftMargin, titleLP.topMargin, titleLP.rightMargin + SizeUtils.dp2px(20.0f), titleLP.bottomMargin);
                tvTitle.setLayoutParams(titleLP);
            }
        }

        onInitCustomView(contentView);

        // 根布局淡入动画
        ObjectAnimator alpha = createAlphaAnimator(rootView, true, 100);
        // The root goes from alpha 0 to 1 in 100 ms, accelerating towards the end.
        alpha.setInterpolator(new AccelerateInterpolator());
        alpha.start();
        // The listener is notified only after the view setup and the start of the fade. A null
        // listener is skipped.
        if (resultListener != null) {
            resultListener.onFinishInitView();
        }
    }

    /**
     * isIncrease true animates alpha 0→1 and false animates 1→0. The duration is in milliseconds.
     * The caller must call start(); for example, (rootView, true, 100) yields an unstarted 100 ms
     * fade-in.
     */
    private ObjectAnimator createAlphaAnimator(View view, boolean isIncrease, int duration) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                isIncrease ? PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f) :
                        PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)).setDuration(duration);
    }

}
