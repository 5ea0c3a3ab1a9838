/*
 * Base for dialogs pinned full width to the bottom edge. onCreate applies the BottomDialog style,
 * and createContentView removes the title and inflates getLayoutId(). onActivityCreated then
 * passes the inflated contentView to onDialogViewCreated, and onStart sizes and places the window.
 * Subclasses may override the tag, dim amount, outside-touch rule, height and the final window
 * parameters.
 */
package com.welraro.android.sdk.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welraro.android.sdk.R;

public abstract class BaseBottomDialog extends DobyDialogFragment {
    private static final float DIM_AMOUNT = 0.2f;
    private static final String DEFAULT_TAG = "base_bottom_dialog";

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public String getDefaultTag() {
        return DEFAULT_TAG;
    }

    /**
     * Only a positive pixel value is used as given; see onStart for how other values end up.
     */
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @LayoutRes
    public abstract int getLayoutId();
    public abstract void onDialogViewCreated(View view);

    public void customizeWindow(WindowManager.LayoutParams lp) {
    }

    public void showDialog(FragmentManager fm) {
        show(fm, getDefaultTag());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added to the window, so this runs
        // before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onDialogViewCreated(contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Worked values: the default MATCH_PARENT is -1, which is not above 0, so the height
        // becomes WRAP_CONTENT, while 600 gives 600 px; every non-positive value wraps.
        lp.height = getDialogHeight() > 0 ? getDialogHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Called after the defaults so a subclass can override any of them before setAttributes
        // applies the result.
        customizeWindow(lp);
        window.setAttributes(lp);
    }
}
