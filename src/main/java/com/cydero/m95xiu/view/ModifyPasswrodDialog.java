package com.cydero.m95xiu.view;

import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;

/**
 * Asks an account that has no password of its own yet to set one; the sure button goes on to the
 * caller's result listener (the modify-password page).
 */
@Route(name = "修改密码提示框", path = "/95xiu/fragment/modifyPasswordDialogFragment")
public class ModifyPasswrodDialog extends FullDialogFragment {

    @Override
    public void setupContent2(LinearLayout content) {
        if (tvTitle != null) {
            tvTitle.setText(ResourceText.getRequestUrl(R.string.modify_password));
        }
        if (richText != null) {
            richText.setText(ResourceText.getRequestUrl(R.string.xiu_input_new_password));
        }
        tv_sure.setText(ResourceText.getRequestUrl(R.string.modify_password));
    }
}
