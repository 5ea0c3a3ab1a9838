/*
 * Shows the youth mode notice inside a full-screen dialog. The tip text is formatted with the app
 * name. Any click handled here marks the youth instruction as read. tv_youth_mode closes the
 * dialog and asks FlavorsDispatcher to enter the mode, and btn_dismiss only closes it.
 */
package com.cydero.m95xiu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.cydero.library.user.UserManager;

@Route(name = "YouthModeDialog", path = "/95xiu/fragment/youthModeDialog")
public class YouthModeDialog extends BaseFullDialogFragment implements View.OnClickListener {

    @Override
    public void setupContent(LinearLayout contentLl) {
        View view = getLayoutInflater().inflate(R.layout.dialog_youth_mode, null, false);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
        // youth_mode_tip is used as a format string, with the app name as its one argument.
        tvTip.setText(String.format(getString(R.string.youth_mode_tip),getString(R.string.app_name)));
        view.findViewById(R.id.tv_youth_mode).setOnClickListener(this);
        view.findViewById(R.id.btn_dismiss).setOnClickListener(this);
        // Width fixed at SizeUtils.dp2px(325.0F); height wraps the content.
        contentLl.addView(view, new LinearLayout.LayoutParams(SizeUtils.dp2px(325.0F), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // This runs before the id is checked, so a click on either button records the notice as
        // read, whether or not the user enters the mode.
        UserManager.getInstance().setYouthInstructionRead(true);
        int id = v.getId();
        if (id == R.id.tv_youth_mode) {
            dismiss();
            FlavorsDispatcher.getInstance().enterMode(getContext());
        } else if (id == R.id.btn_dismiss) {
            dismiss();
        }
    }
}
