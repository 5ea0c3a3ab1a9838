package com.cydero.m95xiu.live2.socket;

import android.text.TextUtils;

import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.monitor.NetReceiver;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.barrage.BarrageConfigManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.BanSpeakBean;
import com.cydero.m95xiu.live2.bean.SuperManageWarning;
import com.cydero.m95xiu.live2.data.WSAnchorCarouse;
import com.cydero.m95xiu.live2.data.WSBroadcastLive;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.data.WSPkStatus;
import com.cydero.m95xiu.live2.data.WSStudioHeartBeat;
import com.cydero.m95xiu.live2.studio.vm.LiveStudioViewModel;
import com.cydero.m95xiu.live2.util.SocketCodeUtils;
import com.cydero.m95xiu.module.room.RoomRepository;
import com.cydero.m95xiu.module.studio.message.handler.StudioMessageHandler;

import org.json.JSONObject;

/**
 * Routes studio socket events to the view model. Cases that break still reach the base listener at
 * the end; cases that return are consumed here and never reach it.
 */
public class LiveStudioSocketListener extends BaseLiveSocketListener {
    protected LiveStudioViewModel viewModel5;

    protected RoomRepository roomRepository;
    protected StudioMessageHandler messageHandler;
    public LiveStudioSocketListener(LiveStudioViewModel xynViewModel) {
        super(xynViewModel);
        this.viewModel5 = xynViewModel;
        this.roomRepository = viewModel5.getRoomRepository();
        this.messageHandler = viewModel5.getMessageHandler();
    }

    @Override public void onEvent(int type, int serverType, Object obj) {
        // The network check is skipped in monkey mode. Otherwise the network error view is hidden
        // only for event types that need the check, and only while the network reports connected.
        if(!DebugDispatcher.getInstance().isMonkeyMode()){
            if(SocketCodeUtils.needsNetworkCheck(type) && NetReceiver.refreshNetworkConnected()){
                viewModel5.setNetworkErrorVisible(false);
            }
        }

        // 返回 return 的消息不再交由父类处理
        switch (type) {
            case -2:
                viewModel5.onSocketConnected();
                // The current barrage config is pushed on every connect, including reconnects.
                viewModel5.updateBarrageConfig(BarrageConfigManager.getInstance().getConfig());

                break;
            case -5:
                WSChater mResult = (WSChater) obj;
                // A null admission payload is ignored, but the event still goes to the base
                // listener.
                if (mResult != null) {
                    viewModel5.onAdmission(mResult);
                }
                break;

            case 2:
                if (obj != null) {

                    WSChater chater = (WSChater) obj;
                    //主播设置了私信的自动回复
                    AnchorBean anchor = viewModel5.getAnchor();
                    // Auto replies go out only when the anchor has a non-empty whisper
                    // announcement. The private reply always goes; the public greeting goes only
                    // below wealth level 4. For example, level 3 gets both, and level 4 gets only
                    // the private one.
                    if (anchor != null && !TextUtils.isEmpty(anchor.getWhisper_announ())) {
                        viewModel5.sendAnchorMessage(anchor.getWhisper_announ(), "" + chater.getUid(), AnchorSocketSender.ANCHOR_PRIVATE_TAG);
                        if (chater.getWealthLev() < 4) {
                            viewModel5.sendAnchorMessage("你好，" + chater.getNickName() + "，" + anchor.getWhisper_announ(), "" + chater.getUid(), AnchorSocketSender.ANCHOR_PUBLIC_TAG);
                        }
                    }
                }
                break;

            case 4:
                if(obj instanceof WSBroadcastLive) {
                    WSBroadcastLive mBroadcastLive = (WSBroadcastLive) obj;

                    // Only broadcasts with type 1 and status 0 are added to the ad filter. Every
                    // broadcast still goes on to the base listener.
                    if (mBroadcastLive.getType() == 1 && mBroadcastLive.getStatus() == 0) {
                        messageHandler.addAdFilter(mBroadcastLive);
                    }
                }
                break;

            case 77:
                BanSpeakBean banSpeak = (BanSpeakBean) obj;
                viewModel5.onBanSpeak(banSpeak);
                break;

            case 78:
                // serverType carries the chat level here, so zero or negative values are ignored.
                if (serverType > 0) {
                    viewModel5.setChatLevel(serverType);
                }
                return;


            case 88:
                //心跳
                WSStudioHeartBeat mHeartBeat = (WSStudioHeartBeat) obj;
                viewModel5.onHeartBeat(mHeartBeat);

                break;

            case 81:
                SuperManageWarning warning = (SuperManageWarning) obj;
                this.messageHandler.onSuperManageWaring(warning);
                return;

            case 73:
                WSPkStatus pStatus = (WSPkStatus) obj;
                viewModel5.onPkStatus(pStatus);
                return;

            case 54: {
                viewModel5.onShakeLight();
                return;
            }
            // Type 50 is swallowed entirely, with no handling here or in the base listener.
            case 50:
                return;

            case 85:
                LogUtils.logWarnWithTag("talent111","==============> LiveSoketListener WEB_SOCK_LIVE_ANCHOR_CAROUSE obj: "+((WSAnchorCarouse)obj).getContent());
                viewModel5.onAnchorCarouse((WSAnchorCarouse) obj);
                return;

            default:
                break;
        }
        super.onEvent(type, serverType, obj);
    }

    /**
     * Returning true consumes the event so the base listener never sees it.
     */
    @Override public boolean onCustomEvent(String action, JSONObject data, boolean flag) {
        // socket 连接失败提示显示时，只放行 networkTest 事件
        if(messageHandler.isSocketFailShowing() && (TextUtils.isEmpty(action) || !action.endsWith("networkTest"))){
            return true;
        }
        return super.onCustomEvent( action, data, flag);
    }
}
