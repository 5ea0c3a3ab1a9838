/*
 * Declares every command a live room socket session accepts: data requests, outgoing room actions
 * and settings, heartbeat and connection control, and two generic senders for arbitrary commands.
 * LivePlayingWebSocketSession reaches it through LiveSocketClient, and ISocketSessionProvider
 * implementations return it, so callers hold sessions by this type.
 */
package com.cydero.m95xiu.live2.socket;

import com.cydero.m95xiu.live2.bean.FightDragonBetBean;

import org.json.JSONObject;

/**
 * Command surface of one live room socket session. Apart from status queries and socketInfo, only
 * sendChatMessage, sendCandy and the two raw command methods return a result; the other sends return nothing.
 */
public interface LiveSocketSession {
    void addListener(FilteredSocket listener);

    void requestUserCandy();

    void requestShootingPlayerList();

    void sendSuperManageWarning();

    void requestUserToolValue();

    void requestRefreshRoom();

    void close();

    void requestOnlineList();

    void requestBanList();

    void requestGuardManagerLovefansList();

    void requestRankList();

    void requestRoomState();

    void requestAudienceList();

    void requestAnchorInfo();

    void requestRefreshUserInfo();

    void requestNinetyThreeList();

    /**
     * LivePlayingWebSocketSession checks this before its raw commands and returns false without
     * sending when it is false.
     */
    boolean isConnected();

    boolean sendCandy();

    boolean isAlive();

    void sendHeartbeat();

    void startHeartbeatTimer();

    void stopHeartbeatTimer();

    void sendStopLinkmic(int seat, int action);

    void sendLinkMicRequest(int seat, boolean accept);

    void sendStopLiveNotice();

    void sendSplitScreenPkTool(int layout);

    boolean sendChatMessage(String text, String targetId, String filter);

    void sendPrivateNotice(String text);

    void sendNoticeText(String text);

    void sendBroadcastText(String text);

    void sendAnnouncement(String text);

    void sendRedPacket(int packetId, int amount, String extra, int quantity);

    void sendSeatLock(int seat, int lock);

    void sendUnsetGuard(int userId);

    void sendSpeakPermission(int permission);

    void setMicState(boolean muted, boolean locked);

    void sendTopicChange(String topic);

    void sendCloseRoom();

    void sendRoomStatus(int status);

    void sendPkMessage(String action, String payload);

    void requestSplitScreenPkData();

    void requestPkStatus();

    void sendHeadlinesTop(int mode);

    void sendCustomEvent(int type, Object payload);

    void sendAssistanceInvite(int userId);

    void sendSeatInvite(int seat, int userId);

    void sendGift(int giftId, int count, String extra, int comboId, boolean isLocked);

    void sendThumbUpByType(int emojiId);

    void sendGiftCount(int giftId, int count);

    void sendLikeCount(int count);

    void sendLinkmic(int signal);

    void sendFreeGift(int rewardId);

    void sendAdminAction(int action);

    void setMuteState(boolean muted);

    void sendFollowAnchor(int anchorId);

    void sendDragonBet(FightDragonBetBean bean);

    void sendSeatMute(int seat, int mute);

    void sendLuckyDraw(int mode, int op, int value);

    void requestGiftList();

    void sendHitEgg(int eggIndex);

    void sendOpenTreasureBox(int seat, int position);

    void sendVoteResult(int voteId, int result, String extra, int total);

    void buyGuard(int code);

    void sendBroadcastGoldIndex(int tag);

    void requestAnniversary();

    void resetConnection();

    void requestRoomInfo();

    void requestAnchorPk();

    void sendFarmGame(int from, int to);

    void sendNetworkTest();

    void requestSmashingEggsTopGift();

    /**
     * The only method returning a String.
     */
    String socketInfo();

    void requestAnchorHourRank();

    void requestFarmInfo();

    void reconnect();

    int getRetryCount();

    /**
     * Takes a command name and params separately from the type, unlike sendRawJsonCommand, which
     * takes only a type and a JSON body.
     */
    boolean sendCommandWithParams(String type, String name, JSONObject params);

    /**
     * The shown callers pass a type beginning with a dot, such as ".getTalentRoomList", and either
     * an empty JSONObject or null; they return this boolean straight to their own callers.
     */
    boolean sendRawJsonCommand(String type, JSONObject json);

    void sendRoomAction(int action);

    void sendRoomSignal(int signal);

    void selectGift(int gift_id);

    void sendOpenId(String open_id);

    void sendMaxGift(int max_gift_id, int max_gift_time);

    void setVoiceSwitch(int voice_switch);

    void sendCode(String code);

    void sendRawMessage(String message);

    void sendLinkmicEvent();

    void sendTarget(int targetId);

    void sendGiftToOnmic(int gift_id, int isOnmicSender);

    void sendUserAction(String userId);

    void sendPkOperation(int first, int second);

    void onSocketOpened();

    void requestGiftConfig();

    void requestPage(int page);

    void requestGameList();

    void requestTaskList();

    void refreshPkAvatar(int rivalId);

    void sendLevel(int level);

    void sendHeart();

    void requestNotice();

    void requestLuckyInfo();

    void requestBoxInfo();

    void sendGameResult(int first, int second);

    void setSwitch(int on);
}
