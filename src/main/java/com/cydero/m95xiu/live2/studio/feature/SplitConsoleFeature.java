/*
 * Shows and hides the lazily inflated split console in the anchor studio. Each time the console is
 * shown, it asks LiveStudioViewModel for recommended anchors and split history. The search,
 * recommended and history lists come back through SplitListCallback and are passed on to
 * StudioSPKConsoleView, and showSplitConsole maps a boolean onto the same show and hide path. An
 * EventBus layout event hides the navigation bar again shortly afterwards.
 */
package com.cydero.m95xiu.live2.studio.feature;

import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardHelper;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.LayoutStudioConsoleViewBinding;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.base.BaseFeature;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioViewModel;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.widget.studio.StudioSPKConsoleView;
import com.cydero.m95xiu.pk.view.SplitListCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SplitConsoleFeature<T extends ViewDataBinding> extends BaseFeature<T> implements SplitListCallback {
    /**
     * Stays null until the stub is inflated, and is also used as the base feature's mParent.
     */
    protected StudioSPKConsoleView consoleView;
    LiveStudioActivity activity;

    public SplitConsoleFeature(@NonNull LiveStudioActivity activity, T viewDataBinding, View rootView) {
        super(activity, viewDataBinding, rootView);
        this.activity = activity;
    }

    @Override
    protected void initViews(T viewDataBinding) {

    }

    @Override
    protected void lazyInitView() {
        super.lazyInitView();
        ViewStub vsConsoleView = mActivity.findViewById(R.id.vs_console_view);
        if (vsConsoleView != null) {
            // The listener is registered before inflate() so that the binding is taken during
            // inflation; if the stub is not found, consoleView stays null.
            vsConsoleView.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    LayoutStudioConsoleViewBinding viewBinding = DataBindingUtil.bind(inflated);
                    mParent = consoleView = viewBinding.spkConsoleView;
                }
            });
            vsConsoleView.inflate();
        }
    }

    @Override
    public boolean isShown() {
        return consoleView != null && consoleView.isShown();
    }

    @Override
    public void setVisibleAnim(int onShow, int msgWhat, Object object, long delayMills) {
        // 显示的时候不重复显示, 隐藏同理
        if ((onShow == 2 && isOnShowing()) || (onShow == 3 && !isOnShowing())) {
            return;
        }

        // The base call runs before the null check, so the show state is tracked even when the
        // console was never inflated.
        super.setVisibleAnim(onShow, msgWhat, object, delayMills);
        if (consoleView == null) {
            return;
        }

        switch (onShow) {
            case 2:
                consoleView.setVisibility(View.VISIBLE);
                SdkUtils.createAnimation(consoleView, new LiveChatHelper.ClearAnimationListener(consoleView));
                // Both lists are requested each time the console is shown, and their results
                // return through onSplitCommendList and onSplitHistoryList.
                if (vm() instanceof LiveStudioViewModel) {
                    ((LiveStudioViewModel) vm()).requestRecommendAnchors();
                    ((LiveStudioViewModel) vm()).requestSplitHistory();
                }
                break;
            case 3:
                SdkUtils.createFadeAnimation(consoleView, new LiveChatHelper.ClearAnimationListener(consoleView) {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        // The view becomes GONE only when the fade ends, so it stays visible while
                        // it fades.
                        consoleView.setVisibility(View.GONE);
                    }
                });
                // Closing the console also hides the soft keyboard that its search input may have
                // opened.
                KeyboardHelper.hideSoftInput(activity);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are consumed while the console is showing, and the display switches to 22.
        if (isOnShowing()) {
            if (mActivity instanceof LiveStudioActivity) {
                ((LiveStudioActivity) mActivity).setDisplayEnum(22);
            }
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void showSplitConsole(boolean show) {
        // true maps to show code 2 and false to hide code 3, with msgWhat 0; the duplicate guard
        // makes repeated calls no-ops.
        setVisibleAnim(show ? 2 : 3, 0);
    }

    @Override
    public void onSplitSearchList(List<AnchorBean> list) {
        // A list that arrives before inflation is dropped, not kept for later.
        if (consoleView != null) {
            consoleView.showSearchResult(list);
        }
    }

    @Override
    public void onSplitCommendList(List<AnchorBean> list) {
        if (consoleView != null) {
            consoleView.showRecommendList(list);
        }
    }

    @Override
    public void onSplitHistoryList(List<AnchorBean> list) {
        if (consoleView != null) {
            consoleView.showHistoryList(list);
        }
    }

    @Subscribe
    public void onEventLiveLayoutStatus(LiveEvent.BooleanHolder event) {
        // Only a false value triggers this, and the navigation bar is hidden 100 ms later instead
        // of at once.
        if (!event.value && activity != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.setHideNavgation(true);
                }
            }, 100);
        }
    }
}
