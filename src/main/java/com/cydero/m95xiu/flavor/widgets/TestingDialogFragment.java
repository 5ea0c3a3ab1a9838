/*
 * Shows a progress dialog with a tip line while a check runs, and updates it from EventBus events.
 * The arguments give the first tip, the starting progress and whether to hide the button row.
 * setupContent2 applies them and reshapes the base dialog's views, hiding the title, tv_sure and
 * sp. The fragment registers with EventBus in onCreate and unregisters in onDestroy. Each
 * LiveModels.ItemInfo event sets the tip from its title and the bar from its code, and dismisses
 * the dialog once the event reports success; the back key is consumed.
 */
package com.cydero.m95xiu.flavor.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.dobyfunction.helpers.LiveModels;
import com.cydero.m95xiu.application.LokApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/inter/fragment/testingDialogFragment", name = "测试中")
public class TestingDialogFragment extends FullDialogFragment {

    @BindView(R.id.pb)
    protected ProgressBar pb;
    @BindView(R.id.tv_tip)
    protected TextView tv_tip;
    @Autowired(name = "hide_cancel")
    boolean hideCancel;
    @Autowired(name = "content")
    String content;
    @Autowired(name = "testing_progress")
    int progress;

    /**
     * Logs the value and then sets the bar; while pb is null, the value is only logged.
     */
    public void updateProgress(int p) {
        LogUtils.logWarnWithTag("testing", "================> progress: " + p);
        if (pb != null) {
            pb.setProgress(p);
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean allowCancel() {
        return false;
    }

    @Override
    protected void onContentInflated(LinearLayout contentLayout) {
        if (contentLayout != null) {
            // Inflating without a parent means the layout_ attributes on the XML root are not
            // applied, so the view gets contentLayout's default params when it is added.
            View v = getLayoutInflater().inflate(R.layout.dialog_testing, null);
            // Clicks anywhere on the inflated view also come to this fragment's onClick.
            v.setOnClickListener(this);
            contentLayout.addView(v);
            contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancel shows the chat_domain_cancel message; every click, iv_cancel included,
        // then goes to the base handler.
        if (v.getId() != R.id.iv_cancel && v.getId() == R.id.tv_cancel) {
            SdkUtils.showMessageRes(R.string.chat_domain_cancel);
        }
        super.onClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are delivered only between this registration and the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the views can be touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatDomainCheckCompleted(LiveModels.ItemInfo itemInfo) {
        setContentText(itemInfo.title);
        // The event's code is used as the bar's progress value without conversion.
        updateProgress(itemInfo.code);
        if (itemInfo.isSuccess()) {
            // dismissAllowingStateLoss lets the dialog close even when the event arrives after the
            // host has saved its state.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void setContentText(String s) {
        LogUtils.logWarnWithTag("testing", "================> content: " + s);
        if (tv_tip != null) {
            tv_tip.setText(s);
        }
    }

    @Override
    public void setupContent2(LinearLayout contentLayout) {
        // tv_tip and pb must be bound before this runs, because they are used here without a null
        // check.
        tv_tip.setText(content);
        pb.setProgress(progress);
        if (llytContent != null) {
            // Keeps the content area at least 90dp tall, converted to pixels.
            llytContent.setMinimumHeight(SizeUtils.dp2px(90.0F));
        }
        if (llytBtns != null && iv_cancel != null) {
            // hideCancel hides only the button row. iv_cancel stays visible, and the progress bar
            // gains extra bottom margin from SizeUtils.dp2px(35.0F).
            if (hideCancel) {
                llytBtns.setVisibility(View.GONE);
                iv_cancel.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pb.getLayoutParams();
                if (params != null) {
                    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin + SizeUtils.dp2px(35.0F));
                    pb.setLayoutParams(params);
                }
            } else {
                llytBtns.setVisibility(View.VISIBLE);
                iv_cancel.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) llytBtns.getLayoutParams();
                if (params1 != null) {
                    // With the buttons shown, the row's top margin becomes 0 and its bottom margin
                    // 20dp, and its content is centred horizontally.
                    params1.setMargins(params1.leftMargin, 0, params1.rightMargin, SizeUtils.dp2px(20.0F));
                    llytBtns.setGravity(Gravity.CENTER_HORIZONTAL);
                    llytBtns.setLayoutParams(params1);
                }
            }
        }
        if (iv_cancel != null) {
            iv_cancel.setBackground(ContextCompat.getDrawable(LokApp.app(), R.drawable.ic_min_selector));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_cancel.getLayoutParams();
            if (params != null) {
                // Adds 10dp to whatever right margin the icon already has, rather than setting a
                // fixed value.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin + SizeUtils.dp2px(10.0F), params.bottomMargin);
                iv_cancel.setLayoutParams(params);
            }
        }
        if (tv_sure != null) {
            tv_sure.setVisibility(View.GONE);
        }
        if (sp != null) {
            sp.setVisibility(View.GONE);
        }
        if (tvTitle != null) {
            tvTitle.setVisibility(View.INVISIBLE);
        }
        if (tv_cancel != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_cancel.getLayoutParams();
            if (params != null) {
                // A fixed 100dp width with weight 0 stops the button from stretching to share the
                // row by weight.
                params.width = SizeUtils.dp2px(100.0F);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.weight = 0;
                tv_cancel.setLayoutParams(params);
            }
        }
        // resultListener is told only after all the view changes above are done.
        if (resultListener != null) {
            resultListener.onFinishInitView();
        }
        if (getDialog() != null) {
            // The key listener is attached only if the dialog already exists when setupContent2
            // runs.
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consume the back key so the dialog can't be closed with it
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
    }
}
