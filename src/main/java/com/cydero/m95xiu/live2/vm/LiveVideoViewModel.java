/*
 * Holds an integer mode for the video area, set through setState and read by predicates that each
 * test one type constant. It forwards chat text to the LiveViewModel and pk data to the host view,
 * and sends the video-success statistics event at most once per instance.
 */
package com.cydero.m95xiu.live2.vm;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.dobyfunction.base.BaseViewModel;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.view.callback.VideoView2;

import java.util.Arrays;
import java.util.List;

public class LiveVideoViewModel extends BaseViewModel<VideoView2> {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_CHAT = 3;
    public static final int TYPE_PK = 6;
    public static final int TYPE_GAME = 7;
    public static final int TYPE_GIFT = 8;
    public static final int TYPE_FANS = 9;
    public static final int TYPE_RANK = 10;
    public static final int TYPE_TASK = 11;
    public static final int TYPE_LOCKED = 24;
    public static final int TYPE_SHARE = 12;
    public static final int TYPE_MIC = 13;
    public static final int TYPE_PAUSE = 14;

    public static final int TYPE_LINK = 18;
    public static final int TYPE_ROOM = 32;
    public static final int TYPE_SPECIAL = 33;

    /**
     * Types outside this list, such as TYPE_TASK, TYPE_LOCKED, TYPE_MIC, TYPE_PAUSE, TYPE_LINK,
     * TYPE_ROOM and TYPE_SPECIAL, make isSupportedType false.
     */
    public final List<Integer> supportedTypes = Arrays.asList(
            TYPE_NONE, TYPE_VIDEO, TYPE_AUDIO, TYPE_CHAT,
            TYPE_PK, TYPE_GAME, TYPE_GIFT, TYPE_FANS,
            TYPE_RANK, TYPE_SHARE
    );

    protected int state = TYPE_NONE;
    private LiveViewModel liveViewModel;

    public int getState() {
        return state;
    }

    public boolean isSupportedType(int type) {
        return supportedTypes != null && supportedTypes.contains(type);
    }

    public LiveVideoViewModel(LiveViewModel liveViewModel, VideoView2 view) {
        super(view);
        this.liveViewModel = liveViewModel;
    }

    /**
     * True for every state except TYPE_GAME.
     */
    public boolean isLiveActive() {
        return state != TYPE_GAME;
    }

    public boolean isNotPaused() {
        return !isPaused();
    }

    /**
     * isLoading matches only TYPE_AUDIO, and isPaused matches only TYPE_PK.
     */
    public boolean isLoading() {
        return state == TYPE_AUDIO;
    }

    public boolean isPaused() {
        return state == TYPE_PK;
    }

    public void onChatMessage(String s) {
        if (liveViewModel != null) liveViewModel.setPkInfo(s);
    }

    public void onPkDataReceived(PkInfo pkInfo) {
        this.getHost().onPkData(pkInfo);
    }

    /**
     * Stores any value without checking isSupportedType.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Guards the success event: markReported suppresses it in advance, and reportVideoSuccess sets
     * it after sending.
     */
    private boolean reported;

    public void markReported() {
        this.reported = true;
    }

    public void reportVideoSuccess() {
        if (!reported) {
            StatisticsHelper.trackEvent(DobyApp.app(), "u_success__living_video2");
            reported = true;
        }
    }
}
