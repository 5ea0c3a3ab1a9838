package com.example.faceunity.wrapper;

/**
 * Hands textures of the remote PK stream to a filter that draws them into its own framebuffer.
 */
public class PrivateTextureHelper {

    public interface OnRemoteRenderDrawFrameListener {
        /**
         * Draws one remote frame and returns the texture to show in its place.
         */
        int DrawFrameTexture(int texture, int textureId, int textureWidth, int textureHeight,
                             int orientation, long timestamp, float[] texMatrix);
    }
}
