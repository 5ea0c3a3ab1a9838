/*
 * Plays audio from URLs through one shared MediaPlayer, opening each URL through the
 * ProxyCacheServer from VideoCache. play resets the player and prepares asynchronously; play or
 * pause requests arriving meanwhile are stored in pendingItem and settled in onPrepared, where
 * type 2 means play and type 1 means pause. Results go to a single PlayerCallback that every
 * getInstance call replaces, so getInstance() with no callback detaches the previous one.
 */
package com.cydero.m95xiu.autoplay;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.NetworkStateHelper;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.autoplay.cache.MediaItem;
import com.cydero.m95xiu.autoplay.cache.VideoCache;

import media.cache.proxy.ProxyCacheServer;

public class AudioPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final int STATE_IDLE      = 0;
    private static final int STATE_PLAYING   = 1;
    private static final int STATE_PREPARING = 2;
    
    private static AudioPlayer instance;
    private MediaPlayer player;
    private PlayerCallback callback;
    private ProxyCacheServer urlResolver;
    private MediaItem currentItem;
    private MediaItem pendingItem;
    /**
     * Read by isPlaying; PREPARING stays set if a pending pause keeps the prepared clip from
     * starting.
     */
    private int playState;
    /**
     * True between prepareAsync and onPrepared or onError; while true, play and pause only record
     * a pending request.
     */
    private boolean preparing = false;
    
    public static AudioPlayer getInstance()
    {
        return getInstance((Context) null);
    }
    
    public static AudioPlayer getInstance(Context context)
    {
        return getInstance(context, null);
    }
    
    public static AudioPlayer getInstance(Context context, PlayerCallback callback)
    {
        if (instance == null)
            synchronized(AudioPlayer.class)
            {
                if (instance == null)
                    instance = new AudioPlayer();
            }
        
        instance.setCallback(callback);
        
        return instance;
    }
    
    private AudioPlayer()
    {
        urlResolver = VideoCache.getOrCreateCache(LokApp.app());
        resetPlayer();
    }
    
    private void resetPlayer()
    {
        if (player != null)
        {
            player.release();
            player = null;
        }
        
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }
    
    /**
     * After this the player stays null, so play and pause do nothing; only the constructor creates
     * a player.
     */
    public void release()
    {
        if (player == null)
            return;
        
        if (player.isPlaying())
            player.stop();
        
        player.release();
        player = null;
        playState = STATE_IDLE;
    }
    
    public boolean isPlaying()
    {
        return playState == STATE_PLAYING;
    }
    
    public void play(String url)
    {
        // The offline message is only a notice; the request still goes ahead.
        if (!urlResolver.isCached(url) && !NetworkStateHelper.isConnected(LokApp.app()))
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.line_chat_audio_network_error));

        // A new source cannot be set while preparing; remember it for onPrepared
        if (preparing)
        {
            savePendingItem(url, 2, true);
            return;
        }
        
        if (player != null && urlResolver != null)
        {
            try
            {
                // Stored before preparing so onPrepared can compare its path with a pending
                // request.
                saveCurrentItem(url, 2, true);
                player.reset();
                player.setDataSource(urlResolver.getProxyUrl(url));
                preparing = true;
                player.prepareAsync();
                player.setOnPreparedListener(this);
                player.setOnCompletionListener(this);
                player.setOnErrorListener(this);
                playState = STATE_PREPARING;
            }
            catch (Exception e)
            {
                // A failure while setting the source or starting preparation clears preparing, so
                // later calls are not queued, and reports onError.
                e.printStackTrace();
                preparing = false;
                playState = STATE_IDLE;
                
                if (callback != null)
                    callback.onError();
            }
        }
    }
    
    /**
     * Uses stop, so play prepares the URL again from the start; the url argument matters only
     * while preparing, where it becomes the pending path.
     */
    public void pause(String url)
    {
        if (preparing)
        {
            savePendingItem(url, 1, true);
        }
        else if (player != null && player.isPlaying())
        {
            player.stop();
            playState = STATE_IDLE;
            
            if (callback != null)
                callback.onPaused();
        }
    }
    
    @Override
    public void onCompletion(MediaPlayer mp)
    {
        if (callback != null)
            callback.onCompletion();
        
        playState = STATE_IDLE;
    }
    
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra)
    {
        preparing = false;
        // Clearing the checked flag drops any queued request, so the next onPrepared starts
        // normally.
        savePendingItem("", 1, false);
        
        if (callback != null)
            callback.onError();
        
        playState = STATE_IDLE;
        // Returning false marks the error as unhandled, so MediaPlayer also calls onCompletion and
        // the callback sees onError followed by onCompletion.
        return false;
    }
    
    @Override
    public void onPrepared(MediaPlayer mp)
    {
        onPreparedPlayback();
    }
    
    private void onPreparedPlayback()
    {
        preparing = false;
        
        // Example: play("a") then play("b") while preparing leaves b pending as type 2, so when a
        // is prepared the paths differ, b is played and a never starts; play("a") then pause("a")
        // leaves type 1 on the same path, so nothing starts.
        if (currentItem != null && pendingItem != null && pendingItem.isChecked())
        {
            if (currentItem.getPath().equals(pendingItem.getPath()))
            {
                if (pendingItem.getType() == 2 && pendingItem.isChecked())
                    startPlayback();
            }
            else
            {
                if (pendingItem.getType() == 2 && pendingItem.isChecked())
                    play(pendingItem.getPath());
            }
            
            // Safe after the play call above, which resets preparing and starts a new prepare
            // without touching pendingItem.
            savePendingItem("", 1, false);
        }
        else
        {
            startPlayback();
        }
    }
    
    private void setCallback(PlayerCallback callback)
    {
        this.callback = callback;
    }
    
    /**
     * checked false marks that no request is pending; onPreparedPlayback consults the pending item
     * only while checked is set.
     */
    private void savePendingItem(String path, int type, boolean checked)
    {
        if (pendingItem == null)
            pendingItem = new MediaItem();
        
        if (pendingItem != null)
        {
            pendingItem.setPath(path);
            pendingItem.setType(type);
            pendingItem.setChecked(checked);
        }
    }
    
    private void saveCurrentItem(String path, int type, boolean checked)
    {
        if (currentItem == null)
            currentItem = new MediaItem();
        
        if (currentItem != null)
        {
            currentItem.setPath(path);
            currentItem.setType(type);
            currentItem.setChecked(checked);
        }
    }
    
    private void startPlayback()
    {
        if (player != null)
        {
            player.start();
            playState = STATE_PLAYING;
            
            if (callback != null)
                callback.onStarted();
        }
    }
    
    public interface PlayerCallback
    {
        void onPaused();
        void onError();
        void onCompletion();
        void onStarted();
    }
}
