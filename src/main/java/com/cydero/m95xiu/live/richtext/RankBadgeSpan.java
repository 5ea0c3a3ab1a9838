/*
 * Builds and draws an inline PK rank badge inside text. The static factories turn a grade into a
 * background or rank drawable, scale its bounds to a fixed dp height and attach a new span over
 * the "img" part of an "img " string. When drawing, the span branches on its display mode. Text
 * mode adds a rank icon and a white label, scaled mode draws an icon stretched to the badge
 * height, and corner mode adds a slot glyph at the bottom right. getSize reports the drawable's
 * right bound as the width and reshapes the line's font metrics around the drawable height.
 */
package com.cydero.m95xiu.live.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.cydero.library.baselive.R;

import java.lang.ref.WeakReference;

/**
 * PK段位图标的ImageSpan，可按模式附带文字或右下角角标。
 */
public class RankBadgeSpan extends ImageSpan {

    // 模式：文本
    public static final int MODE_TEXT = 1;
    // 模式：角标
    public static final int MODE_CORNER = 2;
    // 模式：缩放
    public static final int MODE_SCALED = 3;
    /**
     * Selects the drawing branch in draw; the constructor always overwrites this default. Values
     * other than the three MODE constants fall through to plain ImageSpan drawing.
     */
    private int displayMode = MODE_TEXT;

    /**
     * A one-based rank passed to getRankIconForLevel when drawing, and compared against MAX_LEVEL
     * to pick the wider text offset or to skip the corner glyph.
     */
    private int grade;//等级
    /**
     * Read only in corner mode, where getCornerGradeIcon turns it into the bottom-right glyph.
     */
    private int slot;//框序号
    private String text;
    /**
     * The context is held weakly, so the span does not keep it reachable; draw falls back to
     * DobyApp.app() once it has been collected.
     */
    @NonNull
    private WeakReference<Context> contextRef;

    /**
     * Grade 8 gets a wider text offset in text and scaled modes and no corner glyph.
     * getPkLargeBackgroundRes and getRankIconForLevel also leave 8 out of their king branch.
     */
    public static final int MAX_LEVEL = 8;//需特殊处理的最高等级

    public RankBadgeSpan(Drawable d, Context context, String text, int grade, int slot, int displayMode) {
        // ALIGN_BASELINE only takes effect when draw falls back to super.draw; the mode branches
        // place the drawable themselves.
        super(d, ImageSpan.ALIGN_BASELINE);
        contextRef = new WeakReference<Context>(context);
        this.text = text;
        this.grade = grade;
        this.slot = slot;
        this.displayMode = displayMode;
    }

    /**
     * 将图标等比缩放并居中绘制到20dp见方的位图中。
     */
    private static Drawable scaleToBitmapDrawable(Context context, int defaultWhiteRes) {
        // The resource is fitted into a size-by-size bitmap, keeping its aspect ratio and centring
        // it on the shorter axis. With size 60px and an intrinsic size of 40x20, the wide branch
        // gives resizeH 30 and offset 15, so the bounds are (0,15,60,45).
        int size = SizeUtils.dp2px(20f);

        Drawable drawable = ContextCompat.getDrawable(context, defaultWhiteRes);
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);

        // A taller drawable is fitted to the full height and centred horizontally; otherwise,
        // including a square one, it is fitted to the full width and centred vertically.
        if (h > w) {
            int resizeW = (int) (w * ((float) size / h));
            int offset = (size - resizeW) / 2;
            drawable.setBounds(offset, 0, resizeW + offset, size);
        } else {
            int resizeH = (int) (h * ((float) size / w));
            int offset = (size - resizeH) / 2;
            drawable.setBounds(0, offset, size, resizeH + offset);
        }
        // The drawable is rendered once into the bitmap, so the returned BitmapDrawable has the
        // square's size rather than the resource's own size.
        drawable.draw(canvas);

        return new BitmapDrawable(context.getResources(), image);
    }

    /**
     * 按段位序号（1起）获取PK段位背景图。
     */
    private static @DrawableRes
    int getPkLargeBackgroundRes(int grade) {
        // Grades up to 1 give bronze, then 2 to 6 step up to star, and 7 or anything above 8 gives
        // king. Exactly 8 matches no branch and keeps this initial background.
        int bg = R.drawable.anchor_info_inter_bg;
        if (grade <= 1) {
            bg = R.drawable.bg_rank_pk_bronze;
        } else if (grade == 2) {
            bg = R.drawable.bg_rank_pk_silver;
        } else if (grade == 3) {
            bg = R.drawable.bg_rank_pk_gold;
        } else if (grade == 4) {
            bg = R.drawable.bg_rank_pk_platinum;
        } else if (grade == 5) {
            bg = R.drawable.bg_rank_pk_diamonds;
        } else if (grade == 6) {
            bg = R.drawable.bg_rank_pk_star;
        } else if (grade == 7
                || grade > 8) {
            bg = R.drawable.bg_rank_pk_king;
        }

        return bg;
    }

    /**
     * 按段位序号（0起）获取PK段位背景图。
     */
    private static @DrawableRes
    int getPkBackgroundRes(int grade) {
        // Zero-based counterpart of getPkLargeBackgroundRes: 0 or below gives bronze, 1 to 5 step
        // up, and 6 or more gives king, with no gap at 8.
        int bg = R.drawable.bg_rank_pk_bronze;
        if (grade <= 0) {
            bg = R.drawable.bg_rank_pk_bronze;
        } else if (grade == 1) {
            bg = R.drawable.bg_rank_pk_silver;
        } else if (grade == 2) {
            bg = R.drawable.bg_rank_pk_gold;
        } else if (grade == 3) {
            bg = R.drawable.bg_rank_pk_platinum;
        } else if (grade == 4) {
            bg = R.drawable.bg_rank_pk_diamonds;
        } else if (grade == 5) {
            bg = R.drawable.bg_rank_pk_star;
        } else if (grade == 6 || grade > 6) {
            bg = R.drawable.bg_rank_pk_king;
        }

        return bg;
    }

    /**
     * 按框序号获取等级角标图标（序号越大等级数字越小）。
     */
    private static @DrawableRes
    int getGradeIcon(int slot) {
        // Slots map in reverse: 1 gives the grade_2 glyph and 2 gives grade_1; every other value,
        // including 0, gives grade_3.
        int resId = R.drawable.ic_rank_pk_grade_3;
        if (slot == 1) {
            resId = R.drawable.ic_rank_pk_grade_2;
        } else if (slot == 2) {
            resId = R.drawable.ic_rank_pk_grade_1;
        }

        return resId;
    }

    /**
     * 按框序号获取右下角的等级角标图标，超出范围时使用第5级。
     */
    public static @DrawableRes
    int getCornerGradeIcon(int slot) {
        // Slots 1 to 4 map directly to the grade_1 to grade_4 glyphs. createBadgeSpan produces
        // slots 0 to 2, so slot 0 shows grade_5, slot 1 grade_1 and slot 2 grade_2.
        int resId = R.drawable.ic_rank_pk_grade_5;
        if (slot == 1) {
            resId = R.drawable.ic_rank_pk_grade_1;
        } else if (slot == 2) {
            resId = R.drawable.ic_rank_pk_grade_2;
        } else if (slot == 3) {
            resId = R.drawable.ic_rank_pk_grade_3;
        } else if (slot == 4) {
            resId = R.drawable.ic_rank_pk_grade_4;
        }

        return resId;
    }

    /**
     * 按段位序号（0起）获取PK段位图标。
     */
    private static @DrawableRes
    int getRankIcon(int level) {
        // Zero-based rank icon: 0 or below gives bronze, 1 to 5 step up, and 6 or more gives king.
        int res = R.drawable.ic_rank_pk_bronze;
        if (level <= 0) {
            res = R.drawable.ic_rank_pk_bronze;
        } else if (level == 1) {
            res = R.drawable.ic_rank_pk_silver;
        } else if (level == 2) {
            res = R.drawable.ic_rank_pk_gold;
        } else if (level == 3) {
            res = R.drawable.ic_rank_pk_platinum;
        } else if (level == 4) {
            res = R.drawable.ic_rank_pk_diamonds;
        } else if (level == 5) {
            res = R.drawable.ic_rank_pk_star;
        } else if (level == 6 || level > 6) {
            res = R.drawable.ic_rank_pk_king;
        }

        return res;
    }

    /**
     * 按段位序号（1起）获取PK段位图标，未匹配时使用青铜图标。
     */
    public static @DrawableRes
    int getRankIconForLevel(int level) {
        // One-based rank icon that draw also uses. 2 to 6 step from silver to star, and 7 or above
        // 8 gives king. Exactly 8, as well as 1 and below, keeps bronze.
        int res = R.drawable.ic_rank_pk_bronze;
        if (level == 2) {
            res = R.drawable.ic_rank_pk_silver;
        } else if (level == 3) {
            res = R.drawable.ic_rank_pk_gold;
        } else if (level == 4) {
            res = R.drawable.ic_rank_pk_platinum;
        } else if (level == 5) {
            res = R.drawable.ic_rank_pk_diamonds;
        } else if (level == 6) {
            res = R.drawable.ic_rank_pk_star;
        } else if (level == 7 || level > 8) {
            res = R.drawable.ic_rank_pk_king;
        }

        return res;
    }

    /**
     * 由总等级（1起）换算出段位与框序号，创建段位图标。
     */
    public static SpannableString createBadgeSpan(Context context, String text, int grade, int displayMode) {
        // A negative grade gets the placeholder text with no image span, so "img " shows as
        // literal text.
        if (0 > grade) {
            return new SpannableString("img ");
        }
        // Every three total grades form one rank. Grade 7 gives gradeNormal 6, rank index 2
        // (passed on as 3, gold) and slot 0. Grade 0 gives -1/3 = 0 and -1%3 = -1, so rank 1 with
        // slot -1.
        int gradeNormal = grade - 1;
        int tempGrade = gradeNormal / 3;//转换等级
        int tempSlot = gradeNormal % 3;//转换框

        SpannableString spannableString = null;
        // Text mode needs a taller 29dp badge to fit its label beside the icon; the other modes
        // use 20dp.
        int dm = displayMode == MODE_TEXT ? 29 : 20;
        int h = SizeUtils.dp2px(dm);

        if (context != null) {
            // The "img" characters are replaced by the badge, and the trailing space stays as
            // ordinary text after it.
            spannableString = new SpannableString("img ");
            Drawable drawable;
            if (displayMode == MODE_TEXT) {
                @DrawableRes
                int defaultBackRes = getPkLargeBackgroundRes(tempGrade + 1);
                drawable = ContextCompat.getDrawable(context, defaultBackRes);
            } else {
                @DrawableRes
                int defaultBackRes = getRankIconForLevel(tempGrade + 1);
                drawable = scaleToBitmapDrawable(context, defaultBackRes);
            }

            // The width is scaled by the same factor as the height to keep the aspect ratio. An
            // intrinsic size of 100x50 at h=87 gives n=1.74 and bounds 174x87. getSize later
            // reports this right bound as the span width.
            float n = (float) h / drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * n), h);
            // length() - 1 stops the span before the trailing space.
            spannableString.setSpan(new RankBadgeSpan(drawable, context, text, tempGrade + 1, tempSlot, displayMode), 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // With no context nothing is built, so the caller gets empty text rather than null.
        return null == spannableString ? new SpannableString("") : spannableString;
    }

    /**
     * Same construction as createBadgeSpan, but grade is taken directly as the one-based rank and
     * the caller supplies the slot, with no three-per-rank conversion.
     */
    public static SpannableString createSizedBadgeSpan(Context context, String text, int grade, int tempSlot, int imageResId, int displayMode) {
        if (0 > grade) {
            return new SpannableString("img ");
        }

        SpannableString spannableString = null;
        // Scaled mode uses a 17dp badge, text mode 29dp and the remaining modes 20dp.
        int dm = 20;
        if (displayMode == MODE_SCALED) {
            dm = 17;
        } else if (displayMode == MODE_TEXT) {
            dm = 29;
        }
        int h = SizeUtils.dp2px(dm);
        if (context != null) {
            spannableString = new SpannableString("img ");

            Drawable drawable;

            // Scaled and text modes use the large background, which draw overlays with the icon;
            // other modes use the bare rank icon fitted into a 20dp square.
            if (displayMode == MODE_SCALED || displayMode == MODE_TEXT) {
                @DrawableRes
                int defaultBackRes = getPkLargeBackgroundRes(grade);
                drawable = ContextCompat.getDrawable(context, defaultBackRes);
            } else {
                @DrawableRes
                int defaultBackRes = getRankIconForLevel(grade);
                drawable = scaleToBitmapDrawable(context, defaultBackRes);
            }

            float n = (float) h / drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * n), h);
            spannableString.setSpan(new RankBadgeSpan(drawable, context, text, grade, tempSlot, displayMode), 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return null == spannableString ? new SpannableString("") : spannableString;
    }

    public static SpannableString createCornerSpan(Context context, int grade) {
        return createBadgeSpan(context, "", grade, MODE_CORNER);
    }

    public static SpannableString createTextSpan(Context context, String text, int grade) {
        return createBadgeSpan(context, text, grade, MODE_TEXT);
    }

    public static SpannableString createScaledSpan(Context context, int grade, int tempSlot, int imageResId) {
        return createSizedBadgeSpan(context, "", grade, tempSlot, imageResId, MODE_CORNER);
    }

    public static SpannableString createScaledTextSpan(Context context, String text, int grade, int tempSlot, int imageResId) {
        return createSizedBadgeSpan(context, text, grade, tempSlot, imageResId, MODE_TEXT);
    }

    /**
     * These rects are reused by every scaled-mode draw instead of being allocated on each call.
     */
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // The application context is only used to decode resources, so the collected one can be
        // replaced without changing what is drawn.
        Context context = contextRef.get();
        if (null == context) {
            context = DobyApp.app();
        }

        if (b != null && null != context) {
            if (displayMode == MODE_TEXT) {
                // This centres the drawable vertically between the line's top and bottom. With top
                // 0, bottom 100 and a drawable bottom of 87, transY is 6.5.
                float transY = (bottom - top - b.getBounds().bottom) / 2.0f + top;
                canvas.save();
                canvas.translate(x, transY);
                b.draw(canvas);
                int h = getDrawable().getBounds().height();
                // The rank icon is decoded at its resource pixel size and drawn at the left edge,
                // centred vertically within the background height.
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), getRankIconForLevel(grade));
                int cTop = (h - icon.getHeight()) / 2;
                // The shared paint is forced opaque, so the icon ignores any incoming alpha. The
                // text size and colour set below also stay on the paint after drawing.
                paint.setAlpha(255);
                canvas.drawBitmap(icon, 0, cTop, paint);
                if (!TextUtils.isEmpty(this.text)) {
                    Rect rect = new Rect();
                    paint.setTextSize(SizeUtils.dp2px(12f));
                    paint.getTextBounds(this.text, 0, this.text.length(), rect); // 确定文字的宽和高
                    // The label starts past the icon at 30dp, or 36dp for grade 8, in background
                    // coordinates.
                    int iconWidth = SizeUtils.dp2px(30f);
                    if (grade == RankBadgeSpan.MAX_LEVEL) {
                        iconWidth = SizeUtils.dp2px(36f);
                    }
                    // Halving the sum of the badge height and the text bounds height centres the
                    // baseline, and 1dp is then subtracted to raise it.
                    float textHeight = ((h + rect.height()) / 2f) - SizeUtils.dp2px(1f);
                    paint.setColor(Color.rgb(255, 255, 255));
                    canvas.drawText(this.text, iconWidth, textHeight, paint);
                }
            } else if (displayMode == MODE_SCALED) {
                // This branch neither saves nor translates the canvas, so the background and icon
                // are drawn relative to the canvas's current origin.
                b.draw(canvas);
                int h = getDrawable().getBounds().height();
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), getRankIconForLevel(grade));
                srcRect.set(0, 0, icon.getWidth(), icon.getHeight()); //左上右下角坐标
                paint.setAlpha(255);
                // The icon is stretched to the full badge height, keeping its ratio. A 60x60 icon
                // at h=51 gives a 51x51 destination.
                dstRect.set(0, 0, icon.getWidth() * h / icon.getHeight(), h); //左上右下角坐标
                canvas.drawBitmap(icon, srcRect, dstRect, paint);

                if (!TextUtils.isEmpty(this.text)) {
                    // The text size and offset shrink by the same factor as the icon, for example
                    // 0.85 for a 60px icon in a 51px badge.
                    float n = (float) h / icon.getHeight();
                    Rect rect = new Rect();
                    paint.setTextSize(SizeUtils.dp2px(12f) * n);
                    paint.getTextBounds(this.text, 0, this.text.length(), rect); // 确定文字的宽和高
                    int iconWidth = SizeUtils.dp2px(26f);
                    if (grade == RankBadgeSpan.MAX_LEVEL) {
                        iconWidth = SizeUtils.dp2px(30f);
                    }
                    iconWidth = (int) (iconWidth * n);
                    float textHeight = ((h + rect.height()) / 2f) - SizeUtils.dp2px(0.5f);
                    paint.setColor(Color.rgb(255, 255, 255));
                    canvas.drawText(this.text, iconWidth, textHeight, paint);
                }
                // 此模式未做save，直接返回
                return;
            } else if (displayMode == MODE_CORNER) {
                // Centred and translated as in text mode. Both returns that follow are matched
                // with canvas.restore().
                float transY = (bottom - top - b.getBounds().bottom) / 2.0f + top;
                canvas.save();
                canvas.translate(x, transY);
                b.draw(canvas);

                int sw = getDrawable().getBounds().width();
                int sh = getDrawable().getBounds().height();

                //等级8及以上不绘制角标
                if (grade >= RankBadgeSpan.MAX_LEVEL) {
                    // The early return must restore the canvas, because the save above would
                    // otherwise stay on the stack.
                    canvas.restore();
                    return;
                }

                // The corner glyph comes from the stored slot, not from the grade.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), getCornerGradeIcon(slot));

                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                paint.setAlpha(255);
                // Drawing at the bounds size minus the glyph size aligns the glyph's bottom-right
                // corner with the badge's bottom-right corner.
                canvas.drawBitmap(bitmap, sw - w, sh - h, paint);
            } else {
                // An unrecognised mode draws the plain drawable the way ImageSpan does.
                super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                return;
            }

            canvas.restore();
            return;
        }
        // When there is no drawable or context, the base ImageSpan drawing is used.
        super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }

    /**
     * 按图片高度调整字体度量，返回图片宽度。
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The bounds set by the factories decide both the width and the height reported here.
        Drawable draw = this.getDrawable();
        Rect rect = draw.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // The line box is set around the drawable height and skewed by font height. A drawable
            // 87 tall and a font 40 tall give top -56 and bottom 33.
            int top = -(drHeight / 2 + fontHeight / 3);
            int bottom = drHeight / 2 - fontHeight / 4;

            fm.ascent = top;
            fm.top = top;
            fm.descent = bottom;
            fm.bottom = bottom;
        }
        // The bounds always start at 0, so the right edge equals the badge width.
        return rect.right;
    }
}
