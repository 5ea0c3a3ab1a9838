package com.cydero.m95xiu.live2.socket;

import com.cydero.m95xiu.live2.bean.FightDragonBetBean;

import org.json.JSONObject;

/**
 * Command surface of one live room socket session. Apart from status queries and socketInfo, only
 * sendChatMessage and the two raw command methods return a result; the other sends return nothing.
 */
public interface LiveSocketSession {
    void addListener(FilteredSocket listener);

    void startSession();

    void sendEnterRoomRequest();

    void sendLeaveRoom();

    void requestSyncState();

    void requestRefreshRoom();

    void close();

    void requestOnlineList();

    void requestBanList();

    void requestFansRank();

    void requestRankList();

    void requestRoomState();

    void requestAudienceList();

    void requestAnchorInfo();

    void requestUserInfo();

    void requestCarousel();

    boolean isConnected();

    boolean isLoggedIn();

    boolean isAlive();

    void sendHeartbeat();

    void startHeartbeatTimer();

    void stopHeartbeatTimer();

    void sendSeatOperation(int seat, int action);

    void sendLinkMicRequest(int seat, boolean accept);

    void sendStopLiveNotice();

    void setRoomLayout(int layout);

    boolean sendChatMessage(String text, String targetId, String filter);

    void sendPrivateNotice(String text);

    void sendNoticeText(String text);

    void sendBroadcastText(String text);

    void sendAnnouncement(String text);

    void sendRedPacket(int packetId, int amount, String extra, int quantity);

    void sendSeatLock(int seat, int lock);

    void sendBanUser(int userId);

    void sendSpeakPermission(int permission);

    void sendMicState(boolean muted, boolean locked);

    void sendTopicChange(String topic);

    void sendCloseRoom();

    void sendRoomStatus(int status);

    void sendPkMessage(String action, String payload);

    void requestPkInfo();

    void requestPkStatus();

    void sendModeChange(int mode);

    void sendCustomEvent(int type, Object payload);

    void sendKickUser(int userId);

    void sendSeatInvite(int seat, int userId);

    void sendGiftMessage(int giftId, int count, String extra, int comboId, boolean isLocked);

    void sendEmoji(int emojiId);

    void sendGiftCount(int giftId, int count);

    void sendLikeCount(int count);

    void sendSignal(int signal);

    void sendReward(int rewardId);

    void sendAdminAction(int action);

    void sendMuteState(boolean muted);

    void sendFollowAnchor(int anchorId);

    void sendDragonBet(FightDragonBetBean bean);

    void sendSeatMute(int seat, int mute);

    void sendLuckyDraw(int mode, int op, int value);

    void requestGiftList();

    void sendHitEgg(int eggIndex);

    void sendPosition(int seat, int position);

    void sendVoteResult(int voteId, int result, String extra, int total);

    void sendSeatCode(int code);

    void sendRoomTag(int tag);

    void scheduleReconnect();

    void resetConnection();

    void requestPkManagerMaster();

    void requestPkManagerSlave();

    void sendSeatSwap(int from, int to);

    void sendPing();

    void flushPendingQueue();

    String socketInfo();

    void stopSessionTimers();

    void resumeSession();

    void reconnect();

    int getRetryCount();

    boolean sendCommandWithParams(String type, String name, JSONObject params);

    /**
     * LivePlayingWebSocketSession checks isConnected() before calling this and passes either null
     * or an empty JSON object as the body. A false return is passed straight back to its callers.
     */
    boolean sendRawJsonCommand(String type, JSONObject json);
}
