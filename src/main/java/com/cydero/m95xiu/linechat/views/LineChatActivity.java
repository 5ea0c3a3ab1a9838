/*
 * Runs the anchor side of a line chat screen on top of LiveActivity. When the base class calls
 * onIdle, the activity builds its video, anchor-info, gift, chat-manager, beauty, message and menu
 * features on one shared data binding, and stores several of them in the base class's own feature
 * fields as well. Most LineChatCallView methods pass straight to one of these features and first
 * check that it exists. setDisplayEnum maps an operation code to setVisibleAnim calls across the
 * features and then hands the code to the base class. Line chat session events, delivered over
 * EventBus on the main thread, start a ringtone loop, vibration or a notification sound, and
 * releaseMedia stops and frees them again.
 */
package com.cydero.m95xiu.linechat.views;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLinechatBinding;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.linechat.feature.LineChatAnchorInfo;
import com.cydero.m95xiu.linechat.feature.LineChatBaseFeature;
import com.cydero.m95xiu.linechat.feature.LineChatBeautyFeature;
import com.cydero.m95xiu.linechat.feature.LineChatGiftFeature;
import com.cydero.m95xiu.linechat.feature.LineChatManager;
import com.cydero.m95xiu.linechat.feature.LineChatMenu;
import com.cydero.m95xiu.linechat.feature.LineChatMessageFeature;
import com.cydero.m95xiu.linechat.feature.LineChatVideo;
import com.cydero.m95xiu.linechat.vm.LineChatViewModel;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.feature.AudienceDetailsPanel;
import com.cydero.m95xiu.live2.feature.LiveAnchorInfo2;
import com.cydero.m95xiu.live2.feature.LiveGift2;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.util.LiveThemeUtil;
import com.cydero.m95xiu.linechatstate.StudioErrorTips;
import com.cydero.m95xiu.linechatstate.LineChatCodes.ChatStatus;
import com.cydero.m95xiu.linechatstate.LineChatCodes.LineChatSession;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the screen with ARouter under this path, so it can be opened by route, and ARouter's
 * injector fills anchorMsg from the intent.
 */
@Route(path = "/anchor/activity/linechat", extras = 5, name = "陪聊")
public class LineChatActivity extends LiveActivity<ActivityLinechatBinding, LineChatViewModel> implements LineChatCallView {

    /**
     * The feature fields stay null until onIdle creates them, and messageFeature stays null until
     * initComboView, which is why the delegating methods below test for null before use.
     */
    LineChatVideo<ActivityLinechatBinding> videoFeature;
    LineChatAnchorInfo<ActivityLinechatBinding> anchorInfoFeature;
    LineChatMenu<ActivityLinechatBinding> menuFeature;
    /**
     * The same object is also held in the base class's liveGift field, so code using either field
     * reaches one instance.
     */
    LineChatGiftFeature<ActivityLinechatBinding> notifyFeature;
    LineChatBeautyFeature<ActivityLinechatBinding> beautyFeature;
    LineChatMessageFeature<ActivityLinechatBinding> audienceFeature;
    /**
     * Also stored as the base class's liveEffectAnim.
     */
    LineChatManager chatCoreFeature;
    LineChatBaseFeature<ActivityLinechatBinding> messageFeature;

    /**
     * Bound as optional, so it is null when the layout has no tv_test view.
     */
    @Nullable
    @BindView(R.id.tv_test)
    TextView tvTest;

    @Autowired(name = "anchor_msg")
    String anchorMsg;

    /**
     * Looping ringtone started by a connected session event. It is non-null only between creation
     * and releaseMedia, and the null check before creation keeps a second player from starting.
     */
    MediaPlayer mediaPlayer;
    /**
     * Holds only the repeating dial-in vibration. While it is non-null, no further dial-in
     * vibration starts.
     */
    Vibrator vibrator;

    /**
     * Stops and frees the ringtone player and cancels the repeating vibration, then nulls both
     * fields so the next connected event can create them again. Any exception is caught, so
     * callers such as clear and the session handler are not interrupted.
     */
    @SuppressLint("MissingPermission")
    private void releaseMedia() {
        try {
            if (mediaPlayer != null) {
                // stop is attempted only while playing. If stop fails, the failure is logged and
                // release still runs.
                if (mediaPlayer.isPlaying()) {
                    try {
                        mediaPlayer.stop();
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.logWarnWithTag("clearMedia_6810_bug", vm().getChatId() + ",mediaPlayer stop cause:" + e.getMessage());
                    }
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            LogUtils.logWarnWithTag("clearMedia_6810_bug", vm().getChatId() + ",mediaPlayer release finish");
            if (vibrator != null) {
                // cancel ends the vibration pattern that was started with a repeat index of 0 and
                // would otherwise run on.
                vibrator.cancel();
                vibrator = null;
            }
            LogUtils.logWarnWithTag("clearMedia_6810_bug", vm().getChatId() + ",vibrator cancel finish");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected LineChatViewModel createViewModel() {
        return new LineChatViewModel(this);
    }

    @Override
    protected ActivityLinechatBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_linechat);
    }

    @Override
    public void clear() {
        // Media is released before the base class clears, while vm() can still be used for the
        // chat id in the log lines.
        releaseMedia();
        super.clear();
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean displayReady() {
        return true;
    }

    @Override
    public ChatStatus getCameraState() {
        // Before onIdle has built the video feature, a status is made from the view model's invite
        // state with both flags false.
        return null != videoFeature ? videoFeature.getCameraState() : new ChatStatus(vm().getInviteState(), false, false);
    }

    public LineChatBeautyFeature<ActivityLinechatBinding> getLineChatBeauty() {
        return beautyFeature;
    }

    public LineChatVideo<ActivityLinechatBinding> getLineChatVideo() {
        return videoFeature;
    }

    @Override
    public boolean handleMessage(Message message) {
        return super.handleMessage(message);
    }

    @Override
    protected void onIdle(Bundle savedInstanceState) {
        super.onIdle(savedInstanceState);

        // The debug menu trigger is wired only on internal builds and only when the optional
        // tv_test view exists.
        if (null != tvTest && AppEnviron.isInternalBuild()) {
            tvTest.setOnClickListener(LineChatActivity.this);
        }

        // This feature runs the base setup first and then replaces mParent with the root of the
        // included anchor-info layout.
        anchorInfoFeature = new LineChatAnchorInfo<ActivityLinechatBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLinechatBinding binding) {
                super.initViews(binding);
                mParent = binding.layoutLineChatAnchorinfo.getRoot();
            }
        };

        videoFeature = new LineChatVideo<ActivityLinechatBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLinechatBinding binding) {
                // Unlike the anchor-info feature, these views are assigned before super.initViews
                // runs.
                mParent = binding.lineChatLayout;
                mParent.setOnTouchListener(this);
                smallVideoView = binding.flSmallVideo;
                errorTips = new StudioErrorTips(binding.llErrorTips);
                // The push-error text is chosen once, from the view model's waiting-invite state
                // at the time the feature is created.
                errorTips.setPushErrorTipsRes(LineChatActivity.this.vm().isWaitingInvite() ? R.string.line_chat_notif_tips_video : R.string.line_chat_notif_tips_audio);
                errorTips.setSocketErrorTipsRes(R.string.line_chat_notif_tips_socket);
                super.initViews(binding);
            }
        };

        // The chained assignment stores one gift feature both as the base liveGift and as
        // notifyFeature.
        liveGift = notifyFeature = new LineChatGiftFeature<ActivityLinechatBinding>(this, getBinding(), null) {
            @Override
            protected void initViews(ActivityLinechatBinding binding) {
                super.initViews(binding);
            }
        };

        liveEffectAnim = chatCoreFeature = new LineChatManager(this);

        // The beauty feature receives the video feature, so it must be built after videoFeature
        // has been assigned.
        beautyFeature = new LineChatBeautyFeature<>(this, videoFeature, getBinding(), null);

        liveAudienceDetails = new AudienceDetailsPanel<>(this, getBinding(), null);

        liveAnchorInfo = new LiveAnchorInfo2<>(this, getBinding(), null);

        // The base class's liveChatMessage and audienceFeature refer to the same message feature.
        liveChatMessage = audienceFeature = new LineChatMessageFeature<>(this, getBinding(), null);

        menuFeature = new LineChatMenu<>(this, getBinding(), null);
    }

    @Override
    public boolean isLocalVideoMuteSelected() {
        return null != menuFeature && menuFeature.isLocalVideoMuteSelected();
    }

    @Override
    public boolean isMyCameraOn() {
        return null != menuFeature ? menuFeature.isMyCameraOn() : false;
    }

    @Override
    public boolean isOtherCameraOn() {
        return null != videoFeature && videoFeature.isOtherCameraOn();
    }

    @Override
    public boolean isPushFailShowing() {
        return null != videoFeature && videoFeature.isPushFailShowing();
    }

    @Override
    public boolean isSocketFailShowing() {
        return null != videoFeature && videoFeature.isSocketFailShowing();
    }

    @Override
    protected boolean isSupportActivitySwipeBack() {
        return false;
    }

    @Override
    protected void initComboView() {
        // Sets the base class's liveCombo and messageFeature to the same instance. This runs
        // separately from onIdle.
        liveCombo = messageFeature = new LineChatBaseFeature<>(this, getBinding(), null);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // The debug tv_test click opens the line chat menu. Every other click goes to the base
        // handler.
        if (v.getId() == R.id.tv_test) {
            menuFeature.showMenu();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickGift() {
        if (null != menuFeature) {
            menuFeature.onClickGift();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate to lock back navigation.
        backLocked = true;

        LiveThemeUtil.switchTheme(vm(), false, Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * Reacts to each posted LineChatSession, including the ones testMenu posts. It always releases
     * media when the session is not connected, and then picks one of the connected, pending or
     * waiting branches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("MissingPermission")
    public void onEventLineChatStateChanged(LineChatSession s) {
        if (!s.isConnected()) {
            releaseMedia();
        }

        if (s.isConnected()) {
            if (null == mediaPlayer) {
                // MediaPlayer.create returns null on failure, so looping and starting are skipped
                // in that case.
                mediaPlayer = MediaPlayer.create(this, AnchorDispatcher.getInstance().getUri());
                if (null != mediaPlayer) {
                    mediaPlayer.setLooping(true);
                    try {
                        // An exception from prepare is only printed, and start is still attempted.
                        mediaPlayer.prepare();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mediaPlayer.start();
                }
            }
            if (s.dialIn) {
                // An existing vibrator, or trial mode, ends the handler here. Because the ringtone
                // step runs first, the sound still plays without a second vibration.
                if (null != vibrator || AppEnviron.trialMode) {
                    return;
                }
                try {
                    vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    if (null != vibrator) {
                        // The pattern waits 1000 ms and vibrates for 1400 ms. Repeat index 0 loops
                        // it until releaseMedia cancels it.
                        vibrator.vibrate(new long[]{1000, 1400}, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (s.isPending()) {
            try {
                // A local variable is used here, so the field stays unchanged. The vibration is
                // one 250 ms pulse with no delay and no repeat (index -1).
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                if (null != vibrator) {
                    vibrator.vibrate(new long[]{0, 250}, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (s.isWaiting()) {
            try {
                // Plays the device's default notification sound once, with a fresh player that is
                // not stored in a field.
                MediaPlayer mp = MediaPlayer.create(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION));
                mp.setLooping(false);
                // The player frees itself when playback completes, because no field keeps a
                // reference for releaseMedia.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        try {
                            mp.stop();
                            mp.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                try {
                    mp.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mp.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRequestLineChatEvent(LiveEvents.PkInfoEvent event) {
        // Any PkInfoEvent closes this screen through finishV2, whatever the event holds.
        finishV2();
    }

    @Override
    public void onSplitPkPunish(SplitPkPunishBean bean) {

    }

    @Override
    public void operateMessage(boolean show) {
        if (null != menuFeature) {
            menuFeature.operateMessage(show);
        }
        if (null != anchorInfoFeature) {
            anchorInfoFeature.operateMessage(show);
        }
    }

    /**
     * These are the codes that isIllegalOperation reports as matching before it asks the base
     * class.
     */
    @SuppressLint("WrongConstant")
    private int[] visibleEventCodes = new int[]{
            1004,
            1005};

    @Override
    protected boolean isIllegalOperation(int operateCode) {
        // binarySearch needs a sorted array, so the array is sorted in place first. For example,
        // 1004 is found at index 0 and gives true, while 1003 gives a negative index and falls
        // back to super.
        Arrays.sort(visibleEventCodes);
        return Arrays.binarySearch(visibleEventCodes, operateCode) >= 0 || super.isIllegalOperation(operateCode);
    }

    /**
     * The shorter overloads pass null for operate, 0L for operateObj, or both, to the
     * four-argument version.
     */
    @Override
    public boolean setDisplayEnum(int operateCode) {
        return setDisplayEnum(operateCode, null, 0L);
    }

    @Override
    public boolean setDisplayEnum(int operateCode, long operateObj) {
        return setDisplayEnum(operateCode, null, operateObj);
    }

    @Override
    public boolean setDisplayEnum(int operateCode, Object operate) {
        return setDisplayEnum(operateCode, operate, 0L);
    }

    @Override
    public boolean setDisplayEnum(int operateCode, Object operate, long operateObj) {
        // If checkOperationIllegal reports the code, the call ends here with true, and neither the
        // features nor the base class see it.
        if (checkOperationIllegal(operateCode)) {
            return true;
        }
        switch (operateCode) {
            // Code 21 goes only to the gift feature and returns without calling the base
            // setDisplayEnum.
            case 21:
                if (liveGift != null)
                    liveGift.setVisibleAnim(2, 0, operate, operateObj);
                return true;
            // For code 1000, the menu, anchor-info, video and message features get mode 2 and the
            // beauty feature gets mode 3. Internal builds also call vm().releaseService().
            case 1000:
                if (null != menuFeature) {
                    menuFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != anchorInfoFeature) {
                    anchorInfoFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != videoFeature) {
                    videoFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != audienceFeature) {
                    audienceFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != beautyFeature) {
                    beautyFeature.setVisibleAnim(3, operateCode, operate, operateObj);
                }
                if (AppEnviron.isInternalBuild()) {
                    vm().releaseService();
                }
                break;
            // Code 1002 is the reverse of 1003: beauty gets mode 2 and the other four features get
            // mode 3. showBeauty sends this code.
            case 1002:
                if (null != beautyFeature) {
                    beautyFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != videoFeature) {
                    videoFeature.setVisibleAnim(3, operateCode, operate, operateObj);
                }
                if (null != anchorInfoFeature) {
                    anchorInfoFeature.setVisibleAnim(3, operateCode, operate, operateObj);
                }
                if (null != menuFeature) {
                    menuFeature.setVisibleAnim(3, operateCode, operate, operateObj);
                }
                if (null != audienceFeature) {
                    audienceFeature.setVisibleAnim(3, operateCode, operate, operateObj);
                }
                break;
            // Code 1003 gives the beauty feature mode 3 and the video, anchor-info, menu and
            // message features mode 2.
            case 1003:
                if (null != beautyFeature) {
                    beautyFeature.setVisibleAnim(3, operateCode, operate, operateObj);
                }
                if (null != videoFeature) {
                    videoFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != anchorInfoFeature) {
                    anchorInfoFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != menuFeature) {
                    menuFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != audienceFeature) {
                    audienceFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                break;
            // Codes 1004 and 1005 both give mode 2 to the message, anchor-info and video features
            // only.
            case 1004:
                if (null != audienceFeature) {
                    audienceFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != anchorInfoFeature) {
                    anchorInfoFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != videoFeature) {
                    videoFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                break;
            case 1005:
                if (null != audienceFeature) {
                    audienceFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != anchorInfoFeature) {
                    anchorInfoFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                if (null != videoFeature) {
                    videoFeature.setVisibleAnim(2, operateCode, operate, operateObj);
                }
                break;
            default:
                break;
        }
        // Every code except 21 and those stopped by the illegal-operation check reaches the base
        // class here, including unmatched codes.
        return super.setDisplayEnum(operateCode, operate, operateObj);
    }

    @Override
    public boolean setLocalVideoMute(boolean set) {
        return null != videoFeature && videoFeature.setLocalVideoMute(set);
    }

    @Override
    public boolean setMuteAudioCapture(boolean set) {
        if (null != videoFeature) {
            return videoFeature.setMuteAudioCapture(set);
        }
        return false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showBeauty() {
        // Uses the same path as an external call with code 1002, including the illegal-operation
        // check.
        setDisplayEnum(1002);
    }

    @Override
    public void showChatDialog(String name) {

    }

    @Override
    public void showChatDialog(WSChater chater) {

    }

    @Override
    public void showSocketFail(boolean show) {
        if (null != videoFeature) {
            videoFeature.showSocketFail(show);
        }
    }

    @Override
    public void showNotification() {

    }

    @Override
    public void startLineChat(String address) {
        if (null != videoFeature) {
            videoFeature.beginLineChat(address);
        }
    }

    @Override
    public void stopLineChat() {
        if (null != videoFeature) {
            videoFeature.endLineChat();
        }
    }

    @Override
    public boolean switchCamera() {
        return null != videoFeature && videoFeature.switchCamera();
    }

    @Override
    public void testMenu(int m) {
        // Maps debug menu entries 1 to 8 to fixed LineChatSession constructor arguments and posts
        // them to the default EventBus, where subscribers such as onEventLineChatStateChanged
        // receive them. Any other value posts nothing.
        if (1 == m) {
            EventBus.getDefault().post(new LineChatSession(null, null, 2, 1, false));
        } else if (2 == m) {
            EventBus.getDefault().post(new LineChatSession(null, null, 1, 1, false));
        } else if (3 == m) {
            EventBus.getDefault().post(new LineChatSession(null, null, 2, 1, true));
        } else if (4 == m) {
            EventBus.getDefault().post(new LineChatSession(null, null, 1, 1, true));
        } else if (5 == m) {
            EventBus.getDefault().post(new LineChatSession(null, null, 2, 0, false));
        } else if (6 == m) {
            EventBus.getDefault().post(new LineChatSession(null, null, 1, 0, false));
        } else if (7 == m) {
            EventBus.getDefault().post(new LineChatSession(null, null, 2, 0, true));
        } else if (8 == m) {
            EventBus.getDefault().post(new LineChatSession(null, null, 0, 0, true));
        }
    }

    @Override
    public boolean toggleEnableSpeakerphone() {
        return null != videoFeature && videoFeature.toggleEnableSpeakerphone();
    }
}
