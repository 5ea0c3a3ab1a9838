/*
 * Shows and hides two error banners inside a container ViewGroup, one for stream-push errors and
 * one for socket errors. The constructor gives the container a LayoutTransition, so each banner
 * fades in while rising from 15dp below and fades out while rising 15dp. Both public show methods
 * go through showErrorTip. It builds each banner's TextView on first show, keeps it in a field for
 * reuse, and places the push banner first and the socket banner last. It tags each banner 1 when
 * opened and 0 when closed, and the isShowing checks read that tag.
 */
package com.cydero.m95xiu.linechatstate;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;

public class StudioErrorTips {

    /**
     * Set only when the container's context is a BaseMVVMAvtivity, and in that case showErrorTip
     * does nothing once the activity is no longer alive.
     */
    private BaseMVVMAvtivity activity;
    private Context context;
    /**
     * Text is applied only when a banner is created, so changing these through the setters affects
     * only banners not yet built.
     */
    private String pushErrorTips = StringUtils.getString(R.string.studio_push_error_tips);
    private String socketErrorTips = StringUtils.getString(R.string.studio_socket_error_tips);
    /**
     * Banners get LinearLayout.LayoutParams and the margin step casts to that type, so the
     * container is expected to be a LinearLayout.
     */
    protected ViewGroup container;
    private TextView pushErrorView;
    private TextView socketErrorView;

    public StudioErrorTips(Activity activity, @IdRes int rootViewRes) {
        // rootViewRes must name a ViewGroup in the activity's current layout. A missing id yields
        // null, which the other constructor cannot use.
        this((ViewGroup) activity.findViewById(rootViewRes));
    }

    @SuppressLint("ObjectAnimatorBinding")
    public StudioErrorTips(@NonNull ViewGroup containerView) {
        this.container = containerView;
        this.context = containerView.getContext();
        if (context instanceof BaseMVVMAvtivity) {
            this.activity = (BaseMVVMAvtivity) context;
        }
        LayoutTransition transition = new LayoutTransition();
        // Appearing: moves from SizeUtils.dp2px(15) down to 0 while alpha goes from 0 to 1.
        PropertyValuesHolder animValues1 = PropertyValuesHolder.ofFloat("translationY", SizeUtils.dp2px(15), 0);
        PropertyValuesHolder animValues3 = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        // LayoutTransition retargets this animator onto each child it animates, so the
        // StudioErrorTips target given here is replaced. The lint suppression covers the fact that
        // this class has no translationY or alpha setter.
        ObjectAnimator showAnim = ObjectAnimator.ofPropertyValuesHolder(StudioErrorTips.this,
                animValues3, animValues1);
        showAnim.setInterpolator(new DecelerateInterpolator());
        transition.setAnimator(LayoutTransition.APPEARING, showAnim);

        // Disappearing mirrors appearing: translationY goes from 0 up to -15dp while alpha goes
        // from 1 to 0, speeding up as it goes.
        PropertyValuesHolder animValues2 = PropertyValuesHolder.ofFloat("translationY", 0, -SizeUtils.dp2px(15));
        PropertyValuesHolder animValues4 = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        ObjectAnimator hideAnim = ObjectAnimator.ofPropertyValuesHolder(StudioErrorTips.this,
                animValues4, animValues2);
        hideAnim.setInterpolator(new AccelerateInterpolator());
        transition.setAnimator(LayoutTransition.DISAPPEARING, hideAnim);
        this.container.setLayoutTransition(transition);
    }

    /**
     * @param tipType  1-推流错误tip,2-socket错误tip
     * @param isClosed true-关闭该错误提示，false-打开该错误提示
     */
    private void showErrorTip(int tipType, final boolean isClosed) {
        try {
            if (this.activity != null && !this.activity.isAlive()) return;
            // Any tipType other than 1 selects the socket banner in these lookups. isNull is taken
            // before tip may be replaced by a newly built view.
            boolean isNull = tipType == 1 ? pushErrorView == null : socketErrorView == null;
            TextView tip = tipType == 1 ? pushErrorView : socketErrorView;
            if (this.container != null) {
                if (isClosed) { //关闭tip
                    //将提示框删除
                    if (tip != null) {
                        // The view stays in its field after removal, so reopening reuses it along
                        // with its old text.
                        ViewParent vp = tip.getParent();
                        if (vp != null) {
                            ((ViewGroup) vp).removeView(tip);
                        }
                    }
                } else { //打开tip
                    //将提示框添加到父窗口
                    this.container.setVisibility(View.VISIBLE);
                    // Raising the container above its siblings keeps the banners from being drawn
                    // under other views in the same parent.
                    ViewParent vp = this.container.getParent();
                    if (vp != null) {
                        vp.bringChildToFront(this.container);
                    }
                    //创建提示框
                    if (isNull) {
                        tip = new TextView(context);
                        int padding = SizeUtils.dp2px(12);
                        tip.setPadding(padding, padding, padding, padding);
                        tip.setTextColor(tipType == 1 ? 0xFFFFFFFF : 0xFF000000);
                        tip.setGravity(Gravity.CENTER);
                        tip.setBackgroundResource(tipType == 1 ? R.drawable.studio_push_error_bg : R.drawable.studio_socket_error_bg);
                        String content = tipType == 1 ? pushErrorTips : socketErrorTips;
                        tip.setText(content);
                        tip.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    //将tip添加到提示容器里
                    if (tipType == 1) {
                        // A banner that is already attached is not added again, because adding a
                        // view that has a parent throws.
                        if (tip.getParent() == null) {
                            // Index 0 puts the push banner above any socket banner, and either
                            // branch leaves it first.
                            if (this.container.getChildCount() > 0) {
                                this.container.addView(tip, 0);
                            } else {
                                this.container.addView(tip);
                            }
                        }
                        this.pushErrorView = tip;
                    } else if (tipType == 2) {
                        if (tip.getParent() == null) {
                            this.container.addView(tip);
                        }
                        this.socketErrorView = tip;
                    }
                }
                // The socket banner gets a 3dp top gap only when the container holds more than one
                // child. With both banners shown and nothing else in the container, that is 2
                // children and a 3dp gap. With the socket banner alone, the gap is 0.
                if (this.socketErrorView != null && this.socketErrorView.getParent() != null) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.socketErrorView.getLayoutParams();
                    lp.topMargin = this.container.getChildCount() > 1 ? SizeUtils.dp2px(3) : 0;
                }
            }
            //标记提示类型，标记是打开还是关闭
            if (tip != null) tip.setTag(isClosed ? 0 : 1);
        } catch (Exception e) {
            // On any failure the banner's text is still passed to SdkUtils.showDefaultMessage, so
            // the error message is not lost.
            e.printStackTrace();
            SdkUtils.showDefaultMessage(tipType == 1 ? pushErrorTips : socketErrorTips);
        }
    }

    /**
     * 是否显示推流错误tip
     *
     * @param isClosed true-关闭该错误提示，false-打开该错误提示
     */
    public void showPushErrorTip(boolean isClosed) {
        showErrorTip(1, isClosed);
    }

    /**
     * 是否显示Socket链接错误tip
     *
     * @param isClosed true-关闭该错误提示，false-打开该错误提示
     */
    public void showSocketErrorTip(boolean isClosed) {
        showErrorTip(2, isClosed);
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 推流错误tip是否正在显示
     */
    public boolean isPushErrorShowing() {
        // Showing means the banner exists, is attached, and was last tagged 1 (open) rather than 0
        // (closed) by showErrorTip.
        return pushErrorView != null && pushErrorView.getParent() != null && ((Integer) pushErrorView.getTag()) == 1;
    }

    /**
     * Socket链接错误tip是否正在显示
     */
    public boolean isSocketErrorShowing() {
        return socketErrorView != null && socketErrorView.getParent() != null && ((Integer) socketErrorView.getTag()) == 1;
    }

    public void setPushErrorTipsRes(@StringRes int resId) {
        setPushErrorTips(StringUtils.getString(resId));
    }

    public void setPushErrorTips(String pushErrorTips) {
        this.pushErrorTips = pushErrorTips;
    }

    public void setSocketErrorTipsRes(@StringRes int resId) {
        setSocketErrorTips(StringUtils.getString(resId));
    }

    public void setSocketErrorTips(String socketErrorTips) {
        this.socketErrorTips = socketErrorTips;
    }
}
