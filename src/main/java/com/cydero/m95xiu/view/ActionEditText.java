/*
 * Builds a horizontal row holding one single-line EditText styled from the ActionEditText
 * attributes, and paints an underline across the bottom of the row in onDraw. When the field is
 * empty it uses the hint size and a normal typeface; once it has text it uses the text size and
 * bold. init sets the starting style, and TextSizeWatcher keeps it in step as the text changes.
 * getEditText exposes the inner field to callers.
 */
package com.cydero.m95xiu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.LogUtils;

/**
 * A single-line EditText inside a LinearLayout, with an underline drawn at the bottom.
 */
public class ActionEditText extends LinearLayout {
	private EditText editText;
	private int lineHeight;
	private Paint linePaint;

	public void init(Context context, AttributeSet attrs, int defStyle) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// A background also clears the ViewGroup's skip-draw flag, so onDraw runs and the
		// underline appears.
		if (getBackground() == null) {
			setBackgroundColor(Color.WHITE);
		}
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionEditText, defStyle, 0);
		String hintText;
		int hintColor, textColor, textSize, hintSize, lineColor;
		String text;
		hintText = typedArray.getString(R.styleable.ActionEditText_aetHintText);
		hintColor = typedArray.getColor(R.styleable.ActionEditText_aetHintTextColor, Color.BLACK);
		text = typedArray.getString(R.styleable.ActionEditText_aetText);
		textColor = typedArray.getColor(R.styleable.ActionEditText_aetTextColor, Color.BLACK);
		// The defaults are raw pixels: 12 px text, a hint size equal to the text size, and a 1 px
		// line.
		textSize = typedArray.getDimensionPixelSize(R.styleable.ActionEditText_aetTextSize, 12);
		hintSize = typedArray.getDimensionPixelSize(R.styleable.ActionEditText_aetHintTextSize, textSize);
		lineColor = typedArray.getColor(R.styleable.ActionEditText_aetLineColor, Color.BLACK);
		lineHeight = typedArray.getDimensionPixelSize(R.styleable.ActionEditText_aetLineHeight, 1);
		typedArray.recycle();
		editText = new EditText(context);
		editText.setHint(hintText);
		editText.setHintTextColor(hintColor);
		editText.setText(text);
		editText.setTextColor(textColor);
		editText.setTextColor(textColor);
		// With attribute text "abc" the field starts at textSize and bold. With no text it starts
		// at hintSize and normal.
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextUtils.isEmpty(editText.getText().toString()) ? hintSize : textSize);
		editText.setTypeface(null, TextUtils.isEmpty(editText.getText().toString()) ? Typeface.NORMAL : Typeface.BOLD);
		// Removing the EditText's own background drops its default underline, leaving only the one
		// drawn by this row.
		editText.setBackground(null);
		editText.setSingleLine(true);
		// Width 0 with weight 1 lets the EditText take all the horizontal space left in the row.
		LayoutParams etParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
		addView(editText, etParams);
		linePaint = new Paint();
		linePaint.setColor(lineColor);
		// The watcher is added only when the sizes differ. With equal sizes the typeface set above
		// also stays fixed as the text changes.
		if (textSize != hintSize) {
			editText.addTextChangedListener(new TextSizeWatcher(editText, textSize, hintSize));
		}
	}

	public ActionEditText(Context context) {
		this(context, null);
	}

	public ActionEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ActionEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	public EditText getEditText() {
		return editText;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		LogUtils.logDebug("ActionEditText ================> onDraw");
		if (lineHeight > 0) {
			LogUtils.logDebug("ActionEditText ================> onDraw: " + getWidth() + ":" + getHeight());
			// For height 48, width 300, line height 2 and side padding 10, the rect spans x 10 to
			// 290 and y 46 to 48.
			Rect rect = new Rect(getPaddingLeft(), getHeight() - lineHeight, getWidth() - getPaddingRight(), getHeight());
			canvas.drawRect(rect, linePaint);
		}
	}

	private static class TextSizeWatcher implements TextWatcher {
		private final TextView textView;
		private final int smallTextSize;
		private final int largeTextSize;

		/**
		 * init passes the text size as large and the hint size as small, matching the starting
		 * style it sets.
		 */
		private TextSizeWatcher(TextView textView, int largeTextSize, int smallTextSize) {
			this.textView = textView;
			this.largeTextSize = largeTextSize;
			this.smallTextSize = smallTextSize;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Empty or null text gets the hint style, and any text gets the bold text style.
			if (s == null || s.length() == 0) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
				textView.setTypeface(null, Typeface.NORMAL);
			} else {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
				textView.setTypeface(null, Typeface.BOLD);
			}
		}
	}
}
