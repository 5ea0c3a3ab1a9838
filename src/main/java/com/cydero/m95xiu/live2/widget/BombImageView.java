/*
 * Plays an explosion SVGA animation once on demand, loading it on the first playBomb call. The
 * state field tracks the load: c marks it loaded, shows the view and calls E(); onError resets it
 * so the next playBomb retries; d hides the view. Later calls on a loaded view reuse the entity
 * and call E() again.
 */
package com.cydero.m95xiu.live2.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.m95xiu.live2.manager.AnimResManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

public class BombImageView extends SVGAImageView implements com.opensource.svgaplayer.i_2.d, SVGACallback {

    // 0: not loaded, 1: loading, 2: loaded
    private int state;

    public BombImageView(@NonNull Context context) {
        this(context, null);
    }

    public BombImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BombImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCallback(this);
        setLoops(1);
    }

    public void playBomb() {
        // A malformed URL leaves state at 0, so every later call tries the URL again.
        if (state == 0) {
            URL url = null;
            try {
                url = new URL(AnimResManager.getInstance().getFreeGiftExplodeUrl());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (url != null) {
                state = 1;
                com.opensource.svgaplayer.i_2.i.d().H(getContext());
                com.opensource.svgaplayer.i_2.i.d().B(url, this, null);
            }
        } else {
            // While state is 1 (loading) the call does nothing; the play happens in c when the
            // load finishes.
            if (2 == state) {
                setVisibility(VISIBLE);
                E();
            }
        }
    }

    @Override
    public void c(@NonNull SVGAVideoEntity videoItem) {
        state = 2;
        setVideoItem(videoItem);
        setVisibility(VISIBLE);
        E();
    }

    @Override
    public void a(int i,double d) {

    }

    @Override
    public void b() {

    }

    @Override
    public void d() {
        // Hides the view again, so it is visible only between a playBomb call and d.
        setVisibility(INVISIBLE);
    }

    @Override
    public void onError() {
        // Resets to not loaded so the next playBomb starts a fresh load.
        state = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sides are fixed to SizeUtils.dp2px(200f), whatever the parent's specs.
        int size = SizeUtils.dp2px(200.0f);
        setMeasuredDimension(size, size);
    }

    @Override
    public void onPause() {

    }
}
