/*
 * A bottom dialog that offers a voice or a video call at the prices passed in. setupContent hands
 * both prices and status to LineChatCallViewV2 in TYPE_NORMAL mode and registers the fragment as
 * that view's click listener. A voice or video choice dismisses the dialog and then forwards the
 * same view to the listener supplied through setDialogClickListener, if one was set. The cancel
 * view only dismisses.
 */
package com.cydero.m95xiu.linechat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.cydero.m95xiu.view.LineChatCallViewV2;

@Route(path = "/anchor/fragment/lineChatCallDialogFragment")
public class LineChatCallDialogFragment extends BaseBottomFullDialogFragment implements LineChatCallViewV2.CallClickListener {
    @BindView(R2.id.llyt_call)
    LineChatCallViewV2 lineChatCallView;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    @Autowired(name = "param_linechat_des_sound")
    int voicePrice;
    @Autowired(name = "param_linechat_des_video")
    int videoPrice;
    @Autowired(name = "param_linechat_status")
    int status;

    /**
     * Optional outside receiver; while it is null a voice or video choice just closes the dialog.
     */
    private LineChatCallViewV2.CallClickListener dialogClickListener;

    @Override
    protected float getDimAmount() {
        return 0.38f;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onLayoutCreated(LinearLayout llyt_root) {
        super.onLayoutCreated(llyt_root);
        if (isHostFinishing()) {
            return;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.dialog_line_chat_call, llyt_root, true);
    }

    @Override
    public void setupContent(LinearLayout llyt_root) {
        lineChatCallView.setOnDialogClickListener(this);
        lineChatCallView.setCallInfo(LineChatCallViewV2.TYPE_NORMAL, voicePrice, videoPrice, status);
        // Cancel is routed to this fragment's onClick, which runs the base class handler before
        // checking the id.
        tvCancel.setOnClickListener(this);
    }

    public void setDialogClickListener(LineChatCallViewV2.CallClickListener listener) {
        this.dialogClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onVoiceClick(View v) {
        // The dialog is dismissed before the listener runs, so the caller's handler acts after the
        // close has begun.
        dismiss();
        if (dialogClickListener != null) {
            dialogClickListener.onVoiceClick(v);
        }
    }

    @Override
    public void onVideoClick(View v) {
        dismiss();
        if (dialogClickListener != null) {
            dialogClickListener.onVideoClick(v);
        }
    }
}
