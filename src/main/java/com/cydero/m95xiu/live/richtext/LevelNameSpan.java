/*
 * An image span that draws a background image, loaded through the rich icon factory from a URL
 * with a placeholder, and writes a white level text and a name text over it. Each text is centred
 * horizontally between two limits, which are percentages of the drawable's width. The limits come
 * from the URL's "lv_padding" and "name_padding" query parameters or, failing those, from
 * defaults. The span reports the drawable's right edge as its width.
 */
package com.cydero.m95xiu.live.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.animation.rich.RichImageSpan;
import com.welraro.android.sdk.animation.rich.RichIconFactory;

import java.lang.ref.SoftReference;

public class LevelNameSpan extends RichImageSpan {
    private static final String TAG = LevelNameSpan.class.getSimpleName();
    private Context context;
    private String levelText;        //等级文本
    private String nameText;            //名字文本
    /**
     * Reused on every draw to measure the level text and then the name text.
     */
    private final Rect textBounds;        //计算文字大小用
    private int size;
    /**
     * Left and right limits as percentages of the drawable width, not as pixels.
     */
    private Pair<Integer, Integer> levelPadding;  //等级横向padding
    private Pair<Integer, Integer> namePadding; //名字横向padding
    @Nullable
    private final String url;
    /**
     * A soft reference, so the drawable can be reclaimed under memory pressure and fetched again
     * on the next draw.
     */
    private SoftReference<Drawable> cachedDrawable;

    public LevelNameSpan(Drawable d, Context context, String levelText, String nameText, int size, @Nullable String url) {
        // A null URL is handed to the factory as an empty string, but the field keeps the null.
        super(new RichIconFactory.Builder().setPlaceholder(d).setUrl(url==null?"":url).build(), size);
        this.context = context;
        this.size = size;
        this.levelText = levelText;
        this.nameText = nameText;
        textBounds = new Rect();
        this.url = url;
        // Each parameter has the form "left-right", as in "0-43", and a value without exactly two
        // parts is ignored.
        if (!TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(this.url);
                String lv_padding = uri.getQueryParameter("lv_padding");
                if (lv_padding != null) {
                    String[] sizes = lv_padding.split("-");
                    if (sizes.length == 2) {
                        int left = Integer.parseInt(sizes[0]), right = Integer.parseInt(sizes[1]);
                        levelPadding = new Pair<>(left, right);
                    }
                }
                lv_padding = uri.getQueryParameter("name_padding");
                if (lv_padding != null) {
                    String[] sizes = lv_padding.split("-");
                    if (sizes.length == 2) {
                        int left = Integer.parseInt(sizes[0]), right = Integer.parseInt(sizes[1]);
                        namePadding = new Pair<>(left, right);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If either padding is missing, both are reset, so a valid lv_padding alone is discarded.
        // The level text then sits in 0-43% and the name in 43-100%.
        if (levelPadding == null || namePadding == null) {
            levelPadding = new Pair<Integer, Integer>(0,43);
            namePadding = new Pair<Integer, Integer>(43,100);
        }
    }

    /**
     * Fetches the drawable again when the reference was never set or has been cleared.
     */
    private Drawable getCachedDrawable() {
        Drawable cachedDrawable = this.cachedDrawable != null ? this.cachedDrawable.get() : null;

        if (cachedDrawable == null) {
            cachedDrawable = getDrawable();
            this.cachedDrawable = new SoftReference<>(cachedDrawable);
        }
        return cachedDrawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Without both texts and both paddings, nothing is drawn at all, not even the background.
        if (levelText == null || nameText == null ||
                levelPadding == null || namePadding == null) {
            return;
        }
        Drawable d = getCachedDrawable();
        int drawableHeight = d.getBounds().height();
        int height = bottom - top;
        // Centres the drawable vertically in the line, and the canvas is moved there.
        int drawableY = top + ((height - drawableHeight) / 2);
        canvas.save();
        canvas.translate(x, drawableY);
        d.draw(canvas);
        int drawableWidth = getDrawable().getBounds().width();
        int textY = 0;
        paint.setTextSize(SizeUtils.dp2px(10));
        paint.getTextBounds(levelText, 0, levelText.length(), textBounds);
        int levelTextWidth = textBounds.width();
        int levelTextHeight = textBounds.bottom - textBounds.top;
        // Centres the text's measured bounds in the line, then subtracts drawableY because the
        // canvas is already translated.
        textY = top + (height - levelTextHeight) / 2 + levelTextHeight - textBounds.bottom - drawableY;

        // With a width of 200 and padding (0,43), the limits are 0 and 86. A text 30 wide starts
        // at 0 + (86 - 0 - 30) / 2 = 28.
        int levelTextX = Float.valueOf((float) levelPadding.first / 100 * drawableWidth).intValue();
        int rightx = Float.valueOf((float) levelPadding.second / 100 * drawableWidth).intValue();
        levelTextX += (rightx - levelTextX - levelTextWidth) / 2;
        // The colour is set once, so the name text is drawn white too. The paint's size and colour
        // stay changed after draw.
        paint.setColor(Color.rgb(255, 255, 255));
        canvas.drawText(levelText + "", levelTextX, textY, paint);
        // The name is measured at 12dp, against 10dp for the level, before it is centred between
        // the name limits.
        paint.setTextSize(SizeUtils.dp2px(12));
        paint.getTextBounds(nameText, 0, nameText.length(), textBounds);
        int nameTextWidth = textBounds.width();
        int nameTextHeight = textBounds.bottom - textBounds.top;
        textY = top + (height - nameTextHeight) / 2 + nameTextHeight - textBounds.bottom - drawableY;
        int maxNameWidth = nameTextWidth;
        int nameTextX = Float.valueOf((float) drawableWidth * ((float) namePadding.first / 100)).intValue();
        rightx = Float.valueOf((float) drawableWidth * ((float) namePadding.second / 100)).intValue();
        nameTextX += (rightx - nameTextX - maxNameWidth) / 2;
        canvas.drawText(nameText, nameTextX, textY, paint);
        canvas.restore();
    }

    /**
     * The width is the bounds' right edge, and fm is not filled in.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        return rect.right;
    }


}
