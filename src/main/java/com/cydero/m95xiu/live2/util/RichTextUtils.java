/*
 * Builds styled text pieces for chat and badge display. Each factory wraps either a given string
 * or an "img " placeholder in a SpannableString and attaches spans for image, color, size,
 * typeface, style or click. The icon factories load a drawable and set its bounds, either through
 * setDrawableHeight or through width and height multipliers. They wrap it with
 * createDrawableImageSpan as a baseline-aligned BaseDrawableSpan, and an exception turns the
 * result into an empty string. The click factories store a tag on the clicked view before handing
 * the click on, and the system-info builders append several of these pieces in a fixed order.
 */
package com.cydero.m95xiu.live2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.animation.rich.BaseDrawableSpan;
import com.welraro.android.sdk.animation.rich.RichAnimDrawable;
import com.welraro.android.sdk.animation.rich.RichDrawableSpan;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live.richtext.DigitImageSpan;
import com.cydero.m95xiu.live.richtext.LevelNameSpan;
import com.cydero.m95xiu.live.richtext.NumberSpan;
import com.cydero.m95xiu.live.richtext.PkContributionSpan;
import com.cydero.m95xiu.live.richtext.RankBadgeSpan;
import com.cydero.m95xiu.live2.base.LiveActivity;
import com.cydero.m95xiu.live2.widget.ClickListenerSpan;
import com.cydero.m95xiu.live2.widget.ClickableColorSpan;

/**
 * @ClassName: RichTextUtils
 * @Function: 处理 SpannableStringBuilder , DrawableSpan , ClickableSpan
 */
public class RichTextUtils {

    public static SpannableString createTextTag(Context context, String text, int height) {
        // Delegates entirely to RankBadgeSpan and passes the height through unchanged.
        return RankBadgeSpan.createTextSpan(context, text, height);
    }

    public static SpannableString createBoundedTextTag(Context context, String text, int height, int width, int padding) {
        // The trailing 3 is fixed here, so callers of this wrapper cannot choose that argument of
        // createSizedBadgeSpan.
        return RankBadgeSpan.createSizedBadgeSpan(context, text, height, width, padding, 3);
    }

    public static SpannableString createScaledTextTag(Context context, String text, int height, int width, int padding) {
        return RankBadgeSpan.createScaledTextSpan(context, text, height, width, padding);
    }


    public static SpannableString createDrawableImageText(Context ctx, @DrawableRes int resId, int sizeDp) {
        // A non-positive resource id or a null ctx short-circuits to an empty string, so callers
        // can append the result without a null check.
        if (resId <= 0 || ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            // The drawable is loaded through the application context; ctx only reaches
            // createDrawableImageSpan, which does not pass it on.
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), resId);
            // The value is used directly as a pixel height, not converted from dp. Example:
            // intrinsic 40x20 with sizeDp 30 gives factor 1.5 and bounds 60x30.
            setDrawableHeight(sizeDp, drawable);
            ImageSpan span = createDrawableImageSpan(ctx, drawable);
            hs = new SpannableString("img ");
            // Unlike the sibling icon factories, which stop at length - 1, this span covers all
            // four characters, so the trailing space is drawn over by the image instead of leaving
            // a gap.
            hs.setSpan(span, 0, hs.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If loading or scaling throws before hs is assigned, for example when getDrawable returns
        // null, the caller gets an empty string.
        return hs == null ? new SpannableString("") : hs;
    }

    public static SpannableString createImageTextWithSize(Context ctx, @DrawableRes int resId, int width, int height) {
        if (resId <= 0 || ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), resId);
            setDrawableHeight(height, drawable);
            ImageSpan span = createDrawableImageSpan(ctx, drawable);
            hs = new SpannableString("img ");
            // The span covers only "img", so the trailing space stays as plain text and separates
            // the icon from whatever is appended next.
            hs.setSpan(span, 0, hs.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs == null ? new SpannableString("") : hs;
    }

    /**
     * Applies the font to every run of letters and digits in the text.
     */
    public static SpannableString createFontSpannedText(@NonNull Context context, @FontRes int resId, String txt) {
        Typeface typeface = ResourcesCompat.getFont(context, resId);
        SpannableString hs = new SpannableString(txt);
        // A negative beginIndex means the scan is not inside a run of letters or digits.
        int beginIndex = -1;
        int endIndex;
        for (int i = 0; i < txt.length(); i++) {
            char c = txt.charAt(i);
            // Only cased letters and digits start or extend a run. Letters without case, such as
            // CJK ideographs, fall into the else branch and end a run. Example: "Lv12 房间" styles
            // only 0..4.
            if (Character.isDigit(c) || Character.isUpperCase(c) || Character.isLowerCase(c)) {
                if (beginIndex < 0) {
                    beginIndex = i;
                }
            } else {
                if (beginIndex >= 0) {
                    endIndex = i;
                    // The run ends at the first character that does not qualify, which is
                    // exclusive, so the span covers exactly the run.
                    hs.setSpan(new SpanUtils.TypefaceSpanCompat(typeface), beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    beginIndex = -1;
                }
            }
        }
        // Closes a run that reaches the end of the string. Example: "x99" gets a single span over
        // 0..3.
        if (beginIndex >= 0) {
            hs.setSpan(new SpanUtils.TypefaceSpanCompat(typeface), beginIndex, txt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return hs;
    }

    /**
     * Turns each {@code <a ..."tag">label</a>} into a clickable label; the quoted value becomes the view's tag.
     */
    public static CharSequence parseLinkText(String text, View.OnClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Java's split drops trailing empty strings, so text ending in "</a>" adds no empty part.
        // A part without "<a" passes through unchanged as segment.
        for (String part : text.split("</a>")) {
            CharSequence segment = part;
            String[] pieces = part.split("<a");
            // Trace for `Go <a href="u1">here</a> now`: the first part splits into "Go " and `
            // href="u1">here`, and "Go " is appended before the link.
            if (pieces.length == 2) {
                builder.append(pieces[0]);
                String[] tagAndLabel = pieces[1].split(">");
                if (tagAndLabel.length == 2) {
                    // ` href="u1"` split on quotes gives [" href=", "u1"], so attrs[1] is the
                    // first quoted value and becomes the tag.
                    String[] attrs = tagAndLabel[0].split("\"");
                    if (attrs.length > 1) {
                        String tag = attrs[1];
                        // The link gets a fixed color int and no underline. A label containing
                        // another ">" makes tagAndLabel longer than 2 and falls through to the raw
                        // text.
                        segment = createClickableString(tagAndLabel[1], -24510, listener, tag, false);
                    } else {
                        // Fallback: the text after "<a" is appended unparsed, so the markup shows
                        // literally.
                        segment = pieces[1];
                    }
                } else {
                    segment = pieces[1];
                }
            }
            // Each part appends its segment after any plain prefix that was already added, which
            // keeps the original order of text and links.
            builder.append(segment);
        }
        return builder;
    }

    public static SpannableString createResourceIconText(Context context, int resId) {
        // Delegates entirely to RankBadgeSpan.
        return RankBadgeSpan.createCornerSpan(context, resId);
    }

    public static SpannableString createNumberImage(Context context, int value, int iconDp, int gapDp) {
        // Delegates entirely to RankBadgeSpan; value, iconDp and gapDp are passed through as
        // given.
        return RankBadgeSpan.createScaledSpan(context, value, iconDp, gapDp);
    }

    public static SpannableString createDrawableIconText(Context ctx, @DrawableRes int resId) {
        if (resId <= 0 || ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            hs = new SpannableString("img ");
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), resId);
            // The drawable is not scaled: its bounds are set to its intrinsic width and height.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            hs.setSpan(createDrawableImageSpan(ctx, drawable), 0, hs.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs == null ? new SpannableString("") : hs;
    }

    /**
     * This variant has no null or exception guard, and it sets bounds on the caller's own drawable
     * instance.
     */
    public static SpannableString createDrawableSpanText(Context context, @NonNull Drawable drawable) {
        SpannableString hs = new SpannableString("img ");
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        hs.setSpan(createDrawableImageSpan(context, drawable), 0, hs.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString createColoredText(Context ctx, String txt, @ColorInt int color) {
        SpannableString hs = new SpannableString(txt);
        // ctx only decides whether the color is applied; a null ctx returns the text uncolored.
        if (ctx != null) {
            hs.setSpan(new ForegroundColorSpan(color), 0, hs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return hs;
    }

    public static SpannableStringBuilder createLiveSystemText(Context context, int systemTextColor) {
        // The instanceof check also rejects null, and any context other than LiveActivity gets an
        // empty builder.
        if (context == null || !(context instanceof LiveActivity))
            return new SpannableStringBuilder();
        SpannableStringBuilder systemInfo = new SpannableStringBuilder();
        systemInfo.append(createDrawableImageText(DobyApp.app(), LiveThemeUtil.getSystemSymbolDrawable(((LiveActivity) context).vm().isSecondLiveUiMode(), true), LiveChatSizes.chatSize11));
        systemInfo.append(createColoredText(DobyApp.app(), SdkUtils.getAppName(DobyApp.app()), systemTextColor));
        systemInfo.append(createDrawableImageText(DobyApp.app(), LiveThemeUtil.getSystemSymbolDrawable(((LiveActivity) context).vm().isSecondLiveUiMode(), false), LiveChatSizes.chatSize11));
        // The two spaces colored with the resource end the prefix, so message text appended after
        // it starts with a gap.
        systemInfo.append(createColorResText(DobyApp.app(), "  ", R.color.live_chat_system_info_2));
        return systemInfo;
    }

    public static SpannableString createFontText(Context ctx, String text, @FontRes int font) {
        SpannableString hs = new SpannableString(text);
        // Null ctx or empty text returns the string without a typeface span.
        if (ctx == null || TextUtils.isEmpty(hs)) return hs;
        hs.setSpan(new SpanUtils.TypefaceSpanCompat(ResourcesCompat.getFont(ctx, font)), 0, hs.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString createFansBadgeText(Context ctx, String fansName, String level, int height, int initPadding
            , @NonNull String groupName) {
        // Only a null ctx is guarded; a null groupName or fansName is handed straight to
        // LevelNameSpan.
        if (ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            hs = new SpannableString("img ");
            Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.bg_fans_group_badge);
            // Scales the background to the requested height while keeping its aspect ratio.
            // Example: intrinsic 120x40 with height 20 gives factor 0.5 and bounds 60x20.
            float scaleFactor = (float) height / drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scaleFactor), height);
            LevelNameSpan span = new LevelNameSpan(drawable, ctx, fansName, level, initPadding, groupName);
            hs.setSpan(span, 0, hs.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs == null ? new SpannableString("") : hs;
    }

    public static SpannableString createNumberBadge(Context ctx, String initials, int height) {
        // Same as the offset variant with an offset of 0.
        return createNumberBadgeWithOffset(ctx, initials, height, 0);
    }

    public static SpannableString createNumberBadgeWithOffset(Context ctx, String initials, int height, int offset) {
        if (ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            hs = new SpannableString("img ");
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_number_bg_2);
            // The background is scaled to the given pixel height with its aspect ratio kept, as in
            // createFansBadgeText.
            float scaleFactor = (float) height / drawable.getIntrinsicHeight();
            int count = initials.length();
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scaleFactor), height);
            DigitImageSpan span = new DigitImageSpan(drawable, ctx, initials, offset);
            hs.setSpan(span, 0, hs.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs == null ? new SpannableString("") : hs;
    }

    public static SpannableString createNumberBadgeText(Context ctx, String value, int height, int padding) {
        if (ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            // Here the span covers the value text itself rather than an "img " placeholder, so the
            // string's length follows the value.
            hs = new SpannableString(value);
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), R.drawable.live_number_bg_2);
            float scaleFactor = (float) height / drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scaleFactor), height);
            NumberSpan span = new NumberSpan(drawable, ctx, value, padding);
            hs.setSpan(span, 0, hs.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs == null ? new SpannableString("") : hs;
    }

    public static SpannableString createSizedTextWithColorRes(Context context, String text, int txtDimen, int color) {
        SpannableString hs = new SpannableString(text);
        if (context == null || TextUtils.isEmpty(hs)) return hs;
        // txtDimen is a dimension resource id, resolved to whole pixels with
        // getDimensionPixelOffset; color is a color resource id resolved through the resources.
        hs.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(txtDimen)), 0, hs.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hs.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), 0, hs.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString createSizedText(Context context, String text, int txtDimen) {
        SpannableString hs = new SpannableString(text);
        if (context == null || TextUtils.isEmpty(hs)) return hs;
        hs.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(txtDimen)), 0, hs.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString createSizedColoredText(Context context, String text, int txtDimen, int color) {
        SpannableString hs = new SpannableString(text);
        // Same as createSizedTextWithColorRes, except that color here is an already resolved color
        // int.
        if (context == null || TextUtils.isEmpty(hs)) return hs;
        hs.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelOffset(txtDimen)), 0, hs.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        hs.setSpan(new ForegroundColorSpan(color), 0, hs.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString createBoldStyleText(String text, int streO) {
        // The style comes from streO and is passed to StyleSpan, so the result is bold only when a
        // bold Typeface style constant is given.
        SpannableString hs = new SpannableString(text);
        if (TextUtils.isEmpty(hs)) return hs;
        hs.setSpan(new StyleSpan(streO), 0, hs.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString applyForegroundColor(SpannableString hsText, int color) {
        // Mutates and returns the same instance. Unlike applyColorIfPresent there is no null
        // check.
        hsText.setSpan(new ForegroundColorSpan(color), 0, hsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hsText;
    }

    public static SpannableString createForegroundText(String text, int color) {
        SpannableString hs = new SpannableString(text);
        return applyForegroundColor(hs, color);
    }

    public static SpannableString createColorResText(Context ctx, String text, @ColorRes int color) {
        SpannableString hs = new SpannableString(text);
        if (ctx != null) {
            // color is a resource id here, resolved through ctx. A null ctx leaves the text
            // uncolored.
            hs.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(color)), 0, hs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return hs;
    }

    public static SpannableString applyColorIfPresent(SpannableString hs, int color) {
        // A null input is returned as null instead of throwing.
        if (hs != null) {
            hs.setSpan(new ForegroundColorSpan(color), 0, hs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return hs;
    }

    public static SpannableString applyColorRes(Context context, SpannableString text, int color) {
        // Both context and text must be non-null for the color to be applied; otherwise text is
        // returned as it came.
        if (context != null && text != null) {
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }



    /**
     * Same layout as createLiveSystemText, but the drawables are fixed and the name uses a color
     * resource. It needs no activity because everything resolves through the application context.
     */
    public static SpannableStringBuilder createSystemInfoText() {
        SpannableStringBuilder systemInfo = new SpannableStringBuilder();
        systemInfo.append(createDrawableImageText(DobyApp.app(), R.drawable.ic_system_symbol_left, LiveChatSizes.chatSize11));
        systemInfo.append(createColorResText(DobyApp.app(), SdkUtils.getAppName(DobyApp.app()), R.color.live_chat_system_info_2));
        systemInfo.append(createDrawableImageText(DobyApp.app(), R.drawable.ic_system_symbol_right, LiveChatSizes.chatSize11));
        systemInfo.append(createColorResText(DobyApp.app(), "  ", R.color.live_chat_system_info_2));
        return systemInfo;
    }

    /**
     * Mutable holder grouping a text, a drawable and a visibility flag. The fields are public and
     * start as null, null and false.
     */
    public static class SpanBundle {
        public SpannableString text;
        public Drawable drawable;
        public boolean visible;
    }

    public static SpannableString createClickableIconText(Context ctx, @DrawableRes int resId, float sw, float sh,
                                                          View.OnClickListener listener, Object tag) {
        if (resId <= 0 || ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), resId);
            // sw and sh are multipliers on the intrinsic size, and negative values clamp to 0,
            // which gives a zero-sized side. Example: intrinsic 48x24 with sw and sh of 0.5 gives
            // bounds 24x12.
            float wFactor = sw < 0 ? 0 : sw;
            float hFactor = sh < 0 ? 0 : sh;
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * wFactor), (int) (drawable.getIntrinsicHeight() *
                    hFactor));
            ImageSpan span = createDrawableImageSpan(ctx, drawable);
            hs = new SpannableString("img ");
            // The tag is written to the view before super.onClick, so it is already on the view
            // when the listener runs. Because the tag lives on the shared view, it holds the tag
            // of the last clicked span.
            ClickListenerSpan clListener = new ClickListenerSpan(listener) {
                @Override
                public void onClick(View view) {
                    view.setTag(tag);
                    super.onClick(view);
                }
            };
            // The image and the click span cover the same "img" range, so the whole icon is the
            // tap target and the trailing space is not clickable.
            hs.setSpan(span, 0, hs.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            hs.setSpan(clListener, 0, hs.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs == null ? new SpannableString("") : hs;
    }

    public static SpannableString createAnimatedImageText(@NonNull Context context, String text, int imgSize, boolean clickable) {
        // The placeholder has no trailing space, and the span covers all three characters.
        SpannableString hs = new SpannableString("img");
        hs.setSpan(new PkContributionSpan(context, text, imgSize, clickable), 0,
                hs.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString createScaledIconText(Context ctx, @DrawableRes int resId, float sw, float sh) {
        if (resId <= 0 || ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), resId);
            // As in createClickableIconText, negative multipliers clamp to 0 and the result has no
            // click handling.
            float wFactor = sw < 0 ? 0 : sw;
            float hFactor = sh < 0 ? 0 : sh;
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * wFactor), (int) (drawable.getIntrinsicHeight() *
                    hFactor));
            ImageSpan span = createDrawableImageSpan(ctx, drawable);
            hs = new SpannableString("img ");
            hs.setSpan(span, 0, hs.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs == null ? new SpannableString("") : hs;
    }

    public static SpannableString createIconTextWithHeight(Context ctx, @DrawableRes int resId, int height) {
        if (resId <= 0 || ctx == null) return new SpannableString("");
        SpannableString hs = null;
        try {
            Drawable drawable = ContextCompat.getDrawable(DobyApp.app(), resId);
            // height is a pixel height, as in setDrawableHeight.
            setDrawableHeight(height, drawable);
            ImageSpan span = createDrawableImageSpan(ctx, drawable);
            hs = new SpannableString("img ");
            hs.setSpan(span, 0, hs.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hs == null ? new SpannableString("") : hs;
    }

    /**
     * Sets the bounds so the height equals sizeDp pixels and the width keeps the aspect ratio,
     * then returns the factor for callers that need to scale other things. An intrinsic height of
     * 0 makes the float division give Infinity, and the cast width then saturates to
     * Integer.MAX_VALUE when the width is positive.
     */
    public static float setDrawableHeight(int sizeDp, @NonNull Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        float factor = (float) sizeDp / height;
        drawable.setBounds(0, 0, (int) (width * factor), sizeDp);
        return factor;
    }

    /**
     * The click span covers only what the builder holds now, and its exclusive flags keep text
     * appended later out of the span. On an empty builder a zero-length SPAN_EXCLUSIVE_EXCLUSIVE
     * span makes setSpan throw.
     */
    public static SpannableStringBuilder appendClickSpan(SpannableStringBuilder builder, View.OnClickListener paramListener, Object paramObj) {
        ClickListenerSpan span = new ClickListenerSpan(paramListener) {
            @Override
            public void onClick(View view) {
                view.setTag(paramObj);
                super.onClick(view);
            }
        };
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static float scaleDrawableToDp(float dp, @NonNull Drawable drawable) {
        // This is the only path here that converts dp to pixels before scaling. Example: 12 dp at
        // density 2 becomes a 24-pixel height.
        return setDrawableHeight(SizeUtils.dp2px(dp), drawable);
    }

    public static ImageSpan createBitmapImageSpan(Context ctx, Bitmap bitmap) {
        // Baseline alignment is the default for both bitmap and drawable spans.
        return createBitmapImageSpanWithAlign(ctx, bitmap, DynamicDrawableSpan.ALIGN_BASELINE);
    }

    public static ImageSpan createBitmapImageSpanWithAlign(Context ctx, Bitmap bitmap, int alignMode) {
        return new BaseDrawableSpan(ctx, bitmap, alignMode);
    }

    public static ImageSpan createDrawableImageSpan(Context ctx, Drawable drawable) {
        // ctx is not passed on, because the drawable form of BaseDrawableSpan does not take one.
        return createDrawableImageSpanWithAlign(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
    }

    public static ImageSpan createDrawableImageSpanWithAlign(Drawable drawable, int alignMode) {
        return new BaseDrawableSpan(drawable, alignMode);
    }

    public static SpannableString createClickableString(String text, int color, View.OnClickListener listener, Object tag, boolean clickable) {
        return applyClickableSpan(new SpannableString(text), color, listener, tag, clickable);
    }

    public static SpannableString createClickableText(Context context, String text, @ColorRes int color, final View.OnClickListener listener,
                                                      final Object tag, boolean clickable) {
        // String concatenation turns a null text into the literal "null" instead of throwing.
        SpannableString hs = new SpannableString("" + text);
        if (context == null) return hs;
        ClickableColorSpan span = new ClickableColorSpan(context, color, listener) {
            @Override
            public void onClick(View view) {
                view.setTag(tag);
                super.onClick(view);
            }
        };
        // The flag controls only the underline; the span is attached and clickable in either case.
        span.setUnderline(clickable);
        hs.setSpan(span, 0, hs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString applyClickableSpan(SpannableString hsText, int colorId, View.OnClickListener listener, Object tag, boolean clickable) {
        // Unlike createClickableText, the color int goes to the context-free ClickableColorSpan
        // constructor, and the span is added to the caller's instance.
        ClickableColorSpan span = new ClickableColorSpan(colorId, listener) {
            @Override
            public void onClick(View view) {
                view.setTag(tag);
                super.onClick(view);
            }
        };
        span.setUnderline(clickable);
        hsText.setSpan(span, 0, hsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hsText;
    }

    public static SpannableString createMultiStyleText(String text, int textColor, int textIndex, int textLength, int linkColor,
                                                       int linkIndex, int linkLength, final View.OnClickListener listener,
                                                       final Object tag) {
        SpannableString hs = new SpannableString(text);
        // textLength and linkLength are end offsets, not counts. For "Read terms" with linkIndex
        // 5, linkLength must be 10 to cover "terms", and offsets beyond the text make setSpan
        // throw IndexOutOfBoundsException.
        hs.setSpan(new ForegroundColorSpan(textColor), textIndex, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableColorSpan span = new ClickableColorSpan(linkColor, listener) {
            @Override
            public void onClick(View view) {
                view.setTag(tag);
                super.onClick(view);
            }
        };
        // The link part is always underlined, whatever the caller passes.
        span.setUnderline(true);
        hs.setSpan(span, linkIndex, linkLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return hs;
    }

    public static SpannableString createRichImageText(Context ctx, String animImgUrl, String imgUrl, int sizeDp) {
        // Both URLs must be non-empty and ctx non-null; otherwise the result is an empty string.
        if (TextUtils.isEmpty(animImgUrl) || TextUtils.isEmpty(imgUrl) || ctx == null) return new SpannableString("");
        SpannableString spannableString = null;
        try {
            final RichAnimDrawable animDrawable = new RichAnimDrawable.Builder()
                    .animUrl(animImgUrl).imageUrl(imgUrl).build();
            // sizeDp is used directly as the side of a square in pixels, with no dp conversion.
            animDrawable.setBounds(0, 0, sizeDp, sizeDp);
            RichDrawableSpan drawableSpan = new RichDrawableSpan(ctx, animDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
            spannableString = new SpannableString("img ");
            // As with the static icons, the span covers "img" and leaves the trailing space as a
            // gap.
            spannableString.setSpan(drawableSpan, 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString == null ? new SpannableString("") : spannableString;
    }

}
