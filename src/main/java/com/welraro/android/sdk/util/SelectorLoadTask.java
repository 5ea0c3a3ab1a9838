/*
 * Loads the normal and optional pressed drawables with the blocking ImageHelper.loadDrawableSync
 * on ThreadPool, then posts SelectorApplyTask to the view for the UI work. Failed loads arrive as
 * null drawables.
 */
package com.welraro.android.sdk.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

class SelectorLoadTask implements Runnable {
    final View view;
    final String url;
    final int width;
    final int height;
    final String pressedUrl;
    final String tag;

    SelectorLoadTask(View view, String url, int width, int height, String pressedUrl, String tag) {
        this.view = view;
        this.url = url;
        this.width = width;
        this.height = height;
        this.pressedUrl = pressedUrl;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (view != null) {
            Drawable drawable = ImageHelper.loadDrawableSync(view.getContext(), this.url, this.width, this.height, 0);
            Drawable pressedDrawable = null;
            // An empty pressedUrl skips the second load, leaving SelectorApplyTask to derive the
            // pressed state from the normal drawable.
            if (!TextUtils.isEmpty(this.pressedUrl)) {
                pressedDrawable = ImageHelper.loadDrawableSync(view.getContext(), this.pressedUrl, this.width, this.height, 0);
            }
            view.post(new SelectorApplyTask(this, drawable, pressedDrawable));
        }
    }
}
