/*
 * Holds a fixed bundle of settings named for an indicator and its tabs: colors, text sizes,
 * indicator and line dimensions, paddings, mode flags, per-tab arrays, two objects of type c and
 * an anchor View. Values are gathered on IndicatorOptionsBuilder, whose constructor presets the
 * non-zero defaults and whose setters chain by returning the builder. build passes the builder to
 * the IndicatorOptions constructor, which copies every field once. The options object has getters
 * only, so its values stay fixed except for the contents of the arrays and objects it shares by
 * reference.
 */
package com.welraro.android.sdk.bean;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import java.io.Serializable;

import net.lucode.hackware.magicindicator.g.d.e.f.c;

/**
 * The class is marked Serializable, and every field is assigned only in the constructor, from the
 * builder.
 */
public class IndicatorOptions implements Serializable {
    private int selectedColor;
    private int normalColor;
    private int indicatorColor;
    private int indicatorHeight;
    private int indicatorWidth;
    private int indicatorGap;
    private int textSize;
    private int selectedTextSize;
    private boolean adjustMode;
    private boolean animationEnabled;
    private int tabPadding;
    @DrawableRes
    private int iconRes;
    private int paddingTop;
    private int paddingLeft;
    private int paddingRight;
    private int indicatorStart;
    private boolean smoothMode;
    private boolean dynamicWidth;

    /**
     * Holds one flag per entry as given by the caller; it is the caller's own array, not a copy,
     * so later writes to it show through getVisibilities.
     */
    private boolean[] visibilities;

    private int gravity;
    private int lineWidth;
    private int lineHeight;
    /**
     * Shared with the caller the same way as visibilities, and null unless setSelectedColors is
     * called.
     */
    private int[] selectedColors;
    private c navigator;
    private int lineMargin;
    private c secondaryNavigator;
    private int lineOffset;
    /**
     * A View reference held as given; null unless setAnchorView is called.
     */
    private View anchorView;

    /**
     * Getters return the values fixed at construction; the boolean ones use the get prefix rather
     * than is.
     */
    public int getTabPadding() {
        return tabPadding;
    }

    public boolean getAnimationEnabled() {
        return animationEnabled;
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public int getSelectedTextSize() {
        return selectedTextSize;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public int getIndicatorWidth() {
        return indicatorWidth;
    }

    public int getIndicatorGap() {
        return indicatorGap;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public boolean getSmoothMode() {
        return smoothMode;
    }

    public boolean[] getVisibilities() {
        return visibilities;
    }

    public int getIndicatorStart() {
        return indicatorStart;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean getDynamicWidth() {
        return dynamicWidth;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int[] getSelectedColors() {
        return selectedColors;
    }

    public c getNavigator() {
        return navigator;
    }

    public int getLineMargin() {
        return lineMargin;
    }

    public c getSecondaryNavigator() {
        return secondaryNavigator;
    }

    public int getLineOffset() {
        return lineOffset;
    }

    public View getAnchorView() {
        return anchorView;
    }

    /**
     * Copies each builder field as is, including sizes the setters already rounded to even;
     * arrays, the c objects and the anchor View are copied as references, so options built from
     * one builder share them.
     */
    public IndicatorOptions(IndicatorOptionsBuilder builder) {
        this.selectedColor = builder.selectedColor;
        this.normalColor = builder.normalColor;
        this.indicatorColor = builder.indicatorColor;
        this.indicatorHeight = builder.indicatorHeight;
        this.indicatorWidth = builder.indicatorWidth;
        this.indicatorGap = builder.indicatorGap;
        this.textSize = builder.textSize;
        this.selectedTextSize = builder.selectedTextSize;
        this.adjustMode = builder.adjustMode;
        this.animationEnabled = builder.animationEnabled;
        this.tabPadding = builder.tabPadding;
        this.iconRes = builder.iconRes;
        this.smoothMode = builder.smoothMode;
        this.dynamicWidth = builder.dynamicWidth;
        this.indicatorStart = builder.indicatorStart;
        this.visibilities = builder.visibilities;
        this.gravity = builder.gravity;
        this.paddingLeft = builder.paddingLeft;
        this.paddingTop = builder.paddingTop;
        this.paddingRight = builder.paddingRight;
        this.lineWidth = builder.lineWidth;
        this.lineHeight = builder.lineHeight;
        this.lineOffset = builder.lineOffset;
        this.lineMargin = builder.lineMargin;
        this.navigator = builder.navigator;
        this.secondaryNavigator = builder.secondaryNavigator;
        this.anchorView = builder.anchorView;
        this.selectedColors = builder.selectedColors;
    }

    /**
     * Any field that is neither preset by the constructor nor set through a setter keeps its Java
     * default of 0, false or null.
     */
    public static class IndicatorOptionsBuilder {
        @ColorInt
        private int selectedColor;
        @ColorInt
        private int normalColor;
        @ColorInt
        private int indicatorColor;
        private int indicatorHeight;
        private int indicatorWidth;
        private int indicatorGap;
        private int textSize;
        private int selectedTextSize;
        private boolean adjustMode;
        private boolean animationEnabled;
        private int tabPadding;
        @DrawableRes
        private int iconRes;
        private int paddingTop;
        private int paddingLeft;
        private int paddingRight;
        private boolean smoothMode;
        private boolean dynamicWidth;
        private int indicatorStart;

        private int gravity;

        private boolean[] visibilities;

        private int lineWidth;
        private int lineHeight;
        private int[] selectedColors;
        private c navigator;
        private int lineMargin;
        private c secondaryNavigator;
        private int lineOffset;
        private View anchorView;

        /**
         * Presets three colors parsed with Color.parseColor, sets both text sizes to 13 and
         * adjustMode to true, and sets indicatorGap and tabPadding to -1; animationEnabled,
         * smoothMode and every other field start at 0, false or null.
         */
        public IndicatorOptionsBuilder() {
            this.selectedColor = Color.parseColor("#DBB5FF");
            this.normalColor = Color.parseColor("#FFFFFF");
            this.indicatorColor = Color.parseColor("#fed428");
            this.indicatorGap = -1;
            this.textSize = 13;
            this.selectedTextSize = 13;
            this.adjustMode = true;
            this.tabPadding = -1;
        }

        /**
         * adjustMode starts true in the builder, so pass false to turn it off.
         */
        public IndicatorOptionsBuilder setAdjustMode(boolean adjustMode) {
            this.adjustMode = adjustMode;
            return this;
        }

        /**
         * Stores the View reference; built options keep it for as long as they are held.
         */
        public IndicatorOptionsBuilder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new options object from the builder's
         * current values, and later setter calls do not change objects already built, except
         * through shared arrays and objects.
         */
        public IndicatorOptions build() {
            return new IndicatorOptions(this);
        }

        public IndicatorOptionsBuilder setAnimationEnabled(boolean animationEnabled) {
            this.animationEnabled = animationEnabled;
            return this;
        }

        /**
         * Stored as given, replacing the builder's -1 default.
         */
        public IndicatorOptionsBuilder setTabPadding(int tabPadding) {
            this.tabPadding = tabPadding;
            return this;
        }

        public IndicatorOptionsBuilder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public IndicatorOptionsBuilder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public IndicatorOptionsBuilder setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public IndicatorOptionsBuilder setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public IndicatorOptionsBuilder setIndicatorStart(int start) {
            this.indicatorStart = start;
            return this;
        }

        /**
         * Overrides the color preset in the builder constructor.
         */
        public IndicatorOptionsBuilder setIndicatorColor(@ColorInt int color) {
            this.indicatorColor = color;
            return this;
        }

        /**
         * Odd widths are rounded up to the next even number, e.g. 5 becomes 6 while 4 stays 4.
         * Java's % keeps the sign, so a negative odd value such as -3 gives -1 and is stored
         * unchanged; Integer.MAX_VALUE, being odd, wraps to Integer.MIN_VALUE.
         */
        public IndicatorOptionsBuilder setIndicatorWidth(int width) {
            this.indicatorWidth = width;
            if (indicatorWidth % 2 == 1) {
                indicatorWidth += 1;
            }
            return this;
        }

        /**
         * Stored as given with no even rounding, unlike the width and height setters; the
         * builder's default is -1.
         */
        public IndicatorOptionsBuilder setIndicatorGap(int gap) {
            this.indicatorGap = gap;
            return this;
        }

        /**
         * Rounded up to even the same way as setIndicatorWidth: 7 becomes 8, and negatives stay as
         * given.
         */
        public IndicatorOptionsBuilder setIndicatorHeight(int height) {
            this.indicatorHeight = height;
            if (indicatorHeight % 2 == 1) {
                indicatorHeight += 1;
            }
            return this;
        }

        public IndicatorOptionsBuilder setSmoothMode(boolean smoothMode) {
            this.smoothMode = smoothMode;
            return this;
        }

        /**
         * Keeps the caller's array itself; see the visibilities field.
         */
        public IndicatorOptionsBuilder setVisibilities(boolean[] visibilities) {
            this.visibilities = visibilities;
            return this;
        }

        public IndicatorOptionsBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public IndicatorOptionsBuilder setDynamicWidth(boolean dynamicWidth) {
            this.dynamicWidth = dynamicWidth;
            return this;
        }

        public IndicatorOptionsBuilder setSelectedColor(@ColorInt int color) {
            this.selectedColor = color;
            return this;
        }

        public IndicatorOptionsBuilder setNormalColor(@ColorInt int color) {
            this.normalColor = color;
            return this;
        }

        /**
         * selectedTextSize and textSize both start at 13 and are set independently, so changing
         * one leaves the other as it was.
         */
        public IndicatorOptionsBuilder setSelectedTextSize(int size) {
            this.selectedTextSize = size;
            return this;
        }

        public IndicatorOptionsBuilder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        /**
         * Line height gets the same odd-to-even rounding, so 3 is stored as 4.
         */
        public IndicatorOptionsBuilder setLineHeight(int height) {
            this.lineHeight = height;
            if (lineHeight % 2 == 1) {
                lineHeight += 1;
            }
            return this;
        }

        /**
         * Line width also rounds odd positive values up, e.g. 9 to 10.
         */
        public IndicatorOptionsBuilder setLineWidth(int width) {
            this.lineWidth = width;
            if (lineWidth % 2 == 1) {
                lineWidth += 1;
            }
            return this;
        }

        /**
         * Stores the array reference without copying it or checking its length.
         */
        public IndicatorOptionsBuilder setSelectedColors(int[] selectedColors) {
            this.selectedColors = selectedColors;
            return this;
        }

        public IndicatorOptionsBuilder setNavigator(c navigator) {
            this.navigator = navigator;
            return this;
        }

        /**
         * Margin rounds odd positive values up as well, so a margin of 1 becomes 2.
         */
        public IndicatorOptionsBuilder setLineMargin(int margin) {
            this.lineMargin = margin;
            if (lineMargin % 2 == 1) {
                lineMargin += 1;
            }
            return this;
        }

        public IndicatorOptionsBuilder setSecondaryNavigator(c secondaryNavigator) {
            this.secondaryNavigator = secondaryNavigator;
            return this;
        }

        /**
         * Offset follows the same rule: 11 is stored as 12, while -11 is kept because -11 % 2 is
         * -1.
         */
        public IndicatorOptionsBuilder setLineOffset(int offset) {
            this.lineOffset = offset;
            if (lineOffset % 2 == 1) {
                lineOffset += 1;
            }
            return this;
        }


    }

}
