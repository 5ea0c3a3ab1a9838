/*
 * Callback that receives a loaded Android Bitmap through its single method.
 */
package com.cydero.m95xiu.pagecallback;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapLoaded(Bitmap bitmap);
}
