/*
 * Shows a full-screen dialog with a PK time limit and two tip lines, opened through ARouter with
 * limit_time and content arguments. onLayoutCreated adds the card, and setupContent fades it in
 * and fills the texts. Afterwards, updateContent or a CodeMessageEvent from EventBus can change
 * the shown time. The fragment registers with EventBus in onCreate and unregisters in onDestroy,
 * and a negative event code closes it.
 */
package com.cydero.m95xiu.live2.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.w_2;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.DialogSplitPkLimitBinding;
import com.cydero.m95xiu.live2.util.LiveEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * PK限制剩余时间弹窗
 */
@Route(path = "/baselive/dialog/SplitPkLimitDialog", name = "PK限制剩余时间")
public class SplitPkLimitDialogFragment extends BaseFullDialogFragment {
    @Autowired(name = "limit_time")
    public int timeLimit;
    @Autowired(name = "content")
    public String content;
    @BindView(R2.id.tv_limit)
    TextView tvLimit;

    @BindView(R2.id.tv_tip1)
    TextView tvTip1;

    @BindView(R2.id.tv_tip2)
    TextView tvTip2;

    @BindView(R2.id.imgv_close)
    ImageView imgvClose;

    /**
     * isOpen chooses 0 to 1 (fade in) or 1 to 0 (fade out) on the view's alpha property; during is
     * the length in milliseconds, and the animator is returned unstarted.
     */
    private ObjectAnimator createAlphaAnimator(View view, boolean isOpen, int during) {
        ObjectAnimator animator;
        PropertyValuesHolder alpha;
        if (isOpen) {
            alpha = PropertyValuesHolder.ofFloat("alpha", 0.f, 1.f);
        } else {
            alpha = PropertyValuesHolder.ofFloat("alpha", 1.f, 0.f);
        }
        animator = ObjectAnimator.ofPropertyValuesHolder(view, alpha);
        animator.setDuration(during);
        return animator;
    }

    /**
     * Text before the first newline goes to the first tip and text between the first and second
     * newlines to the second, so "a\nb\nc" shows "a" and "b" and drops "c", while "a" alone leaves
     * the second tip empty. Empty or null content, or unbound views, leave both tips unchanged.
     */
    private void updateTipText() {
        if (!TextUtils.isEmpty(content) && tvTip1 != null && tvTip2 != null) {
            String[] split = content.split("\n");
            String tip1 = split != null && split.length >= 1 ? split[0] : "";
            String tip2 = split != null && split.length >= 2 ? split[1] : "";
            tvTip1.setText(tip1);
            tvTip2.setText(tip2);
        }
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onLayoutCreated(LinearLayout mRootContent) {
        super.onLayoutCreated(mRootContent);
        // Nothing is added once the host activity is gone.
        if (mRootContent != null && !isHostInvalid()) {
            // The inflated root takes this fragment as its click listener, and the card is fixed
            // at 240 by 138 dp.
            DialogSplitPkLimitBinding bdView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_split_pk_limit, null, false);
            View view = bdView.getRoot();
            view.setOnClickListener(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(240.0F), SizeUtils.dp2px(138.0F));
            // Extra top margin of SizeUtils.dp2px(145) places the card below the top edge, centered
            // horizontally.
            lp.setMargins(lp.leftMargin, lp.topMargin + SizeUtils.dp2px(145.0F), lp.rightMargin, lp.bottomMargin);
            mRootContent.addView(view, lp);
            mRootContent.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void setupContent(LinearLayout mRootContent) {
        imgvClose.setOnClickListener(this);
        // Starts a 100 ms accelerating fade-in of rootView, then notifies resultListener and fills
        // the time and tips.
        ObjectAnimator openAnimator = createAlphaAnimator(rootView, true, 100);
        openAnimator.setInterpolator(new AccelerateInterpolator());
        openAnimator.start();
        if (resultListener != null) {
            resultListener.onFinishInitView();
        }
        if (tvLimit != null) {
            // tvLimit shows the string that w_2.m returns for timeLimit.
            tvLimit.setText(w_2.m(timeLimit));
        }
        updateTipText();
    }

    /**
     * 更新剩余时间和提示内容
     */
    public void updateContent(int time, String tip) {
        // Stores the new values first so a later setupContent shows them, then updates any views
        // already bound; tip follows the same newline rule as updateTipText.
        timeLimit = time;
        this.content = tip;
        if (tvLimit != null) {
            tvLimit.setText(w_2.m(time));
        }
        updateTipText();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the close icon dismisses here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.imgv_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration pairs with the unregister in onDestroy, and exceptions from either call are
        // printed rather than thrown.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLivingResult(LiveEvents.CodeMessageEvent event) {
        if (tvLimit != null) {
            tvLimit.setText(w_2.m(event.code));
        }
        if (event.code < 0) {
            dismiss();
        }
    }


}
