/*
 * Receives parsed socket events for the anchor's studio and routes them to the
 * LiveStudioViewModel, its view and its room session. onEvent first clears the socket-failure
 * state when the network is up, then handles studio-specific types. Cases that break still go on
 * to LiveSocketListener.onEvent, while cases that return stop there. The view model, room session
 * and view are captured in the constructor and shared by both handlers, and onCustomEvent holds
 * back custom actions while the socket-failure prompt is showing.
 */
package com.cydero.m95xiu.live2.socket;

import android.text.TextUtils;

import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.socket.ServerTimeSync;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.barrage.BarrageConfigManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.NoticeBean;
import com.cydero.m95xiu.live2.bean.PkPunishBean;
import com.cydero.m95xiu.live2.data.ChatMessage;
import com.cydero.m95xiu.live2.data.LiveRoomInfo;
import com.cydero.m95xiu.live2.data.PkStatusBean;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSStudioHeartBeat;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioViewModel;
import com.cydero.m95xiu.live.studio.view.contract.LiveStudioView;
import com.cydero.m95xiu.live.session.RoomSocketSession;
import com.cydero.m95xiu.live2.util.LiveChatHelper;

import org.json.JSONObject;

public class LiveStudioSocketListener extends LiveSocketListener {
    protected LiveStudioViewModel viewModel5;

    protected RoomSocketSession roomRepository;
    protected LiveStudioView messageHandler;
    /**
     * getRoomSession() and getView() are read only once here. Later events use these captured
     * references.
     */
    public LiveStudioSocketListener(LiveStudioViewModel xynViewModel) {
        super(xynViewModel);
        this.viewModel5 = xynViewModel;
        this.roomRepository = viewModel5.getRoomSession();
        this.messageHandler = viewModel5.getView();
    }

    @Override public void onEvent(int type, int serverType, Object obj) {
        // This step is skipped in monkey mode. Otherwise, any event whose type passes isNotEndCode
        // while the network reports connected calls notifySocketFail(false) before the type is
        // dispatched.
        if(!DebugDispatcher.getInstance().isMonkeyMode()){
            if(LiveChatHelper.isNotEndCode(type) && NetReceiver.refreshNetworkConnected()){
                viewModel5.notifySocketFail(false);
            }
        }

        // 返回 return 的消息不再交由父类处理
        switch (type) {
            case -2:
                // obj carries the server time sync, and the current barrage config is pushed right
                // after. The event then also reaches the parent.
                viewModel5.onSocketConnected((ServerTimeSync) obj);
                viewModel5.updateBarrageConfig(BarrageConfigManager.getInstance().getConfig());

                break;
            case -5:
                WSChater mResult = (WSChater) obj;
                if (mResult != null) {
                    viewModel5.updateWhisperAnnounce(mResult);
                }
                break;

            case 1:
                if (obj != null) {

                    WSChater chater = (WSChater) obj;
                    //主播设置了私信的自动回复
                    AnchorBean anchor = viewModel5.getAnchor3();
                    // The auto-reply only runs when the anchor has a whisper announcement.
                    // Example: a sender with wealth level 3 gets a private reply plus a public
                    // greeting that starts with their nickname, while level 4 or higher gets only
                    // the private reply.
                    if (anchor != null && !TextUtils.isEmpty(anchor.getWhisper_announ())) {
                        roomRepository.sendWelcomeMessage(anchor.getWhisper_announ(), "" + chater.getUid(), AnchorSocketSender.ANCHOR_PRIVATE_TAG);
                        if (chater.getWealthLev() < 4) {
                            roomRepository.sendWelcomeMessage("你好，" + chater.getNickName() + "，" + anchor.getWhisper_announ(), "" + chater.getUid(), AnchorSocketSender.ANCHOR_PUBLIC_TAG);
                        }
                    }
                }
                break;

            case 4:
                if(obj instanceof ChatMessage) {
                    ChatMessage mBroadcastLive = (ChatMessage) obj;

                    // Only messages with type 1 and status 0 are added to the ad filter. Every
                    // other chat message goes only to the parent.
                    if (mBroadcastLive.getType() == 1 && mBroadcastLive.getStatus() == 0) {
                        messageHandler.addAdFilter(mBroadcastLive);
                    }
                }
                break;

            case 77:
                PkPunishBean banSpeak = (PkPunishBean) obj;
                viewModel5.handlePunishResult(banSpeak);
                break;

            case 78:
                // For this type the level travels in serverType, not obj. Zero or negative levels
                // are ignored, and the parent never sees the event.
                if (serverType > 0) {
                    viewModel5.setChatLevel(serverType);
                }
                return;


            case 88:
                //心跳
                WSStudioHeartBeat mHeartBeat = (WSStudioHeartBeat) obj;
                viewModel5.onStudioHeartBeat(mHeartBeat);

                break;

            case 81:
                NoticeBean warning = (NoticeBean) obj;
                this.messageHandler.onSuperManageWaring(warning);
                return;

            case 73:
                PkStatusBean pStatus = (PkStatusBean) obj;
                viewModel5.applySplitPk(pStatus);
                return;

            case 54: {
                viewModel5.forceCloseStudio();
                return;
            }
            // Consumed with no action, so the parent handler never processes this type.
            case 50:
                return;

            case 85:
                LogUtils.logWarnWithTag("talent111","==============> LiveSoketListener WEB_SOCK_LIVE_ANCHOR_CAROUSE obj: "+((LiveRoomInfo)obj).getInfo());
                // The carousel status is handled here and not forwarded to the parent.
                viewModel5.onCarouselStatus((LiveRoomInfo) obj);
                return;

            default:
                break;
        }
        super.onEvent(type, serverType, obj);
    }

    @Override public boolean onCustomEvent(String action, JSONObject data, boolean flag) {
        // socket 连接失败提示显示时，只放行 networkTest 事件
        if(messageHandler.isSocketFailShowing() && (TextUtils.isEmpty(action) || !action.endsWith("networkTest"))){
            return true;
        }
        return super.onCustomEvent( action, data, flag);
    }
}
