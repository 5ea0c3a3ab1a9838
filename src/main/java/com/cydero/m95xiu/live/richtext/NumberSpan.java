/*
 * Draws a background image and places digit images over it to show a number. The constructor turns
 * each decimal digit of the given text into a digit drawable resource. draw positions the
 * background relative to the text and then lays the digit bitmaps over it. getSize reports the
 * background's right edge as the span width and widens the line's font metrics to fit it.
 * measureWidth gives a separate estimate of width, from the digit bitmaps plus fixed padding.
 */
package com.cydero.m95xiu.live.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 文字替换为图片
 */
public class NumberSpan extends ImageSpan{
	/**
	 * Reused on every draw call to hold the bounds of a sample glyph, so no Rect is allocated per
	 * frame.
	 */
	private Rect bounds = new Rect();// 用来得到文字左上右下坐标点值
	
	/**
	 * Soft reference, so the drawable can be fetched again from getDrawable after the reference is
	 * cleared.
	 */
	private SoftReference<Drawable> cachedDrawable;
	private Context appContext;
	/**
	 * One resource id per digit character, in text order. It stays null when the constructor gets
	 * empty text, and then draw shows only the background.
	 */
	private List<Integer> digitResIds;
	/**
	 * 1 centres the background on the midpoint between the ascent and descent lines. Any other
	 * value aligns it to the sample glyph's bottom. The ALIGN_BASELINE passed to super is not what
	 * draw uses.
	 */
	private int alignment;
	private String text;

	public NumberSpan(Drawable d, Context context, String text, int alignment) {
		super(d, DynamicDrawableSpan.ALIGN_BASELINE);
		appContext = context.getApplicationContext();
		this.alignment = alignment;
		if(!TextUtils.isEmpty(text)) {
			loadDigitIcons(text);
		}
	}

	/**
	 * Characters rejected by SdkUtils.isNumeric stay null, map to -1 in the switch and match no
	 * case, so they add nothing. For example, "1a2" gives two entries, for 1 and then 2.
	 */
	private void loadDigitIcons(String str) {
		int num = str.length();
		String[] dst = new String[num];
		for(int i = 0; i < str.length(); i++)
		{
			String s = str.substring(i,i + 1);
			if(SdkUtils.isNumeric(s)) {
				dst[i] = s;
			}
		}
		digitResIds = new ArrayList<>();
		for(int i = 0; i< num; i++) {
			switch (dst[i] == null ? -1 : Integer.parseInt(dst[i])){
				case 0:
					digitResIds.add(R.drawable.live_zero_2);
					break;
				case 1:
					digitResIds.add(R.drawable.live_one_2);
					break;
				case 2:
					digitResIds.add(R.drawable.live_two_2);
					break;
				case 3:
					digitResIds.add(R.drawable.live_three_2);
					break;
				case 4:
					digitResIds.add(R.drawable.live_four_2);
					break;
				case 5:
					digitResIds.add(R.drawable.live_five_2);
					break;
				case 6:
					digitResIds.add(R.drawable.live_six_2);
					break;
				case 7:
					digitResIds.add(R.drawable.live_sevent_2);
					break;
				case 8:
					digitResIds.add(R.drawable.live_eight_2);
					break;
				case 9:
					digitResIds.add(R.drawable.live_night_2);
					break;
			}
		}

	}


	private Drawable getCachedDrawable() {
		Drawable d = null;
		if (cachedDrawable != null) {
			d = cachedDrawable.get();
		}
		if (d == null) {
			d = getDrawable();
			cachedDrawable = new SoftReference<>(d);
		}

		return d;
	}

	/**
	 * Decodes every digit bitmap to add up their widths, then adds 10+26+10 dp. Example at density
	 * 2: two 20px digits give 40 + 20 + 52 + 20 = 132px. Returns 0 when there are no digits.
	 */
	public int measureWidth(){
		int num = 0;
		if(ObjectUtils.isNotEmpty(digitResIds)) {
			int bitWidth  = 0;
			for(int i=0;i < digitResIds.size(); i++) {
				Bitmap bitmap = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(i));
				bitWidth += bitmap.getWidth();
			}
			num = SizeUtils.dp2px(10)+SizeUtils.dp2px(26)+SizeUtils.dp2px(10)+bitWidth;
		}
		return num;
	}


	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
					 float x, int top, int y, int bottom, Paint paint) {
	
		Drawable b = getCachedDrawable();
	
		Paint.FontMetrics fm = paint.getFontMetrics();
		Rect bounds2 = bounds;
		
		// Measures one CJK glyph, so the bounds used by the non-centred branch do not depend on
		// the span's own text.
		paint.getTextBounds("我", 0, 1, bounds2);
		int transY;
		if (alignment == 1) {
			// Example: baseline y=100, ascent -30, descent 8 gives (8+200-30)/2 = 89. With a
			// drawable bottom of 40 that is 89-20 = 69, so the drawable is centred on the text.
			transY = (int) ((fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
		} else {
			transY = y - b.getBounds().bottom + bounds2.bottom  - b.getBounds().top ;
		}

		// Everything below is drawn in the drawable's own coordinates after this translate.
		// restore then undoes the shift for the rest of the line.
		canvas.save();
		canvas.translate(x, transY);

		b.draw(canvas);
		if(ObjectUtils.isNotEmpty(digitResIds)) {
			// For one to four digits, the row is centred in the drawable bounds from getDrawable.
			// Every digit shares the top offset worked out from the first digit's height.
			if(digitResIds.size()==1) { //一位数
				int width = getDrawable().getBounds().width();
				int height = getDrawable().getBounds().height();
				Bitmap bitZero = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(0));
				int bitWidth = bitZero.getWidth();
				int bitHeight = bitZero.getHeight();
				int top2Y = (height - bitHeight)/2;
				canvas.drawBitmap(bitZero, (width - bitWidth)/2, top2Y, paint);
			}else if(digitResIds.size() == 2){//两位数
				int width = getDrawable().getBounds().width();
				int height = getDrawable().getBounds().height();
				Bitmap bitZero = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(0));
				Bitmap bitOne = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(1));
				int bitWidth = bitZero.getWidth()+bitOne.getWidth();
				int bitZeroHeight = bitZero.getHeight();
				int top2Y = (height - bitZeroHeight)/2;
				int leftX = (width - bitWidth)/2;
				canvas.drawBitmap(bitZero, leftX, top2Y, paint);
				canvas.drawBitmap(bitOne, leftX + bitZero.getWidth(), top2Y, paint);
			}else if(digitResIds.size() == 3){
				int width = getDrawable().getBounds().width();
				int height = getDrawable().getBounds().height();
				Bitmap bitZero = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(0));
				Bitmap bitOne = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(1));
				Bitmap bitTwo = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(2));
				int bitWidth = bitZero.getWidth()+bitOne.getWidth()+bitTwo.getWidth();
				int bitZeroHeight = bitZero.getHeight();
				int top2Y = (height - bitZeroHeight)/2;
				int leftX = (width - bitWidth)/2;
				canvas.drawBitmap(bitZero, leftX, top2Y, paint);
				canvas.drawBitmap(bitOne, leftX+bitZero.getWidth(), top2Y, paint);
				canvas.drawBitmap(bitTwo, leftX + bitZero.getWidth()+bitOne.getWidth(), top2Y, paint);
			}else if(digitResIds.size() == 4){
				int width = getDrawable().getBounds().width();
				int height = getDrawable().getBounds().height();
				Bitmap bitZero = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(0));
				Bitmap bitOne = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(1));
				Bitmap bitTwo = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(2));
				Bitmap bitThree = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(3));
				int bitWidth = bitZero.getWidth()+bitOne.getWidth()+bitTwo.getWidth()+bitThree.getWidth();
				int bitZeroHeight = bitZero.getHeight();
				int top2Y = (height - bitZeroHeight)/2;
				int leftX = (width - bitWidth)/2;
				canvas.drawBitmap(bitZero, leftX, top2Y, paint);
				canvas.drawBitmap(bitOne, leftX+bitZero.getWidth(), top2Y, paint);
				canvas.drawBitmap(bitTwo, leftX + bitZero.getWidth()+bitOne.getWidth(), top2Y, paint);
				canvas.drawBitmap(bitThree, leftX + bitZero.getWidth()+bitOne.getWidth()+bitTwo.getWidth(), top2Y, paint);
			}else {
				// Five or more digits are not centred. The row starts 3dp from the left and 3dp
				// from the top. i==0 only sets the start offset and then falls through to draw.
				// The last digit is drawn without moving the offset, because nothing follows it.
				int addLeft = 0;
				for(int i = 0;i<digitResIds.size();i++)
				{
					Bitmap bitmap;
					if(i == 0) //第一个
					{
						addLeft = SizeUtils.dp2px(3);
					}else if(i == digitResIds.size()-1)//最后一个
					{
						bitmap = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(i));
						canvas.drawBitmap(bitmap, addLeft,SizeUtils.dp2px(3), paint);
						continue;
					}
					bitmap = BitmapFactory.decodeResource(appContext.getResources(), digitResIds.get(i));
					canvas.drawBitmap(bitmap, addLeft, SizeUtils.dp2px(3), paint);
					addLeft = addLeft + bitmap.getWidth();
				}
			}
		}
		canvas.restore();
	
	}


	/**
	 * The span width is the drawable's right edge, so it depends on bounds set on the drawable
	 * before layout. Ascent is set to -(drHeight/2 + fontHeight/3) and descent to drHeight/2 -
	 * fontHeight/4. Example: drHeight 60 and fontHeight 36 give ascent -42 and descent 21.
	 */
	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		Drawable d = getDrawable();
		Rect rect = d.getBounds();
		if (fm != null) {
			Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
			int fontHeight = fontMetricsInt.bottom - fontMetricsInt.top;
			int drHeight = rect.bottom - rect.top;
			int top = drHeight / 2 - fontHeight / 4;
			int bottom = drHeight / 2 + fontHeight / 3;
			fm.ascent = -bottom;
			fm.top = -bottom;
			fm.bottom = top;
			fm.descent = top;
		}
		return rect.right;
	}
}
