/*
 * Routed dialog that shows the text passed in its "content" argument and cannot be closed by the
 * user. allowCancel returns false, the cancel icon is hidden and the back key is consumed.
 * onContentInflated adds the dialog_super_admin layout. setupContent2 then notifies
 * resultListener, blocks the back key and writes content into tv_content.
 */
package com.cydero.m95xiu.live2.widget.studio;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.widget.FullDialogFragment;

@Route(path = "/anchor/fragment/superAdminFragment", name = "超管提示")
public class StudioSuperAdminDialog extends FullDialogFragment {

    /**
     * The ARouter injector fills this from the fragment arguments; it stays null until injection
     * has run.
     */
    @Autowired(name = "content")
    String content;

    @BindView(R.id.tv_dialog_super_admin_top_tip)
    protected TextView tv_tip;
    @BindView(R.id.tv_dialog_super_admin_content)
    protected TextView tv_content;

    @Override
    protected boolean allowCancel() {
        return false;
    }

    @Override
    protected boolean hasCustomAnimation() {
        return false;
    }

    @Override
    protected void onContentInflated(LinearLayout contentView) {
        if (contentView != null) {
            View contentLay = getLayoutInflater().inflate(R.layout.dialog_super_admin, null);
            // Content clicks reach onClick, which only forwards them to the base class.
            contentLay.setOnClickListener(this);
            contentView.addView(contentLay);
            contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }


    @Override
    public void setupContent2(LinearLayout baseDialogBgView) {
        if (iv_cancel != null) {
            iv_cancel.setVisibility(View.GONE);
        }

        // The listener hears that the view is ready before the back key is blocked and the text is
        // set.
        if (resultListener != null) {
            resultListener.onFinishInitView();
        }
        // 拦截返回键
        if(getDialog() != null){
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true for KEYCODE_BACK consumes both its down and up events, so
                    // back never closes the dialog. Other keys fall through to default handling.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        // Needs tv_content already bound. A null content leaves the text empty.
        tv_content.setText(content);
    }
}
