/*
 * Runs one share to a third-party platform. share() checks isSupport and isAppInstalled and runs
 * init, then either shares the builder's URL directly or, when a share style is set, first asks
 * the server for a short URL and falls back to the long one. The private share() registers an
 * activity-result callback on the host CommonActivity, calls the subclass's _share, and posts a
 * 5-minute timeout that reports an error. mRunnable is the shared state: it marks a launch in
 * progress, backs isShared, and its timeout is removed by clear(), which also unregisters the
 * callback. Subclasses report outcomes through the notify methods, which forward to the builder.
 */
package com.cydero.m95xiu.live2.socialization.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welraro.android.sdk.activity.AbstractActivityCallback;
import com.welraro.android.sdk.activity.CommonActivity;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.baselive.R;
import com.cydero.library.user.decorate.UpdateChecker;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 各平台抽象实现，以下均为调用顺序
 *     1. 子类需要重写{@link #getName}方法
 *     2. 重写{@link #isAppInstalled}，检查本地是否安装三方app
 *     3. 重写{@link #init}方法，用于初始化三方SDK相关参数，若无初始化需求，可不重写
 *     4. 重写{@link #_share}方法，调用三方平台分享
 *     5. 子类调用{@link #notifyComplete()}，{@link #notifyError()}，{@link #notifyError(String)}，{@link #notifyCancel()}，回传分享结果。
 * </pre>
 */
public abstract class BaseShare extends WorkerHandler implements ShareApi {

    /**
     * TAG is taken from BaseShare itself, so every subclass logs under the same tag; log() appends
     * getName() to tell platforms apart.
     */
    protected static final String TAG = BaseShare.class.getSimpleName();

    /** 超时时间为5分钟 */
    private final static long MAX_TIMEOUT = 300000;

    /** 分享超时回调，非空表示已发起分享 */
    private Runnable mRunnable;

    /**
     * Created and registered at most once per instance, forwarding every activity result of the
     * host into onActivityResult; clear() unregisters it and sets it back to null.
     */
    private AbstractActivityCallback mActivityResultCallback;

    @NonNull
    protected Builder builder;

    public BaseShare(@NonNull Builder builder) {
        this.builder = builder;
    }

    /**
     * Throws IllegalStateException when the builder's activity is not a CommonActivity; the
     * private share() catches it and passes the message to builder.onError, so no launch and no
     * timeout follow.
     */
    private void addActivityResultCallback() {
        Activity activity = builder.getActivity();

        if (!(activity instanceof CommonActivity)) {
            throw new IllegalStateException("your activity must be CommonActivity!");
        }

        if (null == mActivityResultCallback) {
            mActivityResultCallback = new AbstractActivityCallback() {
                @Override
                public void onActivityResult(int i, int i2, Intent intent) {
                    BaseShare.this.onActivityResult(i, i2, intent);
                }
            };
            ((CommonActivity) activity).addActivityResultCallback(mActivityResultCallback);
        }
    }

    /**
     * Any exception from registration or _share is caught and reported with its message; then no
     * timeout is posted, mRunnable stays null and a later call can try again.
     */
    private void share(
            String title,
            String url,
            String imageUrl
    ) {
        try {
            // 正在分享中
            if (mRunnable != null) {
                // mRunnable is assigned only after a launch and is never set back to null, so once
                // one launch has gone out every later call on this instance stops here.
                return;
            }
            addActivityResultCallback();

            // A null activity is reported through notifyError with an empty message before any
            // timeout is posted, leaving this instance free to retry.
            Activity activity = builder.getActivityUrgently();
            if (null == activity) {
                notifyError();
                return;
            }

            _share(activity, title, url, imageUrl);

            // 5分钟后回调分享错误
            postDelayed(mRunnable = new Runnable() {
                @Override
                public void run() {
                    // Fires 300000 ms after launch unless clear() removes it; the notify methods
                    // do not cancel it, so without clear() this error also follows a completed or
                    // cancelled share.
                    builder.onError(ShareResult.failureWithMessage(""), builder);
                }
            }, MAX_TIMEOUT);
        } catch (Exception e) {
            e.printStackTrace();
            builder.onError(ShareResult.failureWithMessage(e.getMessage()), builder);
        }

    }

    /**
     * Subclasses override this to call the platform SDK and must call super; it runs only with a
     * non-null activity, after the result callback is in place.
     */
    @CallSuper
    protected void _share(@NonNull Activity activity, String title, String url, String imageUrl) {
        log("_share!");
    }

    /**
     * Calls the subclass onDestroy first, then removes the timeout and unregisters the result
     * callback; if unregistering throws, the exception is printed and the callback reference is
     * kept.
     */
    @Override
    public void clear() {
        // 平台清理
        log("clear execute");
        onDestroy();

        if (null != mRunnable) {
            removeCallbacks(mRunnable);
        }

        if (null != mActivityResultCallback) {
            try {
                ((CommonActivity) builder.getActivity()).removeActivityResultCallback(mActivityResultCallback);
                mActivityResultCallback = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否支持平台，子类如需要，请重写该方法
     *
     * @return 是否支持平台
     */
    public boolean isSupport() {
        return true;
    }

    /**
     * 检查本地是否安装三方平台app，子类必须重写该方法
     *
     * @return 是否安装平台app
     */
    public abstract boolean isAppInstalled();

    /**
     * 返回平台名称
     *
     * @return 平台名称
     */
    @Override
    @NonNull
    public abstract String getName();

    /**
     * 当前平台
     *
     * @return 平台类型
     */
    @NonNull
    public abstract String platform();

    /**
     * 该方法主要用于初始化三方平台
     *
     * @param callback 回调
     */
    protected void init(@NonNull final ResultCallback2<Boolean> callback) {
        // Default init succeeds with true when UpdateChecker reports availability for the app,
        // otherwise fails with code 0 and the init_program_fail text, which share() forwards to
        // the builder.
        if (UpdateChecker.getInstance().isAvailable(DobyApp.app())) {
            callback.onSuccess(true);
        } else {
            callback.onFail(0, StringUtils.getString(R.string.init_program_fail));
        }
    }

    /**
     * 分享操作
     */
    @Override
    public final void share() {
        // Failures found before launch (unsupported, not installed, init failure) use the
        // three-argument onError with true; failures during or after launch use the two-argument
        // form.
        log("start share");
        if (!isSupport()) {
            builder.onError(
                    ShareResult.failureWithMessage(StringUtils.getString(R.string.unsupport_program)),
                    builder,
                    true
            );
            return;
        }

        if (!isAppInstalled()) {
            builder.onError(
                    ShareResult.failureWithMessage(StringUtils.getString(R.string.uninstalled_program)),
                    builder,
                    true
            );
            return;
        }

        // 初始化操作
        init(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                // 用户设置了短链接
                if (builder.getShareStyle() != 0) {
                    log("start get short");
                    // Any non-zero share style triggers the request; for example style 2 sends
                    // share_style=2 and url_params set to the full builder URL.
                    HttpClient.RequestParams params = new HttpClient.RequestParams();
                    params.putInt("share_style", builder.getShareStyle());
                    params.putString("url_params", builder.getUrl());
                    HttpRequests.sendSimple("/share/get_short_url.php", params, new BaseHttpCallback<JSONObject>() {
                        @Override
                        protected String getTag() {
                            return "GET_SHARE_SHORT_URL";
                        }

                        @Override
                        public void onHttpListener(boolean success, JSONObject result) {
                            super.onHttpListener(success, result);

                            String shortUrl = null;
                            // shortUrl stays null unless the request succeeded and ObjectUtils.isNotEmpty accepts
                            // the result. optString gives an empty string when "data" is missing,
                            // and an empty string falls back to the long URL.
                            if (success && ObjectUtils.isNotEmpty(result)) {
                                shortUrl = result.optString("data");
                                log("shortUrl=" + shortUrl);
                            }

                            // 分享短链如果成功就直接分享，否则分享长链接
                            if (!httpResult || TextUtils.isEmpty(shortUrl)) {
                                // 分享长链
                                share(builder.getTitle(), builder.getUrl(), builder.getImage());
                                // The link is copied only on the short-style path; copyLink gets
                                // the platform name and the title joined directly to the URL with
                                // no separator.
                                SdkUtils.copyLink(getName(), builder.getTitle() + builder.getUrl());
                            } else {
                                // 分享短链
                                share(builder.getTitle(), shortUrl, builder.getImage());
                                SdkUtils.copyLink(getName(), builder.getTitle() + shortUrl);
                            }
                        }
                    });
                } else {
                    // 普通分享
                    share(builder.getTitle(), builder.getUrl(), builder.getImage());
                }
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                // An init failure ends the flow here: the init message reaches the builder and no
                // share or timeout is started.
                builder.onError(ShareResult.failureWithMessage(message), builder, true);
            }
        });
    }

    /**
     * 是否是当前platformName
     *
     * @param platformName 平台名称
     * @return 是否为该平台
     */
    @Override
    public boolean isType(String platformName) {
        // Exact, case-sensitive comparison against getName(); a null argument yields false.
        return getName().equals(platformName);
    }

    /**
     * 是否已经分享了，用于保证快速点击后，分享平台不会触发第二次操作
     *
     * @return 是否已发起分享
     */
    public boolean isShared() {
        // True from the first successful launch onward; clear() removes the timeout but does not
        // reset this.
        return mRunnable != null;
    }

    /**
     * 通知分享成功
     */
    protected void notifyComplete() {
        log("onComplete");
        StatisticsHelper.trackEvent(DobyApp.app(), "u_success__share");
        // The statistics event is tracked before the builder hears of success; the pending timeout
        // is left in place.
        builder.onComplete(ShareResult.success(), builder);
    }

    /**
     * 通知分享错误
     */
    protected void notifyError() {
        // Reports with an empty message.
        notifyError("");
    }

    /**
     * 通知分享错误，携带错误信息
     *
     * @param errMsg 错误信息
     */
    protected void notifyError(String errMsg) {
        log("notifyError");
        builder.onError(ShareResult.failureWithMessage(errMsg), builder);
    }

    /**
     * 通知取消分享
     */
    protected void notifyCancel() {
        log("notifyCancel");
        builder.onCancel(ShareResult.cancel(), builder);
    }

    protected void log(String msg) {
        LogUtils.logWarnWithTag(TAG, msg + ",cur shareName=" + getName() + "_share");
    }

    /**
     * 跳转三方平台后，三方平台的回调再调用该方法
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        回调数据
     */
    @Override
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback from addActivityResultCallback forwards every activity result of the host
        // here, not only those tied to the share.
        log("onActivityResult,requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
    }

}
