/*
 * Shows a full-screen dialog, reached through an ARouter path, with a title, a content text, and
 * close, agree and refuse controls. setupContent wires the clicks, fills in the content and starts
 * a 60-tick countdown. Each tick updates the refuse label, and when the countdown finishes the
 * dialog notifies its ViewFinishListener and dismisses itself. Every click is passed to the same
 * listener, and the three buttons also dismiss the dialog. The timer is stopped in onDestroy.
 */
package com.cydero.m95xiu.live2.widget;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.CountdownTimer;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.baselive.databinding.DialogInviteMasterHelpBinding;
import com.cydero.m95xiu.live2.abs.ViewFinishListener;

@Route(path = "/baselive/dialog/inviteMasterHelpDialog", name = "邀请师傅助力")
public class InviteMasterHelpDialogFragment extends BaseFullDialogFragment {

    /**
     * Must stay non-private so the generated ARouter injector can assign it from the "content"
     * argument.
     */
    @Autowired(name = "content")
    public String content;

    /**
     * These fields are filled by InviteMasterHelpDialogFragment_ViewBinding, which uses the
     * matching R.id values.
     */
    @BindView(R2.id.dialog_invite_master_help_close_ib)
    ImageButton ibClose;
    @BindView(R2.id.dialog_invite_master_help_title_tv)
    TextView tvTitle;
    @BindView(R2.id.dialog_invite_master_help_content_tv)
    TextView tvContent;
    @BindView(R2.id.dialog_invite_master_help_refused_tv)
    TextView tvRefused;
    @BindView(R2.id.dialog_invite_master_help_agree_tv)
    TextView tvAgree;

    /**
     * Receives both every click and the countdown's finish.
     */
    private ViewFinishListener listener;
    /**
     * Kept so onDestroy can stop the countdown.
     */
    private CountdownTimer countDownTimer;

    @Override
    public void setupContent(LinearLayout parent) {
        ibClose.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvRefused.setOnClickListener(this);
        // Dismisses the dialog automatically after 60 seconds
        countDownTimer = new CountdownTimer(60, 1000L) {
            @Override
            public void onTick(int remainSecond) {
                // The remaining seconds go into the refuse label through the format argument of
                // the string resource.
                tvRefused.setText(getString(R.string.invite_master_help_refused, remainSecond));
            }

            @Override
            public void onTimerFinish() {
                // The listener is told before dismiss(), so it still sees the dialog before it
                // closes.
                if (listener != null) {
                    listener.onFinish();
                }
                dismiss();
            }
        };
        countDownTimer.start();
        // Applies the injected content. An empty or null value is skipped, so whatever text the
        // layout already has stays visible.
        setContent(content);
    }

    @Override
    protected boolean allowCancel() {
        return false;
    }

    public void setContent(String content) {
        // Before the views are bound, tvContent is null and nothing happens, not even an update to
        // the field. For example, setContent("x") called that early is lost, and setupContent
        // later shows the injected value instead.
        if (tvContent != null && !TextUtils.isEmpty(content)) {
            this.content = content;
            tvContent.setText(content);
        }
    }

    public void setListener(ViewFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayoutCreated(LinearLayout parent) {
        super.onLayoutCreated(parent);
        // The default layout is added only while the host is alive. It is centred and sized
        // from the values 323 and 208.
        if (parent != null && !isHostInvalid()) {
            DialogInviteMasterHelpBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_invite_master_help, null, false);
            View view = binding.getRoot();
            // A click on the root goes to onClick, which forwards it to the listener but does not
            // dismiss, because the root's id is not one of the three checked there.
            view.setOnClickListener(this);
            // dp2px converts the dp sizes to pixels for the screen density.
            parent.addView(view, new LinearLayout.LayoutParams(SizeUtils.dp2px(323), SizeUtils.dp2px(208)));
            parent.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (listener != null) {
            listener.onClick(v);
        }
        // Only the close, agree and refuse views dismiss the dialog; any other click is forwarded
        // to the listener only.
        if (v.getId() == R.id.dialog_invite_master_help_close_ib
            || v.getId() == R.id.dialog_invite_master_help_agree_tv
            || v.getId() == R.id.dialog_invite_master_help_refused_tv) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onTick and onTimerFinish from running against a destroyed
        // fragment, and clearing the field keeps the stop from running twice.
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer = null;
        }
    }
}
