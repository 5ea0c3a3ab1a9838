/*
 * Runs one paid one-to-one call screen. It reads the invite from the launching intent, starts and
 * binds the chat service, and turns invite, socket, network and timer events into a call session.
 * Every session change goes through setState, which drops repeats, needs an invite, sets or clears
 * the ring and answer timers on the host's message handler, and posts the new session on the
 * EventBus. The service, the socket connector and the event handler are held in fields that start
 * null and are filled when the binding connects or a socket message arrives. Release runs once,
 * from onPause or onDestroy2, and after it getState reports idle.
 */
package com.cydero.m95xiu.linechat.vm;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live.chat.model.ChatEndInfo;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live.session.SocketSessionProxy;
import com.cydero.m95xiu.linechat.invite.ChatInviteConnector;
import com.cydero.m95xiu.linechat.invite.LineChatEventHandler;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.service.LineChatCallback;
import com.cydero.m95xiu.linechat.service.LineChatManager;
import com.cydero.m95xiu.linechat.service.LineChatService;
import com.cydero.m95xiu.linechat.views.LineChatCallView;
import com.cydero.m95xiu.linechatstate.LineChatCodes;
import com.cydero.m95xiu.linechatstate.LineChatCodes.LineChatSession;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the chat manager contract on top of the live-room view model. The session object
 * built here is also what getState returns to callers.
 */
public class LineChatViewModel extends LiveViewModel<LineChatCallView> implements LineChatManager {

    private static final String TAG10 = LineChatViewModel.class.getSimpleName();

    /**
     * Fires 2 s after a waiting state is entered and closes the screen.
     */
    private static final int MSG_RING_TIMEOUT = 101;

    /**
     * Fires when the answer window of a ringing call runs out; setState computes the delay.
     */
    private static final int MSG_ANSWER_TIMEOUT = 102;

    /**
     * Fires after CANCEL_WAIT_MILLIS without a usable service or socket, and ends the call with
     * reason 1003.
     */
    private static final int MSG_NO_RESPONSE = 103;

    /**
     * 25 000 ms. The no-response timer uses this delay both when the binding connects and while
     * the socket is down.
     */
    private static final long CANCEL_WAIT_MILLIS = 25 * 1000;
    /**
     * Created on the first socket message and reused for all later ones. setState also asks it to
     * check the anchor ban whenever the session is not going on.
     */
    @Nullable
    LineChatEventHandler messageHandler;

    /**
     * The last connector passed to handleSocketMessage. getModel prefers it over the service's
     * model.
     */
    @Nullable
    ChatInviteConnector webSocketSource;

    /**
     * Set when the service binding connects and cleared by unbindChatService. Every use in this
     * class checks it for null first.
     */
    @Nullable
    LineChatCallback chatService;

    /**
     * Kept so that unbindChatService unbinds exactly the connection created in onCreateView.
     */
    @Nullable
    ServiceConnection serviceConnection;

    /**
     * Read from the launching intent and passed into every dialing session built from an invite or
     * a server response.
     */
    boolean isReconnect;

    /**
     * True when this side received the call. It selects the hang-up text table, whether hang-up
     * reports go to the service, and the answer window length.
     */
    boolean isDialin;

    /**
     * Set at the end of the first release. After that, release returns at once and getState always
     * reports idle.
     */
    boolean isDestroyed;

    /**
     * Blocks a second cancel request while one is in flight. Either callback clears it.
     */
    boolean isCancelCalling;

    /**
     * Becomes true once a pending session has been accepted, and nothing in this class resets it.
     * endChat uses it to tell the server that a placed call ended. It is separate from the
     * session's own isConnected.
     */
    boolean isConnected;

    /**
     * elapsedRealtime at the moment the last cancel request was sent. It is compared against
     * cancelWaitTime to throttle repeats.
     */
    long lastCancelTime;

    long cancelWaitTime; // default is not wait

    /**
     * The current invite. Several accessors and createServiceIntent dereference it without a
     * guard, so they need initLive to have stored one.
     */
    @Nullable
    ChatOrderInfo inviteBean;

    /**
     * The last session accepted by setState. While it is null, getState reports a dialing session.
     */
    @Nullable
    LineChatCodes.LineChatSession lineChatState;

    /**
     * Only one force-exit dialog is kept. A new one dismisses the old one, and a back press
     * dismisses it instead of leaving the screen.
     */
    private NormalDialogFragment forceExitDialog;

    public LineChatViewModel(@NonNull LineChatCallView host) {
        super(host);
    }

    /**
     * Cancels this chat's notification under three keys: the id alone, the chat id string as tag
     * with id 0, and that tag with the chat id as id. This removes it whichever form was posted.
     * Failures are only printed.
     */
    private void cancelNotification(int chatId) {
        try {
            NotificationManager manager = (NotificationManager) getActivity2().getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(chatId);
            manager.cancel(chatId + "", 0);
            manager.cancel(chatId + "", chatId);
            LogUtils.logDebugWithTag("linechat_notification_6810_bug", "cancel notification:" + chatId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves to an ended session with the given reason. The server is told only for placed calls
     * that reached the pending state. In that case inviteBean cannot be null, because setState
     * drops every session while it is null.
     */
    private void endChat(int endReason) {
        LogUtils.logWarnWithTag("linechat", "chatEnd, reason=" + endReason);
        setState(LineChatSession.createFromModelEnded(this, endReason));
        if (isDialout() && isConnected) {
            LineChatHelper.endChat(getActivity2(), inviteBean.getChatId(), isDialin(), null);
        }
    }

    /**
     * Runs once. A call that is not yet in a waiting state is cancelled or hung up first. If line
     * chat is unavailable the service is stopped. Otherwise it keeps running, is asked to check
     * its socket and is handed an idle session. The binding is dropped last.
     */
    private void release() {
        if (isDestroyed) {
            return;
        }
        // cancelOrHang reads getState, so it must run before isDestroyed is set; afterwards
        // getState would report idle.
        if (!getState().isWaiting()) {
            LogUtils.logDebugWithTag("linechat", "asyCancelOrHang onDestroy");
            cancelOrHang();
        }
        if (LineChatHelper.isLineChatUnavailable()) {
            try {
                getActivity2().stopService(createServiceIntent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (chatService != null) {
            chatService.checkSocketConnect();
            chatService.updateLineChatState(LineChatSession.createFromModelIdle(this));
        }
        unbindChatService();
        isDestroyed = true;
    }

    private void syncServiceState() {
        // The service's model is adopted only when no socket model exists yet. Each socket message
        // and onSocketResult call this first, so the superclass sees the model.
        if (socketModel == null && chatService != null) {
            socketModel = chatService.getChatModel();
        }
    }

    /**
     * Maps an end reason to a toast text for the current call direction; unknown reasons keep the
     * default text. Reasons 3 and 4 select the same two texts in swapped order for received and
     * placed calls. This way one code reads correctly from each side.
     */
    private String getHangUpText(@NonNull LineChatCodes.LineChatSession curLineChatState) {
        String hangUpTex = "聊天结束";
        if (curLineChatState == null) {
            return hangUpTex;
        }
        if (isDialin) {
            switch (curLineChatState.endReason) {
                case 2:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_cancel);
                    break;
                case 3:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_other);
                    break;
                case 4:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_me);
                    break;
                case 5:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_balance_user);
                    break;
                case 6:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_bfail_user);
                    break;
                case 7:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_utimeout);
                    break;
                case 8:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_timeout);
                    break;
                case 1003:
                    hangUpTex = ResourceText.getText(R.string.line_chat_net_error);
                    break;
                default:
                    break;
            }
        } else {
            switch (curLineChatState.endReason) {
                case 1:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_refuse);
                    break;
                case 2:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_cancel);
                    break;
                case 3:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_me);
                    break;
                case 4:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_other);
                    break;
                case 5:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_balance);
                    break;
                case 6:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_bfail);
                    break;
                case 8:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_atimeout);
                    break;
                case 1000:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_noanswer);
                    break;
                case 1001:
                    hangUpTex = ResourceText.getText(R.string.line_chat_hang_nothing);
                    break;
                case 1003:
                    hangUpTex = ResourceText.getText(R.string.line_chat_net_error);
                    break;
                default:
                    break;
            }
        }
        return hangUpTex;
    }

    /**
     * Carries the anchor and chat id to the service. It is used for both start and bind and needs
     * inviteBean to be set.
     */
    private Intent createServiceIntent() {
        Intent intent = new Intent(getContext2(), LineChatService.class);
        intent.putExtra("anchor_msg", getAnchor3());
        intent.putExtra("param_linechat_service_chatid", inviteBean.getChatId());
        return intent;
    }

    /**
     * Single entry point for session changes. Sessions equal to the current one, and any session
     * that arrives before an invite, are dropped. A waiting session shows the hang-up text and
     * closes the screen 2 s later. A ringing session (the session's isConnected) sets the answer
     * timer. A pending session marks the call as answered for endChat.
     */
    private void setState(@NonNull LineChatCodes.LineChatSession lineChatState) {
        if (!lineChatState.isDifferentFrom(this.lineChatState) || inviteBean == null) {
            return;
        }
        this.lineChatState = lineChatState;
        LogUtils.logWarnWithTag("linechat", "setState, now=" + this.lineChatState);

        if (this.lineChatState.isWaiting()) {
            SdkUtils.showDefaultMessage(getHangUpText(lineChatState));
            // A second waiting session with a different reason keeps the timer already queued
            // instead of adding another.
            if (!hasPendingMessage(MSG_RING_TIMEOUT)) {
                sendEmptyMessageDelayed2(MSG_RING_TIMEOUT, 2000);
            }
        } else if (this.lineChatState.isConnected()) {
            // The answer window is 60 s for a received call and 65 s for a placed one. For
            // example, a placed call with a remaining time of 15 gets a delay of (65-15)*1000 = 50
            // 000 ms. A remaining time of 65 or more ends the call at once with reason 1003.
            // Negative remaining times count as 0.
            int endTime = lineChatState.dialIn ? 60 : 65;
            int remainTime = Math.max(0, inviteBean.getRemainingTime());
            if (remainTime < endTime) {
                sendEmptyMessageDelayed2(MSG_ANSWER_TIMEOUT, (endTime - remainTime) * 1000);
            } else {
                endChat(1003);
            }
        } else if (this.lineChatState.isPending()) {
            this.isConnected = true;
        }

        // Clearing after the branches means that any state change cancels a timer belonging to
        // another state.
        if (!this.lineChatState.isWaiting()) {
            removeMessages2(MSG_RING_TIMEOUT);
        }
        if (!this.lineChatState.isConnected()) {
            removeMessages2(MSG_ANSWER_TIMEOUT);
        }

        if (!this.lineChatState.isGoingOn() && messageHandler != null) {
            messageHandler.checkAnchorBan();
        }
        LogUtils.logWarnWithTag("linechatstate", "==============> mCurLineChatState.state: " + this.lineChatState.state);
        EventBus.getDefault().post(this.lineChatState);
    }

    /**
     * Unbinds if bound and always drops the service reference. It is also called when the service
     * disconnects on its own. Unbind errors are only printed.
     */
    private void unbindChatService() {
        if (serviceConnection != null) {
            try {
                getActivity2().unbindService(serviceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
            serviceConnection = null;
        }
        chatService = null;
    }

    @Override
    public boolean onBackPressed2() {
        if (forceExitDialog != null) {
            forceExitDialog.dismiss();
            forceExitDialog = null;
            return true;
        }

        return super.onBackPressed2();
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreate2(savedInstanceState, intent);
        LogUtils.logDebugWithTag("linechat_6810_bug", "onCreate chatId=" + getChatId());
    }

    @Override
    protected SocketSessionProxy createSocketModel(String anchorId, int liveType) {
        if (chatService != null) {
            return chatService.getChatModel();
        }
        return null;
    }

    /**
     * Reports status 1 for this chat to the service. Only the receiving side sends it.
     */
    public void sendDialingStatus() {
        if (chatService != null && isDialin) {
            chatService.onChatInvite(inviteBean.getChatId(), 1);
        }
    }

    @Override
    public void onNetworkChanged(int networkType, boolean isConnected, boolean isWifi, boolean isMobile, boolean isVpn) {
        super.onNetworkChanged(networkType, isConnected, isWifi, isMobile, isVpn);
        if (!isConnected) {
            showSocketFailState(false);
        } else {
            LineChatHelper.fetchChatRecord(host.getContext(), new ResultCallback<ChatOrderInfo>() {
                @Override
                public void onSuccess(ChatOrderInfo response) {
                    super.onSuccess(response);
                    LineChatViewModel.this.inviteBean = response;
                    LineChatViewModel.this.setState(stateFromInvite(response));
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        release();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        LogUtils.logDebugWithTag("linechat", "onFinish execute");
        release();
    }

    @Override
    public void onSocketResult(int rid, int code, String error, int reason) {
        syncServiceState();
        super.onSocketResult(rid, code, error, reason);
    }

    /**
     * Ends the call from this side according to the session. Offline, it ends locally with reason
     * 1003. While ringing, a placed call is cancelled on the server and a received call is hung up
     * through the service. While pending, the service is told the call is over: 2 for a received
     * call, 1 for a placed one.
     */
    public void cancelOrHang() {
        LogUtils.logDebugWithTag("linechat", "asyCancelOrHang");
        if (!NetworkUtils.isConnected()) {
            setState(LineChatSession.createFromModelEnded(this, 1003));
            return;
        }
        if (getState().isConnected()) {
            if (isDialout()) {
                // Throttle: the request is skipped while one is in flight, or within
                // cancelWaitTime ms of the last send. Both values start at 0, so the first cancel
                // always goes out. After a failure with rid -1 and error "5000", taps within 5000
                // ms of the last send are ignored.
                if (isCancelCalling || SystemClock.elapsedRealtime() - lastCancelTime <= cancelWaitTime) {
                    LogUtils.logWarnWithTag("6810_bug", "asyCancelOrHang" + ", isCancelCalling=" + isCancelCalling + ",SystemClock.elapsedRealtime() - mLastCancelTime=" + (SystemClock.elapsedRealtime() - lastCancelTime) + ",mCancleWaitTime=" + cancelWaitTime);
                } else {
                    isCancelCalling = true;
                    LineChatHelper.cancelInvite(host.getContext(), inviteBean.getChatId(), new ResultCallback<Object>() {
                        @Override
                        public void onFail(int rid, String error) {
                            super.onFail(rid, error);
                            isCancelCalling = false;
                            // rid -1 carries a wait time in milliseconds in the error text. Text
                            // that cannot be parsed resets the wait to 0.
                            if (rid == -1) {
                                try {
                                    cancelWaitTime = Long.valueOf(error);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    cancelWaitTime = 0;
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Object response) {
                            super.onSuccess(response);
                            isCancelCalling = false;
                            endChat(2);
                        }
                    });
                    lastCancelTime = SystemClock.elapsedRealtime();
                    cancelWaitTime = 0;
                }
            } else {
                hangUpByUser();
            }
        } else if (getState().isPending() && chatService != null) {
            chatService.onChatOver(inviteBean.getChatId(), isDialin ? 2 : 1);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initLive();
        LogUtils.logDebugWithTag("linechat_6810_bug", "onNewIntent chatid=" + getChatId());
        if (chatService != null) {
            chatService.checkSocketConnect();
        }
    }

    @Override
    public boolean isChatActive() {
        return getState().isGoingOn();
    }

    /**
     * A call is under way: answered and timing (the pending state).
     */
    @Override
    public boolean isChatRunning() {
        return getState().isPending();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (inviteBean != null) {
            cancelNotification(inviteBean.getChatId());
        }
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        messageViewModel = addChild(new LineChatMessageViewModel(this, host));
        messageViewModel.addOfficerBean();
    }

    @Override
    public boolean isLineChat() {
        return true;
    }

    /**
     * true sets the 25 s no-response timer unless one is already queued; false cancels it.
     * showSocketFailState passes true when the socket fails.
     */
    public void scheduleNoResponse(boolean onlyIfWaiting) {
        if (onlyIfWaiting) {
            if (!hasPendingMessage(MSG_NO_RESPONSE)) {
                sendEmptyMessageDelayed2(MSG_NO_RESPONSE, CANCEL_WAIT_MILLIS);
            }
        } else {
            removeMessages2(MSG_NO_RESPONSE);
        }
    }

    @Override
    public AnchorBean getAnchorBean() {
        return getAnchor3();
    }

    @Override
    public AnchorBean getAnchor() {
        return getAnchor3();
    }

    @Override
    public boolean isInviteHandled(int chatId) {
        return chatId == getChatId();
    }

    @Override
    public ChatInviteConnector getModel() {
        if (webSocketSource != null) {
            return webSocketSource;
        } else if (chatService != null) {
            return chatService.getChatModel();
        } else {
            return null;
        }
    }

    @Override
    public boolean isPrivateRoom() {
        return true;
    }

    public int getChatId() {
        return inviteBean != null ? inviteBean.getChatId() : 0;
    }

    /**
     * Needs inviteBean; unlike getChatId, this accessor has no null guard.
     */
    public WSChater getWsChater() {
        return inviteBean.getSender();
    }

    public int getInviteState() {
        return inviteBean.getType();
    }

    /**
     * Invite type 2 counts as waiting; isSecondLiveUiMode depends on it.
     */
    public boolean isWaitingInvite() {
        return getInviteState() == 2;
    }

    public int getPricePerMinute() {
        return inviteBean != null ? inviteBean.getPrice() : 0;
    }

    public boolean isDialin() {
        return isDialin;
    }

    public boolean isInviteFlagged() {
        return inviteBean != null && inviteBean.isUseFree();
    }


    public boolean isDialout() {
        return !isDialin();
    }

    /**
     * Invite type 1 counts as answered.
     */
    public boolean isAnswered() {
        return getInviteState() == 1;
    }

    @Override
    protected boolean keepSocketOnDestroy() {
        return true;
    }

    @Override
    protected void initLive() {
        super.initLive();
        Bundle bundle = host.getIntent().getExtras();
        if (bundle != null) {
            ChatOrderInfo invite = (ChatOrderInfo) bundle.getSerializable("param_linechat_invite");
            boolean dialin = bundle.getBoolean("param_linechat_dial", false);
            // Read before validation, so it changes even when the invite is then rejected.
            isReconnect = bundle.getBoolean("param_linechat_reconnect", false);

            if (invite == null || invite.getChatId() == 0) {
                SdkUtils.showMessageRes(R.string.common_data_operation_failed);
                finishHost();
                return;
            }
            AnchorDispatcher.getInstance().setTimeout(invite.getChatId());
            if (inviteBean != null && inviteBean.getChatId() != invite.getChatId()) {
                LogUtils.logDebugWithTag("linechat_6810_bug", "postDelayed a new linechat chatid=" + getChatId());
                RouteFactory.libsDispatcher().getHandler()
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.logDebugWithTag("linechat_6810_bug", "run a new linechat chatid=" + getChatId());
                                RouteFactory.lineChatActivity(getContext2())
                                        .withSerializable("anchor_msg", getAnchorBean())
                                        .withSerializable("param_linechat_invite", invite)
                                        .withBoolean("param_linechat_dial", dialin)
                                        .start();
                            }
                        }, 2000);
                finishHost();
                return;
            }
            isDialin = dialin;
            inviteBean = invite;
        }

        LogUtils.logDebugWithTag("linechat", "LineChatViewModel begin initParams mLineChatInviteBean=" + inviteBean + ",isDialin=" + isDialin + ",isReconnect=" + isReconnect);
        if (isIdle()) {
            setState(stateFromInvite(inviteBean));
        }

        if (inviteBean != null) {
            cancelNotification(inviteBean.getChatId());
        }
    }

    /**
     * Builds a session from an invite. Statuses 0 and 1 give a dialing session, and 4 gives a
     * running one from the invite's diff and start times. Any other status, a null invite or chat
     * id 0 gives an idle session.
     */
    public LineChatSession stateFromInvite(ChatOrderInfo invite) {
        LineChatSession ret = LineChatSession.createFromModelIdle(this);
        if (invite != null && invite.getChatId() != 0) {
            switch (invite.getStatus()) {
                case 0:
                case 1:
                    ret = LineChatSession.createFromModelDialing(this, isReconnect);
                    break;
                case 4:
                    ret = LineChatSession.createFromModel(this, invite.getDiffTime(), invite.getStartTime());
                    break;
                default:
            }
        }
        return ret;
    }

    public LineChatCodes.ChatStatus getCameraState() {
        return host.getCameraState();
    }

    /**
     * Only asks the service to check its socket; it neither unbinds nor stops the service.
     */
    public void releaseService() {
        if (chatService != null) {
            chatService.checkSocketConnect();
        }
    }

    /**
     * Handles end and billing notices. Status 0 shows a force-exit dialog whose confirm ends the
     * call: overType 1 as 3, 2 as 4, anything else as 1001. Status 1 is only logged. Status 2 maps
     * overType 1 to 6 onto end reasons 3 to 8; for example, overType 3 ends the call with 5. Other
     * overTypes return without ending.
     */
    public void handleInviteEvent(ChatEndInfo message) {
        if (message == null) {
            return;
        }
        switch (message.getStatus()) {
            case 0:
                int hungupReason = message.getOverType();
                if (forceExitDialog != null) {
                    forceExitDialog.dismiss();
                }
                forceExitDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onSureClick(View v) {
                        int finishType = 1001;
                        if (hungupReason == 1) {
                            finishType = 3;
                        } else if (hungupReason == 2) {
                            finishType = 4;
                        }
                        endChat(finishType);
                    }
                });

                forceExitDialog.setContentText(message.getErrTip());
                forceExitDialog.setSureText(ResourceText.getText(R.string.line_chat_force_exit));
                forceExitDialog.setNotFocusable(true);
                SdkUtils.showDialogFragment(host.getContext(), forceExitDialog);
                break;
            case 1:
                LogUtils.logDebugWithTag(TAG10, "87，正常计费");
                break;
            case 2:
                int finishReason;
                switch (message.getOverType()) {
                    case 1:
                        finishReason = 3;
                        break;
                    case 2:
                        finishReason = 4;
                        break;
                    case 3:
                        finishReason = 5;
                        break;
                    case 4:
                        finishReason = 6;
                        break;
                    case 5:
                        finishReason = 7;
                        break;
                    case 6:
                        finishReason = 8;
                        break;
                    default:
                        return;
                }
                endChat(finishReason);
                break;
            default:
                break;
        }
    }

    /**
     * Applies an invite status from the server. 0 shows the force-exit dialog, which ends with
     * 1001 on confirm. 1 sets dialing, 2 ends with 1, 3 ends with 2, and 4 sets running from the
     * event's timing. 5 sets ended with 1000. Other statuses are ignored.
     */
    public void handleInviteResponse(ChatOrderInfo eventInfo) {
        if (eventInfo == null) {
            return;
        }
        eventInfo.getSender();
        eventInfo.getReceiver();
        int status = eventInfo.getStatus();
        LineChatCodes.LineChatSession session;
        switch (status) {
            case 0:
                if (forceExitDialog != null) {
                    forceExitDialog.dismiss();
                }
                forceExitDialog = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onSureClick(View v) {
                        endChat(1001);
                    }
                });

                forceExitDialog.setContentText(eventInfo != null ? eventInfo.getErrTip() : "操作失败");
                forceExitDialog.setSureText(ResourceText.getText(R.string.line_chat_force_exit));
                forceExitDialog.setNotFocusable(true);
                SdkUtils.showDialogFragment(host.getContext(), forceExitDialog);
                break;
            case 1:
                session = LineChatCodes.LineChatSession.createFromModelDialing(this, isReconnect);
                setState(session);
                break;
            case 2:
                endChat(1);
                break;
            case 3:
                endChat(2);
                break;
            case 4:
                session = LineChatCodes.LineChatSession.createFromModel(this,
                        eventInfo.getDiffTime(), eventInfo.getStartTime());
                setState(session);
                break;
            case 5:
                setState(LineChatCodes.LineChatSession.createFromModelEnded(this, 1000));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLiveUiMode() {
        return 2;
    }

    @Override
    public void handleSocketMessage(ChatInviteConnector webSocketSource, int msgType, int msgId, Object obj) {
        LogUtils.logWarnWithTag(TAG10, "onWebSocketListener,msgType=" + msgType + ",arg=" + msgId + ",obj=" + obj);
        this.webSocketSource = webSocketSource;
        syncServiceState();
        if (messageHandler == null) {
            messageHandler = new LineChatEventHandler(this);
        }
        messageHandler.onEvent(msgType, msgId, obj);
    }

    @Override
    public void onSocketDisconnected() {
        super.onSocketDisconnected();
        showSocketFailState(false);
    }

    @Override
    public void onSocketConnected(ServerTimeSync ret) {
        super.onSocketConnected(ret);
        showSocketFailState(true);
    }

    /**
     * true hides the failure bar and cancels the no-response timer; false shows the bar and sets
     * the timer.
     */
    public void showSocketFailState(boolean hide) {
        host.showSocketFail(!hide);
        scheduleNoResponse(!hide);
    }

    /**
     * Sends the reason for this chat to the service, only on the receiving side. A user hang-up
     * uses 2 and the answer timeout uses 3.
     */
    public void sendHangUp(int reason) {
        if (chatService != null && isDialin) {
            chatService.onChatInvite(inviteBean.getChatId(), reason);
        }
    }

    public void hangUpByUser() {
        sendHangUp(2);
    }

    @Override
    public boolean isSecondLiveUiMode() {
        return getLiveUiMode() == 2 && !isWaitingInvite();
    }

    @Override
    public boolean onCreateView(Bundle savedInstanceState, Intent sessionIntent, LayoutInflater inflater) {
        if( lineChatState == null){
            LogUtils.logDebugWithTag("linechat", "setState by queueIdle ");
            setState(stateFromInvite(inviteBean));
        }
        getActivity2().startService(createServiceIntent());
        getContext2().bindService(createServiceIntent(), serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                chatService = ((LineChatService.LocalBinder) service).getService();
                if (chatService != null) {
                    syncServiceState();
                    chatService.logMessage("onServiceConnected success:" + name);
                    // A received call that the service no longer treats as current shows a message
                    // and closes the screen.
                    if (isDialin && !chatService.isCurrentChat(inviteBean.getChatId())) {
                        SdkUtils.showDefaultMessage("通話已結束");
                        finishHost();
                    }
                }
                // With no service or no connected socket, the 25 s no-response timer is set unless
                // one is already queued.
                if(chatService == null || !chatService.isSocketConnected()) {
                    if (!hasPendingMessage(MSG_NO_RESPONSE)) {
                        sendEmptyMessageDelayed2(MSG_NO_RESPONSE, CANCEL_WAIT_MILLIS);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogUtils.logWarnWithTag(TAG10, "onServiceDisconnected call:" + name);
                unbindChatService();
            }
        }, Context.BIND_IMPORTANT);

        return super.onCreateView(savedInstanceState, sessionIntent, inflater);
    }

    @Override
    public void rebuildModel() {
        if (chatService != null) {
            chatService.reconnect();
        }
    }

    @Override
    @NonNull
    public LineChatCodes.LineChatSession getState() {
        return isDestroyed ? LineChatCodes.LineChatSession.createFromModelIdle(LineChatViewModel.this) :
                lineChatState != null ? lineChatState : LineChatCodes.LineChatSession.createFromModelDialing(LineChatViewModel.this, false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_RING_TIMEOUT:
                finishHost();
                break;
            case MSG_ANSWER_TIMEOUT:
                if (isDialin) {
                    sendHangUp(3);
                }
                setState(LineChatCodes.LineChatSession.createFromModelEnded(LineChatViewModel.this, 1000));
                break;
            case MSG_NO_RESPONSE:
                setState(LineChatCodes.LineChatSession.createFromModelEnded(LineChatViewModel.this, 1003));
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    protected void onAnchorSet(@NonNull AnchorBean anchor) {
        super.onAnchorSet(anchor);
        UserManager.getInstance().setLastRoom(5, anchor.getAnchorId());
    }

    @Override
    protected FilteredSocket.SocketListener createSocketListener() {
        return null;
    }
}
