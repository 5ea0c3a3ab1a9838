package com.cydero.m95xiu.live2.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.AnchorListResponse;
import com.cydero.m95xiu.live2.bean.FreeGiftChangeBean;
import com.cydero.m95xiu.live2.bean.GameResultBean;
import com.cydero.m95xiu.live2.bean.InviteMasterBean;
import com.cydero.m95xiu.live2.bean.MatchRecord;
import com.cydero.m95xiu.live2.bean.ShootingEnergyBean;
import com.cydero.m95xiu.live2.bean.ShootingGameBean;
import com.cydero.m95xiu.live2.bean.ShootingGiftBean;
import com.cydero.m95xiu.live2.bean.ShootingPlayerBean;
import com.cydero.m95xiu.live2.bean.SplitPkPunishBean;
import com.cydero.m95xiu.live2.bean.UseShootingPlayerBean;
import com.cydero.m95xiu.live2.data.ActivityData;
import com.cydero.m95xiu.live2.data.AudienceListBean;
import com.cydero.m95xiu.live2.data.BroadcastConfigBean;
import com.cydero.m95xiu.live2.data.BroadcastMessage;
import com.cydero.m95xiu.live2.data.ChatMessage2;
import com.cydero.m95xiu.live2.data.GiftPackage;
import com.cydero.m95xiu.live2.data.GrubInfo;
import com.cydero.m95xiu.live2.data.KnightInfo;
import com.cydero.m95xiu.live2.data.KnightRoomList;
import com.cydero.m95xiu.live2.data.RoomData;
import com.cydero.m95xiu.live2.data.LinkMicListBean;
import com.cydero.m95xiu.live2.data.LinkmicStatus;
import com.cydero.m95xiu.live2.data.MicUserSnapshot;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkMessage;
import com.cydero.m95xiu.live2.data.PkRecord;
import com.cydero.m95xiu.live2.data.PkStatusInfo;
import com.cydero.m95xiu.live2.data.PkToolState;
import com.cydero.m95xiu.live2.data.RankingInfo;
import com.cydero.m95xiu.live2.data.RenderAnimData;
import com.cydero.m95xiu.live2.data.RedEnvelopeRecord;
import com.cydero.m95xiu.live2.data.TimedMessage;
import com.cydero.m95xiu.live2.data.TreasureBox;
import com.cydero.m95xiu.live2.data.TypedPayload;
import com.cydero.m95xiu.live2.data.UserAssetUpdate;
import com.cydero.m95xiu.live2.data.UserEvent;
import com.cydero.m95xiu.live2.data.WSAnchorHourRank;
import com.cydero.m95xiu.live2.data.WSBadgeMessage;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSGiftBean;
import com.cydero.m95xiu.live2.data.WSGameRank;
import com.cydero.m95xiu.live2.data.WSHitEggConfig;
import com.cydero.m95xiu.live2.data.WSKickResponse;
import com.cydero.m95xiu.live2.data.farm.FarmData;
import com.cydero.m95xiu.live2.data.farm.FarmInfo;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.data.farm.RecordContent;
import com.cydero.m95xiu.live2.manager.LiveGameManager;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.LivePlayingView;
import com.cydero.m95xiu.live2.vm.LiveViewModel;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The room's socket events, as FilteredSocket and the LiveSocketFactory dispatchers post them,
 * handed to the view model and to the page (every room callback view is part of LivePlayingView).
 * Subclasses handle their room's own codes first and pass the rest on through super.onEvent.
 */
public class LiveSocketListener implements FilteredSocket.SocketListener {

    /** Code FilteredSocket posts when the transport opens. */
    public static final int EVENT_OPEN = 2147483644;

    protected LiveViewModel viewModel;
    protected final LiveController liveController = new LiveController();
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected LivePlayingView liveView;

    public LiveSocketListener(LiveViewModel viewModel) {
        this.viewModel = viewModel;
        this.liveView = viewModel.getHost();
    }

    /**
     * The listener's view of the session: its state (-1 closed, 0 open, 1 logged in) and what is
     * re-sent once the server has accepted the login.
     */
    public class LiveController {
        private int socketState = -1;

        public void setSocketState(int state) {
            socketState = state;
        }

        public int getSocketState() {
            return socketState;
        }

        /** Tells the room who the logged-in user is. */
        public void refreshLoginUser() {
            viewModel.sendUserIdentity();
        }

        /** Asks again for the room data a logged-in user sees. */
        public void refreshLoginData() {
            viewModel.syncRoomState();
            viewModel.requestAudienceList();
            viewModel.requestGuardList();
            viewModel.requestFansList();
        }
    }

    @Override
    public void onText(String s) {
        LogUtils.logWarnWithTag("socket_rec", "onText: " + s);
    }

    @Override
    public void onEvent(int what, int count, Object obj) {
        if (!viewModel.isAlive()) {
            return;
        }
        switch (what) {
            case EVENT_OPEN:
                liveController.setSocketState(0);
                break;
            case -2:
                liveController.setSocketState(1);
                viewModel.syncServerTime((ServerTimeSync) obj);
                if (UserManager.getInstance().isLoggedIn()) {
                    liveController.refreshLoginUser();
                    liveController.refreshLoginData();
                }
                viewModel.onSocketLogin();
                break;
            case -1:
                liveController.setSocketState(-1);
                viewModel.onSocketDisconnected();
                break;
            case -5:
                // The room's anchor, from the room's initial state: the header's card shows it.
                liveView.initAnchorExperience((WSChater) obj);
                break;
            case -20:
                // A packet the dispatchers did not take, or the server's error (999): count is the
                // packet's code.
                if (obj instanceof JSONObject) {
                    JSONObject json = (JSONObject) obj;
                    viewModel.onSocketResult(count, json.optInt("code", count), json.optString("msg"), json.optInt("reason"));
                }
                break;
            case 1:
            case 3:
            case 14:
            case 15:
            case 16:
            case 35:
            case 47:
            case 54:
            case 75:
            case 105:
            case 120:
                viewModel.addMessage(new TypedPayload(what, obj));
                break;
            case 2:
            case 26:
                // A gift's line is a broadcast line (type 11), built by ChatMessageHandlers' gift handler.
                viewModel.addMessage(new TypedPayload(11, new BroadcastMessage((WSGiftBean) obj)));
                // The combo strip and the effect queue take the gift as RenderAnimData.
                RenderAnimData.Gift render = new RenderAnimData.Gift((WSGiftBean) obj);
                liveView.addCombo(render);
                liveView.addEffectAnim(render);
                // The user's own gift: its combo, the first-gift limit and the send-gift guide follow it.
                if (UserManager.isSelf(((WSGiftBean) obj).getSender())) {
                    EventBus.getDefault().post(new LiveEvents.GiftEvent((WSGiftBean) obj));
                    viewModel.onGiftSent(String.valueOf(((WSGiftBean) obj).getSender().getUid()));
                }
                break;
            case 31:
                liveView.addEffectAnim(obj);
                break;
            case 5:
            case 6:
            case 7: {
                WSKickResponse response = (WSKickResponse) obj;
                viewModel.addMessage(new TypedPayload(what, response));
                WSChater receiver = response.getReceiver();
                if (receiver != null) {
                    if (what == 5) {
                        liveView.checkKickedUserId(receiver.getUid());
                        if (UserManager.isSelf(receiver)) {
                            viewModel.onKicked(response.getShowText(), receiver.getUid());
                        }
                    } else {
                        liveView.checkGagUserId(receiver.getUid(), what == 6);
                        if (UserManager.isSelf(receiver)) {
                            viewModel.getChatForbidden().setForbidden(what == 6);
                        }
                    }
                }
                break;
            }
            case -24:
                liveView.updateResult((GameResultBean) obj);
                break;
            case 8:
                liveView.updateSeats((GrubInfo) obj);
                break;
            case 9:
                liveView.guardInfoResult((KnightInfo) obj);
                break;
            case 10:
            case 19:
                liveView.setGroupCollectInfo((WSBadgeMessage) obj);
                break;
            case 11:
            case 12: {
                BroadcastMessage message = (BroadcastMessage) obj;
                viewModel.onBroadcastMessage(message);
                liveView.addBrocast(message);
                break;
            }
            case 13:
            case 22: {
                AudienceListBean audience = (AudienceListBean) obj;
                viewModel.setLiveInfo(audience);
                liveView.updateAudience(audience);
                break;
            }
            case 17:
                liveView.onLiveStatusChange((UserEvent) obj);
                break;
            case 66:
                liveView.hasLinkMic((LinkmicStatus) obj);
                break;
            case 21:
                viewModel.onAnchorLivingEndEvent(count, ((JSONObject) obj).optInt("level"));
                break;
            case 23:
                viewModel.onRankUpdate((ActivityData) obj);
                break;
            case 25:
                liveView.addLevAnimator((Integer) obj);
                break;
            case 27:
            case 115:
                if (viewModel.getMenuViewModel() != null) {
                    viewModel.getMenuViewModel().setGiftBadge((FreeGiftChangeBean) obj);
                }
                break;
            case 28:
                ((UserAssetUpdate) obj).apply(what);
                break;
            case 33: {
                WSChater chater = (WSChater) obj;
                if (UserManager.isSelf(chater)) {
                    liveView.resetUserInfo();
                }
                break;
            }
            case 37:
                viewModel.showHitResult((GiftPackage) obj);
                break;
            case 40:
                // The server's backpack (the user answer's backpack_gifts) becomes the user's before the gift list is redrawn.
                UserManager.getInstance().getUser().updateBackPkgGiftsHashMap(((JSONObject) obj).optJSONArray("backpack_gifts"));
                liveView.refreshGiftList();
                break;
            case 41:
                liveView.setRecommendList((AnchorListResponse) obj);
                break;
            case 42:
                liveView.setHeadlinesGiftInfo((RankingInfo) obj);
                break;
            case 43:
                liveView.onFungameOperationResult((PkMessage) obj);
                break;
            case 44:
            case 45:
            case 46:
                liveView.setRedPackData((RedEnvelopeRecord) obj);
                break;
            case 48: {
                // The pages of the guard panel (knights, managers, fans group) read the lists as RoomData.
                KnightRoomList lists = (KnightRoomList) obj;
                RoomData roomData = new RoomData();
                roomData.setTopItems(lists.getPrinceList());
                roomData.setItems(lists.getKnightList());
                roomData.setRewards(lists.getManagerList());
                roomData.setRecords(lists.getLoveFansList());
                roomData.setGifts(lists.getAnchorFansList());
                liveView.updateGuard(lists.getKnightList());
                liveView.updateGuradManagerLove(roomData);
                break;
            }
            case 53:
            case 122:
                LogUtils.logWarnWithTag("socket_rec", "onEvent " + what + ": " + obj);
                break;
            case 116:
                // The room's top three and its audience count (onTopThree): the anchor bar shows them.
                liveView.updateTopThree(new MicUserSnapshot((JSONObject) obj));
                break;
            case 55:
                viewModel.checkNotifyVideoChange();
                break;
            case 58:
                liveView.updateReceiveCoin(new BigDecimal((String) obj));
                break;
            case 59:
                liveView.updateLinkMic((LinkMicListBean) obj);
                break;
            case 60:
                liveView.linkMicResult((PkStatusInfo) obj);
                break;
            case 61:
                liveView.linkMicResult((ChatMessage2) obj);
                break;
            case 72:
                viewModel.onPkData((PkInfo) obj);
                break;
            case 74:
                viewModel.showPendingTools((PkToolState) obj);
                break;
            case 76:
                viewModel.onPkLimited((TimedMessage) obj);
                break;
            case 83:
                viewModel.onPkBattle((PkBattle) obj);
                break;
            case 84:
                viewModel.onFunGameEffect((PkRecord) obj);
                break;
            case 89:
                viewModel.showSplitPkPunish((SplitPkPunishBean) obj);
                break;
            case 91:
                liveView.configBroadcast((BroadcastConfigBean) obj);
                break;
            case 92:
                liveView.dealInvitateMasterHelp((InviteMasterBean) obj);
                break;
            case 95:
                viewModel.onPkRankingResult((PkInfo) obj);
                break;
            case 96:
                liveView.onHitEggConfig((WSHitEggConfig) obj);
                break;
            case 97:
                liveView.dealShootingPlayerList((ShootingPlayerBean) obj);
                break;
            case 98:
                liveView.dealUseShootingPlayer((UseShootingPlayerBean) obj);
                break;
            case 99:
                liveView.dealShootingGame((ShootingGameBean) obj);
                break;
            case 100:
                liveView.updateShootEnergy((ShootingEnergyBean) obj);
                break;
            case 101:
                liveView.updateShootGift((ShootingGiftBean) obj);
                break;
            case 102:
                liveView.updateShootWinningInfo((MatchRecord) obj);
                break;
            case 104:
                viewModel.onAnchorHourRank((WSAnchorHourRank) obj);
                break;
            case 106:
                viewModel.notifyUpdate((FarmData) obj);
                break;
            case 107:
                viewModel.notifyResult((FarmResult) obj);
                break;
            case 108:
                viewModel.notifyContent((RecordContent) obj);
                break;
            case 109:
                viewModel.updateFarmInfo((FarmInfo) obj);
                break;
            case 117:
                liveView.onGameRequest((JSONObject) obj);
                break;
            case 119:
                liveView.onGameRankList((WSGameRank) obj);
                break;
            case 121:
                liveView.onTreasureBox((TreasureBox) obj);
                break;
            default:
                break;
        }
    }

    /**
     * Custom protocol events are never consumed here.
     */
    @Override
    public boolean onCustomEvent(String protocol, JSONObject obj, boolean isRecv) {
        return false;
    }

    /**
     * The room's login packet before it is sent: a room adds nothing to it (a line chat adds its chat id), and it is
     * logged, not shown.
     */
    @Override
    public void onPayload(JSONObject payload) {
        LogUtils.logWarnWithTag("socket_send", "onPayload: " + payload);
    }

    /**
     * Events are passed on unchanged and at once.
     */
    @Override
    public void onRequest(@NonNull ResultCallback2<Message> callback, Message message, int what, int count, Object obj) {
        callback.onSuccess(message);
    }

    /**
     * A filtered packet naming a game is shown only in rooms whose game list holds that game.
     */
    @Override
    public boolean isGameShown(int gameId) {
        return LiveGameManager.getInstance().hasGameById(gameId);
    }
}
