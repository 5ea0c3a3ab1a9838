/*
 * Turns numbered live-room socket messages into typed objects and passes them on through
 * FilteredSocket.HandlerBridge.post3, which takes a code, an int and a payload. Each static
 * MessageDispatcher covers a group of codes. Its handleMessage switches on the code, builds a bean
 * from the extra, data or message JSON of the MessageResult, posts it and returns a boolean. The
 * factory methods each create an anonymous FilteredSocket that gets its LiveSocketSession from a
 * routed service or from AnchorDispatcher, then register a fixed set of the shared dispatchers on
 * it. Every socket built here gets roomHandler, plus the dispatchers for its room or game kind.
 */
package com.cydero.m95xiu.live2.socket;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.anchor.AnchorDispatcher;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live.chat.model.ChatEndInfo;
import com.cydero.m95xiu.live.chat.model.ChatOrderInfo;
import com.cydero.m95xiu.live2.bean.AnchorListResponse;
import com.cydero.m95xiu.live2.bean.FamilyNameBean;
import com.cydero.m95xiu.live2.bean.FreeGiftChangeBean;
import com.cydero.m95xiu.live2.bean.GameResultBean;
import com.cydero.m95xiu.live2.bean.HourRankTopBean;
import com.cydero.m95xiu.live2.bean.InviteMasterBean;
import com.cydero.m95xiu.live2.bean.MatchRecord;
import com.cydero.m95xiu.live2.bean.NoticeBean;
import com.cydero.m95xiu.live2.bean.PkPunishBean;
import com.cydero.m95xiu.live2.bean.ShootingEnergyBean;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.bean.ShootingGiftBean;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.bean.UseShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.UserLevelUpBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.ActivityGiftBean;
import com.cydero.m95xiu.live2.data.StreamInfo;
import com.cydero.m95xiu.live2.data.ActiveGoldBean;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.UserAssetUpdate;
import com.cydero.m95xiu.live2.data.BroadcastConfigBean;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.SpeedInfo;
import com.cydero.m95xiu.live2.data.PurchaseBean;
import com.cydero.m95xiu.live2.data.CandyGiftState;
import com.cydero.m95xiu.live2.data.CandyResult;
import com.cydero.m95xiu.live2.data.CatTaskBonus;
import com.cydero.m95xiu.live2.data.CatTaskInfo;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.GiftPackage;
import com.cydero.m95xiu.live2.data.EggSwitchBean;
import com.cydero.m95xiu.live2.data.EmbedWebBean;
import com.cydero.m95xiu.live2.data.FamilyGatherBean;
import com.cydero.m95xiu.live2.data.FamilyWeekRank;
import com.cydero.m95xiu.live2.data.FansUserInfo;
import com.cydero.m95xiu.live2.data.LiveRoomInfo;
import com.cydero.m95xiu.live2.data.GameInviteBean;
import com.cydero.m95xiu.live2.data.GameOperateBean;
import com.cydero.m95xiu.live2.data.GiftDynamicBean;
import com.cydero.m95xiu.live2.data.KnightInfo;
import com.cydero.m95xiu.live2.data.RankingInfo;
import com.cydero.m95xiu.live2.data.WSKickResponse;
import com.cydero.m95xiu.live2.data.KnightRoomList;
import com.cydero.m95xiu.live2.data.LikeMessage;
import com.cydero.m95xiu.live2.data.ChatMessage2;
import com.cydero.m95xiu.live2.data.LinkmicStatus;
import com.cydero.m95xiu.live2.data.LinkMicListBean;
import com.cydero.m95xiu.live2.data.PkStatusInfo;
import com.cydero.m95xiu.live2.data.LiveNoticeBean;
import com.cydero.m95xiu.live2.data.GrubInfo;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.data.PkMatchBean;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkMessage;
import com.cydero.m95xiu.live2.data.PkPropInfo;
import com.cydero.m95xiu.live2.data.PkRecordBean;
import com.cydero.m95xiu.live2.data.TimedMessage;
import com.cydero.m95xiu.live2.data.PkToolState;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.UnprizedResult;
import com.cydero.m95xiu.live2.data.RedEnvelopeRecord;
import com.cydero.m95xiu.live2.data.ShareMessage;
import com.cydero.m95xiu.live2.data.UserEvent;
import com.cydero.m95xiu.live2.data.WSBadgeMessage;
import com.cydero.m95xiu.live2.data.RoomStateBean;
import com.cydero.m95xiu.live2.data.PkAnchorListInfo;
import com.cydero.m95xiu.live2.data.SimpleUserInfo;
import com.cydero.m95xiu.live2.data.SocketEventBean;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.cydero.m95xiu.live2.data.SunLightMessage;
import com.cydero.m95xiu.live2.data.TreasureBox;
import com.cydero.m95xiu.live2.data.UserInfo;
import com.cydero.m95xiu.live2.data.WSAnchorHourRank;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSGameRank;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.data.WSHitEggConfig;
import com.cydero.m95xiu.live2.data.WSStudioHeartBeat;
import com.cydero.m95xiu.live2.data.farm.FarmData;
import com.cydero.m95xiu.live2.data.farm.FarmInfo;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.data.farm.RecordContent;
import com.cydero.m95xiu.live2.zgame.bean.BeanAudienceList;
import com.cydero.m95xiu.live2.zgame.bean.AudienceList;
import com.cydero.m95xiu.live2.zgame.bean.GamePayload;
import com.cydero.m95xiu.live2.zgame.bean.GameSettleInfo;
import com.cydero.m95xiu.live2.zgame.bean.GamePrizeResult;
import com.cydero.m95xiu.live2.zgame.bean.GameStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance state. The dispatchers are static fields built once when the class loads, so
 * every socket made here shares the same dispatcher objects. The factory methods differ only in
 * the session they create, the numbers they pass to FilteredSocket and which dispatchers they
 * register.
 */
public class LiveSocketFactory {
    // 房间的一些消息
    public static MessageDispatcher roomHandler = new MessageDispatcher() {
        // Handles the codes every room socket shares. Most cases log the raw result, wrap
        // msgResult.extra in a bean and post it under the same code, with 0 or 1 as the int
        // argument. Every code below 70 returns true, except -24, and except 39 when there is no
        // session. From 70 up, most codes return false even after posting, and so does any
        // unlisted code. Codes 0 and 999 post under other codes, 24 and 44 can post several times,
        // and 39 acts on the session instead of posting.
        @Override
        protected boolean handleMessage(int what, @NonNull MessageResult msgResult,
                                        @NonNull FilteredSocket.HandlerBridge handlerBridge, LiveSocketSession session) throws JSONException {
            switch (what) {
                // Code 0 fans out into three posts in a fixed order: the status (default 0) under
                // 0, mAnchorFreeAcount (default 0) under -3, then the parsed mReciever chater
                // under -5. The receiver is parsed before the -3 post but is posted last.
                case 0: { // 初始化
                    LogUtils.logWarnWithTag("web_sock_res_background", "---初始化---" + msgResult.toString());
                    handlerBridge.post3(what, 0, msgResult.extra.optInt("status", 0));
                    WSChater wsChater = WSChater.parseChater(msgResult.extra.optJSONObject("mReciever"));
                    handlerBridge.post3(-3, 0, msgResult.extra.optInt("mAnchorFreeAcount", 0));
                    handlerBridge.post3(-5, 0, wsChater);
                    return true;
                }
                case 1: { // 用户进场
                    LogUtils.logWarnWithTag("web_sock", "---用户进场---" + msgResult.toString());
                    WSChater sender = WSChater.parseChater(msgResult.extra.optJSONObject("mSender"));
                    // When parseChater gives null for mSender, nothing is posted but the case
                    // still returns true, so an entry without a sender is silently dropped.
                    if (sender != null) {
                        // The hidden flag, effect version and client content come from the outer
                        // extra. The celebrate flag is read from inside mSender and stays false
                        // when mSender is absent. Both flags count only when the value is exactly
                        // 1.
                        sender.setHide(msgResult.extra.optInt("hidden") == 1);
                        sender.setCelebrateJoin((msgResult.extra.optJSONObject("mSender") != null
                                && msgResult.extra.optJSONObject("mSender").optInt("is_celebrate_join") == 1));

                        sender.setEffectVersion(msgResult.extra.optInt("effect_version"));
                        sender.setClientContent(msgResult.extra.optString("client_content", ""));
                        String string = msgResult.extra.optString("plane_msg");
                        WSChater wsChater1 = WSChater.parseChater(msgResult.extra.optJSONObject("plane_mSender"));

                        // The plane message is set only when it is non-empty. The plane sender is
                        // assigned in every case, so it is whatever parseChater returned for
                        // plane_mSender, even when that key is missing.
                        if (!TextUtils.isEmpty(string)) {
                            sender.setPlane_msg(string);
                        }
                        sender.setPlane_sender(wsChater1);
                        handlerBridge.post3(what, 1, sender);
                    }
                    return true;
                }
                case 2: { // 送礼
                    LogUtils.logWarnWithTag("web_sock", "---送礼---" + msgResult.toString());
                    WSGiftBean wsGiftBean = new WSGiftBean(msgResult.extra);
                    // Live gifts post under 2 with 1 as the int argument. History gifts replayed
                    // by code 24 use 0 and a different code.
                    handlerBridge.post3(what, 1, wsGiftBean);
                    return true;
                }
                case 3: { // 公聊、私聊
                    LogUtils.logWarnWithTag("yxh", "---公聊、私聊---" + msgResult.toString());
                    ChatMessage ws = new ChatMessage(msgResult.extra);
                    // Public and private chat share one ChatMessage bean. Whatever tells the two
                    // apart must come from the extra fields themselves, since both post under 3.
                    handlerBridge.post3(what, 0, ws);
                    return true;
                }
                case 4:
                    // Code 4 carries no payload. Receivers get only the code with a null object.
                    handlerBridge.post3(what, 0, null);
                    return true;
                case 5:
                case 6:
                case 7: { // 踢人禁言取消禁言
                    LogUtils.logWarnWithTag("web_sock", "---踢人禁言取消禁言---" + msgResult.toString());
                    // Kick, mute and unmute share one WSKickResponse parse. Receivers tell them
                    // apart only by the posted code, which is passed through unchanged as 5, 6 or
                    // 7.
                    WSKickResponse kickBanBean = new WSKickResponse(msgResult.extra);
                    handlerBridge.post3(what, 0, kickBanBean);
                    return true;
                }

                case -24: { //激斗恶龙开奖结果
                    LogUtils.logWarnWithTag("web_sock", "---激斗恶龙开奖结果---" + msgResult.toString());
                    // -24 builds its bean from both extra and the whole message, and returns false
                    // after posting. On the star socket, starWarsHandler is registered alongside
                    // and has its own -24 case, keyed by the message's msgType.
                    GameResultBean gameResultBean = new GameResultBean(msgResult.extra, msgResult.message);
                    handlerBridge.post3(what, 0, gameResultBean);
                    return false;
                }

                case 8: { //抢座
                    LogUtils.logWarnWithTag("web_sock", "---抢座---" + msgResult.toString());
                    GrubInfo luckySeatBean = new GrubInfo(msgResult.extra);
                    // The grab-seat result posts with 1 as the int argument, as gifts, entries and
                    // sunlight do.
                    handlerBridge.post3(what, 1, luckySeatBean);
                    return true;
                }
                case 9: // 设定守护
                    LogUtils.logWarnWithTag("web_sock", "---设定守护--" + msgResult.toString());
                    // Setting a guard parses extra into KnightInfo. Removal at 10 instead reads
                    // msgResult.data into WSBadgeMessage, the same bean and source that code 19
                    // uses.
                    handlerBridge.post3(what, 0, new KnightInfo(msgResult.extra));
                    return true;
                case 10: // 解除守护
                    LogUtils.logWarnWithTag("web_sock", "---解除守护---" + msgResult.toString());
                    handlerBridge.post3(what, 0, new WSBadgeMessage(msgResult.data));
                    return true;
                case 11: { //系统广播
                    LogUtils.logWarnWithTag("web_sock", "---系统广播---" + msgResult.toString());
                    // System broadcasts read msgResult.data and pass 1 as a second constructor
                    // argument. User broadcasts at 12 use the one-argument constructor on extra
                    // and post with 1 instead of 0.
                    BroadcastMessage broadcastMessage = new BroadcastMessage(msgResult.data, 1);
                    handlerBridge.post3(what, 0, broadcastMessage);
                    return true;
                }
                case 12: // 用户广播
                    LogUtils.logWarnWithTag("web_sock", "---用户广播---" + msgResult.toString());
                    handlerBridge.post3(what, 1, new BroadcastMessage(msgResult.extra));
                    return true;
                case 13: // 观众榜
                    LogUtils.logWarnWithTag("web_sock", "---观众榜---" + msgResult.toString());
                    // 13 and 22 both build AudienceListBean from the nested mAudienceBean object.
                    // On sockets that also register gameHandler, that dispatcher has its own
                    // BeanAudienceList cases for the same two codes.
                    handlerBridge.post3(what, 0, new AudienceListBean(msgResult.extra.optJSONObject("mAudienceBean")));
                    return true;
                case 14: { //送阳光
                    LogUtils.logWarnWithTag("web_sock", "---送阳光---" + msgResult.toString());
                    SunLightMessage lightBean = new SunLightMessage(msgResult.extra);
                    handlerBridge.post3(what, 1, lightBean);
                    return true;
                }
                case 15:
                    // Code 15 posts the parsed mSender directly, with no null check, so receivers
                    // may get whatever parseChater returns for a missing sender.
                    handlerBridge.post3(what, 0, WSChater.parseChater(msgResult.extra.optJSONObject("mSender")));
                    return true;
                case 16:
                    handlerBridge.post3(what, 1, new ShareMessage(msgResult.extra));
                    return true;
                case 17:
                    handlerBridge.post3(what, 0, new UserEvent(msgResult.extra));
                    return true;
                case 19:
                    LogUtils.logWarnWithTag("web_sock_badge", "收到msgType:" + what + "  json:" + msgResult.toString());
                    // Code 19 is logged under its own badge tag, printing the numeric code with
                    // the JSON, before the WSBadgeMessage built from msgResult.data is posted.
                    handlerBridge.post3(what, 0, new WSBadgeMessage(msgResult.data));
                    return true;
                case 66: // 入场连麦状态
                    LogUtils.logWarnWithTag("web_sock", "---入场连麦状态---" + msgResult.toString());
                    handlerBridge.post3(what, 0, new LinkmicStatus(msgResult.extra));
                    return true;
                case 21: // 主播结束直播
                    LogUtils.logWarnWithTag("web_sock", "---主播结束直播---" + msgResult.toString());
                    // The end-of-live post carries etype (default 0) as its int argument and the
                    // raw extra as payload, so receivers read any other fields themselves.
                    handlerBridge.post3(what, msgResult.extra.optInt("etype", 0), msgResult.extra);
                    return true;
                case 22: // 现场观众
                    LogUtils.logWarnWithTag("web_sock_badge", "---现场观众---" + msgResult.toString());
                    handlerBridge.post3(what, 0, new AudienceListBean(msgResult.extra.optJSONObject("mAudienceBean")));
                    return true;
                case 23:
                    handlerBridge.post3(what, 0, new ActivityData(msgResult.extra));
                    return true;
                case 24: { // 历史礼物消息
                    // History gifts arrive as an array under message.msg, not under extra. A
                    // missing array gives a length of 0 and no posts.
                    JSONArray msgArray = msgResult.message.optJSONArray("msg");
                    int length = msgArray == null ? 0 : msgArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = msgArray.optJSONObject(i);
                        if (item != null && !item.equals("{}")) {
                            // Only items whose msgType is 3 (default 1) become gifts. Each is
                            // built from its nested msg object, flagged as history and posted
                            // under code 3 rather than 24. For example,
                            // [{msgType:3,msg:{...}},{msgType:1}] gives one post under 3, and the
                            // second item is dropped.
                            int msgType = item.optInt("msgType", 1);
                            if (msgType == 3) {
                                WSGiftBean historyGift = new WSGiftBean(item.optJSONObject("msg"));
                                historyGift.setHistory(true);
                                handlerBridge.post3(msgType, 0, historyGift);
                            }
                        }
                    }
                    return true;
                }
                case 25:
                    // Posts the bare level integer, or 0 when the key is missing.
                    handlerBridge.post3(what, 0, msgResult.extra.optInt("level", 0));
                    return true;
                case 26:
                    handlerBridge.post3(what, 1, new WSGiftBean(msgResult.extra));
                    return true;
                case 27:
                case 115: { // 查询免费礼物
                    LogUtils.logWarnWithTag("web_sock", "---查询免费礼物--" + msgResult.toString());
                    FreeGiftChangeBean freeGiftChangeBean = new FreeGiftChangeBean(msgResult.extra);
                    // 27 and 115 share one bean type. setMsgType records which of the two codes
                    // produced it, so the object still tells them apart after it leaves the post.
                    freeGiftChangeBean.setMsgType(what);
                    handlerBridge.post3(what, 1, freeGiftChangeBean);
                    return true;
                }
                case 28: // 送背包礼物
                    LogUtils.logWarnWithTag("web_sock", "---送背包礼物---" + msgResult.toString());
                    // Backpack gift sends post a UserAssetUpdate built from extra, with 1 as the
                    // int argument.
                    handlerBridge.post3(what, 1, new UserAssetUpdate(msgResult.extra));
                    return true;
                case 31: // 全网礼物动画
                    LogUtils.logWarnWithTag("web_sock", "---全网礼物动画---" + msgResult.toString());
                    handlerBridge.post3(what, 1, new WSGiftBean(msgResult.extra));
                    return true;

                case 32:
                    // 帮会冠名
                    LogUtils.logWarnWithTag("web_sock", "---帮会冠名---" + msgResult.toString());
                    // Family naming goes through the static FamilyWeekRank.fromJson rather than a
                    // constructor, and the result is posted without a check.
                    handlerBridge.post3(what, 0, FamilyWeekRank.fromJson(msgResult.extra));
                    return true;
                case 33: { // 用户更新信息
                    LogUtils.logWarnWithTag("web_sock", "---用户更新信息---" + msgResult.toString());
                    WSChater chater = WSChater.parseChater(msgResult.extra.optJSONObject("mSender"));
                    // 33 posts only when a sender was parsed. Otherwise it returns true with
                    // nothing posted.
                    if (chater != null) {
                        handlerBridge.post3(what, 1, chater);
                    }
                    return true;
                }
                case 34: // 帮会集结令
                    LogUtils.logWarnWithTag("web_sock", "---帮会集结令---" + msgResult.toString());
                    handlerBridge.post3(what, 1, new FamilyGatherBean(msgResult.extra));
                    return true;
                case 35: { // 帮会成功
                    FamilyNameBean familySuccessBean = new FamilyNameBean(msgResult.extra);
                    LogUtils.logWarnWithTag("web_sock", "---帮会成功---" + msgResult.toString());
                    handlerBridge.post3(what, 0, familySuccessBean);
                    return true;
                }
                case 37: // 砸蛋结果
                    LogUtils.logWarnWithTag("web_sock", "---砸蛋结果---" + msgResult.toString());
                    handlerBridge.post3(what, 1, new GiftPackage(msgResult.extra));
                    return true;
                case 38: // 砸蛋开关返回
                    LogUtils.logWarnWithTag("web_sock", "---砸蛋开关返回---" + msgResult.toString());
                    handlerBridge.post3(what, 0, new EggSwitchBean(msgResult.extra));
                    return true;

                //通知用户请求更新信息的接口
                case 39: {
                    // 39 needs a session to act on, and without one it returns false. It never
                    // posts. An mStatus of 1 reconnects and 2 sends a network test. Any other
                    // value, including 0 for a missing key, does nothing and returns true.
                    if (session == null) {
                        return false;
                    }
                    LogUtils.logWarnWithTag("web_sock", "---通知用户请求更新信息的接口---" + msgResult.toString());
                    int invalid = msgResult.extra.optInt("mStatus");
                    switch (invalid) {
                        case 1:
                            session.reconnect();
                            break;
                        case 2:
                            session.sendNetworkTest();
                            break;
                    }
                    return true;
                }
                case 40: // 更新背包数据
                    LogUtils.logWarnWithTag("web_sock", "---更新背包数据返回--" + msgResult.toString());
                    // Posts the raw extra object. Parsing the backpack data is left to the
                    // receiver.
                    handlerBridge.post3(what, 1, msgResult.extra);
                    return true;
                case 44: {
                    LogUtils.logWarnWithTag("bqt", "++++++最近发红包的主播直播间");
                    LogUtils.logWarnWithTag("web_sock", "---最近发红包的主播直播间---" + msgResult.toString());

                    // Reads msgResult.data.msg rather than extra. The array is skipped when absent
                    // or when its text is exactly [], so an empty list posts nothing.
                    JSONArray msg = msgResult.data.optJSONArray("msg");

                    if (msg != null && !msg.toString().equals("[]")) {
                        // Each element becomes its own RedEnvelopeRecord, posted separately under
                        // 44, so three entries give three posts. An element that is not an object
                        // reaches the constructor as null from optJSONObject.
                        for (int i = 0; i < msg.length(); i++) {
                            RedEnvelopeRecord record = new RedEnvelopeRecord(msg.optJSONObject(i));

                            handlerBridge.post3(what, 0, record);
                        }
                    }

                    return true;
                }
                case 45:
                case 46: {
                    LogUtils.logWarnWithTag("web_sock", "---抢红包结果---" + msgResult.toString());
                    // 45 and 46 share one RedEnvelopeRecord parse, and the posted code tells them
                    // apart.
                    RedEnvelopeRecord record = new RedEnvelopeRecord(msgResult.extra);
                    handlerBridge.post3(what, 1, record);
                    return true;
                }
                case 47: //购买守护返回
                    LogUtils.logWarnWithTag("web_sock", "---购买守护返回---" + msgResult.toString());
                    // The guard purchase result is posted only when extra exists and its text is
                    // neither empty nor {}. Otherwise nothing is posted and the case still returns
                    // true.
                    if (msgResult.extra != null && !TextUtils.isEmpty(msgResult.extra.toString()) && !msgResult.extra.toString().equals("{}")) {
                        PurchaseBean buyGuardResult = new PurchaseBean(msgResult.extra);
                        handlerBridge.post3(what, 1, buyGuardResult);
                    }
                    return true;
                case 48: {
                    LogUtils.logWarnWithTag("web_sock", "---骑士列表返回---" + msgResult.toString());
                    // The five lists are read one by one, and JSON keys are case sensitive.
                    // princeList and knightList are camel case, while managerlist, lovefanslist
                    // and anchorfanslist must match these all-lowercase spellings.
                    JSONArray princeList = msgResult.extra.optJSONArray("princeList");
                    JSONArray knightList = msgResult.extra.optJSONArray("knightList");
                    JSONArray managerList = msgResult.extra.optJSONArray("managerlist");
                    JSONArray lovefanslist = msgResult.extra.optJSONArray("lovefanslist");
                    JSONArray anchorfanslist = msgResult.extra.optJSONArray("anchorfanslist");
                    KnightRoomList knightRoomList = new KnightRoomList();
                    // Any list that ObjectUtils reports as empty or missing is skipped. One
                    // KnightRoomList is still posted at the end, even when all five lists are
                    // empty.
                    if (ObjectUtils.isNotEmpty(princeList)) {
                        for (int i = 0; i < princeList.length(); i++) {
                            UserInfo infoBean = new UserInfo(princeList.optJSONObject(i));
                            // Only prince entries are tagged with item type 1. Knight entries keep
                            // whatever default UserInfo sets, which lets a shared list view tell
                            // the two apart.
                            infoBean.setItemType(1);
                            knightRoomList.getPrinceList().add(infoBean);
                        }
                    }
                    if (ObjectUtils.isNotEmpty(knightList)) {
                        for (int i = 0; i < knightList.length(); i++) {
                            UserInfo infoBean = new UserInfo(knightList.optJSONObject(i));
                            knightRoomList.getKnightList().add(infoBean);
                        }
                    }

                    if (ObjectUtils.isNotEmpty(managerList)) {
                        for (int i = 0; i < managerList.length(); i++) {
                            // Manager entries are parsed as PkRecordBean, lovers as SimpleUserInfo
                            // and anchor fans as FansUserInfo. Each list in KnightRoomList
                            // therefore holds its own bean type.
                            PkRecordBean infoBean = new PkRecordBean(managerList.optJSONObject(i));
                            knightRoomList.getManagerList().add(infoBean);
                        }
                    }

                    if (ObjectUtils.isNotEmpty(lovefanslist)) {
                        for (int i = 0; i < lovefanslist.length(); i++) {
                            SimpleUserInfo simpleUserInfo = new SimpleUserInfo(lovefanslist.optJSONObject(i));
                            knightRoomList.getLoveFansList().add(simpleUserInfo);
                        }
                    }

                    if (ObjectUtils.isNotEmpty(anchorfanslist)) {
                        for (int i = 0; i < anchorfanslist.length(); i++) {
                            FansUserInfo simpleUserInfo = new FansUserInfo(anchorfanslist.optJSONObject(i));
                            knightRoomList.getAnchorFansList().add(simpleUserInfo);
                        }
                    }

                    handlerBridge.post3(what, 0, knightRoomList);
                    return true;
                }

                case 41: { // 推荐主播
                    LogUtils.logWarnWithTag("web_sock", "---推荐主播--" + msgResult.toString());
                    JSONObject data = msgResult.extra;
                    // 41 posts only when extra is non-null. Unlike 43, it does not check for an
                    // empty object.
                    if (data != null)
                        handlerBridge.post3(what, 0, new AnchorListResponse(data));
                    return true;
                }
                case 43: { //PK信息
                    LogUtils.logWarnWithTag("web_sock", "---pk信息返回---" + msgResult.toString());
                    JSONObject pkData = msgResult.extra;
                    // The PK message is posted only when extra is non-null, non-empty and its text
                    // is not {}. Otherwise 43 returns true without posting.
                    if (pkData != null && !TextUtils.isEmpty(pkData.toString()) && !msgResult.extra.toString().equals("{}")) {

                        PkMessage pkMessage = new PkMessage(msgResult.extra);
                        handlerBridge.post3(what, 0, pkMessage);
                    }

                    return true;
                }

                case 42://头条礼物返回
                    LogUtils.logWarnWithTag("web_sock", "---头条礼物返回---" + msgResult.toString());
                    // The headline gift ranking is posted as a RankingInfo built from extra, with
                    // no emptiness check.
                    handlerBridge.post3(what, 0, new RankingInfo(msgResult.extra));
                    return true;
                case 49:
                    // Cat task progress (49) and its bonus (50) each become their own bean from
                    // extra, and both return true.
                    handlerBridge.post3(what, 0, new CatTaskInfo(msgResult.extra));
                    return true;
                case 50:
                    handlerBridge.post3(what, 0, new CatTaskBonus(msgResult.extra));
                    return true;
                case 53:
                    // 53 passes extra through unparsed.
                    handlerBridge.post3(what, 0, msgResult.extra);
                    return true;
                case 54:
                    // 54 replaces msgResult.extra on the result object itself with data.anchor
                    // before checking it, so the field holds the anchor object, or null, after
                    // this method returns. ActiveGoldBean is posted only when ObjectUtils finds
                    // that object non-empty.
                    msgResult.extra = msgResult.data.optJSONObject("anchor");
                    if (ObjectUtils.isNotEmpty(msgResult.extra)) {
                        handlerBridge.post3(what, 0, new ActiveGoldBean(msgResult.extra));
                    }
                    return true;
                case 55: // 主播直播状态改变
                    LogUtils.logWarnWithTag("web_sock", "---主播直播状态改变---" + msgResult.toString());
                    handlerBridge.post3(what, 0, new StreamInfo(msgResult.extra));
                    return true;
                case 56: // 点赞消息
                    LogUtils.logWarnWithTag("web_sock", "---点赞消息---" + msgResult.toString());
                    handlerBridge.post3(what, 0, new LikeMessage(msgResult.extra));
                    return true;
                case 59:
                    LogUtils.logWarnWithTag("web_sock", "---麦序列表---" + msgResult.toString());
                    // The link-mic queue is parsed by JsonUtils.fromJson from the text of the
                    // nested mlinkmicBean object into LinkMicListBean, not by a JSON-reading
                    // constructor as most other cases are.
                    handlerBridge.post3(what, 0, JsonUtils.fromJson(msgResult.extra.optJSONObject("mlinkmicBean").toString(), LinkMicListBean.class));
                    return true;
                case 58://本场收礼
                    LogUtils.logWarnWithTag("web_sock", ResourceText.replaceGameAndCoin("---本场#coin#---") + msgResult.toString());
                    // Posts mGold as a String, not a number. org.json's optString turns a numeric
                    // value into its text.
                    handlerBridge.post3(what, 0, msgResult.extra.optString("mGold"));
                    return true;
                case 60: { //申请连麦结果
                    LogUtils.logWarnWithTag("web_sock", "---申请连麦结果---" + msgResult.toString());
                    PkStatusInfo microBean = new PkStatusInfo(msgResult.extra);
                    // The link-mic application result is parsed into PkStatusInfo, and the
                    // end-of-link result at 61 into ChatMessage2. Both post with 0 and return
                    // true.
                    handlerBridge.post3(what, 0, microBean);
                    return true;
                }
                case 61: { //终止连麦结果
                    LogUtils.logWarnWithTag("web_sock", "---终止连麦结果---" + msgResult.toString());
                    ChatMessage2 micReback = new ChatMessage2(msgResult.extra);
                    handlerBridge.post3(what, 0, micReback);
                    return true;
                }

                case 62: { //抢红包结果
                    LogUtils.logWarnWithTag("web_sock", "---抢红包结果---" + msgResult.toString());
                    UnprizedResult grabResult = new UnprizedResult(msgResult.extra);
                    handlerBridge.post3(what, 0, grabResult);
                    return true;
                }
                case 70: { //主播活动礼物
                    LogUtils.logWarnWithTag("web_sock", "---主播活动礼物---" + msgResult.toString());
                    ActivityGiftBean activityGiftBean = new ActivityGiftBean(msgResult.extra);
                    handlerBridge.post3(what, 0, activityGiftBean);
                    return true;
                }
                case 71:
                    handlerBridge.post3(what, 0, new LiveNoticeBean(msgResult.extra));
                    // 71 posts its notice and returns false, the first of the codes from 70 up
                    // that do so.
                    return false;
                case 72://分屏pk信息返回
                    LogUtils.logWarnWithTag("web_sock", "---分屏pk信息返回---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        PkInfo pkInfo = new PkInfo(msgResult.extra);
                        // isStatusEight only adds a log line. The PK info is posted whatever its
                        // status.
                        if (pkInfo.isStatusEight()) {
                            LogUtils.logWarnWithTag("web_sock", "---分屏pk信息返回--- baping end");
                        }
                        handlerBridge.post3(what, 0, pkInfo);
                    }
                    return true;
                case 74://分屏pk使用道具生效队列
                    LogUtils.logWarnWithTag("web_sock", "---分屏pk使用道具生效队列---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        // PkToolState receives msgResult.timing as well as extra. No other case in
                        // this file passes the timing field on.
                        handlerBridge.post3(what, 0, new PkToolState(msgResult.extra, msgResult.timing));
                    }
                    return true;
                case 75://分屏pk道具使用结果
                    LogUtils.logWarnWithTag("web_sock", "---分屏pk道具使用结果---" + msgResult.toString());

                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        // 75, 76 and 114 post only when both msgResult and extra are non-empty,
                        // and return false whether or not they posted.
                        PkPropInfo pkToolUserMessage = new PkPropInfo(msgResult.extra);
                        handlerBridge.post3(what, 0, pkToolUserMessage);
                    }
                    return false;
                case 76://分屏pk限制
                    LogUtils.logWarnWithTag("web_sock", "---分屏pk限制---" + msgResult.toString());

                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        TimedMessage pkRestriction = new TimedMessage(msgResult.extra);
                        handlerBridge.post3(what, 0, pkRestriction);
                    }
                    return false;
                case 114://多人PK排行榜信息返回
                    LogUtils.logWarnWithTag("web_sock", "---多人PK排行榜信息返回---" + msgResult.toString());

                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        PkMatchBean pkRank = new PkMatchBean(msgResult.extra);
                        handlerBridge.post3(what, 0, pkRank);
                    }
                    return false;
                case 84: {//送礼特殊效果（如首次送礼双倍积分）
                    LogUtils.logWarnWithTag("web_sock_fungame", "---pk排位赛送礼特殊效果（如首次送礼双倍积分）---" + msgResult.toString());
                    // 82 to 84 log under the web_sock_fungame tag, build their bean from extra
                    // without an emptiness check, and return false after posting.
                    PkRecord presentEffect = new PkRecord(msgResult.extra);
                    handlerBridge.post3(what, 0, presentEffect);
                    return false;
                }
                case 83: {
                    LogUtils.logWarnWithTag("web_sock_fungame", "---pk游戏监听事件---" + msgResult.toString());
                    PkBattle pkGameEvent = new PkBattle(msgResult.extra);
                    handlerBridge.post3(what, 0, pkGameEvent);
                    return false;
                }

                case 82: {
                    LogUtils.logWarnWithTag("web_sock_fungame", "---主播或用户操作游戏 (石头剪刀布 摇骰子)---" + msgResult.toString());
                    GameOperateBean game = new GameOperateBean(msgResult.extra);
                    handlerBridge.post3(what, 0, game);
                    return false;
                }
                case 118: {
                    LogUtils.logWarnWithTag("web_sock", "---游戏邀请广播---" + msgResult.toString());
                    // Codes 118 to 123 post without any emptiness check and return false. 119 is
                    // parsed by JsonUtils into WSGameRank, and the rest by bean constructors or as
                    // raw JSON.
                    GameInviteBean invite = new GameInviteBean(msgResult.extra);
                    handlerBridge.post3(what, 0, invite);
                    return false;
                }
                case 119: {
                    LogUtils.logWarnWithTag("web_sock", "---游戏排名结果---" + msgResult.toString());
                    WSGameRank gameRank = JsonUtils.fromJson(msgResult.extra.toString(), WSGameRank.class);
                    handlerBridge.post3(what, 0, gameRank);
                    return false;
                }
                case 120: { //webview显示
                    LogUtils.logWarnWithTag("web_sock", "---预埋h5消息---" + msgResult.toString());
                    EmbedWebBean embedWebBean = new EmbedWebBean(msgResult.extra);
                    handlerBridge.post3(what, 0, embedWebBean);
                    return false;
                }
                case 121:             //自定义宝箱
                    LogUtils.logWarnWithTag("web_sock", "---自定义宝箱---" + msgResult.toString());
                    handlerBridge.post3(what, 0, new TreasureBox(msgResult.extra));
                    return false;
                case 123: //礼物动态数据
                    LogUtils.logWarnWithTag("web_sock", "---礼物动态数据---" + msgResult);
                    handlerBridge.post3(what, 0, new GiftDynamicBean(msgResult.extra));
                    return false;
                case 122:
                    LogUtils.logWarnWithTag("web_sock", "---网页socket响应---" + msgResult.toString());

                    // 122 and 116 both forward the raw extra unparsed. 116 returns true and 122
                    // returns false.
                    handlerBridge.post3(what, 0, msgResult.extra);

                    return false;
                case 116:
                    handlerBridge.post3(what, 0, msgResult.extra);
                    return true;
                case 117:                         ///公共游戏
                    LogUtils.logWarnWithTag("web_sock", "---公共游戏---" + msgResult.toString());
                    // 117 forwards msgResult.data, not extra, as its payload.
                    handlerBridge.post3(what, 0, msgResult.data);
                    return false;
                case 104:                      //小时榜排行,轮播
                    LogUtils.logWarnWithTag("web_sock", "---小时榜排行,轮播---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult.extra)) {
                        // WSAnchorHourRank is built through its static parse method, and only for
                        // a non-empty extra.
                        handlerBridge.post3(what, 0, WSAnchorHourRank.parse(msgResult.extra));
                    }
                    return false;
                case 105:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        // 105 checks both msgResult and extra before posting its HourRankTopBean,
                        // then returns false either way.
                        handlerBridge.post3(what, 0, new HourRankTopBean(msgResult.extra));
                    }

                    return false;

                case 106:                  //阳光农场，获得信息
                    LogUtils.logWarnWithTag("web_sock", "---阳光农场，获得信息---" + msgResult.toString());
                    // The farm codes 106 to 109 and code 110 each post only for a non-empty extra,
                    // and return false whether or not they posted.
                    if (ObjectUtils.isNotEmpty(msgResult.extra)) {
                        handlerBridge.post3(what, 0, new FarmData(msgResult.extra));
                    }
                    return false;
                case 107:                   //阳光农场，中奖结果
                    LogUtils.logWarnWithTag("web_sock", "---阳光农场，中奖结果---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult.extra)) {
                        handlerBridge.post3(what, 0, new FarmResult(msgResult.extra));
                    }
                    return false;
                case 108:                //阳光农场，大奖信息
                    LogUtils.logWarnWithTag("web_sock", "---阳光农场，大奖信息---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult.extra)) {
                        handlerBridge.post3(what, 0, new RecordContent(msgResult.extra));
                    }
                    return false;
                case 109:                //阳光农场，能量进度
                    LogUtils.logWarnWithTag("web_sock", "---阳光农场，能量进度---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult.extra)) {
                        handlerBridge.post3(what, 0, new FarmInfo(msgResult.extra));
                    }
                    return false;
                case 110:
                    if (ObjectUtils.isNotEmpty(msgResult.extra)) {
                        handlerBridge.post3(what, 0, new SocketEventBean(msgResult.extra));
                    }
                    return false;
                case 111:                //多人连麦_multi_pk
                    LogUtils.logWarnWithTag("web_sock", "---多人连麦_multi_pk---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult.extra)) {
                        // Multi-anchor PK state is wrapped in MultiPkInfo only for a non-empty
                        // extra.
                        MultiPkInfo multiLinkPk = new MultiPkInfo(msgResult.extra);
                        handlerBridge.post3(what, 0, multiLinkPk);
                    }
                    return false;
                case 89:               // 排位PK惩罚数据
                    LogUtils.logWarnWithTag("web_sock", "---排位PK惩罚数据---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        // Codes 89, 91, 92 and 94 follow one pattern. Each checks that msgResult
                        // and extra are non-empty, parses the extra text with JsonUtils into the
                        // bean class, posts it and returns false.
                        SplitPkPunishBean bean = JsonUtils.fromJson(msgResult.extra.toString(), SplitPkPunishBean.class);
                        handlerBridge.post3(what,0,bean);
                    }
                    return false;
                case 90:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        // 90 uses the same checks but builds RoomStateBean with a constructor
                        // instead of JsonUtils.
                        handlerBridge.post3(what, 0, new RoomStateBean(msgResult.extra));
                    }
                    return false;
                case 91:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        BroadcastConfigBean configBean = JsonUtils.fromJson(msgResult.extra.toString(), BroadcastConfigBean.class);
                        handlerBridge.post3(what, 0, configBean);
                    }
                    return false;
                case 92:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        InviteMasterBean inviteMasterBean = JsonUtils.fromJson(msgResult.extra.toString(), InviteMasterBean.class);
                        handlerBridge.post3(what, 0, inviteMasterBean);
                    }
                    return false;
                case 85: {      // 轮播间切换麦序和提醒主播上麦和主播中途下麦
                    LogUtils.logWarnWithTag("web_sock", "---轮播间切换麦序和提醒主播上麦和主播中途下麦---" + msgResult.toString());
                    // 85 and 80 post only when FlavorConfig reports talent-show support. In other
                    // flavors the message is logged, dropped, and false is returned.
                    if (FlavorConfig.getInstance().isTalentShowSupport()) {
                        LiveRoomInfo anchorTurn = new LiveRoomInfo(msgResult.extra);
                        handlerBridge.post3(what, 0, anchorTurn);
                    }
                    return false;
                }
                case 80: {           // 轮播间节目列表
                    LogUtils.logWarnWithTag("web_sock", "---轮播间节目列表---" + msgResult.toString());
                    if (FlavorConfig.getInstance().isTalentShowSupport()) {
                        PkAnchorListInfo showTimesList = new PkAnchorListInfo(msgResult.extra);
                        handlerBridge.post3(what, 0, showTimesList);
                    }
                    return false;
                }
                case 94:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        UserLevelUpBean bean = JsonUtils.fromJson(msgResult.extra.toString(), UserLevelUpBean.class);
                        handlerBridge.post3(what,0,bean);
                    }
                    return false;
                case 93:
                    if (ObjectUtils.isNotEmpty(msgResult)) {
                        JSONObject extra = msgResult.extra;
                        if (extra != null) {
                            // getString throws JSONException when uid is absent. The exception is
                            // not caught here and leaves through the method's throws clause.
                            String uid = extra.getString("uid");
                            handlerBridge.post3(what,0,uid);
                        }
                    }
                    return false;
                case 95://pk排行版信息返回
                    LogUtils.logWarnWithTag("web_sock", "---PK排行榜信息返回---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra))
                        handlerBridge.post3(what, 0, new PkInfo(msgResult.extra));
                    return true;
                case 96: {//砸蛋头奖配置
                    LogUtils.logWarnWithTag("web_sock", "---砸蛋头奖配置---" + msgResult.toString());
                    WSHitEggConfig config = null;
                    try {
                        // Any exception from this parse is caught and printed, including a
                        // NullPointerException when extra is null. config is then posted as null,
                        // so receivers of 96 must accept a null payload.
                        config = JsonUtils.fromJson(msgResult.extra.toString(), WSHitEggConfig.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    handlerBridge.post3(what,0,config);
                    return false;
                }
                case 1000:
                    // 1000 posts only the code, with a null payload.
                    handlerBridge.post3(what, 0, null);
                    return false;
                case 97:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)){
                        ShootingPlayerBean shootingPlayerBean = JsonUtils.fromJson(msgResult.extra.toString(), ShootingPlayerBean.class);
                        // 97 and 98 parse the bean with JsonUtils and then set the sender
                        // separately, from the mSender object via parseChater. The sender gets the
                        // same parsing as in the chat and entry cases.
                        shootingPlayerBean.setMSender(WSChater.parseChater(msgResult.extra.optJSONObject("mSender")));
                        handlerBridge.post3(what,0,shootingPlayerBean);
                    }
                    return false;
                case 98:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)){
                        UseShootingPlayerBean shootingPlayerBean = JsonUtils.fromJson(msgResult.extra.toString(), UseShootingPlayerBean.class);
                        shootingPlayerBean.setMSender(WSChater.parseChater(msgResult.extra.optJSONObject("mSender")));
                        handlerBridge.post3(what,0,shootingPlayerBean);
                    }
                    return false;
                case 99:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)){
                        // 99 to 102 build their beans with JSON-reading constructors, post them
                        // only for a non-empty extra, and return false.
                        ShootingGameBean shootingPlayerBean = new ShootingGameBean(msgResult.extra);
                        handlerBridge.post3(what,0,shootingPlayerBean);
                    }
                    return false;
                case 100:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)){
                        ShootingEnergyBean energyBean = new ShootingEnergyBean(msgResult.extra);
                        handlerBridge.post3(what,0,energyBean);
                    }
                    return false;
                case 101:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)){
                        ShootingGiftBean giftBean = new ShootingGiftBean(msgResult.extra);
                        handlerBridge.post3(what,0,giftBean);
                    }
                    return false;
                case 102:
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)){
                        MatchRecord matchBean = new MatchRecord(msgResult.extra);
                        handlerBridge.post3(what,0,matchBean);
                    }
                    return false;
                case 999: // 错误
                    LogUtils.logWarnWithTag("web_sock", "---错误---" + msgResult.toString());
                    // Server errors are posted under -20, not 999, with the raw extra as payload.
                    handlerBridge.post3(-20, 0, msgResult.extra);
                    return true;
                default:
                    // Unlisted codes post nothing and return false.
                    return false;
            }
        }
    };



    // 主播通信的消息
    public static MessageDispatcher anchorHandler = new MessageDispatcher() {
        // Handles the anchor-side codes 73, 81, 77, 78 and 88. Only 73 returns true. The others
        // break out of the switch to the final return false, even after posting, and so does any
        // unlisted code.
        @Override
        protected boolean handleMessage(int what, @NonNull MessageResult msgResult,
                                        @NonNull FilteredSocket.HandlerBridge handlerBridge, @Nullable LiveSocketSession session) throws JSONException {
            switch (what) {
                case 73: // 申请分屏连麦结果
                    LogUtils.logWarnWithTag("web_sock", "---申请分屏连麦结果---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        PkStatusBean splitLinkMicResult = new PkStatusBean(msgResult.extra);
                        handlerBridge.post3(what, 0, splitLinkMicResult);
                    }
                    return true;

                case 81:// 超管警告
                    LogUtils.logWarnWithTag("web_sock", "---超管警告---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        NoticeBean noticeBean = new NoticeBean(msgResult.extra);
                        handlerBridge.post3(what, 0, noticeBean);
                    }
                    break;
                case 77: // 主播惩罚操作
                    LogUtils.logWarnWithTag("web_sock", "---主播惩罚操作---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        PkPunishBean noticeBean = new PkPunishBean(msgResult.extra);
                        handlerBridge.post3(what, 0, noticeBean);
                    }
                    break;
                case 78:// 主播被封号
                    LogUtils.logWarnWithTag("web_sock", "---主播被封号---" + msgResult.toString());
                    if (ObjectUtils.isNotEmpty(msgResult) && ObjectUtils.isNotEmpty(msgResult.extra)) {
                        // The ban post puts ban_anchor_id (0 when missing) in the int argument and
                        // sends a null payload.
                        handlerBridge.post3(what, msgResult.extra.optInt("ban_anchor_id"), null);
                    }
                    break;

                case 88: // studio 心跳
                    LogUtils.logWarnWithTag("web_sock", "---studio心跳返回---" + msgResult.toString());
                    // The studio heartbeat is parsed with JsonUtils without an emptiness check. It
                    // is logged again under a separate tag, together with the raw result, before
                    // it is posted.
                    WSStudioHeartBeat wsStudioHeartBeat = JsonUtils.fromJson(msgResult.extra.toString(), WSStudioHeartBeat.class);
                    LogUtils.logWarnWithTag("Chronometer_stop", "heartBeat is :" + wsStudioHeartBeat + ",json:" + msgResult);
                    handlerBridge.post3(what, 0, wsStudioHeartBeat);
                    break;
            }
            return false;
        }
    };
    // 陪聊的消息
    public static MessageDispatcher lineChatHandler = new MessageDispatcher() {
        @Override
        protected boolean handleMessage(int what, @NonNull MessageResult msgResult,
                                        @NonNull FilteredSocket.HandlerBridge handlerBridge, @Nullable LiveSocketSession session) throws JSONException {
            // Posts chat-order invites (86) and hang-ups (87) built from extra. Their break leads
            // to the shared return true, while any other code returns false from default without
            // posting.
            switch (what) {
                case 86: // 陪聊邀请消息
                    LogUtils.logWarnWithTag("linechat_web_sock", "---陪聊邀请消息---" + msgResult.toString());
                    ChatOrderInfo chatOrderInfo = new ChatOrderInfo(msgResult.extra);
                    handlerBridge.post3(what, 0, chatOrderInfo);
                    break;
                case 87: // 陪聊挂断消息
                    LogUtils.logWarnWithTag("linechat_web_sock", "---陪聊挂断消息---" + msgResult.toString());
                    ChatEndInfo chatEndInfo = new ChatEndInfo(msgResult.extra);
                    handlerBridge.post3(what, 0, chatEndInfo);
                    break;
                default:
                    return false;
            }
            return true;
        }
    };
    // 糖果礼物
    public static MessageDispatcher candyHandler = new MessageDispatcher() {
        @Override
        protected boolean handleMessage(int what, @NonNull MessageResult msgResult,
                                        @NonNull FilteredSocket.HandlerBridge handlerBridge, @Nullable LiveSocketSession session) throws JSONException {
            // Follows the same shape as lineChatHandler: listed codes post a bean from extra and
            // reach return true, and others return false. 56 and 58 post the same LikeMessage and
            // mGold string as the roomHandler cases for those codes.
            switch (what) {
                case 51: // 糖果礼物状态
                    LogUtils.logWarnWithTag("web_sock", "---糖果礼物状态，刚进入直播间获取---" + msgResult.toString());
                    CandyGiftState candyGiftState = new CandyGiftState(msgResult.extra);
                    handlerBridge.post3(what, 0, candyGiftState);
                    break;
                case 52: // 发送免费糖果后
                    LogUtils.logWarnWithTag("web_sock", "---发送免费糖果后---" + msgResult.toString());
                    CandyResult candyResult = new CandyResult(msgResult.extra);
                    handlerBridge.post3(what, 0, candyResult);
                    break;
                case 57: // 冒泡档位
                    LogUtils.logWarnWithTag("web_sock", "---冒泡档位---" + msgResult.toString());
                    SpeedInfo bubbleLevel = new SpeedInfo(msgResult.extra);
                    handlerBridge.post3(what, 0, bubbleLevel);
                    break;
                case 56:// 点赞消息
                    LogUtils.logWarnWithTag("web_sock", "---点赞消息---" + msgResult.toString());
                    LikeMessage gift = new LikeMessage(msgResult.extra);
                    handlerBridge.post3(what, 0, gift);
                    break;
                case 58://本场收礼
                    LogUtils.logWarnWithTag("web_sock", ResourceText.replaceGameAndCoin("---本场#coin#---") + msgResult.toString());
                    handlerBridge.post3(what, 0, msgResult.extra.optString("mGold"));
                    break;
                default:
                    return false;
            }
            return true;
        }
    };
    // 游戏通用消息
    public static MessageDispatcher gameHandler = new MessageDispatcher() {
        // Game-room messages. Codes 13 and 22 overlap with roomHandler but post BeanAudienceList
        // instead of AudienceListBean. Several cases read msgResult.message rather than extra.
        @Override
        protected boolean handleMessage(int what, @NonNull MessageResult msgResult,
                                        @NonNull FilteredSocket.HandlerBridge handlerBridge, @Nullable LiveSocketSession session) throws JSONException {

            // Every listed code returns true after posting, and unlisted codes return false.
            switch (what) {
                case -23: // 猜蛋超额
                    LogUtils.logWarnWithTag("fruit_game", "---猜蛋超额---" + msgResult.message.toString());
                    // -23 posts the whole message object. The -23 case of fruitGameHandler, which
                    // serves a different socket, posts a GameSettleInfo instead.
                    handlerBridge.post3(what, 0, msgResult.message);
                    return true;
                case -17: {
                    // -17 reads the content object inside message. A missing content reaches
                    // AudienceList as null from optJSONObject.
                    AudienceList exchangeBean = new AudienceList(msgResult.message.optJSONObject("content"));
                    handlerBridge.post3(what, 0, exchangeBean);
                    return true;
                }
                case 13:
                case 22: {
                    BeanAudienceList audienceList = new BeanAudienceList(msgResult.extra.optJSONObject("mAudienceBean"));
                    handlerBridge.post3(what, 0, audienceList);
                    return true;
                }
                case -10: {
                    LogUtils.logWarnWithTag("bqt", "11++++++"+msgResult.message.toString());
                    // GamePrizeResult.parse reads the whole message, not extra. The message and
                    // the parsed result are both logged around the post.
                    GamePrizeResult prizeResultBean = GamePrizeResult.parse(msgResult.message);
                    handlerBridge.post3(what, 0, prizeResultBean);
                    LogUtils.logWarnWithTag("bqt", "22++++++"+ prizeResultBean.toString());
                    return true;
                }
                case -9: {
                    GamePayload exchange = new GamePayload();
                    // -9 combines three sources. The score comes from extra.result and the gold
                    // from extra.dataContent.gold_now, both defaulting to 0, and the whole message
                    // is the payload. For extra {result:1, dataContent:{gold_now:500}}, the posted
                    // GamePayload has score 1 and gold 500.
                    int status = msgResult.extra.optInt("result", 0);
                    int gold = msgResult.extra.optJSONObject("dataContent").optInt("gold_now", 0);
                    exchange.setScore(status);
                    exchange.setGold(gold);
                    exchange.setPayload(msgResult.message);
                    handlerBridge.post3(what, 0, exchange);
                    return true;
                }
                case -27:
                    // -27 builds BroadcastMessage from extra with the one-argument constructor, as
                    // roomHandler's user broadcast does.
                    handlerBridge.post3(what, 0, new BroadcastMessage(msgResult.extra));
                    return true;
                case -8:
                case -26:
                case -25:
                    // -8, -25 and -26 forward the raw message with no parsing.
                    handlerBridge.post3(what, 0, msgResult.message);
                    return true;
                default:
                    return false;
            }
        }
    };
    /**
     * Dispatches on the msgType inside the message body rather than on the code it is called with.
     * It accepts only messages that carry a content key.
     */
    public static MessageDispatcher starWarsHandler = new MessageDispatcher() {
        private static final String TAG = "starWarsHandler";

        // Routes one star-wars message by its msgType. origin is the whole message and content is
        // its content value. Most codes post origin, -18 and -24 post content as it is, and -17,
        // -19 and -23 wrap content in a bean. Listed codes return true and others false.
        private boolean dispatchStarWarsMessage(int what, JSONObject origin, JSONObject content,
                                                FilteredSocket.HandlerBridge handlerBridge) {
            switch (what) {
                case -13:
                    LogUtils.logWarnWithTag(TAG, "---星球大战初始化---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    break;
                case -11:
                    LogUtils.logWarnWithTag(TAG, "---星球大战状态---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    break;
                case -12:
                    LogUtils.logWarnWithTag(TAG, "---星球大战开奖结果---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    break;
                case -14:
                    LogUtils.logWarnWithTag(TAG, "---星球大战重复上一次---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    break;
                case -16:
                    LogUtils.logWarnWithTag(TAG, "---星球大战嬴积分---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    break;
                case -15:
                    LogUtils.logWarnWithTag(TAG, "---星球大战下注---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    break;
                case -18:
                    LogUtils.logWarnWithTag(TAG, "---星球大战TOP5---" + origin.toString());
                    handlerBridge.post3(what, 0, content);
                    break;
                case -17:
                    LogUtils.logWarnWithTag(TAG, "---星球大战观众榜---" + origin.toString());
                    handlerBridge.post3(what, 0, new AudienceList(content));
                    break;
                case -19:
                    LogUtils.logWarnWithTag(TAG, ResourceText.replaceGameAndCoin("---星球大战积分兑换成#coin#---") + origin.toString());
                    handlerBridge.post3(what, 0, new GameStatus(content));
                    break;
                case -24:
                    LogUtils.logWarnWithTag(TAG, ResourceText.replaceGameAndCoin("---星球大战真实#coin#积分---") + origin.toString());
                    handlerBridge.post3(what, 0, content);
                    break;
                case -23:
                    LogUtils.logWarnWithTag(TAG, "---星球大战超额---" + origin.toString());
                    handlerBridge.post3(what, 0, new GameSettleInfo(content));
                    break;
                default:
                    return false;
            }
            return true;
        }

        // Ignores the what argument. The type always comes from message.msgType, and its default
        // of 1 matches no case, so a message without msgType is refused. Without a content key
        // nothing is dispatched and false is returned.
        @Override
        protected boolean handleMessage(int what, @NonNull MessageResult msgResult,
                                        @NonNull FilteredSocket.HandlerBridge handlerBridge, @Nullable LiveSocketSession session) throws JSONException {
            JSONObject origin = msgResult.message;
            if (origin.has("content")) {
                // optJSONObject returns null when content is an array. Object content takes this
                // branch, and array content falls through to the next one.
                JSONObject data = origin.optJSONObject("content");
                if (data != null) {
                    int type = origin.optInt("msgType", 1);
                    LogUtils.logWarnWithTag(TAG, "msg type " + type + '\n' + origin.toString());
                    return dispatchStarWarsMessage(type, origin, data, handlerBridge);
                }

                JSONArray dataArray = origin.optJSONArray("content");
                if (dataArray != null) {
                    int type = origin.optInt("msgType", 1);
                    LogUtils.logWarnWithTag(TAG, "msg type " + type + '\n' + origin.toString());

                    // Array content is accepted only for -18, and then origin is passed as content
                    // too, so the TOP5 post carries the whole message. {msgType:-18,
                    // content:[...]} gives one post of the message, while {msgType:-17,
                    // content:[...]} returns false.
                    if (type == -18) {
                        return dispatchStarWarsMessage(type, origin, origin, handlerBridge);
                    }
                }
            }
            return false;
        }
    };

    /**
     * Splits on whether the message has a content key. Without one, the incoming code selects -23,
     * -16, -12 or -11. With one, the code comes from message.msgType, as in starWarsHandler.
     */
    public static MessageDispatcher fruitGameHandler = new MessageDispatcher() {

        @Override
        protected boolean handleMessage(int what, @NonNull MessageResult msgResult,
                                        @NonNull FilteredSocket.HandlerBridge handlerBridge, @Nullable LiveSocketSession session) throws JSONException {
            JSONObject origin = msgResult.message;
            // In this branch the what argument decides. Any other code skips every branch and
            // reaches the final return false.
            if (!origin.has("content")) {
                if (what == -23) {
                    LogUtils.logWarnWithTag("fruit_game", "---水果机超额---" + origin.toString());
                    // -23 here builds GameSettleInfo from msgResult.extra, whereas starWarsHandler
                    // builds it from content.
                    handlerBridge.post3(what, 0, new GameSettleInfo(msgResult.extra));
                    return true;
                } else if (what == -16) {
                    LogUtils.logWarnWithTag("fruit_game", "---水果机嬴积分---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    return true;
                } else if (what == -12) {
                    LogUtils.logWarnWithTag("fruit_game", "---水果机开奖结果---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    return true;
                } else if (what == -11) {
                    LogUtils.logWarnWithTag("fruit_game", "---水果机状态---" + origin.toString());
                    handlerBridge.post3(what, 0, origin);
                    return true;
                }
            } else {
                JSONObject data = origin.optJSONObject("content");
                if (data != null) {
                    int type = origin.optInt("msgType", 1);
                    LogUtils.logWarnWithTag("fruit_game", "msg type " + type + '\n' + origin.toString());
                    // Posts under the message's own type, not under what. An unlisted type, such
                    // as -11 with object content, leaves the switch and reaches the array check.
                    // That check finds no array and the method returns false.
                    switch (type) {
                        case -13:
                            LogUtils.logWarnWithTag("fruit_game", "---水果机初始化---" + origin.toString());
                            handlerBridge.post3(type, 0, origin);
                            return true;
                        case -14:
                            LogUtils.logWarnWithTag("fruit_game", "---水果机重复上一次---" + origin.toString());
                            handlerBridge.post3(type, 0, origin);
                            return true;
                        case -15:
                            LogUtils.logWarnWithTag("fruit_game", "---水果机下注---" + origin.toString());
                            handlerBridge.post3(type, 0, origin);
                            return true;
                        case -18:
                            LogUtils.logWarnWithTag("fruit_game", "---水果机TOP5---" + origin.toString());
                            handlerBridge.post3(type, 0, data);
                            return true;
                        case -17:
                            LogUtils.logWarnWithTag("fruit_game", "---水果机观众榜---" + origin.toString());
                            handlerBridge.post3(type, 0, new AudienceList(data));
                            return true;
                        case -19:
                            LogUtils.logWarnWithTag("fruit_game", ResourceText.replaceGameAndCoin("---水果机积分兑换成#coin#---") + origin.toString());
                            handlerBridge.post3(type, 0, new GameStatus(data));
                            return true;
                    }
                }
                JSONArray dataArray = origin.optJSONArray("content");
                if (dataArray != null) {
                    int type = origin.optInt("msgType", 1);
                    LogUtils.logWarnWithTag("fruit_game", "msg type " + type + '\n' + origin.toString());

                    // Array content with -18 posts the whole message but, unlike the object
                    // branch, does not return there. The method still returns false after posting.
                    if (type == -18) {
                        LogUtils.logWarnWithTag("fruit_game", "---水果机TOP5---" + origin.toString());
                        handlerBridge.post3(type, 0, origin);
                    }
                }
            }
            return false;
        }
    };

    /**
     * Builds the game socket. It passes 3 in the slot before retryCount and gets its session from
     * the game service, using the chat and game handler names. It then registers fruitGameHandler
     * followed by roomHandler. The cast needs the routed service to implement
     * ISocketSessionProvider, or a ClassCastException is thrown.
     */
    public static FilteredSocket createGameSocket(final String socketConnectUrl, final String socketToken,
                                                  final String roomId, final int retryCount,
                                                  final FilteredSocket.SocketListener listener) {
        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId, 3, retryCount, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return ((ISocketSessionProvider) RouteFactory.gameService()).createSession(socket, "chat.chatHandler", "game.gameHandler");
            }
        };
        socket.addHandler(fruitGameHandler);
        socket.addHandler(roomHandler); // 各种房间都有的信息
        return socket;
    }

    /**
     * Uses the FilteredSocket constructor without the extra int. It asks the guess service for a
     * session, naming chat.chatHandler for both handler names, and registers gameHandler with
     * roomHandler.
     */
    public static FilteredSocket createChatSocket(final String socketConnectUrl, final String socketToken,
                                                  final String roomId, final int retryCount,
                                                  final FilteredSocket.SocketListener listener) {
        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId, retryCount, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return ((ISocketSessionProvider) RouteFactory.liveGameGuessService()).createSession(socket, "chat.chatHandler", "chat.chatHandler");
            }
        };
        socket.addHandler(gameHandler);
        socket.addHandler(roomHandler);
        return socket;
    }


    /**
     * Matches the chat socket in handlers, but passes 6 before retryCount and gets its session
     * from the gopher service with the gopher handler name.
     */
    public static FilteredSocket createGopherSocket(final String socketConnectUrl, final String socketToken,
                                                    final String roomId, final int retryCount,
                                                    final FilteredSocket.SocketListener listener) {
        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId, 6, retryCount, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return ((ISocketSessionProvider) RouteFactory.liveGameGopherService()).createSession(socket, "chat.chatHandler", "gopher.gopherHandler");
            }
        };
        socket.addHandler(gameHandler);
        socket.addHandler(roomHandler);
        return socket;
    }

    /**
     * Same shape as the gopher socket, with 7 before retryCount and a session from the
     * hide-and-seek service.
     */
    public static FilteredSocket createHideAndSeekSocket(final String socketConnectUrl, final String socketToken,
                                                         final String roomId, final int retryCount,
                                                         final FilteredSocket.SocketListener listener) {
        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId, 7, retryCount, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return ((ISocketSessionProvider) RouteFactory.liveGameHideAndSeekService()).createSession(socket, "chat.chatHandler", "hideandseek.hideandseekHandler");
            }
        };
        socket.addHandler(gameHandler);
        socket.addHandler(roomHandler);
        return socket;
    }

    /**
     * Takes no retryCount from the caller and passes 8 followed by three zeros. The session comes
     * from AnchorDispatcher.resolveResource and is cast to LiveSocketSession. It registers
     * roomHandler, lineChatHandler and anchorHandler, the only socket here that receives line-chat
     * codes.
     */
    public static FilteredSocket createAnchorSocket(final String socketConnectUrl, final String socketToken,
                                                    final String roomId, final FilteredSocket.SocketListener listener) {
        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId,
                8, 0, 0, 0, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return (LiveSocketSession) AnchorDispatcher.getInstance().resolveResource(socket, "chat.chatHandler");
            }
        };
        socket.addHandler(roomHandler);
        socket.addHandler(lineChatHandler);
        socket.addHandler(anchorHandler);
        return socket;
    }

    /**
     * Like the anchor socket, but the session comes from findResource rather than resolveResource
     * and the caller's retryCount is passed through. Only anchorHandler and roomHandler are
     * registered, so codes 86 and 87 have no dispatcher on this socket.
     */
    public static FilteredSocket createStudioSocket(final String socketConnectUrl, final String socketToken,
                                                    final String roomId, final int retryCount, final FilteredSocket.SocketListener listener) {
        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId, retryCount, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return (LiveSocketSession) AnchorDispatcher.getInstance().findResource(socket, "chat.chatHandler");
            }
        };
        socket.addHandler(anchorHandler);
        socket.addHandler(roomHandler);
        return socket;
    }

    /**
     * The only factory that lets the caller choose retryType and retryMin. The session comes from
     * playingGopherService, with chat.chatHandler and an empty second handler name, and
     * roomHandler is registered alone.
     */
    public static FilteredSocket createBaseSocket(final String socketConnectUrl, final String socketToken,
                                                  final String roomId, final int retryCount,
                                                  final int retryType, final int retryMin,
                                                  final FilteredSocket.SocketListener listener) {
        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId, retryCount, retryType, retryMin, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return ((ISocketSessionProvider) RouteFactory.playingGopherService()).createSession(socket, "chat.chatHandler", "");
            }
        };
        socket.addHandler(roomHandler);
        return socket;
    }

    /**
     * Gives a base socket with retryType and retryMin both set to 0, and the same session and
     * single roomHandler as createBaseSocket.
     */
    public static FilteredSocket createDefaultSocket(final String socketConnectUrl, final String socketToken,
                                                     final String roomId, final int retryCount,
                                                     final FilteredSocket.SocketListener listener) {

        return createBaseSocket(socketConnectUrl, socketToken, roomId, retryCount, 0, 0, listener);
    }

    /**
     * Passes 5 before retryCount, takes its session from the pumpkin service with the pumpkin
     * handler name, and registers gameHandler with roomHandler.
     */
    public static FilteredSocket createPumpkinSocket(final String socketConnectUrl, final String socketToken,
                                                     final String roomId, final int retryCount,
                                                     final FilteredSocket.SocketListener listener) {

        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId, 5, retryCount, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return ((ISocketSessionProvider) RouteFactory.liveGamePumpkinService()).createSession(socket, "chat.chatHandler", "pumpkin.pumpkinHandler");
            }
        };
        socket.addHandler(gameHandler);
        socket.addHandler(roomHandler);
        return socket;
    }

    /**
     * Uses the same gameService as createGameSocket but with the star handler name, and passes 4
     * before retryCount. It registers starWarsHandler in place of fruitGameHandler, followed by
     * roomHandler.
     */
    public static FilteredSocket createStarSocket(final String socketConnectUrl, final String socketToken,
                                                  final String roomId, final int retryCount,
                                                  final FilteredSocket.SocketListener listener) {
        FilteredSocket socket = new FilteredSocket(socketConnectUrl, socketToken, roomId, 4, retryCount, listener) {
            @Override
            protected LiveSocketSession createSession(SocketClient socket) {
                return ((ISocketSessionProvider) RouteFactory.gameService()).createSession(socket, "chat.chatHandler", "star.starHandler");
            }
        };
        socket.addHandler(starWarsHandler);

        socket.addHandler(roomHandler);
        return socket;
    }


}
