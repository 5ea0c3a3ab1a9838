/*
 * Acts as the RichDrawable loader for one level bean. load queues the bean's zip on the owning
 * LevelResourceTask with a new LevelDownloadListener, and that listener chain later calls
 * notifySuccess with a parsed composition or notifyFail.
 */
package com.cydero.library.user.decorate;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.welraro.android.sdk.animation.rich.RichDrawable;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.library.user.bean.WealthAndStarBean;

class LevelLoadCallback implements RichDrawable.Loader {

    final LevelResourceTask owner;

    final WealthAndStarBean bean;

    final LevelResOptions options;

    LevelLoadCallback(LevelResourceTask owner, LevelResOptions options, WealthAndStarBean bean) {
        this.owner = owner;
        this.options = options;
        this.bean = bean;
    }


    /**
     * A failure is not passed to the callback as an error: the code and message are only logged,
     * and a DrawableLoadRunnable on the thread pool delivers the static image as a success
     * instead.
     */
    final void notifyFail(@NonNull ResultCallback2<RichDrawable.LoadResult> callback, int code, String msg) {
        LogUtils.logWarnWithTag(LevelResourceTask.TAG, "notifyFail code=" + code + ",msg=" + msg);
        ThreadPool.getExecutor().execute(new DrawableLoadRunnable(this, callback));
    }

    final void notifySuccess(@NonNull ResultCallback2<RichDrawable.LoadResult> callback, LottieComposition rlt) {
        callback.onSuccess(new RichDrawable.LoadResult(rlt));
    }

    @Override
    public void load(ResultCallback2<RichDrawable.LoadResult> callback, final RichDrawable drawable) {
        try {
            owner.submitItems(new LevelResourceTask.LevelBean[]{
                    new LevelResourceTask.LevelBean(bean, new LevelDownloadListener(this, callback, drawable))});
        } catch (Exception e) {
            e.printStackTrace();
            notifyFail(callback, 0, e.getMessage());
        }
    }
}
