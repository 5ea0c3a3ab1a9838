/*
 * Base for ordinary dialogs with a fixed width. It answers false to shouldSetWindowFlags and, on
 * start, sets the window width to the tip_dialog_width dimension in pixels, leaving the height
 * unchanged. Errors while resizing are printed and the dialog keeps its earlier size.
 */
package com.welraro.android.sdk.widget;

import android.view.Window;
import android.view.WindowManager;

import com.welraro.android.sdk.R;

public abstract class BaseNormalDialogFragment extends CommonDialogFragment {


    @Override
    protected boolean shouldSetWindowFlags() {
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        try {
            Window window = getDialog().getWindow();
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = getSafeContext().getResources().getDimensionPixelSize(R.dimen.tip_dialog_width);
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
