/*
 * Builds styled spannable text: click handlers, colors, sizes, typefaces and inline images. Click
 * helpers wrap the listener in a span subclass that sets the caller's tag on the clicked view
 * before delegating, so one shared listener can read the tapped item through getTag. Image helpers
 * load the drawable from the application context, set its bounds, and place an ImageSpan over "img
 * " minus its last character, leaving a trailing space outside the image. Most spans cover the
 * whole string with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge does not take
 * on the style.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welraro.android.sdk.animation.rich.BaseDrawableSpan;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.m95xiu.live2.widget.ClickListenerSpan;
import com.cydero.m95xiu.live2.widget.ClickableColorSpan;

import org.jetbrains.annotations.NotNull;

public class SpanUtils {
    /**
     * Covers the builder from 0 to its current length, so characters appended later are not
     * clickable. The builder is changed in place and returned for chaining.
     */
    public static SpannableStringBuilder setClickSpan(SpannableStringBuilder sb, View.OnClickListener clickListener, final Object tag) {
        ClickListenerSpan listenerSpan = new ClickListenerSpan(clickListener) {
            @Override
            public void onClick(View widget) {
                widget.setTag(tag);
                super.onClick(widget);
            }
        };
        sb.setSpan(listenerSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Baseline-aligned forms. The align value is passed unchanged to BaseDrawableSpan.
     */
    public static ImageSpan bitmapImageSpan(Context context, Bitmap bitmap) {
        return bitmapImageSpanAligned(context, bitmap, ImageSpan.ALIGN_BASELINE);
    }

    public static ImageSpan bitmapImageSpanAligned(Context context, Bitmap bitmap, int align) {
        return new BaseDrawableSpan(context, bitmap, align);
    }

    public static ImageSpan drawableImageSpan(Context context, Drawable drawable) {
        // context is not used, because only the drawable and alignment reach the span.
        return drawableImageSpanAligned(drawable, ImageSpan.ALIGN_BASELINE);
    }

    public static ImageSpan drawableImageSpanAligned(Drawable drawable, int align) {
        return new BaseDrawableSpan(drawable, align);
    }

    public static SpannableString coloredClickableText(
            Context context,
            String text,
            @ColorRes int color,
            View.OnClickListener clickListener,
            final Object tag,
            boolean underline) {
        // One space is appended before styling, so the span covers the text plus that space. For
        // example, "Tom" becomes a 4-character span. A null text becomes "null " through string
        // concatenation.
        String last = text + " ";
        SpannableString spannableString = new SpannableString(last);
        // Without a context the string is returned unstyled, still with the extra space.
        if (context != null) {
            // 颜色加载
            ClickableColorSpan clickableColorSpan = new ClickableColorSpan(context, color, clickListener) {
                @Override
                public void onClick(View widget) {
                    widget.setTag(tag);
                    super.onClick(widget);
                }
            };
            clickableColorSpan.setUnderline(underline);
            spannableString.setSpan(clickableColorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString clickableText(
            String text,
            int color,
            View.OnClickListener clickListener,
            final Object tag,
            boolean underline) {
        // Takes a resolved color int instead of a resource id, so no context is needed and the
        // span is always set.
        String last = text + " ";
        SpannableString spannableString = new SpannableString(last);
        // 颜色加载
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(color, clickListener) {
            @Override
            public void onClick(View widget) {
                widget.setTag(tag);
                super.onClick(widget);
            }
        };
        clickableColorSpan.setUnderline(underline);
        spannableString.setSpan(clickableColorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString applyColorRes(Context context, SpannableString sourceString, int colorRes) {
        // Styles the given string in place and returns it. A null context or a null string skips
        // the span.
        if (context != null && sourceString != null) {
            ForegroundColorSpan mouseBgSpan = new ForegroundColorSpan(context.getResources().getColor(colorRes));
            sourceString.setSpan(mouseBgSpan, 0, sourceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sourceString;
    }

    public static SpannableString applyColor(SpannableString sourceString, int color) {
        // Only a null string skips the span.
        if (sourceString != null) {
            ForegroundColorSpan mouseBgSpan = new ForegroundColorSpan(color);
            sourceString.setSpan(mouseBgSpan, 0, sourceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sourceString;
    }

    public static SpannableString coloredTextRes(Context context, String source, @ColorRes int color) {
        // SpannableString needs a non-null source. A null context returns the text without color.
        SpannableString spannableString = new SpannableString(source);
        if (context != null) {
            ForegroundColorSpan mouseBgSpan = new ForegroundColorSpan(context.getResources().getColor(color));
            spannableString.setSpan(mouseBgSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString coloredText(String source, int color) {
        SpannableString spannableString = new SpannableString(source);
        ForegroundColorSpan mouseBgSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(mouseBgSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString imageFromResource(Context context, int imageRes) {
        // Returns null for a resource id of 0 or below, or for a null context.
        if (imageRes <= 0 || context == null) return null;
        SpannableString spannableString = null;
        // The string already exists before the load. If getDrawable throws, or returns null and
        // setBounds throws, the plain "img " text comes back without an image span.
        try {
            String imgStr = "img ";
            spannableString = new SpannableString(imgStr);
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), imageRes);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = SpanUtils.drawableImageSpan(context, drawable);
            // Covers indices 0 to 3, the letters "img", and leaves the space outside the image.
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span.
            spannableString.setSpan(imageSpan, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return spannableString;
    }

    public static SpannableString clickableImage(Context context,
                                                 int imageRes,
                                                 float widthScale,
                                                 float heightScale,
                                                 View.OnClickListener clickListener,
                                                 final Object tag) {
        if (imageRes <= 0 || context == null) return null;
        SpannableString spannableString = null;
        try {
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), imageRes);
            // Negative scales clamp to 0. For example, a 40×20 drawable with scales 1.5 and 0.5
            // gets 60×10 bounds, and the int cast truncates fractions.
            widthScale = widthScale < 0 ? 0 : widthScale;
            heightScale = heightScale < 0 ? 0 : heightScale;
            drawable.setBounds(0, 0,
                    (int) (drawable.getIntrinsicWidth() * widthScale),
                    (int) (drawable.getIntrinsicHeight() * heightScale));
            ImageSpan imageSpan = SpanUtils.drawableImageSpan(context, drawable);
            String imgStr = "img ";
            // Created after the drawable is set up, so a load failure here returns null, not plain
            // text.
            spannableString = new SpannableString(imgStr);

            ClickListenerSpan listenerSpan = new ClickListenerSpan(clickListener) {
                @Override
                public void onClick(View widget) {
                    widget.setTag(tag);
                    super.onClick(widget);
                }
            };
            spannableString.setSpan(imageSpan, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The click span covers the same three characters as the image, so only the image is
            // tappable, not the trailing space.
            spannableString.setSpan(listenerSpan, 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return spannableString;
    }

    public static SpannableString scaledImage(Context context,
                                              int imageRes,
                                              float widthScale,
                                              float heightScale) {
        // Scales and fails like clickableImage, but adds no click span.
        if (imageRes <= 0 || context == null) return null;
        SpannableString spannableString = null;
        try {
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), imageRes);
            widthScale = widthScale < 0 ? 0 : widthScale;
            heightScale = heightScale < 0 ? 0 : heightScale;
            drawable.setBounds(0, 0,
                    (int) (drawable.getIntrinsicWidth() * widthScale),
                    (int) (drawable.getIntrinsicHeight() * heightScale));
            ImageSpan imageSpan = SpanUtils.drawableImageSpan(context, drawable);
            String imgStr = "img ";
            spannableString = new SpannableString(imgStr);
            spannableString.setSpan(imageSpan, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return spannableString;
    }

    public static SpannableString sizedColoredTextRes(Context context, String source, int sizeRes, int colorRes) {
        SpannableString sizealbe = new SpannableString(source);
        // Empty text or a null context returns the source unstyled. getDimensionPixelOffset
        // truncates to whole pixels, and AbsoluteSizeSpan treats the value as pixels.
        if (context != null && !TextUtils.isEmpty(sizealbe)) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(sizeRes));
            sizealbe.setSpan(absoluteSizeSpan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan ForegroundColorSPan = new ForegroundColorSpan(context.getResources().getColor(colorRes));
            sizealbe.setSpan(ForegroundColorSPan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sizealbe;
    }

    public static SpannableString sizedText(Context context, String source, int sizeRes) {
        SpannableString sizealbe = new SpannableString(source);
        // Size only, taken from a dimension resource, and skipped for empty text or a null
        // context.
        if (context != null && !TextUtils.isEmpty(sizealbe)) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(sizeRes));
            sizealbe.setSpan(absoluteSizeSpan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sizealbe;
    }

    public static SpannableString sizedColoredText(Context context, String source, int sizeRes, int color) {
        SpannableString sizealbe = new SpannableString(source);
        // The color here is a resolved int, unlike the resource id taken by sizedColoredTextRes.
        if (context != null && !TextUtils.isEmpty(sizealbe)) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(sizeRes));
            sizealbe.setSpan(absoluteSizeSpan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan ForegroundColorSPan = new ForegroundColorSpan(color);
            sizealbe.setSpan(ForegroundColorSPan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sizealbe;
    }

    /**
     * Android 9.0
     */
    public static SpannableString sizedTypefacedText(Context context, String source, int sizeRes, @Nullable Typeface typeface) {
        // The size span is always applied when context and text are present. A null typeface adds
        // nothing further.
        SpannableString sizealbe = new SpannableString(source);
        if (context != null && !TextUtils.isEmpty(sizealbe)) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(sizeRes));
            sizealbe.setSpan(absoluteSizeSpan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (typeface != null) {
                // The TypefaceSpan(Typeface) constructor exists only from API 28. Older versions
                // use TypefaceSpanCompat, which sets the typeface on the paint directly.
                if (Build.VERSION.SDK_INT >= 28) {
                    TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
                    sizealbe.setSpan(typefaceSpan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    TypefaceSpanCompat typefaceSpan = new TypefaceSpanCompat(typeface);
                    sizealbe.setSpan(typefaceSpan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return sizealbe;
    }

    public static SpannableString typefacedText(Context context, String source, @Nullable Typeface typeface) {
        SpannableString sizealbe = new SpannableString(source);
        // Nothing is applied unless context, non-empty text and typeface are all present.
        if (context != null && !TextUtils.isEmpty(sizealbe) && typeface != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
                sizealbe.setSpan(typefaceSpan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                TypefaceSpanCompat typefaceSpan = new TypefaceSpanCompat(typeface);
                sizealbe.setSpan(typefaceSpan, 0, sizealbe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sizealbe;
    }

    /**
     * 固定长宽
     */
    public static SpannableString fixedSizeImage(Context context,
                                                 int imageRes,
                                                 int widthDp,
                                                 int heightDp) {
        // Converts dp to px with rounding and ignores the intrinsic size. At density 2.75, 20 dp
        // gives (int)(55 + 0.5) = 55 and 15 dp gives (int)(41.25 + 0.5) = 41. A load failure
        // returns null, because the string is created only after the bounds are set.
        if (imageRes <= 0 || context == null) return null;
        SpannableString spannableString = null;
        try {
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), imageRes);
            float density = context.getResources().getDisplayMetrics().density;
            drawable.setBounds(0, 0, (int) (widthDp * density + 0.5f), (int) (heightDp * density + 0.5f));
            ImageSpan imageSpan = SpanUtils.drawableImageSpan(context, drawable);
            String imgStr = "img ";
            spannableString = new SpannableString(imgStr);
            spannableString.setSpan(imageSpan, 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return spannableString;
    }

    /**
     * Sets one Typeface on the paint for both drawing and measuring, so line metrics come from the
     * same font that is drawn. A null typeface leaves the paint unchanged.
     */
    public static class TypefaceSpanCompat extends MetricAffectingSpan {
        private final Typeface typeface;

        public TypefaceSpanCompat(Typeface typeface) {
            this.typeface = typeface;
        }

        private void applyTypeface(Paint paint) {
            if (typeface != null)
                paint.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypeface(ds);
        }

        @Override
        public void updateMeasureState(@NotNull TextPaint p) {
            applyTypeface(p);
        }
    }

    /**
     * Mutable holder grouping an enabled flag, a drawable and a spannable text.
     */
    public static class SpanResult {

        public boolean enabled;
        public Drawable drawable;
        public SpannableString text;
    }
}
