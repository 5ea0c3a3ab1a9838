package com.example.faceunity.wrapper;

import android.content.Context;
import android.util.AttributeSet;

import io.agora.rtc.mediaio.AgoraTextureView;

/**
 * Texture view for the remote PK user. It takes the remote user's frames as 2D textures; when a
 * draw-frame listener is set, each frame goes through it first and the texture it returns is the
 * one shown.
 */
public class DbRemoteTexturevew extends AgoraTextureView {
    private PrivateTextureHelper.OnRemoteRenderDrawFrameListener mDrawFrameListener;

    public DbRemoteTexturevew(Context context) {
        super(context);
    }

    public DbRemoteTexturevew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRemoteRenderDrawFrameListener(PrivateTextureHelper.OnRemoteRenderDrawFrameListener listener) {
        mDrawFrameListener = listener;
    }

    @Override
    public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long timestamp, float[] matrix) {
        int shown = textureId;
        if (mDrawFrameListener != null) {
            shown = mDrawFrameListener.DrawFrameTexture(textureId, textureId, width, height, rotation, timestamp, matrix);
        }
        super.consumeTextureFrame(shown, format, width, height, rotation, timestamp, matrix);
    }
}
