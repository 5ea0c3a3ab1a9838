/*
 * Pairs a Bitmap with an integer index in one mutable holder; both are set at construction and
 * either can be replaced later through its setter.
 */
package com.cydero.m95xiu.bean;

import android.graphics.Bitmap;

public class BitmapHolder {

    private int    index;
    private Bitmap bitmap;


    public BitmapHolder(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }


    public Bitmap getBitmap() {
        return bitmap;
    }


    public int getIndex() {
        return index;
    }


    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    public void setIndex(int index) {
        this.index = index;
    }
}
