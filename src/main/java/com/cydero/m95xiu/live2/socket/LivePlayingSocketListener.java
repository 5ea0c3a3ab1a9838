/*
 * Extends the generic live socket listener for the playing room, handling a few event codes itself
 * before or instead of the parent. Codes 85 and 80 are consumed here and return without reaching
 * super.onEvent; codes -2, 111 and 114 do their work and then fall through to the parent, as does
 * every other code. The view model, its model and its host view are captured once in the
 * constructor and used by the handlers.
 */
package com.cydero.m95xiu.live2.socket;

import android.annotation.SuppressLint;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live.session.PlayingSocketSession;
import com.cydero.m95xiu.live2.data.MultiPkInfo;
import com.cydero.m95xiu.live2.data.PkAnchorListInfo;
import com.cydero.m95xiu.live2.data.PkMatchBean;
import com.cydero.m95xiu.live2.data.LiveRoomInfo;
import com.cydero.m95xiu.live2.view.callback.LiveRoomView;
import com.cydero.m95xiu.live2.vm.LivePlayingViewModel;

public class LivePlayingSocketListener extends LiveSocketListener {

    private PlayingSocketSession roomRefresher;
    private LivePlayingViewModel viewModel4;

    public LivePlayingSocketListener(LivePlayingViewModel livePlayingVM) {
        super(livePlayingVM);
        this.viewModel4 = livePlayingVM;
        this.roomRefresher = livePlayingVM.getModel();
        this.talentRoomListView = this.viewModel4.getHost();
    }

    /**
     * Declared after the constructor but with no initializer, so the value the constructor assigns
     * is kept.
     */
    private LiveRoomView talentRoomListView;

    @SuppressLint("WrongConstant")
    @Override
    public void onEvent(int evt, int mode, Object object) {
        switch (evt) {
            // Posts to the inherited handler only when it exists; after 1000 ms it calls
            // isStreamReady on the model and discards the result, then the event still goes to the
            // parent.
            case -2:
                // 延迟1秒后通知数据源
                if (handler != null) {
                    handler.postDelayed(() -> {
                        if (roomRefresher != null) {
                            roomRefresher.isStreamReady();
                        }
                    }, 1000);
                }
                break;
            case 85:
                // The payload is cast without a null or type check, so a payload of another type
                // throws ClassCastException.
                LiveRoomInfo info = (LiveRoomInfo) object;
                LogUtils.logWarnWithTag("talent111", "==============> LiveSoketListener WEB_SOCK_LIVE_ANCHOR_CAROUSE obj: " + info.getInfo());
                viewModel4.onCarouselStatusChange(info);
                // 已处理，不再交给父类
                return;
            case 111:
                MultiPkInfo multiPkInfo = (MultiPkInfo) object;
                viewModel4.forwardPkMessage(multiPkInfo);
                break;
            case 80:
                // Casts and forwards with no null check, unlike case 114, which skips a null
                // payload.
                talentRoomListView.updateTalentRoomList((PkAnchorListInfo) object);
                // 已处理，不再交给父类
                return;
            case 114:
                PkMatchBean pkInfo = (PkMatchBean) object;
                if (pkInfo != null) {
                    viewModel4.onPkRanking(pkInfo);
                }
                break;


        }
        super.onEvent(evt, mode, object);
    }


}
