/*
 * Builds a dialog card on top of BaseFullDialogFragment. onLayoutCreated inflates the card into
 * the host's main layout. setupContent then wires the click listeners, may swap in a custom cancel
 * button, applies text and visibility from the arguments bundle, lets the subclass fill the
 * content area through setupContent2, and finally adjusts the button row. Each public setter
 * changes its bound view at once while the dialog is visible; otherwise it writes a bundle key.
 * Sure and cancel clicks report to the result listener and then dismiss.
 */
package com.welraro.android.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.R2;
import com.welraro.android.sdk.animation.rich.RichTextView;
import com.welraro.android.sdk.application.DobyApp;

public abstract class FullDialogFragment extends BaseFullDialogFragment implements View.OnClickListener {

    /**
     * Read from the "is_hide_navigation_bar" argument in setupContent, and stays false when there
     * are no arguments.
     */
    private boolean hideNavBar = false;

    @BindView(R2.id.tv_sure)protected TextView tv_sure;//确定
    @BindView(R2.id.tv_cancel) protected TextView tv_cancel;//取消
    @BindView(R2.id.iv_cancel) @Nullable protected TextView iv_cancel;//取消
    @BindView(R2.id.llyt_title) @Nullable protected LinearLayout llytTitle;//标题布局
    @BindView(R2.id.llyt_content) protected LinearLayout llytContent;//内容布局
    /**
     * Spacer between the sure and cancel buttons, shown or hidden by updateButtonsVisibility.
     */
    @BindView(R2.id.sp_max) protected Space sp = null;
    @BindView(R2.id.tv_title) @Nullable protected TextView tvTitle;//标题
    @BindView(R2.id.llyt_dialog) protected LinearLayout llytDialog;//对话框布局
    @BindView(R2.id.ll_btns) protected LinearLayout llytBtns;//对话框按钮

    /**
     * setContentText writes to this view only while it is non-null and the dialog is visible;
     * otherwise the text goes to the arguments.
     */
    protected RichTextView richText;//富媒体文本

    /**
     * Takes its value from getContentMinHeight, so overriding that method changes the floor. Only
     * the overlay branch of adjustButtonsLayout calls this.
     */
    private void updateContentMinHeight() {
        if(llytContent != null) {
            llytContent.setMinimumHeight(getContentMinHeight());
        }
    }

    /**
     * The cast assumes the sure button sits directly in a LinearLayout. Weight is cleared so the
     * fixed tip_dialog_sure_maxwidth width is used instead of the button stretching into the row's
     * spare space.
     */
    private void resetSureButtonWidth() {
        if(tv_sure != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_sure.getLayoutParams();
            if(layoutParams != null) {
                layoutParams.weight = 0;
                layoutParams.width = getHostActivity().getResources().getDimensionPixelSize(R.dimen.tip_dialog_sure_maxwidth);
                tv_sure.setLayoutParams(layoutParams);
            }
        }
    }

    private void updateButtonsVisibility() {
        // INVISIBLE still counts as present. Example: sure VISIBLE and cancel GONE gives a GONE
        // spacer but a VISIBLE row; both GONE hides the row; both VISIBLE shows spacer and row.
        sp.setVisibility(View.GONE == tv_sure.getVisibility() || View.GONE == tv_cancel.getVisibility() ? View.GONE : View.VISIBLE);
        llytBtns.setVisibility(View.GONE == tv_sure.getVisibility() && View.GONE == tv_cancel.getVisibility() ? View.GONE : View.VISIBLE);
    }

    private void adjustButtonsLayout() {
        // Outside overlay mode the layout stays as inflated. In overlay mode, a cancel button that
        // is GONE or INVISIBLE leaves the sure button alone in the row, so the sure button gets
        // the fixed width.
        if(AppEnviron.isOverlayCurrent()) {
            if(tv_cancel != null && tv_cancel.getVisibility() != View.VISIBLE) {
                resetSureButtonWidth();
            }

            updateContentMinHeight();
        }
    }

    /**
     * Reads only when arguments exist. Each missing key falls back to VISIBLE or to the default
     * string resource, except the cancel icon, which keeps its layout value when its key is
     * missing. Without a bundle, the views keep their layout values and the button row is
     * not recomputed.
     */
    private void applyArguments() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            if(llytTitle != null) {
                llytTitle.setVisibility(bundle.getInt("title_visible", View.VISIBLE));
            }

            if(tvTitle != null) {
                tvTitle.setText(bundle.getString("title_content", getStringRes(DobyApp.app(), R.string.common_warm_tip)));
            }
            tv_sure.setVisibility(bundle.getInt("sure_visible", View.VISIBLE));
            tv_sure.setText(bundle.getString("sure", getStringRes(DobyApp.app(), R.string.common_sure)));
            tv_cancel.setVisibility(bundle.getInt("cancel_visible", View.VISIBLE));
            tv_cancel.setText(bundle.getString("cancel", getStringRes(DobyApp.app(), R.string.common_cancel)));
            if(iv_cancel != null && bundle.containsKey("cancel_icon_visible")) {
                iv_cancel.setVisibility(bundle.getInt("cancel_icon_visible"));
            }

            // Recomputed because the lines above may have changed both button visibilities.
            updateButtonsVisibility();
        }
    }

    /**
     * Most setters in this class follow this shape. They apply the value now if the view is bound
     * and the dialog visible; otherwise they store it under the matching key. Without arguments
     * the value is dropped.
     */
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

    public void setSureVisible(int sureVisible) {
        // A value other than GONE, VISIBLE or INVISIBLE never reaches the view. Even on a visible
        // dialog, setSureVisible(5) only stores 5 under "sure_visible".
        if(tv_sure != null && isVisible() && (sureVisible == View.GONE || sureVisible == View.VISIBLE || sureVisible == View.INVISIBLE)) {
            tv_sure.setVisibility(sureVisible);
            updateButtonsVisibility();
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putInt("sure_visible", sureVisible);
            }
        }
    }

    /**
     * This writes its own "cancel_icon_visible" key, which applyArguments applies to iv_cancel.
     */
    public void setCancelIconVisible(int cancelVisible) {
        if(iv_cancel != null && isVisible() && (cancelVisible == View.GONE || cancelVisible == View.VISIBLE || cancelVisible == View.INVISIBLE)) {
            iv_cancel.setVisibility(cancelVisible);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putInt("cancel_icon_visible", cancelVisible);
            }
        }
    }

    public void setTitleText(String title) {
        if(tvTitle != null && isVisible()) {
            tvTitle.setText(title);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putString("title_content", title);
            }
        }
    }

    public void setTitleVisible(int titleVisible) {
        if(llytTitle != null && isVisible() && (titleVisible == View.GONE || titleVisible == View.VISIBLE || titleVisible == View.INVISIBLE)) {
            llytTitle.setVisibility(titleVisible);
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putInt("title_visible", titleVisible);
            }
        }
    }

    @Override
    protected void onLayoutCreated(LinearLayout llytMain) {
        // Base layout work runs first; the card is added only for a valid dialog with a non-null
        // main layout.
        super.onLayoutCreated(llytMain);

        if (!isDialogInvalid() && llytMain != null) {
            // Inflated without a parent, so the params built below decide the card's width and
            // height.
            View view = LayoutInflater.from(getContext()).inflate(getLayoutRes(), null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    getHostActivity().getResources().getDimensionPixelSize(R.dimen.tip_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A new LayoutParams starts with zero margins, so with the default
            // getContentBottomMargin the card ends with a 30dp bottom margin and no other margins.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin + getContentBottomMargin());
            llytMain.addView(view, params);
            // Looked up in the new view through a local variable that shadows the field of the
            // same name; null if the layout has no llyt_content.
            LinearLayout llytContent = view.findViewById(R.id.llyt_content);
            onContentInflated(llytContent);
        }
    }

    @Override
    public void setupContent(LinearLayout llytContent) {
        Bundle bundle = getArguments();
        if(bundle != null) {
            hideNavBar = bundle.getBoolean("is_hide_navigation_bar", false);
        }

        if(hideNavBar) {
            hideNavigationBarAction();
        }

        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // After super.onClick, onClick returns for this view without calling the listener or
        // dismiss.
        llytDialog.setOnClickListener(this);
        if(iv_cancel != null) {
            iv_cancel.setOnClickListener(this);
        }

        // getCustomCancelButton() is called twice, so it should return the same instance each
        // time. The custom button takes index 0 in the row and gets the click listener too.
        if(getCustomCancelButton() != null) {
            // The custom button takes the start of the row, so the spacer is hidden and the sure
            // button gets a fixed 100dp width with zero weight.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_sure.getLayoutParams();
            sp.setVisibility(View.GONE);
            layoutParams.width = SizeUtils.dp2px(100.0F);
            layoutParams.weight = 0;
            tv_sure.setLayoutParams(layoutParams);
            llytBtns.removeView(tv_cancel);
            // From here tv_cancel is the custom view. applyArguments below therefore puts the
            // "cancel" text and "cancel_visible" value on it, and onClick matches it by identity
            // whatever its id.
            tv_cancel = getCustomCancelButton();
            llytBtns.addView(tv_cancel, 0);
            tv_cancel.setOnClickListener(this);
        }

        getCustomTitleView();

        // Runs after the button swap and before setupContent2, so subclass content code sees the
        // argument values already applied.
        applyArguments();

        if(this.llytContent != null && shouldSetupContent()) {
            setupContent2(this.llytContent);
        }
        if(this.resultListener != null) {
            this.resultListener.onFinishInitView();
        }
        // Placed last so the overlay adjustment sees the cancel visibility left by the arguments,
        // setupContent2 and the listener callback.
        adjustButtonsLayout();
    }

    /**
     * Receives the card's content layout right after onLayoutCreated adds the card; the default
     * does nothing.
     */
    protected void onContentInflated(LinearLayout layout) {

    }

    /**
     * A non-null result replaces the built-in cancel button in setupContent.
     */
    protected TextView getCustomCancelButton() {
        return null;
    }

    protected int getContentMinHeight() {
        return getHostActivity().getResources().getDimensionPixelSize(R.dimen.tip_dialog_content_minheight_210);
    }

    protected int getContentBottomMargin() {
        return SizeUtils.dp2px(30.0F);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Sure calls the listener, then dismisses. Cancel covers the layout's tv_cancel id, a
        // swapped-in custom button by identity, and the cancel icon.
        if(v.getId() == R.id.tv_sure) {
            if(this.resultListener != null) {
                this.resultListener.onSureClick(v);
            }
        }else if(v.getId() == R.id.tv_cancel || v == tv_cancel || v.getId() == R.id.iv_cancel) {
            if(this.resultListener != null) {
                this.resultListener.onCancelClick(v);
            }
        }else {
            // Any other clicked view, such as llytDialog, is not dismissed here.
            return;
        }
        dismiss();
    }

    protected String getStringRes(Context context, int id) {
        // Yields an empty default text instead of an exception when there is no context or no
        // resources.
        if(context == null) {
            return "";
        }

        Resources res = context.getResources();
        if(res == null) {
            return "";
        }

        return res.getString(id);
    }

    protected TextView getCustomTitleView() {
        return null;
    }

    protected void hideNavigationBarAction() {
        hideNavigationBar(getDialog());
    }

    public void hideNavigationBar(Dialog dialog) {
        // Does nothing unless both the dialog and its window exist, so hideNavigationBarAction can
        // pass getDialog() unchecked.
        if(dialog != null && dialog.getWindow() != null) {
            t_2.x(dialog.getWindow());
        }
    }

    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.dialog_common;
    }

    /**
     * Fills the content area. setupContent calls it only when the llytContent field is bound and
     * shouldSetupContent() returns true.
     */
    public abstract void setupContent2(LinearLayout llyt_content);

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
        if(tv_cancel != null && isVisible() && (cancelVisible == View.GONE || cancelVisible == View.VISIBLE || cancelVisible == View.INVISIBLE)) {
            tv_cancel.setVisibility(cancelVisible);
            updateButtonsVisibility();
        }else {
            Bundle bundle = getArguments();
            if(bundle != null) {
                bundle.putInt("cancel_visible", cancelVisible);
            }
        }
    }

    public void setContentText(String text) {
        if(richText != null && isVisible()) {
            richText.setText(text);
        }else {
            Bundle bundle = getArguments();
            // Null or empty text is not stored, since TextUtils.isEmpty is true for both.
            if(bundle != null && !TextUtils.isEmpty(text)) {
                bundle.putString("content", text);
            }
        }
    }

    protected void setContentGravity(int gravity) {
        if(llytContent != null) {
            llytContent.setGravity(gravity);
        }
    }
}
