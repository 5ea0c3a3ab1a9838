/*
 * Abstract base for the split-PK "baping" border. bapingChanged reads the start and end flags
 * together with PkInfo and calls onBapingStart or onBapingEnd, which both go through
 * setVisibleAnim. Showing plays a looping Lottie border, inflated from a ViewStub in lazyInitView
 * and placed at a fraction of a width value, and sets the static split border to INVISIBLE. Hiding
 * stops that animation and may show the static border again. isEnd records the last start or end.
 * Subclasses change the placement through getBorderRatio and the static border through
 * shouldShowBorder. A ViewPositionEvent carrying GONE hides both borders.
 */
package com.cydero.m95xiu.live2.feature;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.DobyAnimationView;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.BapingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间拆分PK 分屏模块
 */
public abstract class LivePkScreen<T extends ViewDataBinding> extends BaseFeature<T> implements BapingView {
    private final static String TAG = LivePkScreen.class.getSimpleName();

    @NonNull
    LiveActivity liveActivity;
    /**
     * Optional binding; it may be null, so every use checks it first.
     */
    @BindView(R2.id.v_split_border)
    @Nullable
    View v_split_border;
    /**
     * Inflated in lazyInitView and also stored as mParent, so the base class's visibility handling
     * acts on the animated border.
     */
    DobyAnimationView borderAnimView;
    @BindView(R2.id.vs_baping_border)
    @Nullable
    ViewStub vs_baping_border;

    @BindView(R2.id.fl_split_parent)
    @Nullable
    FrameLayout fl_split_parent;

    /**
     * 用来标识拆分PK是否结束
     */
    protected boolean isEnd;

    /**
     * initViews is called from this constructor, so an override in a subclass runs before that
     * subclass's own field initializers.
     */
    public  LivePkScreen(LiveActivity activity, T binding, View contentView) {
        super(activity, binding, contentView);
        liveActivity = activity;
        initViews(binding);
    }

    @Override
    protected void initViews(T binding) {

    }

    @Override
    protected void lazyInitView(){
        super.lazyInitView();
        if (vs_baping_border != null){
            borderAnimView = (DobyAnimationView) vs_baping_border.inflate();
            // Makes the animated border the root view that setVisibleAnim clears and guards on.
            mParent = borderAnimView;
            if (borderAnimView != null) {
                // Set the Animation and Image-Folder
                borderAnimView.setAnimation("json_anim/split_pk/baping/phone.json");
                /** 设置序列帧图片的路径 */
                borderAnimView.setImageAssetsFolder("json_anim/split_pk/baping/images");
                // The animation repeats without end until cancelAnimation is called in the hide
                // paths.
                borderAnimView.loop(true);
                borderAnimView.setRepeatCount(LottieDrawable.INFINITE);

                borderAnimView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                borderAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {

                    }
                });
            }
        }
    }

    /**
     * Hook for subclasses; the default always allows the static border. The hide path passes
     * appear=true and the show path passes appear=false.
     */
    protected boolean shouldShowBorder(boolean appear, PkInfo pkInfo) {
        return true;
    }

    /**
     * Clears isEnd, shows the border, centres it at getBorderRatio and shows a start message.
     * Subclasses must call this implementation.
     */
    @CallSuper
    protected void onBapingStart(PkInfo pkInfo) {
        isEnd = false;
        setVisibleAnim(2, 0, pkInfo);
        updateBorderPosition(getBorderRatio());
        SdkUtils.showMessageRes(R.string.baping_start_tips);
    }

    /**
     * A start takes precedence over an end. When neither flag is set, isEnd keeps its value. The
     * method only updates and logs isEnd.
     */
    protected void checkIsEnd(PkInfo pkInfo, boolean hasBaping, boolean hasEndBaping, float ratio) {
        if(hasBaping) {
            isEnd = false;
        } else if (hasEndBaping) {
            isEnd = true;
        }
        LogUtils.logWarnWithTag("---分屏pk信息返回---", "checkIsEnd, start=" + hasBaping + ",end=" + hasEndBaping + ",ratio=" + ratio + ",isEnd=" + isEnd);
    }

    @CallSuper
    protected void onBapingEnd(PkInfo pkInfo) {
        isEnd = true;
        setVisibleAnim(3, 0, pkInfo);
    }

    /**
     * The left margin is t_2.o(activity) times ratio, minus half the border width. For example,
     * with 1080, a ratio of 0.5 and a 20 px border, the margin is 540 - 10 = 530, which centres
     * the border on that point. The layout params must be RelativeLayout.LayoutParams or the cast
     * fails.
     */
    protected void updateBorderPosition(float ratio) {
        if (borderAnimView != null) {
            int borderWidth = (int) getActivity().getResources().getDimensionPixelOffset(R.dimen.baping_border_width);
            int marginLeft = Float.valueOf(t_2.o(getActivity()) * ratio).intValue() - borderWidth / 2;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) borderAnimView.getLayoutParams();
            layoutParams.setMargins(marginLeft, layoutParams.topMargin,layoutParams.rightMargin, layoutParams.bottomMargin);
            borderAnimView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The default places the border at the middle.
     */
    protected float getBorderRatio() {
        return 0.5f;
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * pkInfo must not be null, because the log line dereferences it. When hasBaping is true, start
     * runs even if the border is already showing: setVisibleAnim then returns early, but the
     * position update and the message still happen. Without hasBaping, hasEndBaping ends the
     * border. With neither flag, start runs only when isBpStatusOne is true and nothing is
     * showing.
     */
    @Override 
    public void bapingChanged(PkInfo pkInfo, boolean hasBaping, boolean hasEndBaping, float ratio) {
        LogUtils.logWarnWithTag(TAG, "bapingChanged execute from LivePkScreen, ratio=" + ratio + ",start=" + hasBaping + ",end=" + hasEndBaping + ",status=" + pkInfo.getStatus() + ",bp_status=" + pkInfo.getBpStatus());
        if (!hasBaping) {
            if (hasEndBaping) {
                onBapingEnd(pkInfo);
                return;
            }
            if (!pkInfo.isBpStatusOne() || isOnShowing()) {
                return;
            }
        }
        onBapingStart(pkInfo);
    }

    /** visibility 为 2 时显示霸屏边框动画，为 3 时隐藏 */
    @Override
    public void setVisibleAnim(int visibility, int off_x, Object object, long duration) {
        // The same repeat guard as in the other features: showing twice or hiding twice returns
        // before the base class runs.
        if(visibility == 2) {
            if(isOnShowing()) {
                return;
            }
        } else if (visibility == 3) {
            if(!isOnShowing()) {
                return;
            }
        }
        super.setVisibleAnim(visibility, off_x, object, duration);   
         
        if(mParent == null) return;
        mParent.clearAnimation();
        switch (visibility) {
            // Hiding stops the looping animation. It then restores the static split border, but
            // only if the subclass allows it and the split-PK UI is visible.
            case 3 : {
                if (borderAnimView != null) {
                    borderAnimView.setVisibility(View.GONE);
                    borderAnimView.cancelAnimation();
                }
                // object is cast to PkInfo, so callers must pass a PkInfo or null.
                boolean shouldShowBorder = shouldShowBorder(true, (PkInfo) object);
                boolean isSplitPkUIvisible = liveActivity.isSplitPkUIvisible();
                LogUtils.logWarnWithTag("border_unshown", "pkscreen set VISIBLE, isBorderShow=" + shouldShowBorder + ",isSplitPkUIvisible=" + isSplitPkUIvisible);
                if(shouldShowBorder && isSplitPkUIvisible) {
                    if(v_split_border != null ) v_split_border.setVisibility(View.VISIBLE);
                }
            } break;
            // Showing starts the animation before making it visible. The static border becomes
            // INVISIBLE rather than GONE, so it keeps its layout space.
            case 2 : {
                if (borderAnimView != null) {
                    borderAnimView.playAnimation();
                    borderAnimView.setVisibility(View.VISIBLE);
                }
                boolean shouldShowBorder = shouldShowBorder(false, (PkInfo) object);
                LogUtils.logWarnWithTag("border_unshown", "pkscreen set INVISIBLE, isBorderShow=" + shouldShowBorder + ",isSplitPkUIvisible=" + liveActivity.isSplitPkUIvisible());
                if(shouldShowBorder) {
                    if(v_split_border != null ) v_split_border.setVisibility(View.INVISIBLE);
                }
            } break;
        }
    }

    /** 拆分PK视图隐藏时，同时隐藏边框 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSplitPkViewVisibilityChanged(LiveEvents.ViewPositionEvent event) {
         
        // event.position is compared as a View visibility value. Only GONE hides the static border
        // and cancels the animated one; other values change nothing.
        LogUtils.logWarnWithTag("border_unshown", "pkscreen.onEventSplitPkViewVisibilityChanged visibility=" + event.position + ",changedView=" + event.view);
        if (v_split_border != null && event.position == View.GONE) {
            LogUtils.logWarnWithTag("border_unshown", "pkscreen set v_split_border gone");
            v_split_border.setVisibility(View.GONE);
        }

        if(borderAnimView != null && event.position == View.GONE){
            borderAnimView.setVisibility(View.GONE);
            borderAnimView.cancelAnimation();
        }
    }
}
