/*
 * Java side of a native push session, bound to the native library. The static block loads the
 * library and runs Nativeinit once per class load. Each instance allocates a direct frame buffer
 * and registers itself through NativeSetup. Native events come in through postEventFromNative, are
 * queued on an event handler, and are later forwarded by onVideoEvent to the listener. Frames are
 * copied into mByteBuffer before NativePreviewFrame is called; most other methods pass straight
 * through to native calls.
 */
package com.brimetra.video;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoSend implements VideoEvent.EventListener {
    private static String TAG = "VideoSend-java";
	static {
        System.loadLibrary("pushserver");
        Nativeinit();
	}
    static public native void NativeSetServerUrl(String url);
    static public native void NativePutDeviceInfo(String devId, String softwareComponentVersion, int version);
    static public native void NativeSetup(Object android_jvm);
    static public native void NativeSetBeautyLevel(int beautyLevel);
    static public native void NativeStopForPk(int mode);
    static public native void NativeRelease();
    static public native void NativeFinalize();
    static public native int NativePushFrame(int width, int height);
    
    static public native void Nativeinit();
    static public native int NativeGetSDKVersion();
    static public native void NativeSetAecDelayTime(int Time_ms);
    static public native void NativePauseSend(int pause);
    static public native boolean NativeStopSend();
    static public native void NativeAudioLiveOnly(int recordOnly);
    static public native boolean NativeIsConnected();
    static public native boolean NativeStartSend(int channel, String url, String k);
    static public native void NativeSendSps(byte []sps, int startIdx, int size);
    static public native boolean NativeResetUrlForReconnect(int cdn_type, String url, String backupUrl);
    static public native String NativeGetCdnInfo();
    static public native void NativeEnableBeauty(int beautyOn);
    static public native void NativePreviewParams(
    		Object ctx,
    		int degrees,
    		int orientation,
    		int in_width,
    		int in_height,
    		int preview_width,
    		int preview_height,
    		int pix_fmt
    		);
    static public native long NativeGetAecDataPtr(int len);
    static public native void NativePreviewFrame();
    static public native void NativeSwitchCamera(int cameraId);
    static public native String NativeGetK(String k);
    public static native void NativeEnableVideoInfoCB(int b_enable);
    public ByteBuffer mByteBuffer;
    public int mNativeContext = 0;
    private VideoEvent.EventListener mEventListener = null;
    private VideoEvent.EventHandler mEventHandler;
    public VideoSend() { 
    	// 1280 * 720 * 3 / 2 = 1,382,400 bytes, 1.5 bytes per pixel of a 1280x720 frame.
    	mByteBuffer = ByteBuffer.allocateDirect(1280*720*3/2);
    	if (mByteBuffer != null)
        	NativeSetup(this);

    	// Events queued by postEventFromNative are delivered through this handler.
    	mEventHandler = VideoEvent.EventHandler.getEventHandler(this);
    }  
    

    /**
     * Native code passes the registered object back; a null object is ignored. The event is queued
     * as a Message rather than given to the listener directly.
     */
    private static void postEventFromNative(Object obj, int what, int arg1, int arg2) {
        if(obj == null){
            return;
        }
        VideoSend s = (VideoSend)obj;
        if (s == null) return;
        
        if (s.mEventHandler != null) {
            Message m = s.mEventHandler.obtainMessage(what, arg1, arg2);
            s.mEventHandler.sendMessage(m);
        }
    }

    public void setEventListener(
    		  VideoEvent.EventListener listener) {
    	  mEventListener = listener;
    }

    @Override
      public void onVideoEvent(int event, int extra, int reserve) {
	      if (mEventListener == null)
	    	  return;
	      mEventListener.onVideoEvent(event, extra, reserve);
    }

	/**
	 * Counts frames pushed through previewFrame(byte[]).
	 */
	public int mCnt = 0;
   
    public boolean ResetUrlForReconnect(int cdn_type, String url, String backupUrl) {
    	return NativeResetUrlForReconnect(cdn_type, url, backupUrl);
    }
    public void SetServerUrl(String url_) {
        NativeSetServerUrl(url_);
    }
    public void setPreviewParams(int degrees, int orientation, int in_width, int in_height, int preview_width, int preview_height, int pix_fmt)
   {
		 NativePreviewParams(this, degrees, orientation, in_width, in_height, preview_width, preview_height, pix_fmt);
   }

    /**
     * Registers a WeakReference to this object, where the constructor registers the object itself.
     */
    public void SetupReference()
    {
      NativeSetup(new WeakReference<VideoSend>(this));
    }
    
    boolean StartSend(int encode_mode, String cdn_info, String k) {
    	return NativeStartSend(encode_mode, cdn_info, k);
    }
    boolean StopSend() {
    	return NativeStopSend();
    }
    public void pauseSend(int pause) {
    	NativePauseSend(pause);
    }
    
    public int previewFrame(int width, int height)
    {
    	return NativePushFrame(width, height);
    }

    /**
     * Pending event messages are removed first, so none are handled after the native release.
     */
    public void release() {
       
        if(null != mEventHandler) {
        	mEventHandler.removeCallbacksAndMessages(null);
        }
        NativeRelease();
        mByteBuffer = null;
    }

    @Override
    protected void finalize() throws Throwable {
      super.finalize();
      NativeFinalize();
    }

	/**
	 * The packet is written from position 0 and must fit in the 1,382,400-byte buffer, or put
	 * throws BufferOverflowException.
	 */
	public void previewFrame(byte[] videoPacket) {
		((Buffer) mByteBuffer).rewind();
		mByteBuffer.put(videoPacket, 0, videoPacket.length);
		NativePreviewFrame();
		mCnt ++;
	}
}
