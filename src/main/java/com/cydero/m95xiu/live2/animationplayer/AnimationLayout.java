/*
 * Hosts the single AnimationPlayer from AnimationPlayer.getInstance and reacts to its listener
 * callbacks. Both onTaskStart and onAmtoDrawStart call ensurePlayer, which adds the player here,
 * or moves it back here if it was attached elsewhere. onAllEnd hides the layout and detaches the
 * player but keeps the reference for reuse. releasePlayer stops it and unhooks its listeners, and
 * reloadWebContent blanks it before loading the room share value as HTML. Internal builds show a
 * toast each time the player is attached or removed.
 */
package com.cydero.m95xiu.live2.animationplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.util.LiveConfig;

/**
 * 本地或者js触发动画的播放视图播放器
 */
public class AnimationLayout extends FrameLayout implements AnimationPlayer.AnimationListener {

    /**
     * Null until ensurePlayer succeeds, and reset to null if getting or attaching the player
     * throws.
     */
    private AnimationPlayer animationPlayer;

    public AnimationLayout(@NonNull Context context) {
        super(context);
    }

    public AnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAmtoDrawStart(int taskType) {
       showPlayer(taskType);
    }

    @Override
    public void onAmtoEnd(int taskType) {

    }

    @Override
    public void onMainDrawStart(int taskType) {

    }

    @Override
    public void onDrawEnd(int taskType) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false means neither this layout nor the player consumes touches, so they reach
        // the views underneath.
        return false;
    }

    @Override
    public void onAllEnd() {
        // The field is left set, so the next ensurePlayer takes its re-attach branch instead of
        // calling getInstance again.
        setVisibility(View.INVISIBLE);
        if (animationPlayer != null) {
            if (AppEnviron.isInternalBuild()) { //toast提醒
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_remove_animation));
            }
            removeView(animationPlayer);
            animationPlayer.clearAnimation();
            animationPlayer.removeAllViews();
        }
    }

    @Override
    public void onMainEnd(int taskType) {

    }

    @Override
    public void onTaskStart(int taskType) {
        showPlayer(taskType);
    }

    public AnimationPlayer getAnimationPlayer() {
        return animationPlayer;
    }


    /**
     * taskType plays no part; this only makes sure the player is present.
     */
    public void showPlayer(int taskType){
        ensurePlayer();
    }

    /**
     * Returns whether a player is held after the attempt, so callers can skip playback when
     * creation failed.
     */
    public boolean ensurePlayer() {
        if (animationPlayer == null) {
                try {
                    animationPlayer = AnimationPlayer.getInstance(getContext());
                    // A player obtained while still inside another parent is not added on this
                    // first call; the next call finds it missing from this layout and moves it
                    // over.
                    if(animationPlayer.getParent() == null) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
                        params.gravity = 80;
                        addView(animationPlayer,params);
                        if (AppEnviron.isInternalBuild()) { //toast提醒
                            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_show_animation));
                        }
                    }
                    if (animationPlayer != null) {
                        // Registers this layout for the player's callbacks, which is what drives
                        // showPlayer and onAllEnd.
                        animationPlayer.setListerForLayout(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    animationPlayer = null;
                }
        }else { // 如果播放器从parent中移除 那么需要还原增加回新container
            // This re-attach uses default layout params, not the full-size bottom-gravity params
            // set on first creation.
            if(indexOfChild(animationPlayer) < 0) {
                ViewParent parent = animationPlayer.getParent();
                if(parent != null) {
                    ((ViewGroup)parent).removeView(animationPlayer);
                }
                addView(animationPlayer);
                if (AppEnviron.isInternalBuild()) { //toast提醒
                    SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_show_animation));
                }
            }
        }
        return animationPlayer != null;
    }

    public void reloadWebContent(){
        if (animationPlayer != null){
            //先清空之前的webview加载
            animationPlayer.loadDataWithBaseURL(null,"","text/html", "UTF-8", null);
            //再加载新的view
            animationPlayer.stopAll();
            if (!TextUtils.isEmpty(LiveConfig.getInstance().getRoomShareUrlValue())) {
                animationPlayer.loadDataWithBaseURL(null, LiveConfig.getInstance().getRoomShareUrlValue(), "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * 释放player
     */
    public void releasePlayer() {
        // The reference is kept; only the player's views, this layout's children and the three
        // listeners are cleared, so callbacks no longer reach this layout.
        if (animationPlayer != null) {
            //先停止Animation 再移除view
            animationPlayer.stopAll();
            animationPlayer.removeAllViews();
            animationPlayer.setListerForLayout( null );
            animationPlayer.setAnimationLister( null );
            animationPlayer.setWebProgressListener( null );
            removeAllViews();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops the player from this layout while keeping the reference, so a later
        // ensurePlayer adds it back.
        removeAllViews();
    }
}
