/*
 * Image view that shows a static drawable and, whenever its selected state flips, plays the item
 * parsed from the selecting or unselecting source attribute. The constructor reads three
 * attributes, shows the drawable and hands each non-empty source to the parser, whose callbacks
 * store each result through a weak reference. The view registers itself as its own callback: a()
 * records a scale, d() restores drawable, padding and scale, and setSelected() uses the stored
 * item and scale to choose a frame.
 */
package com.welraro.android.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.d;
import com.opensource.svgaplayer.i_2;
import com.opensource.svgaplayer.l_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 继承SVGAImageView，选中状态切换时播放对应的SVGA动画
 */
public class CompoundAnimView extends SVGAImageView implements d {

	/**
	 * Last value passed to a(), set back to 1 by d(); setSelected reads it to compute the frame.
	 */
	private double scale = 1;

	private final Drawable normalDrawable;

	/**
	 * Stays null if the attribute is empty or the parser reports an error, and setSelected then
	 * falls back to d().
	 */
	private l_2 selectingVideoItem;

	private l_2 unselectingVideoItem;


	public CompoundAnimView(@NonNull Context context) {
		this(context, null);

	}

	public CompoundAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}


	public CompoundAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CompoundAnimView, defStyleAttr, 0);

		final Drawable imageDrawable = attributes.getDrawable(R.styleable.CompoundAnimView_normalSource);

		String selectingAnimSource = attributes.getString(R.styleable.CompoundAnimView_selectingAnimSource);
		String unselectingAnimSource = attributes.getString(R.styleable.CompoundAnimView_unselectingAnimSource);
		attributes.recycle();

		this.normalDrawable = imageDrawable;

		setImageDrawable(normalDrawable);

		// Callbacks reach the view only through this weak reference, so a pending parse does not
		// keep the view alive, and a cleared reference drops the result.
		final Reference<CompoundAnimView> myRef = new WeakReference<>(this);

		final i_2 parser = new i_2(context);
		if (!TextUtils.isEmpty(selectingAnimSource)) {
			parser.w(selectingAnimSource, new i_2.d() {
				@Override
				public void c(@NonNull l_2 videoItem) {
					CompoundAnimView view = myRef.get();

					if (view != null) {

						view.selectingVideoItem = videoItem;
					}
				}

				@Override
				public void onError() {

				}
			}, null);
		}

		if (!TextUtils.isEmpty(unselectingAnimSource)) {

			parser.w(unselectingAnimSource,
					new i_2.d() {
						@Override
						public void c(@NonNull l_2 videoItem) {
							CompoundAnimView view = myRef.get();

							if (view != null) {
								view.unselectingVideoItem = videoItem;
							}

						}

						@Override
						public void onError() {

						}
					}, null);
		}


		setLoops(1);
		setCallback(this);

		setPadding(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(5.0F), 0);
	}

	@Override
	public void a(int i, double v) {
		scale = v;
	}

	@Override
	public void onPause() {

	}

	@Override
	public void b() {

	}

	@Override
	public void d() {
		scale =1;
		setImageDrawable(normalDrawable);

		// The 5, 10, 5, 0 dp padding comes back only in the unselected state; setSelected clears
		// it to zero before playing.
		if (!isSelected()) {

			setPadding(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(5.0F), 0);
		}
	}

	@Override
	public void setSelected(boolean selected) {

		// super.setSelected runs first so that isSelected() inside d() already reports the new
		// state; nothing happens when the state is unchanged.
		boolean oldSelected = isSelected();

		super.setSelected(selected);

		if (oldSelected != selected) {

			double scale = this.scale;


			if (v()) {
				K();
			}


			setPadding(0, 0, 0, 0);

			if (selected) {
				if (selectingVideoItem != null) {
					setVideoItem(selectingVideoItem);

					// For example, o() of 60 with scale 0.25 gives 60 - 15 = 45, while the default
					// scale of 1 gives 0.
					int endFrame = selectingVideoItem.o() - (int) (selectingVideoItem.o() * scale);
					I(endFrame, true);
					return;
				}
			} else {
				if (unselectingVideoItem != null) {
					setVideoItem(unselectingVideoItem);


					int endFrame = unselectingVideoItem.o() - (int) (unselectingVideoItem.o() * scale);
					I(endFrame, true);
					return;
				}
			}

			d();
		}
	}
}
