/*
 * Text view that paints its glyphs with a vertical two-color gradient, taking the colors from the
 * start_color and end_color attributes, or from two color resources when an attribute is missing
 * or the one-argument constructor is used.
 */
package com.welraro.android.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.R;
import com.welraro.android.sdk.application.DobyApp;

/**
 * 自定义渐变色TextView
 */
public class GradientTextView extends AppCompatTextView {
	private int startColor;
	private int endColor;

	public GradientTextView(Context context) {
		super(context);
		startColor = ContextCompat.getColor(DobyApp.app(), R.color.cfed428);
		endColor = ContextCompat.getColor(DobyApp.app(), R.color.cbae05d);

	}

	public GradientTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initAttributes(context, attrs);
	}

	public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.initAttributes(context, attrs);
	}

	private void initAttributes(Context mContext, AttributeSet attrs) {
		TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
		this.startColor = ta.getColor(R.styleable.GradientTextView_start_color, ContextCompat.getColor(DobyApp.app(), R.color.cfed428));
		this.endColor = ta.getColor(R.styleable.GradientTextView_end_color, ContextCompat.getColor(DobyApp.app(), R.color.cbae05d));

		ta.recycle();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

		super.onLayout(changed, left, top, right, bottom);
		// The shader depends on the height, so it is rebuilt only when layout reports changed
		// bounds.
		if (changed) {

			int height = getHeight();

			// The gradient runs from y 0 to the height, and the stops at 0.3 and 0.7 leave the top
			// 30% solid start color and the bottom 30% solid end color; at height 100 the blend
			// spans y 30 to 70.
			LinearGradient linearGradient = new LinearGradient(0f, 0, 0, height,
					new int[]{startColor, endColor},
					new float[]{0.3f, 0.7f}, Shader.TileMode.CLAMP);
			getPaint().setShader(linearGradient);
		}
	}
}
