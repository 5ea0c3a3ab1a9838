/*
 * Shows a confirm dialog whose message and buttons depend on an int type, which ARouter injects
 * from the "apply_record_dialog_type" argument. applyArguments lays out the base dialog's views
 * for that type. onClick dismisses the dialog and then forwards sure or cancel clicks to the
 * optional ResultListener given through setListener.
 */
package com.cydero.m95xiu.flavor.widgets;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;

@Route(path = "/inter/fragment/ApplyRecordDialogFragment", name = "申请开播提示")
public class ApplyAnchorDialogFragment extends NormalDialogFragment {
    /**
     * The code handles only 1 and 2; any other value, including 0 from a missing argument, gives
     * an empty message and hides the cancel button.
     */
    @Autowired(name = "apply_record_dialog_type")
    int type;

    private CommonDialogFragment.ResultListener listener;

    public void setListener(CommonDialogFragment.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses before notifying. The close icon counts as a cancel, and a tap on
        // llyt_full closes the dialog without telling the listener anything.
        if (v.getId() == R.id.tv_sure) {
            dismiss();
            if (listener != null) {
                listener.onSureClick(v);
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
            if (listener != null) {
                listener.onCancelClick(v);
            }
        } else if (v.getId() == R.id.iv_cancel) {
            dismiss();
            if (listener != null) {
                listener.onCancelClick(v);
            }
        } else if (v.getId() == R.id.llyt_full) {
            dismiss();
        }
    }

    @Override
    protected void applyArguments() {
        llytContent.setGravity(Gravity.TOP);
        if (llytTitle != null){
            llytTitle.setVisibility(View.INVISIBLE);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) richText.getLayoutParams();
        if (params != null) {
            // Only the top margin changes, to 20dp in pixels; the other three margins are taken
            // from the current params.
            params.setMargins(params.leftMargin, SizeUtils.dp2px(20.0F), params.rightMargin, params.bottomMargin);
            richText.setLayoutParams(params);
        }
        richText.setGravity(Gravity.CENTER_HORIZONTAL);
        // For example, type 1 shows apply_record_tip, type 2 shows apply_record_complete_tip, and
        // type 3 shows an empty string.
        richText.setText(type == 1 ? ResourceText.getRequestUrl(R.string.apply_record_tip) : type == 2 ? ResourceText.getRequestUrl(R.string.apply_record_complete_tip) : "");
        // Only type 1 keeps tv_cancel and sp; every other type sets them GONE, so they take no
        // space in the layout.
        tv_cancel.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        sp.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setContentText(String s) {
        // The local copy is null-checked, so a call made when the view is absent does nothing.
        TextView richText = this.richText;
        if (richText != null){
            richText.setText(s);
        }
    }
}
