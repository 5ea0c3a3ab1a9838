/*
 * Handles the follow state and chat entry for an anchor shown in a live-room profile view. The
 * UserInfo set through setAnchorBean is the shared state that every follow check reads. The host's
 * tab index decides whether the line-chat follow check or the general attention id list is used.
 * toggleAttention asks RoomJumper to follow or unfollow and, on success, adjusts the anchor's
 * follower count and the host's tip. openPrivateChat either reopens whisper chat in the current
 * live activity or opens the anchor's room with a chat flag.
 */
package com.cydero.m95xiu.avclip.vm;

import android.os.Bundle;

import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseFragmentViewModel;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.dynamic.contract.LiveRoomView;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.UserInfo;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.welraro.android.sdk.AppEnviron;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoViewModel extends BaseFragmentViewModel<LiveRoomView> {
    private UserInfo anchorBean;

    public UserInfoViewModel(LiveRoomView liveRoomView) {
        super(liveRoomView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateAttenState(LiveEvent.ExitEvent exitEvent) {
        // anchorBean is dereferenced here, so setAnchorBean must have been called before an
        // ExitEvent arrives.
        boolean isAtten = isLineChatUser() ? UserManager.getInstance().getUser()
                .isLineChatAttenId(String.valueOf(anchorBean.getUserId())) : UserManager.getInstance().getUser().getNewAttentionIDS()
                .contains(String.valueOf(anchorBean.getUserId()));
        getHost().setTipVisible(isAtten);
    }

    public void toggleAttention() {
        if (anchorBean == null) {
            return;
        }
        // A logged-out user is sent to login, and no follow request is made.
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteFactory.loginActivity(getContext2());
        } else {
            boolean isAtten = isLineChatUser() ? UserManager.getInstance().getUser()
                    .isLineChatAttenId(String.valueOf(anchorBean.getUserId())) : UserManager.getInstance().getUser().getNewAttentionIDS()
                    .contains(String.valueOf(anchorBean.getUserId()));
            // yesOrNo tells whether the request was a follow (true) or an unfollow, and result
            // tells whether it succeeded; a failure changes nothing. Example: a follower count of
            // 10 becomes 11 after a successful follow, or 9 after a successful unfollow.
            LiveStateCallback listener = new LiveStateCallback() {

                @Override
                public void onStateChanged(boolean yesOrNo, boolean result) {
                    if (yesOrNo) {
                        //关注
                        if (result) {
                            StatisticsHelper.trackEvent(LokApp.app(), "u_click__live_anchor_info_attention");
                            // This local variable shadows the field and holds the nested
                            // AnchorBean of the stored UserInfo, which may be null.
                            AnchorBean anchorBean = UserInfoViewModel.this.anchorBean.getAnchorBean();
                            if (anchorBean != null) {
                                anchorBean.setAnr_attned_count(anchorBean.getAnr_attned_count() + 1);
                            }
                            UserInfoViewModel.this.getHost().setTipVisible(true);
                        }
                    } else {
                        //取消关注
                        if (result) {
                            AnchorBean anchorBean = UserInfoViewModel.this.anchorBean.getAnchorBean();
                            if (anchorBean != null) {
                                anchorBean.setAnr_attned_count(anchorBean.getAnr_attned_count() - 1);
                            }
                            UserInfoViewModel.this.getHost().setTipVisible(false);
                        }
                    }
                }
            };
            // Passing !isAtten makes this a follow when the anchor is not yet followed and an
            // unfollow otherwise. Both ids are sent as strings.
            RoomJumper.requestFollow(getContext2(), !isAtten, UserManager.getInstance().getUser().getuId() + "", anchorBean.getUserId() + "", listener, isLineChatUser());
        }
    }

    public void openPrivateChat(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (userInfo.getAnchorBean() == null) {
            return;
        }
        //判断是不是点击同一个，如果是同一个人则关闭个人主页，不做跳转
        LiveActivity activity = LiveConfig.LiveActivityHelper.getCurrentLiveActivity();
        // When the profile belongs to the anchor already shown in the current live activity, this
        // host closes. Whisper chat is then posted on that activity with a 500 ms delay, and no
        // navigation happens.
        if (activity != null && activity.vm() != null) {
            if (userInfo.getAnchorBean().getUid() == activity.vm().getAnchor().getUid()) {
                finishHost();
                activity.postDelayed(() -> {
                    activity.whisperChater(new WSChater().anchorTransformWSChater(activity.vm().getAnchor()));
                }, 500);
                return;
            }
        }
        Bundle anrBundle = new Bundle();
        anrBundle.putBoolean("param_to_chat", true);
        // Otherwise the anchor's room opens through openAnchorRoomChecked with param_to_chat set
        // to true.
        RoomJumper.openAnchorRoomChecked(getActivity2(), userInfo.getAnchorBean(), anrBundle);
    }

    public boolean isNormalUser() {
        return getHost().getTabIndex() == 1;
    }

    /**
     * Uses the same rule as UserInfoSubViewModel: index 7 plus a trial account. Here the index
     * comes from getTabIndex.
     */
    public boolean isLineChatUser() {
        return getHost().getTabIndex() == 7 && AppEnviron.isTrialAccount();
    }

    public void setAnchorBean(UserInfo anchorBean) {
        this.anchorBean = anchorBean;
    }
}
