/*
 * Holds one socket connection for a room and forwards the LiveSocketSession calls to the session
 * that connection exposes. connect() asks createSession(), which subclasses override, for a
 * FilteredSocket and keeps its getSession() result as delegate. Most overrides pass their
 * arguments to delegate only when it is non-null, so before connect, or after closeWithState, they
 * do nothing and the boolean ones return false. The initialized flag gates connect and
 * restartSession, and a small integer state records how the session last ended. setCallback must
 * come before connect because createSession reads the callback when it builds the socket.
 */
package com.cydero.m95xiu.live.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BasePlaceholder;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.FightDragonBetBean;
import com.cydero.m95xiu.live2.socket.FilteredSocket;
import com.cydero.m95xiu.live2.socket.LiveSocketFactory;
import com.cydero.m95xiu.live2.socket.LiveSocketSession;
import com.cydero.m95xiu.live2.vm.LiveActsViewModel;

import org.json.JSONObject;

public class SocketSessionProxy extends BasePlaceholder implements LiveSocketSession {
    /**
     * The state values are 0, 2, 3 and 4, and no constant for 1 is defined here. connect() never
     * changes state. restartSession sets STOP, markFailed sets FAILED, and other values arrive
     * through setState or closeWithState.
     */
    protected static final int STATE_IDLE = 0;
    protected static final int STATE_FAILED = 2;
    protected static final int STATE_CLOSED = 4;
    protected static final int STATE_STOP = 3;

    protected String roomId;
    protected int sessionType;
    /**
     * Starts true, so a new proxy can connect without a call to setInitialized.
     */
    protected boolean initialized = true;
    protected int state = STATE_IDLE;

    /**
     * The socket returned by createSession. closeWithState and restartSession close it, and
     * sendMessages and getRetryCount use it directly rather than going through delegate.
     */
    protected FilteredSocket connection;
    /**
     * The session taken from connection.getSession(). Nearly every forwarding method checks it for
     * null first.
     */
    protected LiveSocketSession delegate;
    /**
     * Passed into createSession. Changing it after connect affects only sockets created later.
     */
    protected FilteredSocket.SocketListener callback;

    public SocketSessionProxy(String roomId, int sessionType) {
        super();

        this.roomId = roomId;
        this.sessionType = sessionType;
    }

    // Tears the session down when it is no longer enabled.
    protected boolean checkReady() {
        // When initialized is false, the connection is closed and the state becomes FAILED before
        // isReady() returns false.
        if (!initialized) {
            markFailed();
        }

        return isReady();
    }

    @NonNull
    protected FilteredSocket createSession() {
        // Builds the socket from the current user's session id and user id, converted to a string
        // with "", plus this proxy's room id and session type. The callback is passed as it
        // stands, so it may be null if setCallback was not called.
        return LiveSocketFactory.createDefaultSocket(
                UserManager.getInstance().getUser().getuSessionId(), "" +
                        UserManager.getInstance().getUser().getuId(), roomId, sessionType, callback);
    }

    public void markFailed() {
        closeWithState(STATE_FAILED);
    }

    /**
     * Accepts any int as the new state without checking it. Unlike close(), this method also drops
     * both references, so isConnected and isAlive return false afterward.
     */
    public void closeWithState(int stateNow) {
        if (connection != null) {
            // Only connection is closed. delegate is simply released, on the assumption that the
            // session belongs to that connection.
            connection.close();
        }

        connection = null;
        delegate = null;
        state = stateNow;
    }

    @Override
    public void addListener(FilteredSocket socket) {
        if (delegate != null) {
            delegate.addListener(socket);
        }
    }

    public void setCallback(FilteredSocket.SocketListener callback) {
        this.callback = callback;
    }

    public boolean isReady() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    public boolean isFailed() {
        return state == STATE_FAILED;
    }

    public boolean isClosed() {
        return state == STATE_CLOSED;
    }

    public boolean isStopped() {
        return state == STATE_STOP;
    }

    /**
     * No validation, so a value outside the constants makes all four isX checks false.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public boolean isRoomId(String roomStr) {
        // A null or empty argument never matches. Otherwise the comparison is an exact,
        // case-sensitive string match against the stored room id.
        return !TextUtils.isEmpty(roomStr) && roomStr.equals(roomId);
    }

    public boolean matchesRoomId(int roomIn) {
        // Converts the int to its decimal text. For example, 123 matches a room id of "123" but
        // not "0123".
        return isRoomId("" + roomIn);
    }

    // Opens a new session unless one is already connected.
    public boolean connect() {
        // Returns false without touching the existing connection if checkReady() reports the
        // session is not ready.
        if (!checkReady()) {
            return false;
        }

        // An already connected session is left as is, and the method still returns true. The
        // result does not say whether a new socket actually connected.
        if (!isConnected()) {
            // A delegate that exists but is not connected is closed before it is replaced, so two
            // sessions are not left open for the same proxy.
            if (delegate != null) {
                delegate.close();
                delegate = null;
            }

            // The old connection reference is overwritten here without a call on that object.
            connection = createSession();
            delegate = connection.getSession();
        }

        return true;
    }

    // Drops a dead connection and connects again.
    public boolean restartSession() {
        if (!checkReady()) {
            return false;
        }

        // A live session is left untouched. Only a session that is not alive is torn down and
        // rebuilt.
        if (!isAlive()) {
            if (connection != null) {
                connection.close();
                connection = null;
            }

            // STOP is recorded before reconnecting, and connect() leaves it in place. The old
            // delegate is still set at this point, so connect() closes it if it is not connected.
            state = STATE_STOP;
            // The result of connect() is ignored, so restartSession returns true even when the new
            // connect does nothing.
            connect();
        }

        return true;
    }

    public void resetSessionType() {
        // Only sockets created by later connect() calls see the new type. An open connection keeps
        // the type it was built with.
        sessionType = 0;
    }

    public void sendMessages(String... queues) {
        if (connection != null) {
            // Uses the connection rather than delegate, so it works only while a connection from
            // createSession is held.
            connection.subscribe(queues);
        }
    }

    @Override
    public int getRetryCount() {
        // Returns -1 when there is no connection; otherwise it returns the connection's status
        // value.
        return connection != null ? connection.getStatus() : -1;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public void setMuteState(boolean muted) {
        if (delegate != null) {
            delegate.setMuteState(muted);
        }
    }

    @Override
    public void sendRoomStatus(int status) {
        if (delegate != null) {
            delegate.sendRoomStatus(status);
        }
    }

    @Override
    public void sendFreeGift(int amount) {
        if (delegate != null) {
            delegate.sendFreeGift(amount);
        }
    }

    @Override
    public void sendCustomEvent(int type, Object payload) {
        if (delegate != null) {
            delegate.sendCustomEvent(type, payload);
        }
    }

    @Override
    public void requestRoomInfo() {
        if (delegate != null) {
            delegate.requestRoomInfo();
        }
    }

    @Override
    public void sendSpeakPermission(int level) {
        if (delegate != null) {
            delegate.sendSpeakPermission(level);
        }
    }

    @Override
    public void sendPkMessage(String hostMsg, String guestMsg) {
        if (delegate != null) {
            delegate.sendPkMessage(hostMsg, guestMsg);
        }
    }

    @Override
    public void buyGuard(int type) {
        if (delegate != null) {
            delegate.buyGuard(type);
        }
    }

    @Override
    public void sendLuckyDraw(int cost, int type, int result) {
        if (delegate != null) {
            delegate.sendLuckyDraw(cost, type, result);
        }
    }

    @Override
    public void requestAnchorHourRank() {
        if (delegate != null) {
            delegate.requestAnchorHourRank();
        }
    }

    @Override
    public void requestGuardManagerLovefansList() {
        if (delegate != null) {
            delegate.requestGuardManagerLovefansList();
        }
    }

    @Override
    public void sendGiftCount(int giftId, int count) {
        if (delegate != null) {
            delegate.sendGiftCount(giftId, count);
        }
    }

    @Override
    public void sendCloseRoom() {
        if (delegate != null) {
            delegate.sendCloseRoom();
        }
    }

    @Override
    public void requestSplitScreenPkData() {
        if (delegate != null) {
            delegate.requestSplitScreenPkData();
        }
    }

    @Override
    public void startHeartbeatTimer() {
        if (delegate != null) {
            delegate.startHeartbeatTimer();
        }
    }

    @Override
    public void requestGiftList() {
        if (delegate != null) {
            delegate.requestGiftList();
        }
    }

    @Override
    public void sendThumbUpByType(int id) {
        if (delegate != null) {
            delegate.sendThumbUpByType(id);
        }
    }

    @Override
    public void sendLinkMicRequest(int request, boolean enable) {
        if (delegate != null) {
            delegate.sendLinkMicRequest(request, enable);
        }
    }

    @Override
    public void requestAnchorInfo() {
        if (delegate != null) {
            delegate.requestAnchorInfo();
        }
    }

    @Override
    public void sendPrivateNotice(String notice) {
        if (delegate != null) {
            delegate.sendPrivateNotice(notice);
        }
    }

    @Override
    public void requestSmashingEggsTopGift() {
        if (delegate != null) {
            delegate.requestSmashingEggsTopGift();
        }
    }

    @Override
    public boolean sendChatMessage(String userId, String level, String text) {
        // The task state is set on every call, even when there is no delegate and the method
        // returns false.
        FlavorsDispatcher.getInstance().setTaskState("account_72h_speak");

        // Returns true only if a delegate exists and reports that the chat message was sent.
        return delegate != null && delegate.sendChatMessage(userId, level, text);
    }

    @Override
    public void requestBanList() {
        if (delegate != null) {
            delegate.requestBanList();
        }
    }

    @Override
    public void sendSeatInvite(int seatNo, int anchorId) {
        if (delegate != null) {
            delegate.sendSeatInvite(seatNo, anchorId);
        }
    }

    @Override
    public void requestFarmInfo() {
        if (delegate != null) {
            delegate.requestFarmInfo();
        }
    }

    @Override
    public void sendFarmGame(int from, int to) {
        if (delegate != null) {
            delegate.sendFarmGame(from, to);
        }
    }

    @Override
    public void sendTopicChange(String topicId) {
        if (delegate != null) {
            delegate.sendTopicChange(topicId);
        }
    }

    @Override
    public void sendUnsetGuard(int userId) {
        if (delegate != null) {
            delegate.sendUnsetGuard(userId);
        }
    }

    @Override
    public void sendLinkmic(int code) {
        if (delegate != null) {
            delegate.sendLinkmic(code);
        }
    }

    @Override
    public void requestPkStatus() {
        if (delegate != null) {
            delegate.requestPkStatus();
        }
    }

    @Override
    public void sendSeatMute(int seatNo, int duration) {
        if (delegate != null) {
            delegate.sendSeatMute(seatNo, duration);
        }
    }

    @Override
    public void sendOpenTreasureBox(int position, int duration) {
        if (delegate != null) {
            delegate.sendOpenTreasureBox(position, duration);
        }
    }

    @Override
    public void sendNoticeText(String text) {
        if (delegate != null) {
            delegate.sendNoticeText(text);
        }
    }

    @Override
    public void stopHeartbeatTimer() {
        if (delegate != null) {
            delegate.stopHeartbeatTimer();
        }
    }

    @Override
    public void sendGift(int giftId, int count, String targets,
                                int comboCount, boolean batchFlag) {
        if (delegate != null) {
            delegate.sendGift(giftId, count, targets, comboCount, batchFlag);
        }
    }

    @Override
    public void sendFollowAnchor(int anchorId) {
        if (delegate != null) {
            delegate.sendFollowAnchor(anchorId);
        }
    }

    @Override
    public void requestRankList() {
        // The debug log is written on every call, whether or not a delegate exists to receive the
        // request.
        LogUtils.logDebugWithTag(LiveActsViewModel.HourRankHolder.TAG, "asyAnchorHourRank call");
        if (delegate != null) {
            delegate.requestRankList();
        }
    }

    @Override
    public void sendVoteResult(int voteId, int result, String extra, int participants) {
        if (delegate != null) {
            delegate.sendVoteResult(voteId, result, extra, participants);
        }
    }

    @Override
    public void requestUserToolValue() {
        if (delegate != null) {
            delegate.requestUserToolValue();
        }
    }

    @Override
    public void sendSeatLock(int seatNo, int lockState) {
        if (delegate != null) {
            delegate.sendSeatLock(seatNo, lockState);
        }
    }

    @Override
    public void requestOnlineList() {
        if (delegate != null) {
            delegate.requestOnlineList();
        }
    }

    @Override
    public void setMicState(boolean micOpen, boolean soundOn) {
        if (delegate != null) {
            delegate.setMicState(micOpen, soundOn);
        }
    }

    @Override
    public void sendHeartbeat() {
        if (delegate != null) {
            delegate.sendHeartbeat();
        }
    }

    @Override
    public void sendStopLinkmic(int seatNo, int operation) {
        if (delegate != null) {
            delegate.sendStopLinkmic(seatNo, operation);
        }
    }

    @Override
    public void sendBroadcastText(String text) {
        if (delegate != null) {
            delegate.sendBroadcastText(text);
        }
    }

    @Override
    public void sendRedPacket(int packetId, int coins, String message, int duration) {
        if (delegate != null) {
            delegate.sendRedPacket(packetId, coins, message, duration);
        }
    }

    @Override
    public void requestRoomState() {
        if (delegate != null) {
            delegate.requestRoomState();
        }
    }

    @Override
    public void reconnect() {
        if (delegate != null) {
            delegate.reconnect();
        }
    }

    @Override
    public void resetConnection() {
        if (delegate != null) {
            delegate.resetConnection();
        }
    }

    @Override
    public void requestRefreshRoom() {
        if (delegate != null) {
            delegate.requestRefreshRoom();
        }
    }

    @Override
    public void sendSuperManageWarning() {
        if (delegate != null) {
            delegate.sendSuperManageWarning();
        }
    }

    @Override
    public void sendHitEgg(int count) {
        if (delegate != null) {
            delegate.sendHitEgg(count);
        }
    }

    @Override
    public void sendHeadlinesTop(int mode) {
        if (delegate != null) {
            delegate.sendHeadlinesTop(mode);
        }
    }

    @Override
    public void sendStopLiveNotice() {
        if (delegate != null) {
            delegate.sendStopLiveNotice();
        }
    }

    @Override
    public boolean sendCommandWithParams(String command, String type, JSONObject params) {
        // Returns false without a delegate; otherwise it returns the delegate's own result for the
        // command.
        return delegate != null && delegate.sendCommandWithParams(command, type, params);
    }

    @Override
    public void sendBroadcastGoldIndex(int tag) {
        if (delegate != null) {
            delegate.sendBroadcastGoldIndex(tag);
        }
    }

    @Override
    public void requestAudienceList() {
        if (delegate != null) {
            delegate.requestAudienceList();
        }
    }

    @Override
    public void requestRefreshUserInfo() {
        if (delegate != null) {
            delegate.requestRefreshUserInfo();
        }
    }

    @Override
    public boolean isConnected() {
        // Without a delegate the session counts as not connected, which makes connect() create a
        // new socket.
        return delegate != null && delegate.isConnected();
    }

    @Override
    public boolean sendCandy() {
        // Returns false when no delegate is held; otherwise it returns the delegate's result.
        return delegate != null && delegate.sendCandy();
    }

    @Override
    public boolean isAlive() {
        // Without a delegate the session counts as not alive, which makes restartSession rebuild
        // it.
        return delegate != null && delegate.isAlive();
    }

    @Override
    public void requestNinetyThreeList() {
        if (delegate != null) {
            delegate.requestNinetyThreeList();
        }
    }

    @Override
    public boolean sendRawJsonCommand(String action, JSONObject payload) {
        // The other JSON helpers below send through this method, so without a delegate they send
        // nothing and their result is lost.
        return delegate != null && delegate.sendRawJsonCommand(action, payload);
    }

    /**
     * Answers a game invite (PkPropInfo) with its game and invite ids.
     */
    public void respondGameInvite(int gameId, int inviteId) {
        // The fields are written as numbers under the keys game_id and invite_id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_id", gameId);
            jsonObject.put("invite_id", inviteId);
            // The boolean result is discarded, so callers cannot tell whether the invite answer
            // was sent.
            sendRawJsonCommand(".respondGameInvite", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports one touched raindrop of the heart rain by its sequence number.
     */
    public void reportHeartRainClick(int sequence) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends a single numeric field, sequence, with the command name prefixed by a dot like
            // the other raw commands.
            jsonObject.put("sequence", sequence);
            sendRawJsonCommand(".reportHeartRainClick", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the broadcast configuration; the answer arrives as message 91 (BroadcastConfigBean).
     */
    public void requestBroadcastConfig() {
        // Sends an empty JSON object as the payload. No try block is needed because nothing is put
        // into it.
        sendRawJsonCommand(".requestBroadcastConfig", new JSONObject());
    }

    @Override
    public void requestUserCandy() {
        if (delegate != null) {
            delegate.requestUserCandy();
        }
    }

    @Override
    public void requestAnniversary() {
        if (delegate != null) {
            delegate.requestAnniversary();
        }
    }

    @Override
    public void requestShootingPlayerList() {
        if (delegate != null) {
            delegate.requestShootingPlayerList();
        }
    }

    @Override
    public void sendLikeCount(int count) {
        if (delegate != null) {
            delegate.sendLikeCount(count);
        }
    }

    @Override
    public void sendNetworkTest() {
        if (delegate != null) {
            delegate.sendNetworkTest();
        }
    }

    @Override
    public void requestAnchorPk() {
        if (delegate != null) {
            delegate.requestAnchorPk();
        }
    }

    @Override
    public void sendAdminAction(int action) {
        if (delegate != null) {
            delegate.sendAdminAction(action);
        }
    }

    @Override
    public void sendSplitScreenPkTool(int layout) {
        if (delegate != null) {
            delegate.sendSplitScreenPkTool(layout);
        }
    }

    @Override
    public void sendAssistanceInvite(int userId) {
        if (delegate != null) {
            delegate.sendAssistanceInvite(userId);
        }
    }

    @Override
    public void sendDragonBet(FightDragonBetBean bet) {
        if (delegate != null) {
            delegate.sendDragonBet(bet);
        }
    }

    @Override
    public void sendAnnouncement(String text) {
        if (delegate != null) {
            delegate.sendAnnouncement(text);
        }
    }

    @Override
    public void close() {
        if (delegate != null) {
            delegate.close();
        }
    }

    @Override
    public String socketInfo() {
        // Returns fixed text instead of null when there is no delegate, so callers can log the
        // result directly.
        return delegate == null ? "model.session is null!" : delegate.socketInfo();
    }

    @Override
    public void sendRoomAction(int action) {
        if (delegate != null) {
            delegate.sendRoomAction(action);
        }
    }

    @Override
    public void sendRoomSignal(int signal) {
        if (delegate != null) {
            delegate.sendRoomSignal(signal);
        }
    }

    @Override
    public void selectGift(int gift_id) {
        if (delegate != null) {
            delegate.selectGift(gift_id);
        }
    }

    @Override
    public void sendOpenId(String open_id) {
        if (delegate != null) {
            delegate.sendOpenId(open_id);
        }
    }

    @Override
    public void sendMaxGift(int max_gift_id, int max_gift_time) {
        if (delegate != null) {
            delegate.sendMaxGift(max_gift_id, max_gift_time);
        }
    }

    @Override
    public void setVoiceSwitch(int voice_switch) {
        if (delegate != null) {
            delegate.setVoiceSwitch(voice_switch);
        }
    }

    @Override
    public void sendCode(String code) {
        if (delegate != null) {
            delegate.sendCode(code);
        }
    }

    @Override
    public void sendRawMessage(String message) {
        if (delegate != null) {
            delegate.sendRawMessage(message);
        }
    }

    @Override
    public void sendLinkmicEvent() {
        if (delegate != null) {
            delegate.sendLinkmicEvent();
        }
    }

    @Override
    public void sendTarget(int targetId) {
        if (delegate != null) {
            delegate.sendTarget(targetId);
        }
    }

    @Override
    public void sendGiftToOnmic(int gift_id, int isOnmicSender) {
        if (delegate != null) {
            delegate.sendGiftToOnmic(gift_id, isOnmicSender);
        }
    }

    @Override
    public void sendUserAction(String userId) {
        if (delegate != null) {
            delegate.sendUserAction(userId);
        }
    }

    @Override
    public void sendPkOperation(int first, int second) {
        if (delegate != null) {
            delegate.sendPkOperation(first, second);
        }
    }

    @Override
    public void onSocketOpened() {
        if (delegate != null) {
            delegate.onSocketOpened();
        }
    }

    @Override
    public void requestGiftConfig() {
        if (delegate != null) {
            delegate.requestGiftConfig();
        }
    }

    @Override
    public void requestPage(int page) {
        if (delegate != null) {
            delegate.requestPage(page);
        }
    }

    @Override
    public void requestGameList() {
        if (delegate != null) {
            delegate.requestGameList();
        }
    }

    @Override
    public void requestTaskList() {
        if (delegate != null) {
            delegate.requestTaskList();
        }
    }

    @Override
    public void refreshPkAvatar(int rivalId) {
        if (delegate != null) {
            delegate.refreshPkAvatar(rivalId);
        }
    }

    @Override
    public void sendLevel(int level) {
        if (delegate != null) {
            delegate.sendLevel(level);
        }
    }

    @Override
    public void sendHeart() {
        if (delegate != null) {
            delegate.sendHeart();
        }
    }

    @Override
    public void requestNotice() {
        if (delegate != null) {
            delegate.requestNotice();
        }
    }

    @Override
    public void requestLuckyInfo() {
        if (delegate != null) {
            delegate.requestLuckyInfo();
        }
    }

    @Override
    public void requestBoxInfo() {
        if (delegate != null) {
            delegate.requestBoxInfo();
        }
    }

    @Override
    public void sendGameResult(int first, int second) {
        if (delegate != null) {
            delegate.sendGameResult(first, second);
        }
    }

    @Override
    public void setSwitch(int on) {
        if (delegate != null) {
            delegate.setSwitch(on);
        }
    }
}
