/*
 * MvvmView contract for the live video player: init, pause, stop and destroy, online and offline
 * switches, URL changes and recommendation results. initVideo has three overloads, ranging from no
 * arguments up to a stream type, a play URL and a multiPk flag. isVideoPlaying, isVideoInited,
 * isCanInitVideo and checkUImodeByVideoSize report player state back to the caller.
 */
package com.cydero.m95xiu.live2.view.callback;

import com.cydero.m95xiu.live2.bean.AnchorListResponse;
import com.cydero.m95xiu.live2.data.PkInfo;
import com.cydero.m95xiu.live2.data.UserEvent;
import com.cydero.library.dobyfunction.base.MvvmView;

public interface VideoView2 extends MvvmView {
    void setVedioOnLine();
    void setVideoOffline();
    boolean isVideoPlaying();
    void pauseVideo();
    void stopVideo();
    void initVideo(int streamType,String playRtspUrl, boolean multiPk);
    void initVideo(int streamType,String playRtspUrl);
    void initVideo();
    void onLiveStatusChange(UserEvent userEvent);
    void changeUrl(String url, int streamType);
    int checkUImodeByVideoSize();
    boolean isVideoInited();
    void resetPlayer(int videoId, String accountSdk);
    void onPkData(PkInfo pkRankList);
    void onVedioDestroy();
    void setRecommendList(AnchorListResponse anchorListResponse);
    void setRecommentdResult(boolean isSuccess);
    void networkChange();
    boolean isCanInitVideo();
}
