/*
 * Acts as the anchor-side implementation of IAnchorDispatcher, registered with ARouter so callers
 * can look it up by path. Each interface call is passed on to a shared manager or helper:
 * LineChatHelper and LineChatManager for line-chat state, StudioHelper and PermissionHelper for
 * opening the live studio, BeautyParameterModel for beauty values, and LiveStudioFaceUResManager
 * for resources. The class keeps no fields of its own beyond its tag; all state lives in those
 * singletons. init must run first, because it registers the instance on the default EventBus;
 * until then the three @Subscribe handlers at the end get no user or online-state events.
 */
package com.cydero.m95xiu.anchor.dispatcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.e;
import com.blankj.utilcode.util.NotificationHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.anchor.abs.IAnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.PermissionHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.example.administrator.entity.BeautyParameterModel;
import com.example.administrator.entity.EffectEnum;
import com.example.faceunity.wrapper.entity.Effect;
import com.example.faceunity.wrapper.entity.Filter;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.bean.LiveEvent;
import com.cydero.m95xiu.linechat.invite.ChatInviteSender;
import com.cydero.m95xiu.linechatstate.StudioHelper;
import com.cydero.m95xiu.linechatstate.LineChatManager;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.service.LineChatService;
import com.cydero.m95xiu.linechat.service.LineChatCallback;
import com.cydero.m95xiu.linechat.views.LineChatActivity;
import com.cydero.m95xiu.live.studio.control.LivePushController;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.manager.LiveStudioFaceUResManager;
import com.cydero.m95xiu.live2.socket.AnchorSocketSender;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.startup.AppStartupManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The path string is the key ARouter uses to find this provider, so callers that look up the
 * dispatcher by path depend on it staying the same.
 */
@Route(path = "/anchor/studio/dispatcher", name = "dispatcher_anchor")
public class AnchorDispatcher implements IAnchorDispatcher {

    private static final String TAG = AnchorDispatcher.class.getSimpleName();

    @Override
    public boolean hasFeature(int featureType) {
        // A new service callback is created on every call, and the answer for the given feature
        // type comes from its isInviteHandled.
        return LineChatHelper.createServiceCallback().isInviteHandled(featureType);
    }

    @Override
    public Uri getUri() {
        return Uri.parse("android.resource://" + SdkUtils.getPackageName2(DobyApp.app())
                + "/" + R.raw.linechat_notification_calling);
    }

    @Override
    public void prepare(Context activity) {
        AppStartupManager.getInstance().init(activity);
    }

    @Override
    public void init(Context context) {
        LogUtils.logWarnWithTag(TAG, "AnchorDispatcher init called，it is anchor!");
        // Registering makes the @Subscribe methods below live; EventBus throws if the same
        // instance is registered a second time, so init must not be called twice without an
        // unregister in between.
        EventBus.getDefault().register(AnchorDispatcher.this);
    }

    @Override
    public void onActivityReady(Activity activity) {

    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void showFragment(FragmentActivity context) {
        LineChatHelper.showRechargeRemind(context);
    }

    @Override
    public void onStart(Context context) {
        // Starting always takes the non-line-chat path of setLoading, which looks up the user's
        // own room before opening the studio.
        setLoading(context, false);
    }

    @Override
    public void attachContext(Context context) {
        // Here permission is requested first and FaceUnity is initialised inside the grant
        // callback; if initialisation fails the recording screen is not opened. setLoading uses
        // the reverse order.
        PermissionHelper.requestCameraAndAudio(context, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(Context activity, List<String> permissions) {
                super.onGranted(activity, permissions);
                if (!StudioHelper.initFaceUnity()) {
                    return;
                }
                // Navigation uses the context handed to the callback rather than the one passed to
                // attachContext.
                RouteFactory.recordingVideoActivity(activity).navigate();
            }
        });
    }

    @Override
    public void bindContext(Context context) {
        RouteFactory.myVideoActivity(context).navigate();
    }

    @Override
    public boolean isRunning() {
        // True only while a LineChatActivity is somewhere on the app's activity stack.
        return ActivityStack.getInstance().hasActivity(LineChatActivity.class);
    }

    @Override
    public void setLoading(Context activity, boolean lineChat) {
        // If FaceUnity can't be initialised, neither the permission request nor any navigation
        // happens.
        if (!StudioHelper.initFaceUnity()) {
            return;
        }

        PermissionHelper.requestCameraAndAudio(activity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(Context activity, List<String> permissions) {
                super.onGranted(activity, permissions);
                // Line-chat mode needs no room lookup: a blank AnchorBean is built locally with
                // live mode 2 and is_play 0, while the room-jump branch below sets is_play 1.
                if (lineChat) {
                    // Skips navigation when a studio is already open; the SINGLE_TOP flag covers
                    // the case where the deploy screen itself is on top.
                    if (!ActivityStack.getInstance().hasActivity(LiveStudioActivity.class)) {
                        AnchorBean anchorBean = AnchorBean.empty();
                        anchorBean.setLiveMode(2);
                        anchorBean.setIs_play(0);
                        anchorBean.setCarouselRoom(false);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("anchor_msg", anchorBean);
                        // Both branches fill the same two bundle keys, so a change to one key name
                        // has to be made in both places.
                        bundle.putBoolean("param_linechat_beauty", lineChat);
                        RouteFactory.liveStudioDeployActivity(activity).withBundle(bundle)
                                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigate();
                    }
                } else {
                    // Looks up the current user's own room silently with the PK check on; the
                    // studio opens only from the callback, so nothing happens if the lookup never
                    // succeeds.
                    RoomJumper.skipRoomWithOptions(activity, UserManager.getInstance().getUser().getuId(),
                            new RoomJumper.JumpOptions().setSilent(true).setCheckPk(true).
                                    setCallback(new ResultCallback<AnchorBean>() {
                                        @Override
                                        public void onSuccess(AnchorBean anchorBean) {
                                            super.onSuccess(anchorBean);
                                            // A successful callback with no bean ends the flow
                                            // without opening anything.
                                            if (anchorBean == null) {
                                                return;
                                            }
                                            // The studio check is repeated at callback time, since
                                            // a studio may have opened while the room lookup was
                                            // running.
                                            if (!ActivityStack.getInstance().hasActivity(LiveStudioActivity.class)) {
                                                anchorBean.setLiveMode(2);
                                                anchorBean.setIs_play(1);
                                                anchorBean.setCarouselRoom(false);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("anchor_msg", anchorBean);
                                                bundle.putBoolean("param_linechat_beauty", lineChat);
                                                RouteFactory.liveStudioDeployActivity(activity).withBundle(bundle)
                                                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigate();
                                            }
                                        }
                                    }));
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Stopping triggers a fetch of the live bundles.
        LiveStudioFaceUResManager.getInstance().fetchLiveBundles();
    }

    @Override
    public boolean isEnabled() {
        // Enabled only when LiveStudioFaceUResManager reports its necessary resources ready.
        return LiveStudioFaceUResManager.getInstance().isNecessaryReady();
    }

    @Override
    public void setForeground(boolean online) {
        LineChatHelper.setOnline(online);
    }

    @Override
    public Object createView(Context activity) {
        // Only a LiveStudioActivity has a view model to read from; any other context gives null,
        // so callers must handle a null result.
        if (activity instanceof LiveStudioActivity) {
            return ((LiveStudioActivity) activity).vm().getSplitPunishBean();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        // Readiness depends only on whether the push config reports the device as supported.
        return LivePushController.PushConfigFactory.isAndroidSupported();
    }

    /**
     * Fixed at 0f, as are getAspect, getBias, getRotation, getAnchorWidth and getNoise; none of
     * these six read the beauty model.
     */
    @Override
    public float getMargin() {
        return 0f;
    }

    @Override
    public float getAspect() {
        return 0f;
    }

    /**
     * This and the other beauty getters read BeautyParameterModel at call time, so a change in the
     * model shows on the next call. The getter names don't describe the values: here getRadius
     * returns the cheek-thinning level.
     */
    @Override
    public float getRadius() {
        return BeautyParameterModel.getInstance().getCheekThinLevel();
    }

    @Override
    public float getExtent() {
        return BeautyParameterModel.getInstance().getEyeAngleLevel();
    }

    @Override
    public float getBias() {
        return 0f;
    }

    @Override
    public float getGap() {
        return BeautyParameterModel.getInstance().getProboscisLevel();
    }

    /**
     * The same mapping rule holds: getOffset gives the blur level, and getQuality further down
     * gives the white level.
     */
    @Override
    public float getOffset() {
        return BeautyParameterModel.getInstance().getBlurLevel();
    }

    @Override
    public float getBaseline() {
        return BeautyParameterModel.getInstance().getRudyLevel();
    }

    @Override
    public float getBlend() {
        return BeautyParameterModel.getInstance().getTeethBeautyLevel();
    }

    @Override
    public float getJump() {
        return BeautyParameterModel.getInstance().getNoseLevel();
    }

    @Override
    public float getKeyFrame() {
        return BeautyParameterModel.getInstance().getLipThickLevel();
    }

    @Override
    public float getGravity() {
        return BeautyParameterModel.getInstance().getEyeRoundLevel();
    }

    @Override
    public float getOpacity() {
        return BeautyParameterModel.getInstance().getSharpenLevel();
    }

    @Override
    public float getVelocity() {
        return BeautyParameterModel.getInstance().getNarrowFaceLevel();
    }

    @Override
    public float getUnitSize() {
        return BeautyParameterModel.getInstance().getEyeDistanceLevel();
    }

    @Override
    public float getWidth() {
        return BeautyParameterModel.getInstance().getMouthLevel();
    }

    @Override
    public float getQuality() {
        return BeautyParameterModel.getInstance().getWhiteLevel();
    }

    @Override
    public float getXOffset() {
        return BeautyParameterModel.getInstance().getEyebrowThickLevel();
    }

    /**
     * getHeight returns the round-face level while getAnchorHeight below returns the long-face
     * level, so the two must not be swapped.
     */
    @Override
    public float getHeight() {
        return BeautyParameterModel.getInstance().getRoundFaceLevel();
    }

    @Override
    public float getAnchorHeight() {
        return BeautyParameterModel.getInstance().getLongFaceLevel();
    }

    @Override
    public float getLength() {
        return BeautyParameterModel.getInstance().getCheekboneLevel();
    }

    @Override
    public float getPadding() {
        return BeautyParameterModel.getInstance().getLittleFaceLevel();
    }

    @Override
    public float getRotation() {
        return 0f;
    }

    @Override
    public float getAnchorWidth() {
        return 0f;
    }

    @Override
    public float getNoise() {
        return 0f;
    }

    @Override
    public float getElevation() {
        return BeautyParameterModel.getInstance().getStereoLevel();
    }

    @Override
    public float getHeightRatio() {
        return BeautyParameterModel.getInstance().getEyesEnlargeLevel();
    }

    @Override
    public float getUpdate() {
        return BeautyParameterModel.getInstance().getVFaceLevel();
    }

    @Override
    public float getScale() {
        return BeautyParameterModel.getInstance().getEyebrowUdLevel();
    }

    @Override
    public float getCenterX() {
        return BeautyParameterModel.getInstance().getChinLevel();
    }

    @Override
    public float getDensity() {
        return BeautyParameterModel.getInstance().getEyebrowSpaceLevel();
    }

    @Override
    public float getCenterY() {
        return BeautyParameterModel.getInstance().getForeheadLevel();
    }

    @Override
    public float getMinimum() {
        return BeautyParameterModel.getInstance().getMandibleLevel();
    }

    @Override
    public float getJoinDelay() {
        return BeautyParameterModel.getInstance().getEyeLidLevel();
    }

    @Override
    public float getDuration() {
        return BeautyParameterModel.getInstance().getEyeHeightLevel();
    }

    @Override
    public float getJitter() {
        return BeautyParameterModel.getInstance().getShortFaceLevel();
    }

    /**
     * Always the EffectNone effect, whatever the model holds, unlike getResult and getExtras,
     * which read the live sticker and gesture effects.
     */
    @Override
    public Effect getView() {
        return EffectEnum.EffectNone.effect();
    }

    @Override
    public Effect getResult() {
        return BeautyParameterModel.getInstance().getLiveStickerEffect();
    }

    @Override
    public Effect getExtras() {
        return BeautyParameterModel.getInstance().getLiveGestureEffect();
    }

    /**
     * The live filter and its level come from separate getters; measureText can also look up a
     * level by filter name.
     */
    @Override
    public Filter getContent() {
        return BeautyParameterModel.getInstance().getLiveFilter();
    }

    @Override
    public float getNormal() {
        return BeautyParameterModel.getInstance().getLiveFilterLevel();
    }

    /**
     * The value is the stored latest chat id from LineChatManager, not a clock time; setTimeout
     * writes the same store.
     */
    @Override
    public long getTimestamp() {
        return LineChatManager.getLatestChatId();
    }

    @Override
    public boolean isSupported(int chatId) {
        // The given chat id is compared with the stored latest id by LineChatManager; this class
        // does no comparison itself.
        return LineChatManager.isNewerThanLatest(chatId);
    }

    @Override
    public void load(Context activity, ResultCallback callback) {
        // The record arrives only through the callback; this method returns before the fetch ends.
        LineChatHelper.fetchChatRecord(activity, callback);
    }

    @Override
    public void restoreState(SparseArray sparseIntArray, JSONArray jsonArray) {
        // The sparse array and JSON array are handed unchanged to the gift update.
        LiveStudioFaceUResManager.getInstance().updateGifts(sparseIntArray, jsonArray);
    }

    @Override
    public void applyConfig(JSONObject jsonObject) {
        LineChatManager.getInstance().saveForeignChatAllow(jsonObject);
    }

    @Override
    public void applyParams(JSONObject jsonObject) {
        LineChatManager.getInstance().parsePkContent(jsonObject);
    }

    @Override
    public void setActive(boolean active) {
        LineChatManager.getInstance().setShowLineChat(active);
    }

    @Override
    public void setIndex(int index) {
        // The index is stored as a timeout in milliseconds, so setIndex(30000) sets a 30-second
        // timeout.
        LineChatManager.getInstance().setTimeoutMs(index);
    }

    @Override
    public boolean isPaused() {
        // The paused result is LineChatManager's shouldShowLineChat flag, not any player state.
        return LineChatManager.getInstance().shouldShowLineChat();
    }

    @Override
    public boolean isLoaded() {
        // Loaded means the anchor is online according to LineChatHelper.
        return LineChatHelper.isOnline();
    }

    @Override
    public boolean isTransparent() {
        return LineChatManager.getInstance().canBuyShortNum();
    }

    @Override
    public boolean isPlaying() {
        // Always true for the anchor side.
        return true;
    }

    @Override
    public void setTimeout(long chatId) {
        // The long passed in is saved as the latest chat id, the value getTimestamp and
        // onChatNotified read through getLatestChatId.
        LineChatManager.saveLatestChatId(chatId);
    }

    /**
     * Every pushed chat notification is logged against the latest handled chat, and the chat
     * service is brought in line with the online state so an online anchor can take the call.
     */
    @Override
    public void onChatNotified(int chatId) {
        LogUtils.logWarnWithTag("latest_chatId_6810_bug", "onChatNotified:" + chatId + ",latest=" + LineChatManager.getLatestChatId());
        // The application context is used because a notification comes without any activity.
        LineChatHelper.syncChatService(DobyApp.app());
    }

    @Override
    public void loadConfig(JSONObject jsonObject) {
        // Only common.capture_cfg is used: for {"common":{"capture_cfg":{...}}} the inner object
        // is saved. If "common" is not an object, optJSONObject gives null and nothing is saved;
        // if it lacks capture_cfg, saveRemoteConfig is given null. The argument itself must not be
        // null.
        if (jsonObject.has("common")) {
            JSONObject object = jsonObject.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(object)) {
                LivePushController.PushConfig.saveRemoteConfig(object.optJSONObject("capture_cfg"));
            }
        }
    }

    @Override
    public float measureText(String text) {
        // The text is treated as a filter name and its stored level is returned.
        return BeautyParameterModel.getInstance().getFilterLevelByName(text);
    }

    @Override
    public LiveSocketSession findResource(SocketClient callback, String report) {
        // Each call builds a new AnchorSocketSender; resolveResource below builds a
        // ChatInviteSender in the same way.
        return new AnchorSocketSender(callback, report);
    }

    @Override
    public void release() {
        // A one-shot binding: once connected it logs, asks the service to check its socket, and
        // then unbinds itself. If the bind fails, onServiceConnected never runs and no check
        // happens.
        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast needs the binder to be LineChatService's in-process LocalBinder; any
                // other binder type would throw a ClassCastException here.
                LineChatCallback lineChatCallback = ((LineChatService.LocalBinder) service).getService();
                if (lineChatCallback != null) {
                    lineChatCallback.logMessage("onServiceConnected success:" + name);
                    lineChatCallback.checkSocketConnect();
                }

                // Unbinding has to use the same context that bound, which is the application
                // context at the bottom of release; unbinding from a different context throws
                // IllegalArgumentException.
                DobyApp.app().getApplicationContext().unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // A disconnect only shows a debug message and does not rebind.
                SdkUtils.showDebugMessage("onServiceDisconnected call:" + name);
            }
        };
        // BIND_IMPORTANT raises the service's priority for as long as this short binding lasts.
        DobyApp.app().getApplicationContext().bindService(new Intent(DobyApp.app().getApplicationContext(), LineChatService.class), serviceConnection, Context.BIND_IMPORTANT);
    }

    @Override
    public LiveSocketSession resolveResource(SocketClient callback, String report) {
        return new ChatInviteSender(callback, report);
    }

    @Override
    public void setSampleRate(int sampleRate) {
        // The int is applied as the studio's split status, and only when the current live activity
        // is a LiveStudioActivity; a null activity fails isInstance, so nothing happens.
        if (LiveStudioActivity.class.isInstance(LiveConfig.LiveActivityHelper.getCurrentLiveActivity())) {
            ((LiveStudioActivity) LiveConfig.LiveActivityHelper.getCurrentLiveActivity()).vm().setSplitStatus(sampleRate);
        }
    }

    @Override
    public void requestAction(Context activity, Object chatSettings, int report, ResultCallback callback) {
        // chatSettings must be an AnchorBean, or the cast throws a ClassCastException before any
        // invite is sent.
        LineChatHelper.sendChatInvite(activity, (AnchorBean) chatSettings,
                report, callback);
    }

    @Override
    public void dispose(Context activity) {
        // Disposal only brings the chat service in line with the current state, using the caller's
        // context.
        LineChatHelper.syncChatService(activity);
    }

    @Override
    public void reset() {
        // Reset does nothing beyond uploading the live failure log.
        StudioHelper.uploadLiveFailLog();
    }

    /**
     * MAIN mode delivers each event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLineChatOnlineStateChanged(LiveEvent.FlagEvent flagEvent) {
        // An online-state change is only logged here; no state is changed.
        LogUtils.logDebugWithTag(TAG, "onEventLineChatOnlineStateChanged call, is online=" + flagEvent.flag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        // An online anchor gets the line-chat call channel fetched, whichever user the event
        // concerns.
        if (UserManager.getInstance().getUser().isLineChatAnchorOnline()) {
            NotificationHelper.getLineChatCallChannel();
        }
        // targetUser is dereferenced whenever currentUser is non-null, so events must carry both
        // users in that case.
        if (event.currentUser != null && event.currentUser.getuId() != event.targetUser.getuId()) {
            // 更新其他账号了
            if (event.currentUser.isLineChatAnchorOnline() || LineChatHelper.isOnline() || e.I(DobyApp.app(), LineChatService.class.getName())) {
                LineChatHelper.updateAnchorSetting(event.currentUser, false, false, null);
            }
        }
        // setForeground runs before syncChatService, so the sync comes after the online flag has
        // been set from UserManager's current user.
        setForeground(UserManager.getInstance().getUser().isLineChatAnchorOnline());
        LineChatHelper.syncChatService(DobyApp.app());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserUpdatedEvent(Event.UserUpdatedEvent event) {
        LogUtils.logDebugWithTag(TAG, "onEventUserUpdatedEvent call");
        // Unlike onEventUserDataChanged, this handler never calls syncChatService; it only fetches
        // the channel or sets the foreground flag to offline.
        if (UserManager.getInstance().getUser().isLineChatAnchorOnline()) {
            NotificationHelper.getLineChatCallChannel();
        } else {
            setForeground(false);
        }
    }
}
