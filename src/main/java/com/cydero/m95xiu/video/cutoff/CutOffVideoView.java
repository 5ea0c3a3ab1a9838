/*
 * Host contract for CutOffVideoViewModel: it provides the player view, the VideoInfo being cut and
 * the line-chat flag, and receives the texture size and rotation through adjustViewTexture.
 */
package com.cydero.m95xiu.video.cutoff;

import com.cydero.library.dobyfunction.base.MvvmView;
import com.cydero.m95xiu.bean.VideoInfo;
import com.cydero.m95xiu.view.TextureVideoPlayerLayoutView;

public interface CutOffVideoView extends MvvmView {
    TextureVideoPlayerLayoutView getTextureVideoPlayerLayoutView();
    boolean isLineChatManage();
    void adjustViewTexture(int videoWidth, int videoHeight, int rotation);
    VideoInfo getVideoInfo();
}
