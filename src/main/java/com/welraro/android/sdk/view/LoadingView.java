/*
 * Image view that spins the loading icon with an endless linear rotation, started and stopped by
 * hand or, when autoPlay is set, on window attach and detach.
 */
package com.welraro.android.sdk.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.welraro.android.sdk.R;

public class LoadingView extends AppCompatImageView {

	private ObjectAnimator animator;
	private boolean autoPlay;


	public LoadingView(Context context) {
		super(context);
		init();
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		setImageResource(R.mipmap.ic_loading);
	}

	public void stopAnimation() {
		if (animator != null) {
			// end() can move the rotation to the animator's end value, so the angle read
			// beforehand is put back and the icon stays where it stopped.
			float f = getRotation();
			animator.end();
			animator = null;
			setRotation(f);
		}
	}

	public boolean isAutoPlay() {
		return autoPlay;
	}

	public void startAnimation() {
		if (animator == null) {
			float rota = getRotation();
			// Starting from the current angle lets a restart continue from where the icon stopped,
			// one full turn every 500 ms; a call while an animator exists does nothing.
			animator = ObjectAnimator.ofFloat(this, "rotation", rota, rota + 360);
			animator.setInterpolator(new LinearInterpolator());// 设置插值器
			animator.setDuration(500);
			animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.start();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (autoPlay) {
			startAnimation();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (autoPlay) {
			stopAnimation();
		}
	}

	/**
	 * Read only in onAttachedToWindow and onDetachedFromWindow, so it must be set before attach to
	 * take effect.
	 */
	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}
}
