/*
 * Tells the user they were kicked from a live room, building the message from the injected kicker
 * name and type. applyArguments writes the styled text and the button label. The click handler
 * dismisses and forwards sure and cancel taps to resultListener. onDismiss calls the cancel
 * listener unless the sure button was used. sureClicked is the state shared by these steps and is
 * cleared each time arguments are applied.
 */
package com.cydero.m95xiu.live2.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.SpanUtils;

@Route(name = "踢出直播间提示对话框", path = "/baselive/dialog/kickDialog")
public class KickDialogFragment extends NormalDialogFragment {
    @Autowired(name = "content")
    String kick_name;

    @Autowired(name = "content_type")
    int vip_type;

    private DialogInterface.OnCancelListener cancelListener;

    private boolean sureClicked;

    /**
     * Writes only into an existing arguments bundle and leaves vip_type unchanged. Without
     * arguments the call does nothing.
     */
    public void setContentType(int content_type) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putInt("content_type", content_type);
        }
    }

    @Override
    public void setCancelCallback(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            // Set before dismiss so that onDismiss sees it and skips the cancel listener.
            sureClicked = true;
            dismiss();
            if (resultListener != null) {
                resultListener.onSureClick(v);
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
            if (resultListener == null) {
                return;
            }

            resultListener.onCancelClick(v);
        } else if (v.getId() == R.id.iv_cancel) {
            dismiss();
            if (resultListener == null) {
                return;
            }

            resultListener.onCancelClick(v);
        } else if (v.getId() == R.id.llyt_full) {
            dismiss();

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (cancelListener != null && !sureClicked) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    protected void applyArguments() {
        sureClicked = false;
        Bundle arguments = getArguments();
        // Without the text view or an arguments bundle, the dialog text and the button label are
        // left as they are.
        if (richText != null && arguments != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            String value = null;
            if (kick_name != null) {
                sb.append("您被");
                sb.append(SpanUtils.coloredTextRes(DobyApp.app(), kick_name, R.color.live_chat_normal_user_color));
                // A type below 2 adds the VIP upsell wording. For kicker "A" and type 0, the text
                // is the prefix, then A in the chat user color, then the upsell.
                if (vip_type < 2) {
                    value = "踢出房间,开通尊贵VIP拥有踢人/防踢权限";
                } else {
                    value = "踢出房间";
                }
            } else {
                if (vip_type < 2) {
                    value = "您已被踢出此房间,开通尊贵VIP拥有踢人/防踢权限";
                } else {
                    value = "您已被踢出此房间，去别的房间看看吧";
                }
            }
            sb.append(value);
            richText.setText(sb, TextView.BufferType.SPANNABLE);
            // The confirm button shows the upgrade label below type 2 and the common confirm
            // string otherwise.
            if (vip_type < 2) {
                tv_sure.setText("开通");
            } else {
                tv_sure.setText(ResourceText.getText(R.string.common_sure));
            }
        }
    }

    @Override
    public void setContentText(String content_text) {
        // While the dialog is shown, the plain text replaces any styled message. Otherwise a
        // non-empty text is stored under content, the same key that is injected into kick_name.
        if (richText != null && isVisible()) {
            richText.setText(content_text);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                if (!TextUtils.isEmpty(content_text)) {
                    arguments.putString("content", content_text);
                }
            }
        }
    }

}
