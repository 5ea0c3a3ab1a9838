package com.welraro.android.sdk.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * A full-window dialog with a transparent background and the navigation bar hidden. Its root is
 * a vertical LinearLayout with the content at the bottom; a tap on the root outside the content
 * dismisses the dialog while it is cancelable.
 *
 * Subclasses add their content to the root in one of the layout hooks (onLayoutCreated,
 * addContentView, onCreateContent, addContentLayout), each called once with the root, and fill
 * it after binding in one of the init hooks (setupViews, initContent, initContentView). A back
 * press goes to onBackPressed.
 */
public abstract class ImmersiveDialogFragment extends CommonDialogFragment {

    @Nullable
    private LinearLayout rootLayout;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> {
            if (isCancelable2()) {
                dismiss();
            }
        });
        onLayoutCreated(root);
        addContentView(root);
        onCreateContent(root);
        addContentLayout(root);
        rootLayout = root;
        return root;
    }

    @Override
    public void initViews() {
        if (rootLayout == null) {
            return;
        }
        setupViews(rootLayout);
        initContent(rootLayout);
        initContentView(rootLayout);
    }

    protected void onLayoutCreated(LinearLayout layout) {
    }

    protected void addContentView(LinearLayout layout) {
    }

    protected void onCreateContent(LinearLayout layout) {
    }

    protected void addContentLayout(LinearLayout layout) {
    }

    public void setupViews(LinearLayout layout) {
    }

    public void initContent(LinearLayout layout) {
    }

    public void initContentView(LinearLayout layout) {
    }

    /**
     * True once content views sit in the root, so a layout hook called again adds no copy; also
     * true when there is no live host to build them for.
     */
    public boolean hasContentView() {
        return (rootLayout != null && rootLayout.getChildCount() > 0) || isHostFinishing();
    }

    public boolean shouldSkipContent() {
        return hasContentView();
    }

    public boolean isContentAdded() {
        return hasContentView();
    }

    public boolean isContentLoaded() {
        return hasContentView();
    }

    public boolean isUnavailable() {
        return hasContentView();
    }

    /**
     * Dismisses the dialog when it shows and is cancelable.
     *
     * @return whether the back press was handled
     */
    public boolean onBackPressed() {
        return isCancelable2() && super.dismissIfShowing();
    }

    @Override
    public boolean dismissIfShowing() {
        return onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);
    }
}
