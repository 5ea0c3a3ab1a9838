/*
 * Drives the call-control panel of a line chat screen. It picks which buttons are visible,
 * enabled, selected and padded from the current session's type, dial direction and state, and
 * slides the panel container in or out by animating its vertical translation. It also routes
 * button taps to the hosting activity and its view model. Session and camera-state events arrive
 * through EventBus on the main thread: sessions feed applyState, and camera states are cached to
 * gate the camera and beauty buttons. An auto-hide message is re-armed after each slide ends and
 * after each accepted tap, and handleMessage turns it into hideMenu. The constructor must run
 * initViews before applyState, because the bound views stay null until ButterKnife binds them to
 * the container.
 */
package com.cydero.m95xiu.linechat.feature;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.R2;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.linechat.vm.LineChatViewModel;
import com.cydero.m95xiu.linechatstate.LineChatCodes.ChatStatus;
import com.cydero.m95xiu.linechatstate.LineChatCodes.LineChatSession;
import com.cydero.m95xiu.live2.base.LiveBaseMvvmActivity;
import com.cydero.m95xiu.live2.vm.LiveViewModel;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LineChatMenu<T extends ViewDataBinding> extends LiveBaseMvvmActivity<T> {

    private static final String TAG = LineChatMenu.class.getSimpleName();

    /**
     * Milliseconds the panel stays shown before the auto-hide message fires; it is passed as the
     * delay to sendEmptyMessageDelayed in resetHideTimer.
     */
    private static final int hideDelay = 3000;
    /**
     * Duration handed to LineChatHelper for every slide, so show and hide take the same time.
     */
    public static final int animDuration = 200;

    /**
     * Minimum gap between accepted taps, compared against System.currentTimeMillis differences in
     * isClickThrottled.
     */
    public static final long clickIntervalMillis = 1000L;

    /**
     * Translation at which the panel counts as hidden: 100dp converted to pixels once, when the
     * class loads. isMenuShown treats any value other than 0 as hidden.
     */
    public static final int hiddenOffset = SizeUtils.dp2px(100f);
    /**
     * The what-code of the only message this class posts to and removes from the inherited
     * handler.
     */
    private static final int MSG_AUTO_HIDE = 1;

    @BindView(R2.id.imgv_line_chat_camera)
    protected ImageView imgvCamera;
    @BindView(R2.id.imgv_line_chat_beauty)
    protected ImageView imgvBeauty;
    @BindView(R2.id.imgv_line_chat_gift)
    protected ImageView imgvGift;

    @BindView(R2.id.tv_free)
    protected TextView tvFree;
    @BindView(R2.id.tv_close_camera)
    protected TextView tvCloseCamera;
    @BindView(R2.id.tv_quiet)
    protected TextView tvQuiet;
    @BindView(R2.id.tv_hang_up)
    protected TextView tvHangUp;
    @BindView(R2.id.v_sep)
    protected View vSep;
    @BindView(R2.id.tv_answer)
    protected TextView tvAnswer;

    @BindView(R2.id.llyt_bottom_menu)
    protected LinearLayout llytBottomMenu;
    @BindView(R2.id.llyt_side_menu)
    protected LinearLayout llyt_side_menu;

    /**
     * Host screen: it supplies the container lookup, resources and every call action.
     */
    private LineChatActivity activity;
    /**
     * Left null when the host's model is not a LineChatViewModel.
     */
    private LineChatViewModel viewModel;
    /**
     * Last camera status received; while it is null, camera and beauty taps are allowed.
     */
    private ChatStatus cameraState;

    /**
     * Time of the last accepted tap. It starts at 0, so the first tap always passes the 1000 ms
     * check.
     */
    public long lastClickTime;


    public LineChatMenu(@NonNull LineChatActivity activity,
            @NonNull T viewDataBinding,
            @Nullable View view) {
        super(activity, viewDataBinding, view);
        this.activity = activity;
        LiveViewModel vm = activity.vm();
        if (vm != null && vm instanceof LineChatViewModel) {
            viewModel = (LineChatViewModel) vm;
        }
        // Binding has to happen here, before applyState, since every layout method writes to the
        // bound views.
        initViews(mDataBinding);
        applyState(viewModel.getState());
    }

    /**
     * Disables all eight tap targets but leaves their visibility as it is. In this class, only
     * showVideoRequestControls re-enables anything, and then only tvCloseCamera.
     */
    private void disableControls() {
        tvFree.setEnabled(false);
        tvCloseCamera.setEnabled(false);
        tvQuiet.setEnabled(false);
        tvHangUp.setEnabled(false);
        tvAnswer.setEnabled(false);
        imgvCamera.setEnabled(false);
        imgvBeauty.setEnabled(false);
        imgvGift.setEnabled(false);
    }

    /**
     * Maps a session to a layout. Null is ignored, and state 3 only disables the controls and
     * keeps the current layout. For type 1 or 2, state 2 picks the ringing or waiting layout for
     * the dial direction. Any other state picks the in-call layout, and with state 1 the panel is
     * first hidden if it is showing. Example: type 2, dialIn true, state 1, translation 0 →
     * toggleMenu cancels the auto-hide and slides to hiddenOffset, then showAudioCallControls
     * runs.
     */
    private void applyState(LineChatSession session) {
        if (session == null) {
            return;
        }
        if (session.state == 3) {
            disableControls();
            return;
        }
        // video call
        if (session.type == 1) {
            if (session.dialIn) {
                if (session.state == 2) {
                    showRingingControls();
                } else {
                    // isMenuShown is true here, so toggleMenu always takes its hideMenu branch.
                    if (session.state == 1
                            && isMenuShown()) {
                        toggleMenu();
                    }
                    showAudioCallWithCamera();
                }


            } else {
                if (session.state == 2) {
                    showVideoRequestControlsDisabled();
                } else {
                    if (session.state == 1
                            && isMenuShown()) {
                        toggleMenu();
                    }
                    showVideoRequestControls();
                }

            }
        // audio call
        } else if (session.type == 2) {
            if (session.dialIn) {
                if (session.state == 2) {
                    showIncomingCallControls();
                } else {
                    if (session.state == 1
                            && isMenuShown()) {
                        toggleMenu();
                    }
                    showAudioCallControls();
                }

            } else {
                if (session.state == 2) {
                    showMinimalControls();
                } else {
                    if (session.state == 1
                            && isMenuShown()) {
                        toggleMenu();
                    }
                    showAudioCallNoCamera();
                }
            }
        } else {
            // Any type other than 1 or 2 falls back to the minimal layout.
            showMinimalControls();
        }
    }

    /**
     * Shown only when translationY is exactly 0. A panel partway through a slide, or a missing
     * container, counts as hidden.
     */
    private boolean isMenuShown() {
        return mParent != null && mParent.getTranslationY() == 0;
    }

    private boolean isMenuHidden() {
        return !isMenuShown();
    }

    /**
     * Only the overload that takes isReverse reacts: it re-arms the auto-hide timer once a slide
     * finishes. That is why toggleMenu can cancel the timer without restarting it.
     */
    private Animator.AnimatorListener animListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {

        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            resetHideTimer();
        }
    };

    /**
     * State 2 returns before touching any pending message. Otherwise a pending hide is cancelled,
     * and a new one is posted only while the panel sits at 0. Example: the panel finishes sliding
     * in, so a hide is posted; 3000 ms later handleMessage calls hideMenu.
     */
    private void resetHideTimer() {
        if (viewModel.getState().state == 2) {
            return;
        }
        if (hasMessages(MSG_AUTO_HIDE)) {
            removeMessages(MSG_AUTO_HIDE);
        }
        if (isMenuShown()) {
            sendEmptyMessageDelayed(MSG_AUTO_HIDE, hideDelay);
        }
    }


    /**
     * In-call layout with speaker, mute, hang-up and gift, but no camera or beauty. It uses the
     * audio padding and forces the speaker button into its selected state.
     */
    private void showAudioCallControls() {
        if (activity != null) {
            llytBottomMenu.setPadding(
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_audio_request_padding),
                    0,
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_audio_request_padding),
                    0);
        }
        tvFree.setVisibility(View.VISIBLE);
        tvFree.setSelected(true);
        tvCloseCamera.setVisibility(View.GONE);
        tvQuiet.setVisibility(View.VISIBLE);
        tvHangUp.setVisibility(View.VISIBLE);
        tvAnswer.setVisibility(View.GONE);
        imgvCamera.setVisibility(View.GONE);
        imgvBeauty.setVisibility(View.GONE);
        imgvGift.setVisibility(View.VISIBLE);
        vSep.setVisibility(View.GONE);
    }

    /**
     * Ringing layout: only hang-up and answer, split by the separator, with no side padding.
     */
    private void showIncomingCallControls() {
        llytBottomMenu.setPadding(0, 0, 0, 0);

        tvFree.setVisibility(View.GONE);
        tvCloseCamera.setVisibility(View.GONE);
        tvQuiet.setVisibility(View.GONE);
        tvHangUp.setVisibility(View.VISIBLE);
        tvAnswer.setVisibility(View.VISIBLE);
        imgvCamera.setVisibility(View.GONE);
        imgvBeauty.setVisibility(View.GONE);
        imgvGift.setVisibility(View.GONE);
        vSep.setVisibility(View.VISIBLE);
    }

    /**
     * Same as showAudioCallControls, plus the camera and beauty buttons.
     */
    private void showAudioCallWithCamera() {
        if (activity != null) {
            llytBottomMenu.setPadding(
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_audio_request_padding),
                    0,
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_audio_request_padding),
                    0);
        }
        tvFree.setVisibility(View.VISIBLE);
        tvFree.setSelected(true);
        tvCloseCamera.setVisibility(View.GONE);
        tvQuiet.setVisibility(View.VISIBLE);
        tvHangUp.setVisibility(View.VISIBLE);
        tvAnswer.setVisibility(View.GONE);
        imgvCamera.setVisibility(View.VISIBLE);
        imgvBeauty.setVisibility(View.VISIBLE);
        imgvGift.setVisibility(View.VISIBLE);
        vSep.setVisibility(View.GONE);
    }

    /**
     * Produces exactly the same layout as showIncomingCallControls.
     */
    private void showRingingControls() {
        llytBottomMenu.setPadding(0, 0, 0, 0);

        tvFree.setVisibility(View.GONE);
        tvCloseCamera.setVisibility(View.GONE);
        tvQuiet.setVisibility(View.GONE);
        tvHangUp.setVisibility(View.VISIBLE);
        tvAnswer.setVisibility(View.VISIBLE);
        imgvCamera.setVisibility(View.GONE);
        imgvBeauty.setVisibility(View.GONE);
        imgvGift.setVisibility(View.GONE);
        vSep.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike its siblings, it leaves tvFree's selected state as it was.
     */
    private void showAudioCallNoCamera() {
        if (activity != null) {
            llytBottomMenu.setPadding(
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_audio_request_padding),
                    0,
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_audio_request_padding),
                    0);
        }
        tvFree.setVisibility(View.VISIBLE);
        tvCloseCamera.setVisibility(View.GONE);
        tvQuiet.setVisibility(View.VISIBLE);
        tvHangUp.setVisibility(View.VISIBLE);
        tvAnswer.setVisibility(View.GONE);
        imgvCamera.setVisibility(View.GONE);
        imgvBeauty.setVisibility(View.GONE);
        imgvGift.setVisibility(View.VISIBLE);
        vSep.setVisibility(View.GONE);

    }

    /**
     * Like showAudioCallControls, but the gift button is hidden too.
     */
    private void showMinimalControls() {
        if (activity != null) {
            llytBottomMenu.setPadding(
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_audio_request_padding),
                    0,
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_audio_request_padding),
                    0);
        }
        tvFree.setVisibility(View.VISIBLE);
        tvFree.setSelected(true);
        tvCloseCamera.setVisibility(View.GONE);
        tvQuiet.setVisibility(View.VISIBLE);
        tvHangUp.setVisibility(View.VISIBLE);
        tvAnswer.setVisibility(View.GONE);
        imgvCamera.setVisibility(View.GONE);
        imgvBeauty.setVisibility(View.GONE);
        imgvGift.setVisibility(View.GONE);
        vSep.setVisibility(View.GONE);
    }

    /**
     * In-call layout with video padding and every in-call control. It re-enables tvCloseCamera,
     * which disableControls or the disabled variant may have turned off.
     */
    private void showVideoRequestControls() {
        if (activity != null) {
            llytBottomMenu.setPadding(
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_video_request_padding),
                    0,
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_video_request_padding),
                    0);
        }
        tvFree.setVisibility(View.VISIBLE);
        tvCloseCamera.setVisibility(View.VISIBLE);
        tvCloseCamera.setEnabled(true);
        tvQuiet.setVisibility(View.VISIBLE);
        tvHangUp.setVisibility(View.VISIBLE);
        tvAnswer.setVisibility(View.GONE);
        imgvCamera.setVisibility(View.VISIBLE);
        imgvBeauty.setVisibility(View.VISIBLE);
        imgvGift.setVisibility(View.VISIBLE);
        vSep.setVisibility(View.GONE);
    }

    /**
     * Waiting layout: tvCloseCamera is shown but not tappable, and the gift button is hidden.
     */
    private void showVideoRequestControlsDisabled() {
        if (activity != null) {
            llytBottomMenu.setPadding(
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_video_request_padding),
                    0,
                    activity.getResources().getDimensionPixelSize(
                            R.dimen.line_chat_bottom_menu_video_request_padding),
                    0);
        }
        tvFree.setVisibility(View.VISIBLE);
        tvFree.setSelected(true);
        tvCloseCamera.setVisibility(View.VISIBLE);
        tvCloseCamera.setEnabled(false);
        tvQuiet.setVisibility(View.VISIBLE);
        tvHangUp.setVisibility(View.VISIBLE);
        tvAnswer.setVisibility(View.GONE);
        imgvCamera.setVisibility(View.VISIBLE);
        imgvBeauty.setVisibility(View.VISIBLE);
        imgvGift.setVisibility(View.GONE);
        vSep.setVisibility(View.GONE);
    }

    /**
     * Every slide shares animListener, so each completed slide re-arms the auto-hide.
     */
    private void animateTranslation(View mParent, float translationY) {
        LineChatHelper.animateTranslationYWithListener(mParent, translationY, animDuration, animListener);
    }

    /**
     * A rejected tap does not update lastClickTime, so the window is always measured from the last
     * accepted tap. Example: accepted at 5000, a tap at 5600 is rejected, and a tap at 6000 passes
     * because 1000 is not below 1000.
     */
    protected boolean isClickThrottled() {
        if (System.currentTimeMillis() - lastClickTime < clickIntervalMillis) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Drops any pending auto-hide after the base cleanup, so hideMenu is not called on a cleared
     * panel.
     */
    @Override
    public void clear() {
        super.clear();
        if (hasMessages(MSG_AUTO_HIDE)) {
            removeMessages(MSG_AUTO_HIDE);
        }
    }

    /**
     * Starts a slide only when the panel is not already at 0, and only then reports 1004 to the
     * activity.
     */
    @SuppressLint("WrongConstant")
    public void showMenu() {
        if (mParent == null) {
            return;
        }
        if (isMenuHidden()) {
            animateTranslation(mParent, 0);
            activity.setDisplayEnum(1004);
        }
    }

    /**
     * Mirror of showMenu: it slides to hiddenOffset and reports 1005 only when the panel sits at
     * 0.
     */
    @SuppressLint("WrongConstant")
    public void hideMenu() {
        if (mParent == null) {
            return;
        }
        if (isMenuShown()) {
            animateTranslation(mParent, hiddenOffset);
            activity.setDisplayEnum(1005);
        }
    }

    /**
     * Every message, the auto-hide one included, still reaches the base handler.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_AUTO_HIDE) {
            hideMenu();
        }
        return super.handleMessage(msg);
    }

    /**
     * Ignores its argument. It finds the llyt_menu container in the activity, stores it as mParent
     * for all slide logic, and binds the annotated fields inside it.
     */
    @Override
    protected void initViews(T dataBinding) {
        mParent = activity.findViewById(R.id.llyt_menu);
        ButterKnife.bind(this, mParent);
    }

    /**
     * A selected close-camera button means local video is muted. This returns false before
     * binding.
     */
    public boolean isLocalVideoMuteSelected() {
        if (tvCloseCamera == null) {
            return false;
        }
        return tvCloseCamera.isSelected();
    }

    /**
     * Also returns false before binding, so an unbound panel reports the camera as off rather than
     * on.
     */
    public boolean isMyCameraOn() {
        if (tvCloseCamera == null) {
            return false;
        }
        return !tvCloseCamera.isSelected();
    }

    @Override
    public boolean isOnShowing() {
        return super.isOnShowing();
    }

    /**
     * Cancels the pending hide first. If the panel ends up shown, the animation end listener
     * re-arms the timer.
     */
    public void toggleMenu() {
        if (hasMessages(MSG_AUTO_HIDE)) {
            removeMessages(MSG_AUTO_HIDE);
        }
        if (isMenuHidden()) {
            showMenu();
        } else {
            hideMenu();
        }
    }

    /**
     * Handles all eight controls. Throttled or null taps do nothing. Every accepted tap re-arms
     * the auto-hide and reports 1004 or 1005 from the panel's current position; a beauty tap does
     * the first but not the second.
     */
    @OnClick({R2.id.imgv_line_chat_camera, R2.id.imgv_line_chat_beauty, R2.id.imgv_line_chat_gift,
            R2.id.tv_free, R2.id.tv_close_camera, R2.id.tv_quiet, R2.id.tv_hang_up,
            R2.id.tv_answer})
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (isClickThrottled()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.imgv_line_chat_camera) {
            // Allowed for dial-in calls, before any camera status has arrived, or when the last
            // status reports mySelfOn. Otherwise a prompt is shown.
            if (viewModel.isDialin()
                    || (cameraState == null || cameraState.mySelfOn)) {
                activity.switchCamera();
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_open_camera));
            }
        } else if (id == R.id.imgv_line_chat_beauty) {
            if (viewModel.isDialin()
                    || (cameraState == null || cameraState.mySelfOn)) {
                activity.showBeauty();
            } else {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_open_camera));
            }
        } else if (id == R.id.imgv_line_chat_gift) {
            activity.onClickGift();
        } else if (id == R.id.tv_free) {
            // The speaker button's selection flips only when the activity reports that the toggle
            // succeeded.
            boolean b = activity.toggleEnableSpeakerphone();
            if (b) {
                boolean selected = tvFree.isSelected();
                tvFree.setSelected(!selected);
            }
        } else if (id == R.id.tv_close_camera) {
            boolean selected = tvCloseCamera.isSelected();
            // Selection, label and the posted status change only when the activity accepts the new
            // mute value.
            if (activity.setLocalVideoMute(!selected)) {
                tvCloseCamera.setSelected(!selected);
                tvCloseCamera.setText(
                        ResourceText.getRequestUrl(tvCloseCamera.isSelected() ? R.string.line_chat_room_open_camera :
                                R.string.line_chat_room_close_camera));
                // Posts the pre-tap selection, which is true exactly when this tap turned local
                // video back on.
                EventBus.getDefault().post(
                        new ChatStatus(activity.vm().getInviteState(),
                                selected, activity.isOtherCameraOn()));
            }
        } else if (id == R.id.tv_quiet) {
            boolean selected = tvQuiet.isSelected();
            // Same pattern as the camera button: the selection flips only on success.
            if (activity.setMuteAudioCapture(!selected)) {
                tvQuiet.setSelected(!selected);
            }
        } else if (id == R.id.tv_hang_up) {
            activity.vm().cancelOrHang();
        } else if (id == R.id.tv_answer) {
            activity.vm().sendDialingStatus();
        }
        resetHideTimer();
        if (id != R.id.imgv_line_chat_beauty) {
            activity.setDisplayEnum(isMenuShown() ? 1004 : 1005);
        }

    }

    public void onClickGift() {
        activity.setDisplayEnum(21);
    }


    /**
     * Null statuses are ignored. Otherwise the latest status replaces the cached one that the
     * camera and beauty taps read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatCameraStateChanged(ChatStatus chatStatus) {
        if (chatStatus == null) {
            return;
        }
        cameraState = chatStatus;
    }

    /**
     * Session changes re-run the full layout choice on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatStateChanged(LineChatSession session) {
        applyState(session);
    }

    /**
     * true cancels the pending auto-hide. false re-arms it through resetHideTimer, which skips
     * state 2 and hidden panels.
     */
    public void operateMessage(boolean remove) {
        if (remove) {
            if (hasMessages(MSG_AUTO_HIDE)) {
                removeMessages(MSG_AUTO_HIDE);
            }
        } else {
            resetHideTimer();
        }
    }

    /**
     * Skips a flag 3 request in mode 1002 when not showing, and a flag 2 request in mode 1003 when
     * already showing. Otherwise the base runs first, then flag 3 removes the panel and slides it
     * out. Flag 2 in mode 1000 outside state 2 toggles the position without changing visibility;
     * any other flag 2 request makes the panel visible and slides it in. Other flags only reach
     * the base.
     */
    @Override
    public void setVisibleAnim(int flag, int visibleMode, Object object, long delay) {

        if (visibleMode == 1002
                && flag == 3 && !isOnShowing()) {
            return;
        }
        if (visibleMode == 1003
                && flag == 2 && isOnShowing()) {
            return;
        }
        super.setVisibleAnim(flag, visibleMode, object, delay);
        if (mParent == null) {
            return;
        }

        mParent.clearAnimation();
        switch (flag) {
            case 3:
                mParent.setVisibility(View.GONE);
                hideMenu();
                break;
            case 2:
                if (visibleMode == 1000
                        && viewModel.getState().state != 2) {
                    toggleMenu();
                } else {
                    mParent.setVisibility(View.VISIBLE);
                    showMenu();
                }
                break;
            default:
                break;
        }
    }


}
