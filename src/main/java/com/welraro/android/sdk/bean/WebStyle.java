/*
 * Turns a JSON style object into pixel values for sizing and decorating a container: dimensions,
 * corner radii, padding, margins, background color, dim amount and flags for full width or height.
 * All parsing and conversion happen once, in the constructor. dp values pass through
 * SizeUtils.dp2px, then width and height are resolved against the screenWidth and screenHeight
 * values read there, with padding taken out of each. Getters then return fixed pixel results, and
 * equals and hashCode compare only the raw JSON text kept in attr.
 */
package com.welraro.android.sdk.bean;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.LogUtils;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

public class WebStyle implements Serializable {

    /**
     * 宽度
     */
    private int width;

    /**
     * 高度
     */
    private int height;

    /**
     * 圆角
     */
    private int radius;

    /**
     * 宽度填充全屏
     */
    private int allWidth;

    /**
     * 高度填充全屏
     */
    private int allHeight;

    /**
     * 长宽比 height = width / ratio
     */
    private float ratio;

    /**
     * 宽度比  width = screen_width * widthRatio
     */
    private float widthRatio;

    /**
     * 高度比 height = screen_height * heightRatio
     */
    private float heightRatio;

    /**
     * 背景颜色
     */
    @ColorInt
    private int backgroundColor;

    /**
     * Stays -1 when "dim_amount" is missing or empty, or is skipped because an earlier value in
     * the same try block failed to parse.
     */
    private float dimAmount = -1;

    /**
     * 单独圆角（左上、右上、右下、左下）
     */
    private int radiusTopLeft;
    private int radiusTopRight;
    private int radiusBottomRight;
    private int radiusBottomLeft;

    /**
     * 内边距（左、上、右、下）
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    /**
     * 外边距（左、上、右、下）
     */
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    /**
     * 原始属性
     */
    private String attr;

    /**
     * A null argument skips all parsing, leaving the numbers at 0, attr null and dimAmount -1; the
     * log line at the end still runs.
     */
    public WebStyle(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The raw text is saved before any conversion, so two styles from identical JSON
            // compare equal even when built on screens of different sizes.
            this.attr = jsonObject.toString();
            this.width = jsonObject.optInt("width");
            this.height = jsonObject.optInt("height");
            this.radius = jsonObject.optInt("radiu");
            // The flags are ints; isAllWidth and isAllHeight treat any value above 0 as set.
            this.allWidth = jsonObject.optInt("isAllWidth");
            this.allHeight = jsonObject.optInt("isAllHeight");

            String bgColor = jsonObject.optString("background_color");
            if (!TextUtils.isEmpty(bgColor)) {
                try {
                    // Color.parseColor throws IllegalArgumentException for text it cannot read;
                    // the catch leaves backgroundColor at 0, which hasBackgroundColor reports as
                    // not set.
                    this.backgroundColor = Color.parseColor(bgColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String radiusArr = jsonObject.optString("radius_arr");
            if (!TextUtils.isEmpty(radiusArr)) {
                try {
                    // Needs at least four comma-separated integers, taken in the order top-left,
                    // top-right, bottom-right, bottom-left; extra values are ignored, and fewer
                    // than four leave all four corners at 0. Integer.parseInt does not trim, so
                    // "8, 8, 8, 8" throws at the second entry and keeps only top-left 8, while
                    // "8,8,x,8" keeps the first two and leaves the last two at 0.
                    String[] values = radiusArr.split(",");
                    if (values.length > 3) {
                        this.radiusTopLeft = Integer.parseInt(values[0]);
                        this.radiusTopRight = Integer.parseInt(values[1]);
                        this.radiusBottomRight = Integer.parseInt(values[2]);
                        this.radiusBottomLeft = Integer.parseInt(values[3]);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String padding = jsonObject.optString("padding");
            if (!TextUtils.isEmpty(padding)) {
                try {
                    // Same four-value format as radius_arr, read in the order left, top, right,
                    // bottom.
                    String[] values = padding.split(",");
                    if (values.length > 3) {
                        this.paddingLeft = Integer.parseInt(values[0]);
                        this.paddingTop = Integer.parseInt(values[1]);
                        this.paddingRight = Integer.parseInt(values[2]);
                        this.paddingBottom = Integer.parseInt(values[3]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String margin = jsonObject.optString("margin");
            if (!TextUtils.isEmpty(margin)) {
                try {
                    // Margins use that format and order too; a failed entry leaves itself and
                    // every later entry at 0.
                    String[] values = margin.split(",");
                    if (values.length > 3) {
                        this.marginLeft = Integer.parseInt(values[0]);
                        this.marginTop = Integer.parseInt(values[1]);
                        this.marginRight = Integer.parseInt(values[2]);
                        this.marginBottom = Integer.parseInt(values[3]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // All four floats share one try, so a bad "ratio" such as "abc" also skips dim_amount,
            // width_ratio and height_ratio, leaving them at -1, 0 and 0.
            try {
                String ratioValue = jsonObject.optString("ratio");
                this.ratio = TextUtils.isEmpty(ratioValue) ? 0 : Float.parseFloat(ratioValue);

                String dimAmountValue = jsonObject.optString("dim_amount");
                this.dimAmount = TextUtils.isEmpty(dimAmountValue) ? dimAmount : Float.parseFloat(dimAmountValue);

                String widthRatioValue = jsonObject.optString("width_ratio");
                this.widthRatio = TextUtils.isEmpty(widthRatioValue) ? 0 : Float.parseFloat(widthRatioValue);

                String heightRatioValue = jsonObject.optString("height_ratio");
                this.heightRatio = TextUtils.isEmpty(heightRatioValue) ? 0 : Float.parseFloat(heightRatioValue);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Negatives are clamped to 0 before SizeUtils.dp2px, so padding, margins and radii never reach
            // it negative.
            radius = SizeUtils.dp2px(Math.max(0, radius));
            paddingLeft = SizeUtils.dp2px(Math.max(0, paddingLeft));
            paddingTop = SizeUtils.dp2px(Math.max(0, paddingTop));
            paddingRight = SizeUtils.dp2px(Math.max(0, paddingRight));
            paddingBottom = SizeUtils.dp2px(Math.max(0, paddingBottom));
            marginLeft = SizeUtils.dp2px(Math.max(0, marginLeft));
            marginTop = SizeUtils.dp2px(Math.max(0, marginTop));
            marginRight = SizeUtils.dp2px(Math.max(0, marginRight));
            marginBottom = SizeUtils.dp2px(Math.max(0, marginBottom));
            radiusTopLeft = SizeUtils.dp2px(Math.max(0, radiusTopLeft));
            radiusTopRight = SizeUtils.dp2px(Math.max(0, radiusTopRight));
            radiusBottomRight = SizeUtils.dp2px(Math.max(0, radiusBottomRight));
            radiusBottomLeft = SizeUtils.dp2px(Math.max(0, radiusBottomLeft));

            int screenWidth = t_2.p(DobyApp.app());
            int screenHeight = t_2.d(DobyApp.app());

            // Width priority is isAllWidth, then widthRatio of the screen width, then the JSON
            // width through SizeUtils.dp2px. Full-width and ratio results skip SizeUtils.dp2px.
            if (isAllWidth()) {
                this.width = screenWidth;
            } else {
                if (this.widthRatio > 0) {
                    // The product is truncated toward zero, e.g. a screenWidth of 1080 with
                    // width_ratio 0.85 gives 918.
                    this.width = (int) (screenWidth * this.widthRatio);
                } else {
                    if (this.width <= 0) {
                        this.width = 0;
                    } else {
                        this.width = SizeUtils.dp2px(this.width);
                    }
                }
            }

            // A width that resolved to 0, such as a missing JSON width or a ratio product that
            // truncates to 0, falls back to the full screenWidth.
            if (this.width <= 0) {
                this.width = screenWidth;
            }

            // Padding is already in pixels here and is taken out of the width: 1080 minus 32 left
            // and 32 right leaves 1016.
            if (paddingLeft > 0 || paddingRight > 0) {
                this.width = this.width - paddingLeft - paddingRight;
            }

            // Keeps the width at 0 when the padding is larger than it.
            this.width = Math.max(0, this.width);

            // Height priority is isAllHeight, then heightRatio of the screen height, then ratio
            // against the width after padding, then the JSON height through SizeUtils.dp2px, else 0. Unlike
            // width, a height of 0 has no screen fallback.
            if (isAllHeight()) {
                this.height = screenHeight;
            } else {
                if (this.heightRatio > 0) {
                    this.height = (int) (screenHeight * this.heightRatio);
                } else if (this.ratio > 0) {
                    // Uses the width after padding, so 1016 with ratio 2 gives 508; the cast
                    // truncates the float division.
                    this.height = (int) (this.width / this.ratio);
                } else if (this.height > 0) {
                    this.height = SizeUtils.dp2px(this.height);
                } else {
                    this.height = 0;
                }
            }

            // Padding comes off the height even when the height is 0, so a missing height with top
            // padding goes negative and is clamped to 0 on the next step.
            if (paddingTop > 0 || paddingBottom > 0) {
                this.height = this.height - paddingTop - paddingBottom;
            }

            this.height = Math.max(0,this.height);

        }

        LogUtils.logWarnWithTag("WebStyle complete log", this.toString());
    }

    public boolean hasMargin() {
        return getMarginLeft() > 0 || getMarginTop() > 0 || getMarginRight() > 0 || getMarginBottom() > 0;
    }

    /**
     * Checks only the four per-corner radii from radius_arr; the single radius read from "radiu"
     * is not part of this test.
     */
    public boolean hasRadius(){
        return getRadiusTopLeft() > 0 || getRadiusTopRight() > 0 || getRadiusBottomRight() > 0 || getRadiusBottomLeft() > 0;
    }

    public boolean hasBackgroundColor() {
        // opaque colors are negative ints, so only 0 means "not set"
        return backgroundColor != 0;
    }

    public boolean isAllHeight() {
        return allHeight > 0;
    }

    public boolean isAllWidth() {
        return allWidth > 0;
    }

    /**
     * True only when both flags are set; either one alone does not count.
     */
    public boolean isFullSize() {
        return isAllWidth() && isAllHeight();
    }

    public String getAttr() {
        return attr;
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getHeight() {
        return height;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebStyle)) return false;
        WebStyle webStyle = (WebStyle) o;
        // Equality rests only on attr. Instances built from null all have attr null, so they equal
        // each other, and hashCode follows the same rule.
        return Objects.equals(attr, webStyle.attr);
    }

    public int getAllHeight() {
        return allHeight;
    }

    public int getAllWidth() {
        return allWidth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(attr);
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getRadius() {
        return radius;
    }

    public int getRadiusBottomRight() {
        return radiusBottomRight;
    }

    public int getRadiusBottomLeft() {
        return radiusBottomLeft;
    }

    public int getRadiusTopLeft() {
        return radiusTopLeft;
    }

    public int getRadiusTopRight() {
        return radiusTopRight;
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public String toString() {
        // Leaves out the margins and per-corner radii, so the constructor's log line does not show
        // them.
        return "WebStyle{" +
                "width=" + width +
                ", height=" + height +
                ", radius=" + radius +
                ", isAllWidth=" + allWidth +
                ", isAllHeight=" + allHeight +
                ", ratio=" + ratio +
                ", backgroundColor=" + backgroundColor +
                ", dimAmount=" + dimAmount +
                ", widthRatio=" + widthRatio +
                ", heightRatio=" + heightRatio +
                ", paddingLeft=" + paddingLeft +
                ", paddingTop=" + paddingTop +
                ", paddingRight=" + paddingRight +
                ", paddingBottom=" + paddingBottom +
                ", attr='" + attr + '\'' +
                '}';
    }

    public int getWidth() {
        return width;
    }

    public float getWidthRatio() {
        return widthRatio;
    }


}
