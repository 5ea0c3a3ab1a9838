package com.cydero.m95xiu.live2.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;

/**
 * Studio sidebar dialog where the anchor edits the message sent automatically to each user who
 * enters the room (the anchor's whisper announcement, see LiveStudioSocketListener). An empty
 * message turns the automatic reply off.
 */
@Route(path = "/baselive/dialog/requestMsgDialog")
public class RequestMsgDialogFragment extends InputDialogFragment {

    @BindView(R2.id.edtv_msg)
    EditText edtvMsg;
    @BindView(R2.id.tv_tip)
    TextView tvTip;

    @Override
    protected void onContentCreated(LinearLayout layout) {
        super.onContentCreated(layout);
        if (layout == null || isDialogInvalid()) {
            return;
        }
        layout.addView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_request_msg, layout, false));
    }

    private AnchorBean getAnchor() {
        if (getActivity() instanceof LiveActivity) {
            return ((LiveActivity) getActivity()).vm().getAnchor3();
        }
        return null;
    }

    @Override
    public void setupContent(LinearLayout llyt_content) {
        AnchorBean anchor = getAnchor();
        if (anchor != null && anchor.getWhisper_announ() != null) {
            edtvMsg.setText(anchor.getWhisper_announ());
            edtvMsg.setSelection(edtvMsg.getText().length());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            AnchorBean anchor = getAnchor();
            if (anchor != null) {
                anchor.setWhisper_announ(edtvMsg.getText().toString().trim());
            }
        }
        super.onClick(v);
    }
}
