/*
 * Runs the heart-rain overlay for fun-game type 4. onFunGameEvent starts the rain on status 1 and
 * posts a stop message through the base dispatcher for 5 seconds after the battle's end time;
 * status 2 stops the rain at once. The rain is also stopped by that delayed message, by
 * onGameStatus for this type, by an anchor change and by clear(). Each of these paths clears
 * active, so isActive follows the overlay. onHeartRainResult sends result statuses to the host's
 * result view or to a fans-group dialog.
 */
package com.cydero.m95xiu.live2.vm;

import android.os.Message;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.live2.data.PkBattle;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.PkMessage;
import com.cydero.m95xiu.live2.util.LiveEvents;
import com.cydero.m95xiu.live2.view.callback.HeartRainView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveHeartRainViewModel extends BaseViewModel<HeartRainView> {

    private LiveViewModel liveViewModel;
    private static final int MSG_STOP_HEART_RAIN = 0x1;
    private static final int FUN_GAME_TYPE = 4;
    private boolean active;

    public LiveHeartRainViewModel(LiveViewModel liveViewModel, HeartRainView host) {
        super(host);
        this.liveViewModel = liveViewModel;
    }

    private void clearStopTask() {
        LogUtils.logDebug("LiveHeartRain ========> clearStopTask");
        getDispatcher().removeMessages(MSG_STOP_HEART_RAIN);
    }

    private void postStopTask(PkBattle battle) {
        // Clearing first makes a repeated start replace the pending stop instead of adding a
        // second one.
        clearStopTask();
        // An end time 30 s ahead gives a delay of 35000 ms. An end time 8 s ago gives -3000, which
        // is clamped to 0, so the stop fires on the next dispatch.
        long delay = battle.getEndTime() + 5000L - System.currentTimeMillis();
        delay = Math.max(0L, delay);
        LogUtils.logDebug("LiveHeartRain ========> postStopTask: " + delay);
        this.getDispatcher().sendEmptyMessageDelayed(MSG_STOP_HEART_RAIN, delay);
    }

    public void onFunGameEvent(PkBattle battle) {
        if (FUN_GAME_TYPE == battle.getType()) {
            LogUtils.logDebug("LiveHeartRain =================> onFunGameEvent");
            switch (battle.getStatus()) {
                case 1:
                    active = true;
                    getHost().startHeartRain();
                    postStopTask(battle);
                    break;
                case 2:
                    clearStopTask();
                    active = false;
                    getHost().stopHeartRain();
                    break;
                default:
                    break;
            }
        }
    }

    public void onHeartRainResult(PkMessage pkMessage) {
        if (FUN_GAME_TYPE == pkMessage.getType()) {
            switch (pkMessage.getStatus()) {
                case 1:
                case 4:
                    // Statuses 1 and 4 both show the result with passth; the flag is true only for
                    // 4.
                    getHost().showHeartRainResult(pkMessage.getPassth(), 4 == pkMessage.getStatus());
                    break;
                case 3:
                    // Status 3 opens the dialog with the message content; status 3 then reaches
                    // the default branch, which does nothing.
                    getHost().showFansGroupNotJoinedDialog(pkMessage.getMsgContent());
                default:
                    break;
            }
        }
    }

    public void onGameStatus(PkInfo event) {
        if (event != null && event.getType() == FUN_GAME_TYPE) {
            // Any pending stop message is left in place; when it fires, it only repeats the stop.
            active = false;
            getHost().stopHeartRain();
        }
    }

    @Override
    public void clear() {
        active = false;
        // The overlay is stopped before the base clear runs.
        getHost().stopHeartRain();
        super.clear();
    }

    @Override
    public boolean handleMessage(Message msg) {
        LogUtils.logDebug("LiveHeartRain =================> handleMessage: " + msg.what);
        if (MSG_STOP_HEART_RAIN == msg.what) {
            active = false;
            getHost().stopHeartRain();
            return true;
        }
        // Any other message goes to the base handler.
        return super.handleMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchorChanged(LiveEvents.AnchorEvent event) {
        // An anchor change also cancels the pending stop, so an old battle's timer cannot affect
        // the new room.
        clearStopTask();
        active = false;
        getHost().stopHeartRain();
    }

    /**
     * True from a start event of the heart rain until it is stopped.
     */
    public boolean isActive() {
        return active;
    }
}
