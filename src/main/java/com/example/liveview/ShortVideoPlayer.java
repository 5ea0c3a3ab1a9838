/*
 * Wraps a native short-video player from the "liveview" library. It keeps the id returned by
 * newplayer and forwards each control call (receive, play, pause, seek, mute, crop, surface) to a
 * static native function, but only while that id is non-negative. Incoming events go through
 * MsgFromNative into the PlayerEvent handler, and onShortVideoEvent hands them to the app
 * listener. A streaming AudioTrack is created by audioInit, fed by the audioWrite methods and
 * released by audioQuit. The usual order is newNativePlayer, then recvShortVideo and
 * playShortVideo or playShortVideoByTexture, and finally stopPlay.
 */
package com.example.liveview;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.Arrays;

public class ShortVideoPlayer implements PlayerEvent.EventListener
{
    /**
     * App listener that onShortVideoEvent forwards to; while it is null, events are dropped there.
     */
    private PlayerEvent.EventListener mEventListener;
    private String mUrl = null;
    /**
     * The value -1 means no native player. Every wrapper checks for a value of zero or more, so
     * calls made before newNativePlayer or after stopPlay do nothing.
     */
    private int     m_player_id = -1;
    /**
     * Used only by newNativePlayer to look up the AudioManager. stopPlay clears it, so a later
     * newNativePlayer on this object leaves m_am null.
     */
    private Context m_ctx  = null;
    private PlayerEvent.EventHandler mEventHandler;
    /**
     * Created by the first audioInit call that asks for a positive frame count, and set back to
     * null by audioQuit or when initialisation fails.
     */
    public AudioTrack mAudioTrack = null;
    
    /**
     * While this is set, audioWriteShortBuffer silences output during a call or ringtone. While it
     * is null, no muting is applied.
     */
    AudioManager m_am = null;
    private static String sTag = "ShortVideoPlayer.java";
    
    //native api
    public static native int newplayer(int tex_id, String url, ShortVideoPlayer player_event_cb);
    /**
     * recvShortVideo always passes 100 as filetype.
     */
    public static native int startRecvShortVideo(int playerId, String url, int filetype, String path, int cache);
    public static native int startPlayShortVideo(int playerId);
    
    public static native boolean setSurfaceView2(SurfaceView svSurface,int playerId);
    public static native boolean setNativeSurfaceWindow(Surface svSurface,int playerId,int width, int height );
    public static native int setCallbackToApp(int playerId,ShortVideoPlayer listener);
    
    
    public static native boolean initPlayer(int playerId);
    public static native boolean DestroySurface(int playerId);
    
    public static native void  stopVideo2(int playerId);
    public static native void  initAudioTrack(int playerId);

    //for pause or resume
    public static native int pauseShortVideo(int playerId, int pause);

    //for seek
    public static native int seekToTime(int sec, int playerId);
    /**
     * Despite the parameter name, setAudioPlayMute passes its b_en flag here.
     */
    public static native void setAudioMute(int sec, int playerId);
    /**
     * The first argument is the flag from setPlayProgressCallbackFlag, not a time.
     */
    public static native void setPlayProgressCallback(int sec, int playerId);

    public static native int rebindAudioMethod(ShortVideoPlayer player_event_cb, int playerId);

    public static native void setRenderCropSize(int origin_w, int dst_w, int playerId);
    
    //for msg cmd
    public static final int MSG_VIDEO_SIZE_FROM_NATIVE           = 500;
    public static final int MSG_VIDEO_CAN_PLAY               = 501;
    public static final int MSG_VIDEO_FIRST_FRAME_RENDER    = 502;
    public static final int MSG_VIDEO_LOAD_COMPLETE         = 503;
    public static final int MSG_VIDEO_CACHE_COMPLETE        = 504;
    public static final int MSG_VIDEO_DURATION              = 505;
    public static final int MSG_VIDEO_NOW_PROGRESS          = 506;
    public static final int MSG_VIDEO_PLAY_FINISH                = 507;
    public static final int MSG_NETWORK_ERROR                       = 600;

    /**
     * Packs the three ints into a Message (what, arg1, arg2) and posts it, so the event is handled
     * on the handler's looper thread and not on the calling thread. Without a handler the event is
     * lost.
     */
    public void MsgFromNative(int msg, int msg_param1, int msg_param2)
    {
        if (mEventHandler != null)
        {
           mEventHandler.sendMessage(mEventHandler.obtainMessage(msg,msg_param1,msg_param2));    
        }
    }
    
    /**
     * Loads the library when the class loads, before any native method can be used. If the library
     * is missing, class loading fails.
     */
    static 
    {
        System.loadLibrary("liveview");
    }
 
    /**
     * Keeps the context for the later AudioManager lookup and gets the event handler bound to this
     * instance.
     */
    public ShortVideoPlayer(Context ctx)
    {
        m_ctx = ctx;
        mEventHandler = PlayerEvent.EventHandler.getEventHandler(this);
        mAudioTrack = null;
    }
    
    /**
     * Stops the native player and resets the id to -1, so all later wrapper calls become no-ops.
     * It also drops the context and the AudioManager. Any exception is swallowed.
     */
    public void stopPlay()
    {
        try
        {
            Log.i(sTag, "--------------------------------stopPlay--id:" + m_player_id );
            if (m_player_id >= 0){
                  stopVideo2(m_player_id);
                  m_player_id = -1; 
            }
            Log.i(sTag, "--------------------------------stopPlay return--id:" + m_player_id );
            m_ctx = null;
            m_am = null;
        }
        catch (Exception e)
        {}
    }
    
    /**
     * Passing null first clears messages already queued in the handler, so none of them reach the
     * listener being removed.
     */
    public void setEventListener(PlayerEvent.EventListener paramEventListener)
    {
        if (paramEventListener == null){
            releaseHander();
        }
        mEventListener = paramEventListener;
        Log.i(sTag, "------------------------------------------------setEventListener");
    }

    

    public void setDstRenderCrop(int org_width, int dst_width){
        if (m_player_id >= 0){
            setRenderCropSize(org_width, dst_width, m_player_id);
        }
    }
    
    /**
     * Returns false when there is no player; otherwise returns the native result.
     */
    public boolean initNativePlayer(){
        Log.i(sTag, "------------------------------------------------initNativePlayer id:" + m_player_id);
        if (m_player_id >= 0){
            return initPlayer(m_player_id);
        }
        return false;
    }

    public void setSurfaceWindow(Surface surf, int width, int height){
          if (m_player_id >= 0){
              Log.i(sTag, "---------------------------setSurfaceWindow in    player_id:" + m_player_id);
              setNativeSurfaceWindow(surf, m_player_id, width, height);
              Log.i(sTag, "---------------------------setSurfaceWindow return    player_id:" + m_player_id);
          }
    }

   /**
    * The int flag is passed unchanged to native setAudioMute.
    */
   public void setAudioPlayMute(int b_en){
        if (m_player_id >= 0){
            Log.i(sTag, "---------------------------setAudioMute  in  player_id:" + m_player_id);
            setAudioMute(b_en, m_player_id);
            Log.i(sTag, "---------------------------setAudioMute  return  player_id:" + m_player_id);
        }
   }

    public void setPlayProgressCallbackFlag(int b_en){
        if (m_player_id >= 0){
            setPlayProgressCallback(b_en, m_player_id);
        }
    }

   /**
    * Maps true to 1 and false to 0 and ignores the native result; pauseShortVideoPlayer is the
    * variant that reports it.
    */
   public void pauseShortVideoPlay(boolean b_pause){
         if (m_player_id  >= 0){
            Log.i(sTag, "---------------------------pauseShortVideoPlay  in  player_id:" + m_player_id);
            int ff = 0;
            if (b_pause == true){
                ff= 1;
            }
            pauseShortVideo(m_player_id, ff);
            Log.i(sTag, "---------------------------pauseShortVideoPlay  return  player_id:" + m_player_id);
         }
   }

   /**
    * Returns true only when the native call returns non-zero. It returns false if there is no
    * player.
    */
   public boolean pauseShortVideoPlayer(int pause_flag){
       boolean ret = false;
       if (m_player_id >= 0){
            int b_ret = pauseShortVideo(m_player_id, pause_flag);
            if (b_ret != 0 ){
                ret = true;            
            }
       }
       return ret;
   }

    /**
     * Returns -1 when there is no player; otherwise returns whatever seekToTime returns.
     */
    public int shortVideoSeekToTime(int sec){
        int ret = -1;
        if (m_player_id >= 0){
           ret = seekToTime(sec, m_player_id);
        }
        return ret;
    }
    
    /**
     * Texture id 100 is fixed. The returned id is stored without a check, so a negative result
     * leaves every wrapper inactive. The AudioManager is fetched only if the context is still set.
     */
    public int newNativePlayer(String url)
    {
        Log.i(sTag, "------------------------------------------------newNativePlayer");
        m_player_id = newplayer(100, url, this );
        if (m_ctx != null){
            m_am= (AudioManager)(m_ctx.getSystemService(Context.AUDIO_SERVICE));
        }
        return m_player_id;
    }
    
    public int getPlayerId(){
        return m_player_id;
    }
     
    /**
     * Registers this object with the native player as its callback target.
     */
    public void setMsgToApp()
    {
       if (m_player_id >= 0){
          setCallbackToApp(m_player_id, this);
       }
    }
    
    /**
     * Sets up the native audio track before binding the view and starting playback.
     * ViEAndroidGLES20 must be a SurfaceView subtype, because setSurfaceView2 takes one.
     * Exceptions are swallowed, so a failure leaves playback unstarted without any error.
     */
    public void playShortVideo(ViEAndroidGLES20 ctView){
        try
        {
            Log.i(sTag, "--------------------------------playShortVideo--id:" + m_player_id);
            if ( m_player_id >= 0){
                Log.i(sTag, "--------------------------------initAudioTrack--id:" + m_player_id);
                initAudioTrack(m_player_id);
            }
            
            if ( m_player_id >= 0){
               setSurfaceView2(ctView, m_player_id);
               startPlayShortVideo(m_player_id);
            }
        }
        catch (Exception e)
        {}
    }

    /**
     * Same sequence as playShortVideo, but it renders into a Surface of the given size through
     * setNativeSurfaceWindow.
     */
    public void playShortVideoByTexture(Surface surf, int width,int height){
        try
        {
            Log.i(sTag, "--------------------------------playShortVideoByTexture--id:" + m_player_id);
            if ( m_player_id >= 0){
                Log.i(sTag, "--------------------------------initAudioTrack--id:" + m_player_id);
                initAudioTrack(m_player_id);
            }

            if ( m_player_id >= 0){
                Log.i(sTag, "--------------------------------setNativeSurfaceWindow--id:" + m_player_id);
                setNativeSurfaceWindow(surf, m_player_id, width, height);
                Log.i(sTag, "--------------------------------startPlayShortVideo--id:" + m_player_id);
                startPlayShortVideo(m_player_id);
                Log.i(sTag, "--------------------------------startPlayShortVideo- return-id:" + m_player_id);
            }
        }
        catch (Exception e)
        {}
    }
    
    public void recvShortVideo(String url, String local_path, int cache){
        try
        {
            Log.i(sTag, "--------------------------------recvShortVideo--sUrl:" + url + "  id:" + m_player_id);
            Log.i(sTag, "--------------------------------recvShortVideo--s_local_dir:" + local_path+ "  id:" + m_player_id );     
            // Empty strings become null before they reach native code, so "" and null are treated
            // alike.
            if ("".equals(url)){url = null;}
            if ("".equals(local_path)){local_path = null;}
            
            if ( m_player_id >= 0){
                startRecvShortVideo(m_player_id, url,100, local_path, cache);
            }
            Log.i(sTag, "--------------------------------recvShortVideo return--id:" +  m_player_id );     
        }
        catch (Exception e)
        {}
    }
    
    /**
     * Attaches an existing native id without any check. A negative value disables the wrappers.
     */
    public void setPlayId(int id){
        m_player_id = id;
    }
 
    /**
     * Returns -1 only when a new track fails to initialise, and 0 otherwise, including when
     * desiredFrames is zero or less and no track is made. If a track already exists it is reused
     * as it is, even when the requested format is different.
     */
    public int audioInit(int sample_rate, boolean is16Bit, boolean isStereo, int desiredFrames)
    {
        int audioFormat = 0;
        int channelConfig =0;
        int frameSize ;
        if (isStereo) {
            channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
        } else {
            channelConfig = AudioFormat.CHANNEL_OUT_MONO;
        }

        if (is16Bit) {
            audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        } else {
            audioFormat = AudioFormat.ENCODING_PCM_8BIT;
        }

        // Bytes per frame: stereo 16-bit gives 2*2=4, mono 8-bit gives 1.
        frameSize = (isStereo ? 2 : 1) * (is16Bit ? 2 : 1);
        
        Log.w(sTag, "audioTrack init SDL audio: wanted" + (isStereo ? "  stereo" : "mono ") 
                + " " + (is16Bit ? " 16-bit" : "8-bit") + " " + ((float) sample_rate / 1000) + "kHz, " + desiredFrames + " frames buffer");

        if ( desiredFrames > 0 ){
            // Let the user pick a larger buffer if they really want -- but ye
            // gods they probably shouldn't, the minimums are horrifyingly high
            // latency already
            desiredFrames = Math.max(desiredFrames, (AudioTrack.getMinBufferSize(sample_rate, channelConfig, audioFormat) + frameSize - 1) / frameSize);
            
            if (mAudioTrack == null) {
                // The buffer size is given in bytes, so the frame count is multiplied back by
                // frameSize (1763*4 = 7052).
                mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sample_rate,channelConfig, audioFormat,
                        desiredFrames * frameSize,AudioTrack.MODE_STREAM);

                // A track that fails to initialise is released at once so it does not hold audio
                // resources, and the field is reset so audioWrite calls skip it.
                if (mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                    Log.e(sTag, "Failed during initialization of Audio Track");
                    mAudioTrack.release();
                    mAudioTrack = null;
                    return -1;
                }
                // Playback starts right away; in stream mode, data written later plays as it
                // arrives.
                mAudioTrack.play();
            }
        }

        if (mAudioTrack != null)
        {
            Log.w(sTag, "SDL audio: got  " + ((mAudioTrack.getChannelCount() >= 2) ? "stereo" : "mono") + " "
                    + ((mAudioTrack.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT) ? "16-bit" : "8-bit") + " "
                    + ((float) mAudioTrack.getSampleRate() / 1000) + "kHz, " + desiredFrames + " frames buffer");
        }

        return 0;
    }   
    
    /**
     * Stops and releases the track, then clears the field so writes become no-ops and a later
     * audioInit can create a new one.
     */
    public void audioQuit(){
        if (mAudioTrack != null){
            mAudioTrack.stop();
            mAudioTrack.release();
            Log.w(sTag, "-----------------------audioTrack quit");
            mAudioTrack = null;
        }
    }
    
    /**
     * audio_data must be non-null. The loop repeats because a stream-mode write can accept fewer
     * bytes than offered. A zero or negative return ends the loop and discards the rest of the
     * buffer.
     */
    public void audioWriteByteBuffer(byte[] audio_data){
        if (mAudioTrack == null) {
            Log.w(sTag, "============================audioWriteByteBuffer  mAudioTrack = null");
            return;
        }
        int i   = 0 ;
        int ret = 0 ;
        while(i < audio_data.length) {
            ret = mAudioTrack.write(audio_data, i, audio_data.length - i);
            if(ret > 0) {
                i += ret;
            }else {
                Log.w(sTag, "SDL audio: error return from write(byte)");
                return;
            }
        }
    }

    /**
     * A zero return sleeps 1 ms and retries, so the call blocks until the track accepts data. A
     * negative return drops the rest of the buffer.
     */
    public void audioWriteShortBuffer(short[] audio_data){

        int ret = 0 ;
        int i   = 0 ;
        if ( ( mAudioTrack != null ) && (audio_data != null) ){
            int audio_play_mute = 0;
            if (m_am != null) {
                int audio_mode = m_am.getMode();
                if ((audio_mode == AudioManager.MODE_IN_CALL) || (audio_mode == AudioManager.MODE_RINGTONE)) {
                    audio_play_mute = 1;
                }
            }else{
                audio_play_mute = 0;
            }

            if (audio_play_mute == 1){
                // Zeroes the caller's array in place, so the caller's samples are gone after the
                // call.
                Arrays.fill(audio_data, (short)0);
            }
            while(i < audio_data.length) {

                ret = mAudioTrack.write(audio_data, i, audio_data.length - i);
                if(ret > 0) {
                    i += ret;
                }else if (ret == 0 ){

                    try {
                        Thread.sleep(1);
                    } catch(InterruptedException e) {
                    }

                }else {
                    Log.w(sTag, "SDL  audio:error return fr write(short)");
                    return;
                }

            }
            
        } else {

            Log.w(sTag, "SDL  audio:-----------------audioWriteShortBuffer length   mAudioTrack == null");

        }

    }
    
    /**
     * Returns -1 when there is no player; otherwise returns the native result for re-registering
     * this object's audio methods.
     */
    public int rebindAudioMethod(){
        if (m_player_id >= 0){
            return rebindAudioMethod(this, m_player_id);
        }
        return -1;
    }

    public void destroySurface()
    {
       if (m_player_id  >= 0){
          DestroySurface(m_player_id);
       }
    }
    
    /**
     * A null token removes every pending callback and message, so queued events are not delivered.
     */
    public void  releaseHander(){
        if (mEventHandler != null){
            mEventHandler.removeCallbacksAndMessages(null);
        }
    }
    
    /**
     * Runs for each event the handler dispatches and passes it unchanged to the app listener.
     */
    @Override
    public void onShortVideoEvent(int msg,int param_1,int param_2){
        if (mEventListener != null){
            mEventListener.onShortVideoEvent(msg, param_1,param_2);
        }
    }

}
