/*
 * Used by LevelLoadCallback.notifyFail as the fallback for an animated level drawable: on a worker
 * thread it loads the bean's static image synchronously and hands it to the result callback
 * through onSuccess.
 */
package com.cydero.library.user.decorate;

import android.graphics.drawable.Drawable;

import com.welraro.android.sdk.animation.rich.RichDrawable;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ImageHelper;

class DrawableLoadRunnable implements Runnable {

    final LevelLoadCallback callback;
    final ResultCallback2<RichDrawable.LoadResult> resultCallback;

    DrawableLoadRunnable(LevelLoadCallback callback, ResultCallback2<RichDrawable.LoadResult> resultCallback) {
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        Drawable drawable = null;
        try {
            drawable = ImageHelper.loadDrawableSync(callback.options.getContext(), callback.bean.getImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even when loading threw; the LoadResult then carries a null drawable and no
        // error is reported.
        resultCallback.onSuccess(new RichDrawable.LoadResult(drawable));
    }
}
