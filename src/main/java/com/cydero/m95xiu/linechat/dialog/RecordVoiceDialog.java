/*
 * Fills the bottom dialog's content panel with the voice recording layout and hands the stored
 * RecordVoiceListener to its RecordVoiceView.
 */
package com.cydero.m95xiu.linechat.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.BaseBottomFullDialogFragment;
import com.cydero.m95xiu.ui.RecordVoiceView;

/**
 * 语音dialog
 */
@Route(path = "/anchor/fragment/lineChatRecordVoiceDialogFragment", name = "上传语音dialog")
public class RecordVoiceDialog extends BaseBottomFullDialogFragment {

    private RecordVoiceView recordView;
    private RecordVoiceView.RecordVoiceListener recordVoiceListener;

    @Override
    public void setupContent(LinearLayout contentPanel) {
        // When the dialog is invalid, nothing is inflated and recordView stays null.
        if (isDialogInvalid()) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_record_voice, contentPanel, true);
        recordView = view.findViewById(R.id.dialog_record_voice_rvv);
        // The listener is passed on only here, so setRecordVoiceListener must run before
        // setupContent; a later call just stores it.
        if (recordVoiceListener != null && recordView != null) {
            recordView.setOnClickRecordVoiceListener(recordVoiceListener);
        }
    }

    public void setRecordVoiceListener(RecordVoiceView.RecordVoiceListener recordVoiceListener) {
        this.recordVoiceListener = recordVoiceListener;
    }
}
