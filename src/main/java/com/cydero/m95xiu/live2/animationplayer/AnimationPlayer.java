/*
 * Plays queued animations in a transparent WebView by running functions of a bundled HTML page
 * through javascript: URLs, and takes callbacks from the page through a JavaScript bridge. enqueue
 * adds a task and starts it when nothing plays; playNext polls the queue, notifies both listeners,
 * records currentTask and calls the page's loadJson. When the page reports a main end, the bridge
 * posts to the main-thread handler, which clears the page, notifies listeners and starts the next
 * queued task. While a task is current, the page pulls its images through getImage, which caches
 * them as base64.
 */
package com.cydero.m95xiu.live2.animationplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.routes.RoutePaths;
import com.welraro.android.sdk.task.SafeHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.XiuWebView;
import com.cydero.m95xiu.live2.util.LiveConfig;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class AnimationPlayer extends XiuWebView {

    private static final String TAG11 = "AnimationView";
    /**
     * Shared player built by createInstance with an application context rather than the context
     * passed in.
     */
    private static AnimationPlayer instance;
    /**
     * Set by setListerForLayout; it gets the same callbacks as animationListener, ahead of it for
     * every event except onMainDrawStart, where it comes second.
     */
    private AnimationListener layoutListener;
    private JsBridge jsBridge;
    /**
     * True from the start of a task until its main-end callback, stopAll or detaching from the
     * window.
     */
    private boolean playing;
    private AnimationListener animationListener;
    /**
     * Base64 image data keyed by item.toString() plus file name; it is kept from task to task and
     * cleared only when a main end runs after stopAll.
     */
    private HashMap<String, String> imageCache;
    private LinkedBlockingQueue<AnimationTask> pendingQueue;
    /**
     * Task the page is rendering, read by getImage and preserveAspectRatio; it stays set after its
     * main end and is released and nulled only in the stopped branch of that callback.
     */
    private AnimationTask currentTask;
    /**
     * Set by stopAll and reset by every playNext, so a main end clears the cache and current task
     * only if no task has started since the stop.
     */
    private boolean stopped;
    /**
     * Bridge methods run on a WebView thread, not the UI thread, so their listener and view work
     * is posted here; stopAll also drops pending posts through it.
     */
    private SafeHandler handler = new SafeHandler<>(Looper.getMainLooper());

    WebProgressListener progressListener;

    public AnimationPlayer(Context context) {
        super(context);
        setUp();
    }

    /**
     * NO_WRAP keeps the output free of line breaks so it fits inside a data URI; for example bytes
     * 0x00 0x01 0x02 give AAEC. Null input returns null.
     */
    public static String encodeBase64(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private boolean isKeyboardVisible(Context context) {
        int activityRootViewHeight = getRootView().getHeight();
        final Rect r = new Rect();
        getRootView().getWindowVisibleDisplayFrame(r);
        int heightDiff = activityRootViewHeight - t_2.r(context) - r.top;
        return getHeight() < heightDiff;
    }

    private void clearAnimations() {
        loadUrl("javascript:clearAll()");
    }

    /**
     * The null re-check in createInstance runs under the class lock, so callers racing past the
     * outer check here construct one player between them.
     */
    @NonNull
    public static AnimationPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AnimationPlayer.class) {
                createInstance(context);
            }
        }
        return instance;
    }

    public static void createInstance(Context context) {
        if (instance == null) {
            Context ctx = context == null ? DobyApp.app() : context.getApplicationContext();
            instance = new AnimationPlayer(ctx);
        }
    }

    /**
     * The bridge is registered and both clients set before htmlLoadTask runs, because a registered
     * JavaScript interface only reaches the page on the next load, which is the one htmlLoadTask
     * triggers.
     */
    private void setUp() {
        imageCache = new HashMap<>();
        pendingQueue = new LinkedBlockingQueue<>();
        setEnabled(false);
        setBackgroundColor(Color.TRANSPARENT);
        jsBridge = new JsBridge();

        addJavascriptInterface(jsBridge, RoutePaths.LibsDispatcherProvider.getLibsDispatcher().createDefaultJsDispatcher().getName());
        WebSettings settings = getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccess(false);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setDatabaseEnabled(false);
        setWebViewClient(new ResourceInterceptClient(this));
        setWebChromeClient(new ChromeClient(this));
        htmlLoadTask.execute();
    }

    private void startTask(AnimationTask task) {
        if (task != null) {
            loadJson2(task.key, task.count, task.item.getId());
        }
    }

    private void addAtmosphere(String properties, int type) {
        loadUrl("javascript:addAtmo(" + properties + "," + type + ")");
    }

    private void playNow2() {
        loadUrl("javascript:playNow()");
    }

    /**
     * json is spliced in unquoted, so it must be a JavaScript expression such as an object
     * literal; twitterSize is sent minus one, floored at zero, and loop carries the item id. Key
     * {...} with count 3 and id 7 gives javascript:loadJson({...},2,7); count 0 sends 0.
     */
    private void loadJson2(String json, int twitterSize, int loop) {
        loadUrl("javascript:loadJson(" + json + "," + Math.max(0, (twitterSize - 1)) + "," + loop + ")");
    }

    private synchronized boolean playNext() {
        // Cleared first so a main end for the task started here keeps the cache and currentTask.
        stopped = false;
        AnimationTask animationTask = pendingQueue.poll();
        if (animationTask == null) {
            // An empty poll reports a main end with id 0 through the bridge, so listeners hear
            // onMainEnd(0) and playing is reset on the main thread; a task added after the poll
            // makes the queue non-empty and skips that report.
            if (pendingQueue.isEmpty() && jsBridge != null) {
                jsBridge.animationMainEnd(0);
            }
            return false;
        }
        // onTaskStart runs on the calling thread: the enqueue caller's, or the main thread when
        // chained from a main end.
        if (layoutListener != null) {
            layoutListener.onTaskStart(animationTask.item.getId());
        }
        if (animationListener != null) {
            animationListener.onTaskStart(animationTask.item.getId());
        }
        playing = true;
        currentTask = animationTask;
        startTask(animationTask);
        return true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPageLoaded() {
        return pageLoaded;
    }


    /**
     * Otherwise the task waits until a main end chains to it, in queue order. A null key throws in
     * AnimationTask's intern() before anything is queued.
     */
    public <T extends AnimationItem> void enqueue(String key, int count, AnimationResourceProvider<T> provider, T item) {
        AnimationTask task = new AnimationTask<T>(key, provider, count, item);
        pendingQueue.add(task);
        if (!playing) {
            playNext();
        }
    }

    /**
     * Sets stopped first so the next main-end callback releases the current task and clears the
     * image cache. Pending posts are removed before animationAllEnd posts its own, so that post
     * survives. Each listener therefore gets onAllEnd once, from that post.
     */
    public void stopAll() {
        stopped = true;
        playing = false;
        pendingQueue.clear();
        handler.removeCallbacksAndMessages(null);
        clearAnimations();
        jsBridge.animationAllEnd();
    }

    /**
     * Only playing is reset; queued tasks and currentTask stay, so the next enqueue calls playNext
     * and starts the oldest queued task.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        playing = false;
    }

    boolean pageLoaded = false;

    /**
     * The HTML is read on a background thread and loaded into the view in onPostExecute on the
     * main thread.
     */
    private AsyncTask<Void, Void, String> htmlLoadTask = new AsyncTask<Void, Void, String>() {

        @Override
        protected String doInBackground(Void... voids) {
            return AnimationAssets.HtmlLoader.getAnimationPage(DobyApp.app());
        }

        @Override
        protected void onPostExecute(String encodedData) {
            if (!TextUtils.isEmpty(encodedData)) {
                try {
                    super.onPostExecute(encodedData);
                    LiveConfig.getInstance().setRoomShareUrl(encodedData);
                    loadDataWithBaseURL(null, encodedData, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    e.printStackTrace();
                    StatisticsHelper.uploadThrowable(DobyApp.app(), e);
                }
            }
        }
    };

    /**
     * getId is reported to listeners and sent as loadJson's last argument; toString forms part of
     * the image cache key, so items with equal strings share cached images for the same file name.
     */
    public interface AnimationItem {

        int getId();

        String getAspectRatio();  //保持宽高比
    }

    private static class AnimationTask<T extends AnimationItem> {

        public AnimationResourceProvider<T> imageProvider;

        public int count;

        public String key;

        public T item;

        private AnimationTask(String key, AnimationResourceProvider<T> provider, int count, T item) {
            imageProvider = provider;
            this.count = count;
            this.key = key.intern();
            this.item = item;
        }

        /**
         * Drops references so a stopped task's provider and item can be collected; called only in
         * the stopped branch of a main end.
         */
        public void release() {
            key = null;
            item = null;
            imageProvider = null;
        }
    }

    /**
     * This file calls onTaskStart, onMainDrawStart, onMainEnd and onAllEnd; all but onTaskStart
     * arrive on the main thread through the handler.
     */
    public interface AnimationListener {

        void onTaskStart(int animationId);

        void onDrawEnd(int animationId);

        /**
         * 全部动画播放结束
         */
        void onAllEnd();

        void onMainDrawStart(int animationId);

        void onMainEnd(int animationId);

        void onAmtoDrawStart(int animationId);

        void onAmtoEnd(int animationId);

    }

    public static class AnimationListenerAdapter implements AnimationListener {

        @Override
        public void onTaskStart(int animationId) {

        }

        @Override
        public void onDrawEnd(int animationId) {

        }

        @Override
        public void onAllEnd() {

        }

        @Override
        public void onMainDrawStart(int animationId) {

        }

        @Override
        public void onMainEnd(int animationId) {

        }

        @Override
        public void onAmtoDrawStart(int animationId) {

        }

        @Override
        public void onAmtoEnd(int animationId) {

        }
    }

    public static interface WebProgressListener {

        void onPageProgress(WebView webView, int newProgress);
    }

    public void setAnimationLister(AnimationListener lister) {
        this.animationListener = lister;
    }

    public void setListerForLayout(AnimationListener lister) {
        this.layoutListener = lister;
    }

    public void setWebProgressListener(WebProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    /**
     * Interface called by the animation page's JavaScript.
     */
    private class JsBridge {


        @JavascriptInterface
        public void animationMainEnd(final int id) {
            LogUtils.logWarnWithTag("jsAnimation", "animationMainEnd call = " + String.valueOf(id));

            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.logWarnWithTag("jsAnimation", "animationEnd");
                    playing = false;
                    clearAnimations();
                    if (layoutListener != null) {
                        layoutListener.onMainEnd(id);
                    }
                    if (animationListener != null) {
                        animationListener.onMainEnd(id);
                    }
                    if (stopped) {
                        synchronized (AnimationPlayer.this) {
                            imageCache.clear();
                            if (currentTask != null) {
                                currentTask.release();
                                currentTask = null;
                            }
                        }
                    }
                    // Chains to the next queued task; playNext takes the player lock itself.
                    if (!pendingQueue.isEmpty()) {
                        playNext();
                    }

                }
            });
        }

        /**
         * Only logs; no listener callback is made for this event or for animationAmtoDrawStart.
         */
        @JavascriptInterface
        public void animationAmtoEnd(int id) {
            LogUtils.logWarnWithTag("jsAnimation", "js animationAmtoEnd call " + String.valueOf(id));
        }

        @JavascriptInterface
        public void animationMainDrawStart(final int id) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.logWarnWithTag("jsAnimation", "js animationMainDrawStart call " + String.valueOf(id));
                    if (animationListener != null) {

                        animationListener.onMainDrawStart(id);
                    }

                    if (layoutListener != null) {
                        layoutListener.onMainDrawStart(id);
                    }
                }
            });

        }


        /**
         * Called both by the page and by stopAll; listeners run on the main thread.
         */
        @JavascriptInterface
        public void animationAllEnd() {
            LogUtils.logWarnWithTag("jsAnimation", "animationAllEnd call");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (layoutListener != null) {
                        layoutListener.onAllEnd();
                    }
                    if (animationListener != null) {
                        animationListener.onAllEnd();
                    }
                }
            });
        }


        @JavascriptInterface
        public void animationAmtoDrawStart(int i) {
            LogUtils.logWarnWithTag("jsAnimation", "js animationAmtoDrawStart call " + String.valueOf(i));

        }

        @JavascriptInterface
        public String getImage(String string) {
            // Keeps the text after the last slash, so images/img_0.png gives img_0.png; with no
            // slash lastIndexOf is -1 and the whole string is kept.
            String name = string.substring(string.lastIndexOf("/") + 1, string.length());
            AnimationResourceProvider<AnimationItem> provider = null;
            AnimationItem item = null;
            String data = null;
            synchronized (AnimationPlayer.this) {
                if (currentTask != null) {
                    provider = currentTask.imageProvider;
                    item = currentTask.item;
                    // The cache key is item.toString() plus the file name. This runs on the bridge
                    // thread, so currentTask and the cache are read under the player lock.
                    data = imageCache.get(item.toString().concat(name));
                }
            }
            // The provider load runs outside the lock, so a slow read does not block playNext; two
            // requests for the same name may both load, and the later put wins.
            if (provider != null && data == null) {
                data = encodeBase64(provider.loadResource(item, name));
                synchronized (AnimationPlayer.this) {
                    // Keyed by the item read earlier, so the entry belongs to that item even if
                    // currentTask changed during the load.
                    imageCache.put(item.toString().concat(name), data);
                }
            }
            return "data:image/png;base64," + data;
        }

        @JavascriptInterface
        public String preserveAspectRatio() {
            String aspectRatio = null;
            if (currentTask != null) {
                if (currentTask.item != null) {
                    aspectRatio = currentTask.item.getAspectRatio();
                }
            }
            String ratio;
            if (TextUtils.isEmpty(aspectRatio)) {
                ratio = "xMidYMax meet";
            } else {
                ratio = aspectRatio;
            }
            LogUtils.logDebug("preserveAspectRatio: xMidYMax meet");
            return ratio;
        }

        /**
         * Shown only in internal builds, on the main thread.
         */
        @JavascriptInterface
        public void toast(final String message) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (AppEnviron.isInternalBuild()) {
                        SdkUtils.showDefaultMessage(message);
                    }
                }
            });
        }

        @JavascriptInterface
        public void domLoaded() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (AppEnviron.isInternalBuild()) {
                        SdkUtils.showDefaultMessage("DOM loading complete");
                    }
                }
            });
        }

        @JavascriptInterface
        public void log(String message) {
            LogUtils.logWarnWithTag("jsAnimation", message);
        }
    }

}
