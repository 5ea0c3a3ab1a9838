/*
 * Wraps RoomJumper.setFollowState for the broadcast view. Every successful follow or unfollow
 * records a success event, and a follow also records an entrance-specific click event. The result
 * is then forwarded to the caller's callback when one is given.
 */
package com.cydero.m95xiu.live2.vm;

import android.content.Context;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.live2.abs.LiveStateCallback;
import com.cydero.m95xiu.live2.util.RoomJumper;
import com.cydero.m95xiu.live2.view.callback.BroadcastView;

public class LiveAnchorViewModel extends BaseViewModel<BroadcastView> {
    private LiveViewModel liveViewModel;

    public LiveAnchorViewModel(LiveViewModel liveViewModel, BroadcastView host) {
        super(host);
        this.liveViewModel = liveViewModel;
    }

    /**
     * 关注取消关注功能
     *
     * @param isFollow 关注状态
     * @param anchorId 主播id
     * @param from     来源
     * @param callback 回调
     */
    public void followAnchor(final Context context, final boolean isFollow, final String anchorId, final String from, final int entrance, final LiveStateCallback callback) {
        // String concatenation turns a null anchorId into the text "null".
        RoomJumper.setFollowState(context, isFollow, anchorId + "", from, new LiveStateCallback() {
            @Override
            public void onStateChanged(boolean isFollow, boolean success) {
                if (success) {
                    StatisticsHelper.trackEvent(DobyApp.app(), "u_success__attention");
                    if (isFollow) {
                        StatisticsHelper.trackEvent(DobyApp.app(), getAttentionAction(entrance));
                    }
                }
                if (callback != null) {
                    callback.onStateChanged(isFollow, success);
                }
            }
        });
    }

    /**
     * Entrance 2 picks the dialog event name; any other value picks the default one.
     */
    private String getAttentionAction(int entrance) {
        return entrance == 2 ? "u_click__live_dialog_attention" : "u_click__live_attention";
    }
}
