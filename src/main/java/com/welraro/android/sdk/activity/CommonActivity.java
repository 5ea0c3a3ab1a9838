/*
 * Base activity that the SDK's screens extend, wrapping the Android lifecycle with page tracking,
 * restart-on-stale-resume checks, EventBus registration and ARouter injection. onCreate reads open
 * and close transition animations from the theme and schedules a one-shot queueIdle hook that
 * fires on the first main-looper idle or after 1500 ms, whichever comes first. setContentView
 * binds ButterKnife views, installs layout and window-insets listeners and, for layout IDs, sets
 * up the title bar and status bar holder. Activity results fan out to weakly held ActivityCallback
 * objects, and web controllers are kept in a map keyed by token. finish and onDestroy undo the
 * listeners and pending work that onCreate and setContentView installed.
 */
package com.welraro.android.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.KeyboardHelper;
import com.blankj.utilcode.util.IntentLauncher;
import com.blankj.utilcode.util.ViewHelper;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.Fragment.CommonFragment;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.abs.web.WebController;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.bean.event.BackgroundEvent;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.swipebacklayout.SwipeBackLayout;
import com.welraro.android.sdk.swipebacklayout.SwipeBackUtil;
import com.welraro.android.sdk.swipebacklayout.app.SwipeBackHelper;
import com.welraro.android.sdk.swipebacklayout.app.SwipeBackable;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LoadingDialogManager;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SoftInputResizer;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.language.LocaleHelper;
import com.welraro.android.sdk.util.statusbar.StatusBarDeviceChecker;
import com.welraro.android.sdk.util.statusbar.StatusBarUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.DobyDialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class CommonActivity extends AppCompatActivity implements SwipeBackable,
        SwipeBackLayout.SwipeBackLayoutListener, View.OnLayoutChangeListener, OnApplyWindowInsetsListener {
    private static final String TAG = CommonActivity.class.getSimpleName();
    /**
     * Timeout for the stale-resume restart in onResume: 30 minutes (1,800,000 ms) on internal
     * builds, otherwise 10 minutes (600,000 ms) when the account is locked and 60 minutes
     * (3,600,000 ms) when it is not.
     */
    private static final long S_START_TIME = AppEnviron.isInternalBuild() ? 1000 * 60 * 30 : 1000 * 60 * (AppEnviron.isAccountLocked() ? 10 : 60);
    private static final boolean IS_SUPPORT_ACTIVITY_SWIPEBACK = false;
    private static final int TOUCH_SLOP = 20;
    @Nullable
    public static WindowInsetsCompat WINDOW_INSETS;
    protected TitleBarView titleBarView;
    protected boolean isAttachToWindow;
    protected BaseHttpCallback.RequestConfig mRequestConfig;
    private SoftInputResizer mBug5497Workaround;
    private SwipeBackHelper mHelper;
    /**
     * Set false once finishing starts (onPause/onStop while finishing, finish, onDestroy) and back
     * to true by onResume and onNewIntent.
     */
    private boolean isAlive = true;
    /**
     * Despite the name, this holds the wall-clock time at which the background event arrived, and
     * onResume measures elapsed background time from it.
     */
    private long resumeTime;
    private boolean isInBackground;
    /**
     * Set when onCreate has already triggered a restart, so the onResume that follows does not
     * restart a second time.
     */
    private boolean isRestartByCreate;
    private int closeEnterAnimation;
    private int closeExitAnimation;
    private boolean isIdleCalled;
    private long idleCalledTime;
    private SafeActivityHandler handler = null;
    /**
     * The idle handler and this backup runnable each clear the other when they run, so queueIdle
     * is invoked once per onCreate.
     */
    private Runnable mIdleBackupRunnable;
    private MessageQueue.IdleHandler mIdleHandler = null;
    private Runnable mLongPressRunnable;
    /**
     * Touch-down coordinates used by dispatchTouchEvent to detect movement beyond TOUCH_SLOP
     * during the debug long press.
     */
    private int mCounter, mLastMotionX, mLastMotionY;
    private boolean isReleased, isMoved;
    /**
     * Created lazily by attachWebView; stays null until the first controller is attached, so
     * getWebViewMap can return null.
     */
    private Map<String, WebController> webViewMap;

    /**
     * Callbacks are held weakly, so a registered callback that nothing else references can be
     * collected and is then pruned on the next result.
     */
    private List<WeakReference<ActivityCallback>> mActivityCallbacks;
    private SwipeBackLayout mSwipeBackLayout;

    public boolean requireLogin() {
        return false;
    }

    public boolean isIdleCalled() {
        return isIdleCalled;
    }

    public long getIdleCalledTime() {
        return idleCalledTime;
    }


    /**
     * 调用onIdle到现在过去的时长
     *
     * @return 过去的时长毫秒
     */
    public long pastUntilIdleCalled() {
        // Returns 0 before the idle hook has fired, because idleCalledTime is only set when it
        // runs; afterwards the elapsed-realtime difference, unaffected by wall-clock changes.
        return idleCalledTime != 0L ? SystemClock.elapsedRealtime() - idleCalledTime : 0;
    }

    protected boolean isSupportDebugException() {
        return true;
    }

    /**
     * 当前Activity是否是存活状态
     *
     * @return false 表示已经开始被销毁或者已经销毁
     */
    public boolean isAlive() {
        return isAlive;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale wrapper is applied only when the account is locked; otherwise the base
        // context is passed through unchanged.
        if (AppEnviron.isAccountLocked()) {
            base = LocaleHelper.wrapContext(base);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        StatisticsHelper.trackActivityPage(this, "page_onCreate", true);
        super.onCreate(savedInstanceState);
        // Missing theme attributes yield resource ID 0, and passing 0 to overridePendingTransition
        // means no custom animation.
        TypedArray typedArray = this.obtainStyledAttributes(R.styleable.ActivityAnimation);
        int openEnterAnimation = typedArray.getResourceId(R.styleable.ActivityAnimation_activityOpenEnterAnimation, 0);
        int openExitAnimation = typedArray.getResourceId(R.styleable.ActivityAnimation_activityOpenExitAnimation, 0);
        // The close animations are stored rather than applied, because finish() needs them after
        // super.finish().
        closeEnterAnimation = typedArray.getResourceId(R.styleable.ActivityAnimation_activityCloseEnterAnimation, 0);
        closeExitAnimation = typedArray.getResourceId(R.styleable.ActivityAnimation_activityCloseExitAnimation, 0);
        typedArray.recycle();
        overridePendingTransition(openEnterAnimation, openExitAnimation);
        if (AppEnviron.isAccountLocked()){
            LocaleHelper.wrapContext(this);
        }

        LogUtils.logWarnWithTag(TAG, "onCreate,isW:" + DobyApp.app().isWelcomeThrough()
                + ",sav:" + (savedInstanceState == null ? "null" : savedInstanceState) + ",is alive:" + isAlive + ",I am:" + this);
        try {
            // 检测是否重启
            if (!DobyApp.app().isWelcomeThrough()) {
                LogUtils.logWarnWithTag(TAG, "onCreate重启");

                IntentLauncher.restartApp(this, true);
                isRestartByCreate = true;
            }
            ARouter.getInstance().inject(this);
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The idle handler runs on this looper only after onCreate returns, so handler and
        // mIdleBackupRunnable, assigned below, are already set when it checks them.
        Looper.myQueue().addIdleHandler(mIdleHandler = new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                LogUtils.logWarnWithTag("queueIdle_call", "call from queueIdle");
                mIdleHandler = null;
                if (handler != null && mIdleBackupRunnable != null) {
                    handler.removeCallbacks(mIdleBackupRunnable);
                    mIdleBackupRunnable = null;
                }

                isIdleCalled = true;
                idleCalledTime = SystemClock.elapsedRealtime();
                CommonActivity.this.queueIdle(savedInstanceState, CommonActivity.this.getIntent(), CommonActivity.this.getLayoutInflater());
                // Returning false tells MessageQueue to drop this idle handler after its single
                // run.
                return false;
            }
        });
        mLongPressRunnable = new LongPressRunnable();
        handler = new SafeActivityHandler(this);
        mIdleBackupRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.logWarnWithTag("queueIdle_call", "call from postDelayed");
                mIdleBackupRunnable = null;
                if (mIdleHandler != null) {
                    Looper.myQueue().removeIdleHandler(mIdleHandler);
                    mIdleHandler = null;
                }

                isIdleCalled = true;
                idleCalledTime = SystemClock.elapsedRealtime();
                queueIdle(savedInstanceState, CommonActivity.this.getIntent(), CommonActivity.this.getLayoutInflater());
            }
        };
        // Fallback in case the queue never goes idle within 1.5 s, such as under a steady stream
        // of messages; the first path to run cancels the other.
        handler.postDelayed(mIdleBackupRunnable, 1500);

        initSwipeBackLayout();
    }

    @CallSuper
    public boolean queueIdle(final Bundle savedInstanceState, Intent intent, LayoutInflater inflater) {
        return false;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (mHelper != null) {
            mHelper.attachSwipeBackLayout();
        }
    }

    /**
     * @return 如果已经处理，返回true
     */
    protected boolean onBackPressedEx() {
        return false;
    }


    @Override
    public final void onBackPressed() {
        boolean isHandled = false;
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (ObjectUtils.isNotEmpty(fragments)) {
                // Reversing walks fragments from the most recently added, so the topmost dialog is
                // dismissed first and the loop stops at the first one that was showing.
                Collections.reverse(fragments);
                for (Fragment fragment : fragments) {
                    if (fragment instanceof DobyDialogFragment) {
                        isHandled = ((DobyDialogFragment) fragment).dismissIfShowing();
                        if (isHandled) {
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isHandled) {
            return;
        }

        if (onBackPressedEx()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        StatisticsHelper.trackActivityPage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        StatisticsHelper.trackActivityPage(this, "page_onStart", true);
        super.onStart();
        if (AppEnviron.isAccountLocked()){
            LocaleHelper.wrapContext(this);
        }
    }

    @Override
    protected void onResume() {
        StatisticsHelper.trackActivityPage(this, "page_onResume", false);
        IntentLauncher.logIntentExtras("common_extras", getIntent());
        isAlive = true;
        // Status bar styling is reapplied on each resume, before super.onResume, so it is restored
        // after other screens change it.
        afterSetContentView();
        super.onResume();
        if (AppEnviron.isAccountLocked()){
            LocaleHelper.wrapContext(this);
        }
        LogUtils.logWarnWithTag(TAG, "onResume,isW:" + DobyApp.app().isWelcomeThrough() + ",is alive:" + isAlive + ",isRestartByCreate:" + isRestartByCreate
                + ",isInBackground:" + isInBackground + ",I am:" + this);
        try {
            // Restarts if the welcome flow has not been passed, or if the activity went to the
            // background and both the time since then and the time since the welcome exceed
            // S_START_TIME. Example on a regular unlocked build: background 70 minutes ago and
            // welcome 2 hours ago both exceed 60 minutes, so the app restarts; background 40
            // minutes ago does not.
            if (!isRestartByCreate && (!DobyApp.app().isWelcomeThrough()
                    || (isInBackground
                    && (System.currentTimeMillis() - resumeTime) > S_START_TIME
                    && (System.currentTimeMillis() - DobyApp.app().getWelcomeTime()) > S_START_TIME))) {
                // 重新进入应用时刷新
                LogUtils.logWarnWithTag(TAG, "home/屏幕关闭 重新进入应用时刷新");

                IntentLauncher.restartApp(this, true);
            }
            // Both flags reset on every resume, so a restart is considered at most once per
            // background period and the create-time suppression applies only to the first resume.
            isRestartByCreate = false;
            isInBackground = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            FlavorsDispatcher.getInstance().trackActivityStart(this);
            Map<String, Object> map = new HashMap<>();
            map.put("activity_onResume", getPageName());
            FlavorsDispatcher.getInstance().trackEventMap("pageName", map);
            StatisticsHelper.onPageStart(getPageName());
            StatisticsHelper.onResume(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主要是解决statusBar字体，颜色等问题
     */
    protected void afterSetContentView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isStatusBarEnable()) {
                setStatusBarColor();
                setStatusBarFontColor();
            }
        }
    }

    @Override
    protected void onPause() {
        // An activity that is only being paused stays alive; one that is finishing is marked dead
        // here, before onDestroy.
        isAlive = !isFinishing();
        LogUtils.logWarnWithTag(TAG, "onPause,isW:" + DobyApp.app().isWelcomeThrough() + ",is alive:" + isAlive + ",I am:" + this);
        super.onPause();
        try {
            FlavorsDispatcher.getInstance().trackActivityStop(this);
            Map<String, Object> map = new HashMap<>();
            map.put("activity_onPause", getPageName());
            FlavorsDispatcher.getInstance().trackEventMap("pageName", map);
            StatisticsHelper.onPageEnd(getPageName());
            StatisticsHelper.onPause(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean isStatusBarEnable() {
        return true;
    }

    @Override
    protected void onStop() {
        StatisticsHelper.trackActivityPage(this, "page_onStop", true);
        isAlive = !isFinishing();
        LogUtils.logWarnWithTag(TAG, "onStop,isW:" + DobyApp.app().isWelcomeThrough() + ",is alive:" + isAlive + ",I am:" + this);
        super.onStop();
    }


    /**
     * Name reported to the tracking calls in onResume and onPause; must be stable for the page
     * start and end events to pair up.
     */
    public abstract String getPageName();

    @Override
    public void finish() {
        isAlive = false;
        LogUtils.logWarnWithTag(TAG, "finish,isW:" + DobyApp.app().isWelcomeThrough() + ",is alive:" + isAlive + ",I am:" + this);
        forceHideInput();
        if (handler != null) {
            // Passing null removes every pending message, which also cancels the idle backup
            // runnable and any pending long-press check.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mIdleHandler != null) {
            // Removing the idle handler here prevents queueIdle from running after finish if the
            // queue has not yet gone idle.
            Looper.myQueue().removeIdleHandler(mIdleHandler);
            mIdleHandler = null;
        }
        try {
            EventBus.getDefault().unregister(this);
            ViewHelper.getContentView(this).removeOnLayoutChangeListener(this);
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
        // Applied after super.finish() so the close animations read from the theme in onCreate
        // replace the default exit transition.
        overridePendingTransition(closeEnterAnimation, closeExitAnimation);
    }

    @Override
    protected void onDestroy() {
        isAlive = false;
        LogUtils.logWarnWithTag(TAG, "onDestroy,isW:" + DobyApp.app().isWelcomeThrough() + ",is alive:" + isAlive + ",I am:" + this);
        try {
            // Repeats the cleanup in finish() because an activity can be destroyed by the system
            // without finish() being called.
            EventBus.getDefault().unregister(this);
            ViewHelper.getContentView(this).removeOnLayoutChangeListener(this);
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dismisses the loading dialog held for this activity so it does not outlive its window.
        LoadingDialogManager.getInstance().dismissLatest(this);

        if (ObjectUtils.isNotEmpty(mActivityCallbacks)) {
            mActivityCallbacks.clear();
        }

        super.onDestroy();
    }

    public void hideSoftInput() {
        KeyboardHelper.hideSoftInput(this);
    }

    public void forceHideInput() {
        KeyboardHelper.hideSoftInputNotAlways(this);
    }

    @CallSuper
    protected void onHideSoftInputOnDispatchEvent(boolean isInInput, MotionEvent ev) {
    }

    protected boolean shouldHideSoftInputOnDispatchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // KeyboardHelper tests the raw event coordinates against the focused edit text
                // within the decor view.
                boolean isInEditText = KeyboardHelper.isTouchOutsideFocusedEditText(getWindow().getDecorView(), event.getX(), event.getY());
                onHideSoftInputOnDispatchEvent(isInEditText && shouldHideSoftInputOnDispatchEvent(event), event);
            }

            // 内部版本长按打开调试入口
            if (AppEnviron.isInternalBuild()){
                int xx = (int) event.getX();
                int yy = (int) event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        mLastMotionX = xx;
                        mLastMotionY = yy;
                        isReleased = false;
                        isMoved = false;
                        if (handler != null) {
                            // If the finger stays down for 2 s without lifting or moving more than
                            // 20 px, LongPressRunnable opens the debug menu.
                            handler.postDelayed(mLongPressRunnable, 2000L);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        if (!isMoved) {
                            // Movement is latched: once either axis drifts more than 20 px from
                            // the down point, later moves do not reset isMoved.
                            if (Math.abs(mLastMotionX - xx) > TOUCH_SLOP
                                    || Math.abs(mLastMotionY - yy) > TOUCH_SLOP) {
                                isMoved = true;
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        isReleased = true;
                        if (handler != null) {
                            // Lifting the finger clears the pending long-press check.
                            handler.removeCallbacks(mLongPressRunnable);
                        }
                        break;
                    }
                }
            }

            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.reportThrowable(e);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Callbacks are notified after the framework and fragments have seen the result.
        notifyActivityResultCallback(requestCode, resultCode, data);
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (ObjectUtils.isNotEmpty(fragments)) {
                // Offered to each CommonFragment in fragment-manager order until one reports it
                // handled the reenter; other fragment types are skipped.
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        if (fragment instanceof CommonFragment) {
                            boolean handled = ((CommonFragment) fragment).onActivityReenter(resultCode, data);
                            if (handled) {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addActivityResultCallback(ActivityCallback callback) {
        // Registration is refused once the activity is finishing or destroyed, and repeated
        // registration of the same instance is ignored by the identity check below.
        if (!isAlive) {
            return;
        }

        if (callback == null) {
            return;
        }

        if (mActivityCallbacks == null) {
            mActivityCallbacks = new ArrayList<>();
        }

        if (ObjectUtils.isNotEmpty(mActivityCallbacks)) {
            for (WeakReference<ActivityCallback> weakReference : mActivityCallbacks) {
                if (weakReference != null) {
                    ActivityCallback _callback = weakReference.get();
                    if (_callback == callback) {
                        return;
                    }
                }
            }
        }

        mActivityCallbacks.add(new WeakReference<>(callback));
    }

    public void removeActivityResultCallback(ActivityCallback callback) {
        if (ObjectUtils.isNotEmpty(mActivityCallbacks)) {
            WeakReference<ActivityCallback> callbackWeakReference = null;
            for (WeakReference<ActivityCallback> weakReference : mActivityCallbacks) {
                if (weakReference != null) {
                    ActivityCallback activityCallback = weakReference.get();
                    // Matching is by identity; a null argument matches the first reference whose
                    // target has already been collected.
                    if (activityCallback == callback) {
                        callbackWeakReference = weakReference;
                        break;
                    }
                }
            }
            if (callbackWeakReference != null) {
                mActivityCallbacks.remove(callbackWeakReference);
            }
        }
    }

    private void notifyActivityResultCallback(int requestCode, int resultCode, Intent data) {
        if (ObjectUtils.isNotEmpty(mActivityCallbacks)) {
            // 去除空数据
            mActivityCallbacks.removeAll(Collections.singleton(null));
            List<WeakReference<ActivityCallback>> invalidReferences = null;
            List<WeakReference<ActivityCallback>> accessableReferences = null;

            for (WeakReference<ActivityCallback> weakReference : mActivityCallbacks) {
                if (weakReference != null) {
                    ActivityCallback activityCallback = weakReference.get();
                    if (activityCallback != null) {

                        boolean needNotify;

                        // 定义有requestCode时，需要匹配requestCode才能回调
                        if (activityCallback.getResultCode() != 0) {
                            needNotify = (activityCallback.getResultCode() == requestCode);
                        } else {
                            needNotify = true;
                        }

                        if (needNotify) {
                            if (accessableReferences == null) {
                                accessableReferences = new ArrayList<>();
                            }
                            accessableReferences.add(weakReference);
                        }
                    } else {
                        if (invalidReferences == null) {
                            invalidReferences = new ArrayList<>();
                        }
                        invalidReferences.add(weakReference);
                    }
                }
            }


            if (ObjectUtils.isNotEmpty(invalidReferences)) {
                mActivityCallbacks.removeAll(invalidReferences);
            }
            if (ObjectUtils.isNotEmpty(accessableReferences)) {
                // Callbacks are invoked from a separate list, so a callback that calls
                // removeActivityResultCallback during onActivityResult does not alter the list
                // being iterated.
                for (int i = 0; i < accessableReferences.size(); i++) {
                    WeakReference<ActivityCallback> accessableReference = accessableReferences.get(i);
                    if (accessableReference == null) {
                        continue;
                    }
                    ActivityCallback callback = accessableReference.get();
                    if (callback != null) {
                        callback.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }

        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }


    @CallSuper
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls and ARouter injection see the new
        // extras instead of the launch intent.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        isAlive = true;
        LogUtils.logWarnWithTag(TAG, "onNewIntent,isW:" + DobyApp.app().isWelcomeThrough() + ",is alive:" + isAlive + ",I am:" + this);
        IntentLauncher.logIntentExtras("common_extras_onNewIntent", getIntent());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Return true after configuring the builder to give this activity a default request config;
     * the base returns false, leaving getDefaultHttpConfig null.
     */
    protected boolean onLoadSir(BaseHttpCallback.RequestConfig.RequestConfigBuilder dataCallbackBuilder) {
        return false;
    }


    @Nullable
    public BaseHttpCallback.RequestConfig getDefaultHttpConfig() {
        // Built at most once and cached; while onLoadSir returns false, mRequestConfig stays null
        // and the builder is recreated on each call.
        if (mRequestConfig == null) {
            BaseHttpCallback.RequestConfig.RequestConfigBuilder dataCallbackBuilder = BaseHttpCallback.beginBuilder();
            if (onLoadSir(dataCallbackBuilder)) {
                mRequestConfig = dataCallbackBuilder.setTarget(this, requireLogin()).build();
            }
        }
        return mRequestConfig;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachToWindow = true;
    }

    @Subscribe
    public void onEventBackground(BackgroundEvent event) {
        LogUtils.logDebugWithTag(TAG + "_onEventBackground", event.getActivityName() + ",isThis:" + event.isSameActivity(this));
        // Only a background event for this activity sets the flag and timestamp used by the
        // stale-resume check in onResume.
        if (event != null && event.isBackground() && event.isSameActivity(this)) {
            LogUtils.logDebugWithTag(TAG + "_onEventBackground", "set isInBackground = true");
            isInBackground = true;
            resumeTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachToWindow = false;
    }

    private void performLongClick() {
        DebugDispatcher.getInstance().openDebugMenu(this);
    }

    private static class SafeActivityHandler extends SafeHandler {
        /**
         * The activity is held weakly, so pending posts do not keep a finished activity reachable.
         */
        private final WeakReference<FragmentActivity> activityRef;

        public SafeActivityHandler(FragmentActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
    }


    class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            // Fires 2 s after ACTION_DOWN; the debug menu opens only if the finger is still down
            // and has not moved past the slop.
            if (mCounter <= 0) {
                if (!isReleased && !isMoved) {
                    performLongClick();
                }
            }
        }
    }

    private void initSwipeBackLayout() {
    }


    protected boolean addSwipeBackListener() {
        return false;
    }

    protected void setActivitySwipeBackEnable(boolean enable) {
        // Fetches the layout lazily from the helper; setSwipeBackEnable and addSwipeListener act
        // only after this has cached it.
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = getSwipeBackLayout();
        }
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable);
        }
    }

    @Override
    public void addSwipeListener() {
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.addSwipeListener(mSwipeListener);
        }
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is converted to translucent before the layout scrolls away, so the screen
        // beneath can show during the slide.
        SwipeBackUtil.convertActivityToTranslucent(this);
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.scrollToFinishActivity();
        }
    }

    @Override
    @Nullable
    public <T extends View> T findViewById(int id) {
        T view = super.findViewById(id);
        // Falls back to the swipe-back helper's lookup only when the normal lookup returns null
        // and a helper exists.
        return (view == null && mHelper != null) ? mHelper.findViewById(id) : view;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper != null ? mHelper.getSwipeBackLayout() : null;
    }

    @Override
    public boolean isForbidActivitySwipeBack() {
        return false;
    }

    @Override
    public boolean isSwipeBackKeepActivity() {
        return false;
    }

    protected boolean isSupportActivitySwipeBack() {
        return IS_SUPPORT_ACTIVITY_SWIPEBACK;
    }

    @Override
    public void preActivitySwipeBack() {
    }


    protected SwipeBackLayout.SwipeListener mSwipeListener = new SwipeBackLayout.SwipeListener() {
        @Override
        public void onScrollStateChange(int edgeFlag, float percent) {
            // Per this listener, edge flag 1 at zero percent starts a drag and edge flag 0 at zero
            // percent ends it; other combinations are ignored.
            if (edgeFlag == 1 && percent == 0.0F) {
                startDragging();
            } else if (edgeFlag == 0 && percent == 0.0F) {
                endDragging();
            }

        }

        @Override
        public void onScrollOverThreshold() {

        }

        @Override
        public void onEdgeTouch(int scrollPercent) {

        }
    };

    @Override
    public void startDragging() {

    }

    @Override
    public void endDragging() {

    }

    private void setSwipeBackLayoutListener(SwipeBackLayout.SwipeBackLayoutListener listener) {
        getSwipeBackLayout().setSwipeBackLayoutListener(listener);
    }


    @Override
    public void setSwipeBackEnable(boolean enable) {
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable);
        }
    }

    /**
     * 注意，需要在super.setContentView(layout)之后调用setTitleBar()
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        try {
            // Binding failures are logged and swallowed, so views annotated for binding stay null
            // rather than crashing the activity.
            ButterKnife.bind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setInsetsListener();

        // Title bar and status bar holder setup runs only in this overload, after the layout is
        // inflated, because both look up views by ID in that layout.
        initTitleBarView();
        initStatusBarHolder();
    }




    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        try {
            ButterKnife.bind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The View overloads bind and install listeners but skip title bar and status bar holder
        // setup; subclasses using them must call those steps themselves.
        setInsetsListener();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        try {
            ButterKnife.bind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setInsetsListener();
    }


    private void setInsetsListener() {
        // Registered here and removed in finish and onDestroy; this activity receives both layout
        // changes of the content view and insets of the decor view.
        ViewHelper.getContentView(this).addOnLayoutChangeListener(this);
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), this);
    }

    private void initTitleBarView() {
        titleBarView = findViewById(R.id.title_bar);
        if (titleBarView != null) {
            // setTitleBar is called only when the layout contains R.id.title_bar.
            setTitleBar();
        }
    }

    protected void setTitleBar() {

    }

    private View mSpaceHolder;


    protected void initStatusBarHolder() {
        mSpaceHolder = findViewById(R.id.doby_statusbar_title_holder_id);
        if (mSpaceHolder != null) {
            // Height is fitted to the status bar before the background is applied; both are
            // skipped when the layout has no holder view.
            setHolderHeight();
            setHolderBackground();
        }
    }

    protected void setHolderHeight() {
        if (mSpaceHolder != null) {
            StatusBarUtils.fitStatusBarHolderHeight(this, mSpaceHolder);
        }
    }

    protected void setHolderHeight(int height) {
        if (mSpaceHolder != null) {
            StatusBarUtils.setStatusBarHolderHeight(this, mSpaceHolder, height);
        }
    }

    protected void setHolderBackground() {
        int drawableRes;
        // Chooses between two drawables based on the device status bar style reported by
        // StatusBarDeviceChecker.
        if (StatusBarDeviceChecker.isOtherStatusBarStyle()) {
            drawableRes = R.drawable.status_bar_other;
        } else {
            drawableRes = R.drawable.status_bar_normal;
        }
        setHolderBackgroundDrawable(drawableRes);
    }

    protected void setHolderBackgroundColor(int colorId) {
        if (mSpaceHolder != null) {
            StatusBarUtils.setViewBackgroundColor(mSpaceHolder, colorId);
        }
    }

    protected void setHolderBackgroundDrawable(int drawableRes) {
        if (mSpaceHolder != null) {
            StatusBarUtils.setViewBackgroundDrawable(mSpaceHolder, drawableRes);
        }
    }

    protected void setStatusBarColor() {
        com.jaeger.library.b.M(this, null);
    }

    protected void setStatusBarColor(@ColorInt int colorId) {
        StatusBarUtils.setStatusBarColor(this, colorId);
    }

    protected void setStatusBarFontColor() {
        StatusBarUtils.setStatusBarFontColor(this);
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        // Logs the previously stored insets before replacing them with the new ones.
        LogUtils.logWarnWithTag(TAG, "onApplyWindowInsets: " + WINDOW_INSETS);
        WINDOW_INSETS = insets;
        // Delegating to the view's own onApplyWindowInsets keeps the default insets handling while
        // this activity records the value.
        return WindowInsetsCompat.toWindowInsetsCompat(v.onApplyWindowInsets(insets.toWindowInsets()));
    }


    public Map<String, WebController> getWebViewMap() {
        return webViewMap;
    }

    public void attachWebView(WebController webView) {
        if (webView == null) {
            return;
        }

        if (webViewMap == null) {
            webViewMap = new HashMap<>();
        }

        // Controllers with an empty token are not stored; a controller whose token is already
        // present replaces the earlier one.
        if (TextUtils.isEmpty(webView.getToken())) {
            return;
        }

        webViewMap.put(webView.getToken(), webView);

    }

    public void detachWebView(WebController webView) {
        if (webView == null) {
            return;
        }

        if (webViewMap == null) {
            return;
        }

        // Removal is by token, so it removes whichever controller currently holds that token, even
        // if it is a different instance.
        if (TextUtils.isEmpty(webView.getToken())) {
            return;
        }

        webViewMap.remove(webView.getToken());
    }


    public WebController findWebView(String token) {
        if (webViewMap == null) {
            return null;
        }
        // Returns null when nothing is attached yet, the token is empty, or no controller holds
        // the token.
        if (TextUtils.isEmpty(token)) {
            return null;
        }

        return webViewMap.get(token);
    }
}
