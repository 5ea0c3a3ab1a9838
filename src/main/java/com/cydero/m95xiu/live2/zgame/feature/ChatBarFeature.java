/*
 * Bottom chat bar of a live game screen. Clicks on its icons are routed by view id to the live
 * view model. The GameChatListener callbacks that come back set the activity's display mode, and
 * most of the other callbacks are left empty. Show and hide requests pass through setVisibleAnim,
 * which drops repeats, slides the parent view up to show it and makes it invisible to hide it;
 * layout-status events from EventBus do the same. Phrases picked in the short-chat dialog return
 * through onTextSelected, where they are filtered and sent as chat in the guess and pumpkin games.
 */
package com.cydero.m95xiu.live2.zgame.feature;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.i.SensitiveWordFilter;
import com.cydero.library.dobyfunction.helpers.LiveModels.LayoutStatusEvent;
import com.cydero.library.livegame.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.db.entity.GiftBean;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.fragment.ShortChatDialogFragment;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.live2.zgame.view.Live2GameGuessActivity;
import com.cydero.m95xiu.live2.zgame.view.Live2GamePumpkinActivity;
import com.cydero.m95xiu.live2.zgame.view.contract.GameChatListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部输入组件
 */
public class ChatBarFeature<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> implements
        GameChatListener, View.OnClickListener, ShortChatDialogFragment.ChatSelectListener {

    private final static String logTag = ChatBarFeature.class.getSimpleName();
    private LiveActivity activity;
    private LiveViewModel viewModel;
    protected TextView statusText;
    protected ImageView publicChatIcon;
    protected ImageView moreIcon;
    protected ImageView tipIcon;
    protected View redTip;
    protected RelativeLayout chatLayout;
    /**
     * Holds the oldState of the last setVisibleAnim call that got past the repeat guard.
     */
    int animOffset;

    public ChatBarFeature(@NonNull LiveActivity mActivity, @NonNull T mViewDataBinding, @Nullable View mParent) {
        super(mActivity, mViewDataBinding, mParent);
        this.activity = mActivity;
        viewModel = mActivity.vm();
        // Runs after activity and viewModel are assigned, because initViews styles the menu views
        // from viewModel.
        initViews(mViewDataBinding);
    }

    @Override
    protected void initViews(T mBinding) {
        // Styles the status text, tip icon and more icon through LiveThemeUtil. The same call runs
        // again on each SizeFlagEvent, so a size change restyles them.
        LiveThemeUtil.styleMenuViews(viewModel, statusText, tipIcon, moreIcon);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id and ignores a click from any other view. The private chat branch
        // also hides the red tip before passing the click on.
        int id = v.getId();
        if (id == R.id.imgv_game_public_chat) {
            viewModel.onPublicChatClick();
        } else if (id == R.id.imgv_short_chat) {
            showShortChatDialog(v);
        } else if (id == R.id.imgv_more) {
            viewModel.getMenuViewModel().onMoreClick();
        } else if (id == R.id.imgv_private_chat) {
            redTip.setVisibility(View.GONE);
            viewModel.onPrivateChatClick();
        }
    }

    @Override
    public void onClickPrivateChat() {
        // Display mode is 3 for a guest and 13 for a logged-in user; onClickPublicChat uses 16
        // instead of 13.
        int displayEnum = !UserManager.getInstance().isLoggedIn() ? 3
                : 13;
        activity.setDisplayEnum(displayEnum);
    }

    @Override
    public void onClickPublicChat() {
        int displayEnum = !UserManager.getInstance().isLoggedIn() ? 3
                : 16;
        activity.setDisplayEnum(displayEnum);
    }


    @Override
    public void onClickMore() {

    }

    @Override
    public void onClickShortcut() {

    }

    @Override
    public void showGiftShortCut(GiftBean gift, int price) {

    }

    @Override
    public void setRedTipVisibility(int visiability) {
        if (redTip != null) redTip.setVisibility(visiability);
    }

    @Override
    public void showWhisperTips() {
    }

    @Override
    public void onClickWhisperTips() {

    }

    @Override
    public void onClickGift() {
    }

    @Override
    public void playFreeGiftAnim(int code) {

    }

    @Override
    public void setFreeGiftProgress(int remainTime, int totalTime) {

    }

    @Override
    public void setFreeGiftCount(int count) {

    }

    @Override
    public void showRankPK(boolean showBtn) {

    }

    private void showShortChatDialog(View v) {
        // The router returns a dialog that is cast and given this feature as its listener, so the
        // chosen phrase comes back to onTextSelected.
        ShortChatDialogFragment fragment = (ShortChatDialogFragment) RouteFactory.shortChatDialog().navigation();
        fragment.setListener(this);
        fragment.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void setVisibleAnim(int newState, int oldState, Object param, long delay) {
        // Checked before super, so a repeated request neither changes the base state nor restarts
        // the slide; any state other than 2 or 3 always passes through.
        if ((newState == 2 && isOnShowing())
                || newState == 3 && isOnShowing() == false) {
            return; // 已显示时不再显示，已隐藏时不再隐藏
        }
        super.setVisibleAnim(newState, oldState, param, delay);

        animOffset = oldState;
        // Any running slide is cancelled before the new state is applied, so a hide that arrives
        // during a slide leaves no animation playing.
        mParent.clearAnimation();
        switch (newState) {
            case 2:
                showSlideAnimation(oldState);
                break;
            case 3:
                // Hiding is instant and keeps the bar's layout space, because INVISIBLE is used
                // rather than GONE.
                mParent.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private int iconWidth = SizeUtils.dp2px(50.0F);
    private int iconHeight = SizeUtils.dp2px(50.0F);

    public void hideTipIcon() {
        if (tipIcon != null)
            tipIcon.setVisibility(View.GONE);
    }


    private void showSlideAnimation(int oldState) {
        // Y moves from 1 to 0 of the view's own height while X stays at 0. For example, a 120 px
        // tall bar starts 120 px lower and ends in place. The oldState argument does not change
        // the motion.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(200);
        // Keeps the end position after the 200 ms run, and the decelerating curve slows the bar as
        // it arrives.
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        // Made visible before the animation is attached; a bar hidden by state 3 or by a layout
        // event would otherwise animate while unseen.
        mParent.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mParent.setAnimation(animation);
        animation.start();
    }

    @Override
    public void clear() {
        super.clear();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLiveUiChange(LiveEvents.SizeFlagEvent event) {
        LiveThemeUtil.styleMenuViews(viewModel, statusText, tipIcon, moreIcon);
    }


    /**
     * Has no thread mode, so EventBus calls it on the posting thread. Status 1 or 2 hides the bar,
     * status 0 slides it back in after a 1 ms post, and any other status is ignored.
     */
    @Subscribe
    public void onEventLiveLayoutStatus(LayoutStatusEvent event) {
        switch (event.currentStatus) {
            case 1:
            case 2:
                mParent.setVisibility(View.INVISIBLE);
                break;
            case 0:
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSlideAnimation(5);
                    }
                }, 1);
                break;
        }
    }

    @Override
    public void onTextSelected(String string) {
        // Matched keywords are replaced with asterisks before sending. The message goes out only
        // when the host is a guess or pumpkin game activity; in any other game the choice is
        // dropped.
        string = SensitiveWordFilter.getInstance().replaceKeywords(string, 2, "*");
        if(mActivity instanceof Live2GameGuessActivity || activity instanceof Live2GamePumpkinActivity)
            activity.vm().getModel().sendChatMessage(string, "0", "*");
    }

}
