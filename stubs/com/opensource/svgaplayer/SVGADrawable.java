// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, partly under obfuscated names), which no
// registry serves. It does not decode SVGA movies: a parsed movie is one frame at 20 fps of the
// size the parser was given, and a player reports it loaded, plays it through and reports it
// finished: SVGADrawable, a movie frame as a Drawable; it draws the frame's dynamic
// images scaled to its bounds (the movie's own vector layers are not decoded).
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dynamicItem == null) {
            return;
        }
        for (Object image : dynamicItem.getDynamicImages().values()) {
            if (image instanceof Bitmap && !((Bitmap) image).isRecycled()) {
                canvas.drawBitmap((Bitmap) image, null, getBounds(), paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.t().b();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.t().a();
    }
}
