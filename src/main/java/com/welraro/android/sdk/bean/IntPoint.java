/*
 * Holds a mutable pair of int width and height, with two type constants, TYPE_ONE and TYPE_TWO.
 */
package com.welraro.android.sdk.bean;

public class IntPoint {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    int width;
    int height;

    public IntPoint() {
    }

    /**
     * Sets width to TYPE_TWO, that is 2, rather than to a size; the no-argument constructor leaves
     * both fields at 0.
     */
    public IntPoint(int height) {
        this.width = TYPE_TWO;
        this.height = height;
    }

    public IntPoint(int width, int height) {
        this.width = width;
        this.height = height;
    }


    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
