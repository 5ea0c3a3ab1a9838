/*
 * Shows a full-screen dialog fragment with headline gift figures and a countdown that updates once
 * per second. setupContent creates the TickHandler and fades the content in. setData then fills
 * the text views and schedules the first tick, and each tick message schedules the next until it
 * reaches zero. Closing, or tapping the rule icon, fades the content out and dismisses the dialog;
 * the rule path then opens a web page built from the stored RankingInfo. onDetach drops the
 * handler so that no tick outlives the fragment.
 */
package com.cydero.m95xiu.live2.widget.headview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.LiveHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.data.RankingInfo;

@Route(name = "头条礼物信息对话框", path = "/baselive/dialog/headlinesView")
public class HeadlinesView extends BaseFullDialogFragment {

    /**
     * The what code for countdown messages; scheduleTick keeps at most one of them pending.
     */
    private final static int MSG_TICK = 1;

    /**
     * Seconds still to count; scheduleTick decrements it before each message.
     */
    private long remainingSeconds;
    private RankingInfo data;
    private TickHandler handler;
    @Override
    protected boolean shouldSetWindowFlags() {
        return true;
    }

    @BindView(R2.id.tv_remind)
    TextView tvRemind;
    @BindView(R2.id.tv_hot)
    TextView tvHot;
    @BindView(R2.id.tv_first)
    TextView tvFirst;
    @BindView(R2.id.tv_previous)
    TextView tvPrevious;
    @BindView(R2.id.imgv_close)
    ImageView imgvClose;
    @BindView(R2.id.imgv_rule)
    ImageView imgvRule;

    @Override
    protected void onLayoutCreated(LinearLayout layout) {
        if (layout != null && !isHostInvalid()) {
            final View view = getLayoutInflater().inflate(R.layout.dialog_head_lines, null);
            view.setOnClickListener(this);
            // A fixed 244 by 224 dp box for the inflated content.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(244.0F), SizeUtils.dp2px(224.0F));
            // Keeps any existing bottom margin and adds SizeUtils.dp2px(150.0F) to it.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin + SizeUtils.dp2px(150.0F));
            layout.addView(view, params);
        }
    }

    /**
     * Removes every pending message and nulls the handler, which turns later scheduleTick calls
     * into no-ops.
     */
    private void clear() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Builds an alpha animator that runs from 0 to 1 when showing or from 1 to 0 when hiding, over
     * the given number of milliseconds.
     */
    private ObjectAnimator fadeAnimator(View target, boolean isShow, int duration) {
        return ObjectAnimator.ofPropertyValuesHolder(target, isShow ? PropertyValuesHolder.ofFloat("alpha", 0f, 1f) : PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).setDuration(duration);
    }

    private void dismissWithAnimation(final boolean showRule) {
        final ObjectAnimator animator = fadeAnimator(rootView, false, 100);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs only after the fade-out ends; any pending tick is then dropped so that none
                // fires after dismissal.
                dismiss();
                if (handler != null && handler.hasMessages(MSG_TICK)) {
                    handler.removeMessages(MSG_TICK);
                }

                // The rule page opens only on the rule path and only once setData has stored data;
                // otherwise nothing opens.
                if (showRule && data != null) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("web_url", data.getUrl());
                    bundle.putString("web_title", ResourceText.getRequestUrl(R.string.headlines_activity_introduce));
                    if (hasContext()) {
                        LiveHelper.openPage(getContext(), bundle);
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    public void setupContent(LinearLayout layout) {

        // Ticks can only be scheduled once this handler exists.
        handler = new TickHandler();

        imgvClose.setOnClickListener(this);
        imgvRule.setOnClickListener(this);

        final ObjectAnimator animator = fadeAnimator(rootView, true, 100);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        if (resultListener != null) {
            resultListener.onFinishInitView();
        }

    }

    private class TickHandler extends SafeHandler {

        @Override
        public void handleMessage(Message msg) {
            // Each tick shows arg1 and schedules the next one. The chain ends at zero or once
            // tvRemind is unbound.
            if (msg.what == MSG_TICK) {
                // arg1 holds the second count, which scheduleTick has already decremented.
                int seconds = msg.arg1;
                if (tvRemind != null) {
                    tvRemind.setText(w_2.m(seconds));
                    // With an end time of 3, setData shows 3, and the ticks then carry 2, 1 and 0;
                    // the tick at 0 shows it and schedules nothing more.
                    if (seconds > 0) {
                        scheduleTick();
                    }
                }
            }
        }
    }

    /**
     * 关闭界面
     */
    public void closeDialog() {
        dismissWithAnimation(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.imgv_close) {
            dismissWithAnimation(false);

        } else if (i == R.id.imgv_rule) {
            dismissWithAnimation(true);

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clear();
    }

    /**
     * 设置数据
     */
    public void setData(RankingInfo data) {
        this.data = data;
        // Data is always stored, but the views and the countdown update only when the dialog is
        // visible and data is non-null.
        if (isVisible() && data != null) {
            remainingSeconds = data.getEndTime();
            tvRemind.setText(w_2.m(data.getEndTime()));
            tvFirst.setText(""+data.getDiffCount());
            tvPrevious.setText(""+data.getLastHeadlineNickname());
            tvHot.setText(""+data.getGiftCount());
            // Calling setData again restarts the chain from the new end time instead of running a
            // second chain, because scheduleTick removes any pending tick.
            if (handler != null) {
                scheduleTick();
            }
        }
    }

    /**
     * Decrements first, then posts a single tick one second later; the long count is cast to int
     * for arg1.
     */
    private void scheduleTick() {
        remainingSeconds -= 1L;
        final Message msg = new Message();
        msg.what = MSG_TICK;
        msg.arg1 = (int) remainingSeconds;
        if (handler != null) {
            if (handler.hasMessages(MSG_TICK)) {
                handler.removeMessages(MSG_TICK);
            }
            handler.sendMessageDelayed(msg, 1000L);
        }
    }
}
