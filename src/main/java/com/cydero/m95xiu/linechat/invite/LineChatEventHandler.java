/*
 * Filters socket events for the line-chat screen before the base LiveSocketListener sees them.
 * Nothing is handled once the view model is no longer alive. Login, anchor-ban and finish events
 * are handled here and end the method. Events 86 and 87 are handled and then passed on. Other
 * events reach the base class unless they are broadcasts of a type other than 23. A ban aimed at
 * the current anchor is recorded, and checkAnchorBan acts on it at most once, taking the user
 * offline. While the socket-fail view shows, custom events other than network tests are swallowed.
 */
package com.cydero.m95xiu.linechat.invite;

import android.text.TextUtils;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.linechat.notification.LineChatHelper;
import com.cydero.m95xiu.linechat.views.LineChatCallView;
import com.cydero.m95xiu.linechat.vm.LineChatViewModel;
import com.cydero.m95xiu.live.chat.model.ChatEndInfo;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.socket.LiveSocketListener;
import com.cydero.m95xiu.live2.util.LiveChatHelper;

import org.json.JSONObject;

public class LineChatEventHandler extends LiveSocketListener {
    LineChatViewModel viewModel3;
    LineChatCallView chatView;
    /**
     * Set by event 78 when the sender uid is the logged-in line-chat anchor; nothing here clears
     * it.
     */
    boolean anchorBanned;
    /**
     * Guards checkAnchorBan so the toast and the offline switch happen at most once per handler.
     */
    boolean banChecked;

    public LineChatEventHandler(LineChatViewModel viewModel3) {
        super(viewModel3);
        this.chatView = viewModel3.getHost();
        this.viewModel3 = viewModel3;
    }

    @Override
    public void onEvent(int event, int senderUid, Object result) {
        if (!viewModel.isAlive()) {
            return;
        }

        // For codes that LiveChatHelper.isNotEndCode accepts, the socket-fail state is shown when
        // NetReceiver.refreshNetworkConnected() returns true.
        if (LiveChatHelper.isNotEndCode(event)) {
            if (NetReceiver.refreshNetworkConnected())
                viewModel3.showSocketFailState(true);
        }

        switch (event) {
            // Login completion sets socket state 1, syncs server time and refreshes user data when
            // logged in, then returns so the base listener never sees it.
            case -2:
                liveController.setSocketState(1);
                viewModel.syncServerTime((ServerTimeSync) result);
                if (UserManager.getInstance().isLoggedIn()) {
                    liveController.refreshLoginUser();
                    liveController.refreshLoginData();
                }
                viewModel.onSocketLogin();
                return;
            case 87:
                ChatEndInfo endInfo = (ChatEndInfo) result;
                viewModel3.handleInviteEvent(endInfo);
                // Cases 86 and 87 break instead of returning, so they still go through
                // isInvalidChatEvent and on to the base listener.
                break;
            case 86:
                ChatOrderInfo orderInfo = (ChatOrderInfo) result;
                viewModel3.handleInviteResponse(orderInfo);
                break;
            case 78:
                try {
                    LogUtils.logWarnWithTag("linechat_ban_anchor"
                        , "receive from listener,arg=" + senderUid
                        + ",uid=" + UserManager.getInstance().getUser().getuId()
                        + ",isLineChatAnchor=" + UserManager.getInstance().getUser().isLineChatAnchor()
                        + ",isGoingOn=" + viewModel3.getState().isGoingOn());
                    // Only a ban for the current user who is a line-chat anchor counts; while a
                    // chat is going on, the check is deferred to a later checkAnchorBan call.
                    if (senderUid == UserManager.getInstance().getUser().getuId()) {
                        if (!UserManager.getInstance().getUser().isLineChatAnchor()) {
                            return;
                        }
                        anchorBanned = true;
                        if (!viewModel3.getState().isGoingOn()) {
                            checkAnchorBan();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the user lookups is printed and the event is still
                    // consumed.
                    e.printStackTrace();
                }
                return;
            case -20:
                LogUtils.logWarnWithTag("linechat_ban_anchor", "receive from listener 999, finish execute");
                // The online flag is cleared only when this chat's anchor is the current user; the
                // view finishes either way.
                if (viewModel3.getAnchor3().getUid() == UserManager.getInstance().getUser().getuId()) {
                    LineChatHelper.setOnline(false);
                }
                chatView.finish();
                return;
        }
        if (!isInvalidChatEvent(event, result)) {
            super.onEvent(event, senderUid, result);
        }
    }

    /**
     * True only for event 11 with a BroadcastMessage type other than 23: event 11 of type 5 is
     * dropped, type 23 passes, and a null result is never invalid.
     */
    private boolean isInvalidChatEvent(int event, Object result) {
        if (result == null) {
            return false;
        }
        if (event == 11 && ((BroadcastMessage) result).getType() != 23) {
            return true;
        }
        return false;
    }


    public void checkAnchorBan() {
        LogUtils.logWarnWithTag("linechat_ban_anchor"
            , "checkAnchorBan call,isCheckedAnchorBan=" + banChecked + ",isAnchorBan=" + isAnchorBan()
            + ",cur state=" + viewModel3.getState()
        );
        if (banChecked) {
            return;
        }
        // When no ban is recorded, banChecked stays false so a later call can still act.
        if (isAnchorBan()) {
            banChecked = true;
            SdkUtils.showToast(LokApp.app().getString(R.string.live_account_invalid_offline), 1);
            LineChatHelper.setOnline(false);
        }
    }

    public boolean isAnchorBan() {
        return anchorBanned;
    }

    @Override
    public boolean onCustomEvent(String s, JSONObject jsonObject, boolean b) {
        // While the fail view shows, an empty name or one not ending in "networkTest" is reported
        // handled: "x.networkTest" reaches the base class, "x.chat" does not.
        if (chatView.isSocketFailShowing() && (TextUtils.isEmpty(s) || !s.endsWith("networkTest")))
            return true;
        return super.onCustomEvent(s, jsonObject, b);
    }
}
