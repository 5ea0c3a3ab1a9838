/*
 * Shows a fixed message with an empty title, asking the user to change the account before
 * applying. A tap on tv_sure opens the dialog built by RouteFactory.persionalDialog() and hands it
 * the DialogListener from setListener. Every non-null click then goes on to
 * NormalDialogFragment.onClick.
 */
package com.cydero.m95xiu.flavor.widgets;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.dialog.PersionalDialogFragment;
import com.cydero.library.dobyfunction.e.DialogListener;

@Route(path = "/inter/fragment/ModifyAccountDialogFragment", name = "申请开播修改账户提示")
public class ModifyAccountDialogFragment extends NormalDialogFragment {

    private DialogListener listener;

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.tv_sure) {
            // The cast requires the route to build a PersionalDialogFragment. The listener is
            // passed on to that dialog as its update listener and is never called from this class.
            PersionalDialogFragment fragment = (PersionalDialogFragment) RouteFactory.persionalDialog().getFragment();
            fragment.setUpdateListener(listener);
            fragment.show(getFragmentManager(), "PersionalDialogFragment");
        }
        // This also runs for tv_sure, after the second dialog is shown, so whatever the base class
        // does for that view happens afterwards.
        super.onClick(v);
    }

    @Override
    protected void applyArguments() {
        richText.setGravity(Gravity.CENTER);
        richText.setText("您需要修改账户后才能申请主播");
        TextView tvTitle = this.tvTitle;
        if (tvTitle != null){
            // The title text is emptied, but its visibility is left as it was.
            tvTitle.setText("");
        }
    }
}
