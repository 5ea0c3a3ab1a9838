/*
 * Shows a centered explanation of fans groups in a full-screen dialog with a close button,
 * reachable through the router path on the class. onLayoutCreated inflates the content layout and
 * adds it to the root from the base class, with a fixed width and a 20dp bottom margin.
 * setupContent then wires the close button and fills the explanation text with the app name.
 * Whether a tap outside cancels the dialog comes from a routed argument.
 */
package com.cydero.m95xiu.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.fenretia.android.xiu.databinding.DialogFansGroupExplainBinding;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;

@Route(name = "FansGroupExplainDialogFragment", path = "/95xiu/fragment/fansExplainDialogFragment")
public class FansGroupExplainDialogFragment extends BaseFullDialogFragment implements View.OnClickListener {

    @Autowired(name = "is_canceled_on_touch_out_side")
    boolean isCanceledOnTouchOutside;

    @Autowired(name = "dim_amount")
    float dimAoumt;

    @BindView(R.id.imgv_close)
    ImageView imgvClose;

    @BindView(R.id.tv_explain)
    TextView tvExplain;

    @Override
    protected boolean isContentCentered() {
        return true;
    }


    @Override
    protected boolean allowCancel() {
        // Returns the field filled from the is_canceled_on_touch_out_side argument.
        return isCanceledOnTouchOutside;
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the close icon's id dismisses the dialog
        // here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.imgv_close) {
            dismiss();
        }
    }

    @Override
    protected void onLayoutCreated(LinearLayout root) {
        // Nothing is added when the host is invalid, so the root stays empty.
        if (isHostInvalid()) {
            return;
        }

        DialogFansGroupExplainBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()),
                        R.layout.dialog_fans_group_explain,
                        null, true);

        View v = binding.getRoot();

        // Width comes from the tip_dialog_width dimension, resolved through the host context, and
        // height wraps the content. Only the bottom margin changes, to 20dp in pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getHostContext().getResources()
                .getDimensionPixelSize(R.dimen.tip_dialog_width)
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, SizeUtils.dp2px(20f));

        root.addView(v, params);
    }

    @Override
    public void setupContent(LinearLayout root) {
        imgvClose.setOnClickListener(this);
        // The app name is substituted into the fans_group_explain format string.
        tvExplain.setText(getString(R.string.fans_group_explain, SdkUtils.getAppName(DobyApp.app())));
    }
}
