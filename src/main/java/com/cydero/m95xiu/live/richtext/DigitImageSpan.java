/*
 * An image span that draws a background drawable and, on top of it, a picture for each decimal
 * digit in a given text. The constructor maps every digit character to a drawable resource in
 * order, and draw later decodes those resources and lays them over the background. One to four
 * digits are centred inside the background's bounds, while five or more run left to right from a
 * small fixed inset.
 */
package com.cydero.m95xiu.live.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多位数数字的图片SPAN
 */
public class DigitImageSpan extends ImageSpan {
    /**
     * Kept as the application context, so the span does not hold on to the Context it was given.
     */
    private final Context context;
    private final int alignment;
    /**
     * Stays null when the text is empty, and draw then paints only the background.
     */
    private List<Integer> digitIds;

    /**
     * The superclass always gets ALIGN_BASELINE, but draw positions the span by this object's own
     * alignment field.
     */
    public DigitImageSpan(Drawable d, Context context, String text,int alignment) {
        super(d, ALIGN_BASELINE);
        this.context = context.getApplicationContext();
        this.alignment = alignment; // 0 bottom  1 center
        if(!TextUtils.isEmpty(text))loadDigits(text);
    }

    private void loadDigits(String text){
        // A non-numeric character leaves a null entry, which adds no digit.
        String[] digits=new String[text.length()];
        for(int i=0;i<text.length();i++){
            String  digit=  text.substring(i,i+1);
            if(SdkUtils.isNumeric(digit))digits[i]=digit;
        }
        digitIds=new ArrayList<>();
        for(int i=0;i<digits.length;i++){
            // A null slot maps to -1, which matches no case, so non-digits add nothing. "a1b2"
            // gives two digit drawables.
            switch (digits[i] == null ? -1 : Integer.parseInt(digits[i])){
                case 0:
                    digitIds.add(R.drawable.live_zero_2);
                    break;
                case 1:
                    digitIds.add(R.drawable.live_one_2);
                    break;
                case 2:
                    digitIds.add(R.drawable.live_two_2);
                    break;
                case 3:
                    digitIds.add(R.drawable.live_three_2);
                    break;
                case 4:
                    digitIds.add(R.drawable.live_four_2);
                    break;
                case 5:
                    digitIds.add(R.drawable.live_five_2);
                    break;
                case 6:
                    digitIds.add(R.drawable.live_six_2);
                    break;
                case 7:
                    digitIds.add(R.drawable.live_sevent_2);
                    break;
                case 8:
                    digitIds.add(R.drawable.live_eight_2);
                    break;
                case 9:
                    digitIds.add(R.drawable.live_night_2);
                    break;
            }
        }
    }

    /**
     * Each call decodes the digit bitmaps again from resources, and all drawing happens in a
     * translated canvas that restore undoes at the end.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable back = getDrawable();
        canvas.save();
        int transY = 0;
        // Puts the drawable's bottom on the line's bottom.
        if (alignment == ALIGN_BOTTOM) {
            transY = bottom - back.getBounds().bottom;
        } else if (alignment == ALIGN_BASELINE) {
            // Centres the drawable vertically. With top 0, bottom 40 and a drawable 20 high,
            // transY is 20 - 10 = 10.
            transY = top + (bottom - top) / 2 - back.getBounds().height() / 2;
        }
        canvas.translate(x, transY);
        back.draw(canvas);
        if(ObjectUtils.isNotEmpty(digitIds)){
            // Centres one digit in the background's bounds. A width of 60 and a bitmap 20 wide
            // give leftX 20, using integer division before the float conversion.
            if(digitIds.size()==1){
                int drawableWidth=getDrawable().getBounds().width();
                int drawableHeight=getDrawable().getBounds().height();
                Bitmap bitmap=BitmapFactory.decodeResource(context.getResources(),digitIds.get(0));
                int bitmapWidth=bitmap.getWidth();
                int bitmapHeight=bitmap.getHeight();
                int bottomY=(drawableHeight-bitmapHeight)/2;
                float leftX=(drawableWidth - bitmapWidth)/2;
                canvas.drawBitmap(bitmap,leftX,bottomY,paint);
            }else if(digitIds.size()==2){
                int drawableWidth=getDrawable().getBounds().width();
                int drawableHeight=getDrawable().getBounds().height();
                Bitmap bitmap1=BitmapFactory.decodeResource(context.getResources(),digitIds.get(0));
                Bitmap bitmap2=BitmapFactory.decodeResource(context.getResources(),digitIds.get(1));

                int bitmapHeight=bitmap1.getHeight();
                // Centres the pair as a block. A width of 60 with two 20-wide digits gives leftX
                // 10, and the second digit starts at 30. Vertical centring uses the first bitmap's
                // height.
                int leftX=(drawableWidth - bitmap1.getWidth()-bitmap2.getWidth())/2;
                float bottomY=(drawableHeight-bitmapHeight)/2;
                canvas.drawBitmap(bitmap1,leftX,bottomY,paint);
                canvas.drawBitmap(bitmap2,bitmap1.getWidth()+leftX,bottomY,paint);
            }else if(digitIds.size()==3){
                int drawableWidth=getDrawable().getBounds().width();
                int drawableHeight=getDrawable().getBounds().height();
                Bitmap bitmap1=BitmapFactory.decodeResource(context.getResources(),digitIds.get(0));
                Bitmap bitmap2=BitmapFactory.decodeResource(context.getResources(),digitIds.get(1));
                Bitmap bitmap3=BitmapFactory.decodeResource(context.getResources(),digitIds.get(2));
                int bitmapHeight=bitmap1.getHeight();
                // Same centring as for two digits, with three widths subtracted and each digit
                // placed after the sum of the widths before it.
                int leftX=(drawableWidth - bitmap1.getWidth()-bitmap2.getWidth()-bitmap3.getWidth())/2;
                float bottomY=(drawableHeight-bitmapHeight)/2;
                canvas.drawBitmap(bitmap1,leftX,bottomY,paint);
                canvas.drawBitmap(bitmap2,bitmap1.getWidth()+leftX,bottomY,paint);
                canvas.drawBitmap(bitmap3,bitmap1.getWidth()+leftX+bitmap2.getWidth(),bottomY,paint);
            }else if(digitIds.size()==4){
                int drawableWidth=getDrawable().getBounds().width();
                int drawableHeight=getDrawable().getBounds().height();
                Bitmap bitmap1=BitmapFactory.decodeResource(context.getResources(),digitIds.get(0));
                Bitmap bitmap2=BitmapFactory.decodeResource(context.getResources(),digitIds.get(1));
                Bitmap bitmap3=BitmapFactory.decodeResource(context.getResources(),digitIds.get(2));
                Bitmap bitmap4=BitmapFactory.decodeResource(context.getResources(),digitIds.get(3));
                int bitmapHeight=bitmap1.getHeight();
                // Four digits follow the same pattern, with all four widths taken from the
                // background width before halving.
                int leftX=(drawableWidth - bitmap1.getWidth()-bitmap2.getWidth()-bitmap3.getWidth()-bitmap4.getWidth())/2;
                float bottomY=(drawableHeight-bitmapHeight)/2;
                canvas.drawBitmap(bitmap1,leftX,bottomY,paint);
                canvas.drawBitmap(bitmap2,bitmap1.getWidth()+leftX,bottomY,paint);
                canvas.drawBitmap(bitmap3,bitmap1.getWidth()+leftX+bitmap2.getWidth(),bottomY,paint);
                canvas.drawBitmap(bitmap4,bitmap1.getWidth()+leftX+bitmap2.getWidth()+bitmap3.getWidth(),bottomY,paint);
            }else{
                // Five or more digits are not centred. They run left to right from a fixed
                // SizeUtils.dp2px(3) inset, with SizeUtils.dp2px(3) as the top.
                int leftX=0;
                Bitmap bitmap;
                for(int i=0;i<digitIds.size();i++){
                    // The first digit adds only the inset, then falls through to be drawn there
                    // and to advance by its width.
                    if(i==0){
                        leftX+= SizeUtils.dp2px(3);
                    }else if(i==digitIds.size()-1){
                        bitmap=BitmapFactory.decodeResource(context.getResources(),digitIds.get(i));
                        canvas.drawBitmap(bitmap,leftX,SizeUtils.dp2px(3),paint);
                        continue;
                    }
                    bitmap=BitmapFactory.decodeResource(context.getResources(),digitIds.get(i));
                    canvas.drawBitmap(bitmap,leftX,SizeUtils.dp2px(3),paint);
                    leftX+=bitmap.getWidth();

                }
            }
        }
        // Undoes the translate so later spans draw from the original origin.
        canvas.restore();
    }
}
