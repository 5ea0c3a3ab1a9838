/*
 * Shows a dialog that is not full screen, built from the dialog_common layout, whose content area
 * a subclass fills through setupContent. createContentView prepares the window and inflates
 * rootView. It also installs a decor-view touch listener that hides the keyboard and can dismiss
 * on outside presses. initViews then reads the navigation-bar flag, wires the click listeners, may
 * swap in a custom cancel button, and calls setupContent. dismiss always hides the soft keyboard
 * before closing. Text and visibility setters change a bound view at once or else store the value
 * in the arguments bundle.
 */
package com.welraro.android.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.R2;

public abstract class InputDialogFragment extends BaseNormalDialogFragment implements View.OnClickListener {

    /**
     * Argument keys; the setters below write literal strings with these same values.
     */
    public static final String ARG_CONTENT="content";
    public static final String ARG_SURE="sure";
    public static final String ARG_SURE_VISIBLE="sure_visible";
    public static final String ARG_CANCEL="cancel";
    public static final String ARG_CANCEL_VISIBLE="cancel_visible";
    public static final String ARG_TITLE_CONTENT="title_content";
    public static final String ARG_HIDE_NAVIGATION_BAR="is_hide_navigation_bar";
    public static final String ARG_TITLE_VISIBLE = "title_visible";
    /**
     * Set in createContentView. The touch listener treats it as the inside region, and initViews
     * does nothing while it is null.
     */
    protected View rootView=null;

    @BindView(R2.id.tv_sure)
    protected TextView tv_sure;//确定
    @BindView(R2.id.tv_cancel)
    protected TextView tv_cancel;//取消
    @BindView(R2.id.iv_cancel)
    @Nullable
    protected TextView iv_cancel;//取消
    @BindView(R2.id.llyt_title)
    @Nullable
    protected LinearLayout llytTitle;//标题布局
    @BindView(R2.id.llyt_content)
    protected LinearLayout llytContent;//内容布局
    @BindView(R2.id.sp_max)
    protected Space sp = null;
    @BindView(R2.id.tv_title)
    @Nullable
    protected TextView tvTitle;//标题
    @BindView(R2.id.llyt_dialog)
    LinearLayout llytDialog;//对话框布局
    @BindView(R2.id.ll_btns)
    LinearLayout llytBtns;//对话框按钮

    private boolean hideNavBar = false;
    /**
     * Used both by setCanceledOnTouchOutside and by the decor-view touch listener, so
     * setOutsideCancelable changes it for both.
     */
    private boolean outsideCancelable = true;
    protected TextView contentText;//内容文本
    protected EmptyResultListener resultListener;//点击结果監听器
    private final int maxWidth = SizeUtils.dp2px(290.0F);

    private void adjustCancelLayout() {
        // Only in overlay mode: the title becomes INVISIBLE, keeping its space. A sure button left
        // without a visible cancel gets the fixed width.
        if(AppEnviron.isOverlayCurrent()) {
            if(llytTitle != null) {
                llytTitle.setVisibility(View.INVISIBLE);
            }

            if(tv_cancel != null && tv_cancel.getVisibility() != View.VISIBLE) {
                adjustSureWidth();
            }
        }
    }

    private void hideKeyboard(){
        KeyboardHelper.hideSoftInput(this);
    }

    private void setupOutsideTouch() {
        // Every ACTION_DOWN hides the keyboard, and a press outside rootView also dismisses
        // unless setOutsideCancelable(false) was called.
        // Returning false lets the event continue. This assumes getDialog() and its window are
        // non-null.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    boolean inRangeOfView = KeyboardHelper.isTouchInView(rootView, event.getRawX(), event.getRawY());
                    hideKeyboard();
                    if(!inRangeOfView && outsideCancelable) {
                        dismiss();
                    }
                }
                return false;
            }
        });
    }

    private void adjustSureWidth() {
        if(tv_sure != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_sure.getLayoutParams();
            if(layoutParams != null) {
                layoutParams.weight = 0;
                // Needs getActivity() to be non-null, so the fragment must be attached.
                layoutParams.width = getActivity().getResources().getDimensionPixelSize(R.dimen.tip_dialog_sure_maxwidth);
                tv_sure.setLayoutParams(layoutParams);
            }
        }
    }

    public void setTitleVisible(int titleView) {
        // Unlike the setters that check isVisible(), this applies to a bound title layout whether
        // or not the dialog is shown; invalid values go to the bundle.
        if(llytTitle != null && (titleView == View.GONE || titleView == View.VISIBLE || titleView == View.INVISIBLE)) {
            llytTitle.setVisibility(titleView);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.putInt("title_visible", titleView);
            }
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(getDialog() != null && getDialog().getWindow() != null) {
            // Requested before the content view is inflated and returned, because window features
            // must be requested before content is added.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(outsideCancelable);
        }

        rootView = inflater.inflate(R.layout.dialog_common, container, false);
        setupOutsideTouch();
        if(rootView != null) {
            LinearLayout llytContent = rootView.findViewById(R.id.llyt_content);
            // Subclass hook for the content layout; the argument is null if dialog_common lacks
            // llyt_content.
            onContentCreated(llytContent);
        }

        return rootView;
    }

    @Override
    public void initViews() {
        if(isDialogInvalid()) {
            return;
        }

        if(rootView != null) {
            Bundle bundle = getArguments();
            if(bundle != null) {
                hideNavBar = bundle.getBoolean("is_hide_navigation_bar", false);
            }

            if(hideNavBar) {
                hideNavigationBarAction();
            }

            tv_sure.setOnClickListener(this);
            tv_cancel.setOnClickListener(this);
            llytDialog.setOnClickListener(this);
            if(iv_cancel != null) {
                iv_cancel.setOnClickListener(this);
            }

            // Same swap as in FullDialogFragment, but the 100dp width is converted with dpToPx and
            // the activity's density.
            if(getCustomCancelButton() != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_sure.getLayoutParams();
                sp.setVisibility(View.GONE);
                layoutParams.width = dpToPx(getActivity(), 100);
                layoutParams.weight = 0;
                tv_sure.setLayoutParams(layoutParams);
                llytBtns.removeView(tv_cancel);
                tv_cancel = getCustomCancelButton();
                llytBtns.addView(tv_cancel, 0);
                tv_cancel.setOnClickListener(this);
            }

            getCustomHeaderView();

            if(this.llytContent!= null && shouldSetupContent()) {
                setupContent(this.llytContent);
            }

            if(this.resultListener != null) {
                this.resultListener.onFinishInitView();
            }
            // Runs last, so it sees the cancel visibility left by setupContent and the listener
            // callback.
            adjustCancelLayout();
        }
    }

    @Override
    public void dismiss() {
        // Button clicks, outside presses and direct calls all pass through here, so each closing
        // hides the keyboard first.
        hideKeyboard();
        super.dismiss();
    }

    /**
     * True once content views sit in the content layout, so a content hook called again adds no
     * copy; also true when there is no live host to build them for.
     */
    public boolean isContentAdded() {
        return (llytContent != null && llytContent.getChildCount() > 0) || isHostFinishing();
    }

    /***
     * 內容建立完成後
     * */
    protected void onContentCreated(LinearLayout layout) {

    }

    public int dpToPx(Context c, float dp) {
        // Rounds half up by adding 0.5 before truncating: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        // A null context gives density 0, so the result is (int) 0.5 = 0.
        return (int) (dp * getDensity(c) + 0.5f);
    }

    protected TextView getCustomCancelButton() {
        return null;
    }

    public TextView getContentText() {
        return contentText;
    }

    public float getDensity(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().density;
    }

    protected String getStringRes(Context context, int id) {
        if(context == null) {
            return "";
        }

        Resources res = context.getResources();
        if(res == null) {
            return "";
        }

        return res.getString(id);
    }

    protected TextView getCustomHeaderView() {
        return null;
    }

    protected void hideNavigationBarAction() {
        hideNavigationBar(getDialog());
    }

    public void hideNavigationBar(Dialog dialog) {
        if(dialog != null && dialog.getWindow() != null) {
            t_2.x(dialog.getWindow());
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch calls dismiss() before the listener; with no listener only the dismiss
        // happens. Clicks on llytDialog match no branch and do nothing.
        if(v.getId() == R.id.tv_sure) {
            dismiss();
            if(this.resultListener != null) {
                this.resultListener.onSureClick(v);
            }
        }else if(v.getId() == R.id.tv_cancel || v == tv_cancel){
            dismiss();
            if(this.resultListener == null) {
                return;
            }
            this.resultListener.onCancelClick(v);
        }else if(v.getId() == R.id.iv_cancel) {
            dismiss();
            if(this.resultListener == null) {
                return;
            }

            this.resultListener.onCancelClick(v);
        }
    }

    /*
    * 填充对话框内容
    * */
    public abstract void setupContent(LinearLayout llyt_content);

    public void setCancelText(String cancel) {
        if(tv_cancel != null && isVisible()) {
            tv_cancel.setText(cancel);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putString("cancel", cancel);
            }
        }
    }

    public void setCancelVisible(int cancelVisible) {
        // No isVisible() check here, and the spacer gets the same value: GONE hides both the
        // cancel button and the spacer.
        if(tv_cancel != null && (cancelVisible == View.GONE || cancelVisible == View.VISIBLE || cancelVisible == View.INVISIBLE)) {
            tv_cancel.setVisibility(cancelVisible);
            sp.setVisibility(cancelVisible);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putInt("cancel_visible", cancelVisible);
            }
        }
    }

    public void setOutsideCancelable(boolean cancelable) {
        this.outsideCancelable = cancelable;
        // Also updates a live dialog; before the dialog exists, createContentView applies the
        // stored flag.
        if(getDialog() != null) {
            this.getDialog().setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setContentText(String text) {
        if(contentText != null && isVisible()) {
            contentText.setText(text);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null && !TextUtils.isEmpty(text)) {
                bundle.putString("content", text);
            }
        }
    }

    public void setResultListener(EmptyResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setSureText(String sure) {
        if(tv_sure != null && isVisible()) {
            tv_sure.setText(sure);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putString("sure", sure);
            }
        }
    }

    public void setCancelIconVisible(int cancelVisible) {
        // Applies whenever the icon is bound and the value is one of the three visibilities;
        // otherwise the value is written to the arguments.
        if(iv_cancel != null && (cancelVisible == View.GONE || cancelVisible == View.VISIBLE || cancelVisible == View.INVISIBLE)) {
            iv_cancel.setVisibility(cancelVisible);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putInt("cancel_visible", cancelVisible);
            }
        }
    }

    public void setTitleText(String title) {
        // Sets a bound title regardless of visibility; the bundle is used only while tvTitle is
        // null.
        if(tvTitle != null) {
            tvTitle.setText(title);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putString("title_content", title);
            }
        }
    }

    /**
     * Both onResult overloads are no-ops, so an instance needs to override only the callbacks it
     * uses.
     */
    public static class EmptyResultListener extends CommonDialogFragment.ResultListener {
        @Override
        public void onResult(boolean isPositive, String content) {

        }

        @Override
        public void onResult(boolean isPositive) {

        }
    }
}
