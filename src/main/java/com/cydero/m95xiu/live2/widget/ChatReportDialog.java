/*
 * Shows a chat-message report dialog that reuses the base dialog's cancel control as a "report"
 * button. The message bean arrives through setReportBean or, after recreation, from the fragment
 * arguments, and initViews restyles the title and button and hides the button for the user's own
 * messages. A click on that button, when AppEnviron.isAccountLocked() is true, passes the sender's
 * id, nickname and message text to the flavor config provider. onStart sizes the dialog window
 * from a screen-size helper.
 */
package com.cydero.m95xiu.live2.widget;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.abs.ActivityDispatcher;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.ChaterMessage;

/**
 * ARouter route under which this dialog can be looked up by path.
 */
@Route(name = "聊天举报", path = "/baselive/dialog/chatReportDialog")
public class ChatReportDialog extends NormalDialogFragment {

    public static final String ARG_CHAT_REPORT_BEAN = "chatReportBean";

    ActivityDispatcher reportHelper;

    /**
     * The bean is also stored in the arguments, but only when arguments were already set, so that
     * initViews can restore it after the fragment is recreated.
     */
    public void setReportBean(ChaterMessage reportBean) {
        this.reportBean = reportBean;
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putSerializable(ARG_CHAT_REPORT_BEAN, reportBean);
        }
    }

    ChaterMessage reportBean;

    public void setTipText(SpannableString tipText) {
        this.tipText = tipText;
    }

    private SpannableString tipText;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_chat_report;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Falls back to the serialized copy only when the field was lost, e.g. after process
        // recreation.
        if (reportBean == null && getArguments() != null) {
            reportBean = (ChaterMessage) getArguments().getSerializable(ARG_CHAT_REPORT_BEAN);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // intrinsic minimum size first.
        Drawable icon = ContextCompat.getDrawable(getSafeContext(), R.drawable.icon_report_selector);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        iv_cancel.setCompoundDrawables(null, null, icon, null);
        iv_cancel.setText(R.string.audience_detail_report);
        iv_cancel.setBackgroundResource(0);
        iv_cancel.setGravity(Gravity.CENTER);
        tvTitle.setPadding(SizeUtils.dp2px(30.0F),0,0,0);
        tvTitle.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the button's space so the centered title does not shift
        // for the user's own messages; with no bean or sender the visibility is left as laid out.
        if (reportBean!=null&&reportBean.getChater()!=null){
            if (UserManager.isSelf(reportBean.getChater())){
                iv_cancel.setVisibility(View.INVISIBLE);
            } else {
                iv_cancel.setVisibility(View.VISIBLE);
            }
        }
        // tipText is only held in the field, not in the arguments, so it is missing after
        // recreation unless set again.
        if (!TextUtils.isEmpty(tipText)) {
            richText.setText(tipText);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            // The report action runs only when AppEnviron.isAccountLocked() returns true;
            // otherwise the click does nothing.
            if (AppEnviron.isAccountLocked()) {
                if (reportBean!=null&&reportBean.getChater()!=null){
                    if (reportHelper==null){
                        reportHelper= FlavorsDispatcher.getInstance().getConfigProvider();
                    }

                    // The provider is fetched once and cached; the host activity must be a
                    // CommonActivity or the cast throws.
                    reportHelper.onShare((CommonActivity) getActivity(),reportBean.getChater().getServerUid(),reportBean.getChater().getNickName(),1,reportBean.getContent());
                }
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (getDialog() != null && getDialog().getWindow() != null) {
                Window win = getDialog().getWindow();
                WindowManager.LayoutParams winParams = win.getAttributes();
                // When at least two values come back, the first two become window width and
                // height; otherwise both are -1, which is MATCH_PARENT for window layout params.
                int[] size = t_2.n(getActivity());
                int width=-1,height=-1;
                if (size.length >= 2) {
                    winParams.width = size[0];
                    winParams.height = size[1];
                } else {
                    winParams.height = height;
                    winParams.width = width;
                }
                win.setAttributes(winParams);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
