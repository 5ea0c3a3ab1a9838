/*
 * Wraps this view's SurfaceTexture in a Surface once the texture is ready, records its size and
 * hands the Surface out through getSelfSurface. A PlayerEvent.EventListener set with
 * setTextureViewListener is told through onShortVideoEvent when the Surface appears and just
 * before it is dropped. The listener must be set before the texture is ready, or the availability
 * event is missed.
 */
package com.example.liveview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

public class DbVideoTextureView extends TextureView implements TextureView.SurfaceTextureListener{
    private Surface m_surface = null;
    private final String sTag = "DbVideoTextureView";
    private PlayerEvent.EventListener mEventListener;
    private int mWidth = 0;
    private int mHeight = 0;

    static final public int MSG_SURFACE_TEXTURE_AVAILABLE = 800;
    static final public int MSG_SURFACE_TEXTURE_DESTROY = 801;
    public DbVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        Log.i(sTag, "--------------------------------DbVideoTextureView ");
    }

    public int getTextureWidth(){
        return mWidth;
    }

    public int getTextureHeight(){
        return mHeight;
    }

    public Surface getSelfSurface() {
        return m_surface;
    }

    public void setTextureViewListener(final PlayerEvent.EventListener listener) {
        mEventListener = listener;
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {

        Log.i(sTag, "-------------------------------- onSurfaceTextureAvailable width:" + width + "   height:" + height);
        // The first texture wins: if a Surface is still held, a later available callback changes
        // neither the Surface nor the stored size.
        if(m_surface == null) {
            m_surface = new Surface(surface);
            mWidth = width;
            mHeight = height;
            // Both event arguments are 0, so the listener reads the size through getTextureWidth
            // and getTextureHeight instead.
            if (mEventListener != null && m_surface != null) {
                mEventListener.onShortVideoEvent(MSG_SURFACE_TEXTURE_AVAILABLE, 0, 0);
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.i(sTag, "--------------------------------onSurfaceTextureDestroyed");

        // The listener is told while m_surface is still set, so it can stop drawing into the
        // Surface before this view forgets it.
        if(mEventListener != null && m_surface != null) {
            mEventListener.onShortVideoEvent(MSG_SURFACE_TEXTURE_DESTROY , 0, 0);
        }
        if(m_surface != null){
            Log.i(sTag, "-----------------------m_surface != null"  );
        }
        m_surface = null;
        // Returning true lets the view release the SurfaceTexture itself after this callback.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // A size change only updates the stored size and sends no event to the listener.
        mWidth = width;
        mHeight = height;
        Log.i(sTag, "--------------------------------onSurfaceTextureSizeChanged");
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
