package com.cydero.m95xiu.live2.manager.animation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welraro.android.sdk.task.KeyedTaskRunner;
import com.welraro.android.sdk.task.RenderQueue;
import com.welraro.android.sdk.task.TaskQueue;
import com.welraro.android.sdk.task.WorkerHandler;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.abs.LiveRequestHandler;
import com.cydero.m95xiu.live2.base.LiveActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Plays queued room animations of one kind, one item at a time, inside the parent view whose id
 * the room hands in. Items wait in a queue ordered by their queue level (smaller first, arrival
 * order within a level); the next one starts when the current one finishes or fails to show.
 * <p>
 * The animators name their hooks differently, so each hook here hands on to the next name when it
 * is not overridden, and whichever name a subclass overrides is the one that runs:
 * <ul>
 * <li>taking new data: onNewData, offer, showGift, addAnim, tryShowCar, then {@link #enqueue};</li>
 * <li>showing an item: onShowAnimation, startAnimation, tryShowGift, startAnim, showItem;</li>
 * <li>describing an item for the log: describe, describeItem, describeGift, getDebugInfo,
 * getItemDescription;</li>
 * <li>creating the views once: createViews, initViews, findRenderViews;</li>
 * <li>stopping: reset, resetState, stop; releasing: destroy, onDetach, onRecycle;</li>
 * <li>visibility: updateVisibility(hidden), onKeyboardStateChanged(shown).</li>
 * </ul>
 * The request handler hears sendRequest when an item is queued and cancelRequest when the queue
 * runs empty.
 */
public abstract class BaseAnimator<T> extends WorkerHandler {
    private static final String LOG_TAG = "live_anima";

    @NonNull
    private final WeakReference<Activity> activityRef;
    private final int parentId;
    @NonNull
    protected final String name;
    @NonNull
    protected final LiveRequestHandler handler;
    /**
     * Runs keyed tasks through the request handler, so a pending task can be cancelled by key.
     */
    @NonNull
    protected final TaskRunner taskRunner;
    /**
     * The parent view found by id; shown items are laid into it.
     */
    @Nullable
    protected ViewGroup rootLayout;
    /**
     * The same parent under the name the gift queue uses.
     */
    @Nullable
    protected ViewGroup container;

    private final LinkedList<T> queue = new LinkedList<>();
    @Nullable
    private T current;
    private boolean hidden;
    private boolean viewsCreated;
    private boolean registered;
    /**
     * Views the current item added to the parent; they are taken out again when it ends.
     */
    private final List<View> addedViews = new ArrayList<>();

    public BaseAnimator(Activity activity, int parentId, String name, @NonNull LiveRequestHandler handler) {
        super(true);
        this.activityRef = new WeakReference<>(activity);
        this.parentId = parentId;
        this.name = name == null ? "" : name;
        this.handler = handler;
        this.taskRunner = new TaskRunner(handler);
        if (activity != null && parentId != 0) {
            View parent = activity.findViewById(parentId);
            if (parent instanceof ViewGroup) {
                rootLayout = (ViewGroup) parent;
                container = rootLayout;
            }
        }
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
            registered = true;
        }
    }

    private boolean hasSubscribers() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- entries for new data

    public void showPaidChat(T item) {
        onNewData(item);
    }

    public void showSeat(T item) {
        onNewData(item);
    }

    public void showCollection(T item) {
        onNewData(item);
    }

    public void showData(T item) {
        onNewData(item);
    }

    public void playAnim(T item) {
        onNewData(item);
    }

    public void onNewData(T item) {
        offer(item);
    }

    public void offer(T item) {
        showGift(item);
    }

    public void showGift(T item) {
        addAnim(item);
    }

    public void addAnim(T item) {
        tryShowCar(item);
    }

    public void tryShowCar(T item) {
        enqueue(item);
    }

    // ---------------------------------------------------------------- queue

    /**
     * Queues the item by its queue level and starts it at once when nothing is playing.
     */
    public void enqueue(T item) {
        if (item == null || isStop()) {
            return;
        }
        onEnqueue(queue, item);
        int level = levelOf(item);
        int index = queue.size();
        for (int i = 0; i < queue.size(); i++) {
            if (levelOf(queue.get(i)) > level) {
                index = i;
                break;
            }
        }
        queue.add(index, item);
        logMessage(item, "enqueue,size=" + queue.size());
        handler.sendRequest(this, name, queue.size());
        startNext();
    }

    public void enqueueItem(T item) {
        enqueue(item);
    }

    /**
     * Puts the item back at the head of the queue, so it plays again before the others.
     */
    public void requeue(T item) {
        if (item == null || isStop()) {
            return;
        }
        queue.addFirst(item);
    }

    /**
     * Called before a new item joins the queue, with the queue as it is.
     */
    public void onEnqueue(@NonNull LinkedList<T> queued, @NonNull T item) {
        log("onEnqueue,queued=" + queued.size() + "," + describe(item));
    }

    private int levelOf(T item) {
        if (item instanceof TaskQueue.QueueItem) {
            return ((TaskQueue.QueueItem) item).queueLevel();
        }
        if (item instanceof RenderQueue.Item) {
            return ((RenderQueue.Item) item).queueLevel();
        }
        return Integer.MAX_VALUE;
    }

    public int getQueueSize() {
        return queue.size();
    }

    // ---------------------------------------------------------------- playing

    private void startNext() {
        if (isStop() || current != null || queue.isEmpty()) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            queue.clear();
            handler.cancelRequest(this, name);
            return;
        }
        if (!viewsCreated) {
            viewsCreated = true;
            createViews();
        }
        T item = queue.poll();
        current = item;
        ViewGroup parent = rootLayout;
        int childCount = parent != null ? parent.getChildCount() : 0;
        boolean shown;
        try {
            shown = onShowAnimation(activity, item, parent);
        } catch (Exception e) {
            e.printStackTrace();
            shown = false;
        }
        if (parent != null) {
            for (int i = childCount; i < parent.getChildCount(); i++) {
                addedViews.add(parent.getChildAt(i));
            }
        }
        logMessage(item, "show,shown=" + shown);
        if (!shown) {
            finishAnim(item);
        }
    }

    /**
     * Moves the queue on: ends the item that is playing, or starts the next one when none is.
     */
    public void playNext() {
        if (current != null) {
            finishAnim(current);
        } else {
            startNext();
        }
    }

    protected boolean onShowAnimation(@NonNull Activity activity, @NonNull T item, @Nullable ViewGroup parent) {
        return startAnimation(activity, item, parent);
    }

    protected boolean startAnimation(@NonNull Activity activity, @NonNull T item, @Nullable ViewGroup parent) {
        return tryShowGift(activity, item, parent);
    }

    protected boolean tryShowGift(@NonNull Activity activity, @NonNull T item, @Nullable ViewGroup parent) {
        return startAnim(activity, item, parent);
    }

    protected boolean startAnim(@NonNull Activity activity, @NonNull T item, @Nullable ViewGroup parent) {
        return showItem(activity, item, parent);
    }

    /**
     * The last show hook; an animator that overrides none of them shows nothing.
     */
    protected boolean showItem(@NonNull Activity activity, @NonNull T item, @Nullable ViewGroup parent) {
        return false;
    }

    /**
     * Ends the item if it is the one playing, takes out the views it added and starts the next.
     */
    public void finishAnim(T item) {
        if (item == null || item != current) {
            return;
        }
        removeAddedViews();
        current = null;
        logMessage(item, "finish");
        onFinished(item);
        onAnimCleared(item);
        if (queue.isEmpty()) {
            handler.cancelRequest(this, name);
        }
        post(this::startNext);
    }

    public void finishAnimation(T item) {
        finishAnim(item);
    }

    public void finishItem(T item) {
        finishAnim(item);
    }

    public void onItemFinished(T item) {
        finishAnim(item);
    }

    public void finishCurrent() {
        finishAnim(current);
    }

    /**
     * The item could not be shown after all, for example its resource failed to load.
     */
    public void onShowFailed(T item) {
        logMessage(item, "show failed");
        finishAnim(item);
    }

    /**
     * Called after an item ended normally or failed.
     */
    protected void onFinished(@NonNull T item) {
        logMessage(item, "finished,left=" + queue.size());
    }

    /**
     * Called when an item was stopped before its end; its pending timers are dropped.
     */
    protected void onAnimStopped(@NonNull T item) {
        removeCallbacksAndMessages(null);
    }

    /**
     * Called whenever an item leaves the screen, finished or stopped.
     */
    protected void onAnimCleared(@NonNull T item) {
        logMessage(item, "cleared");
    }

    private void removeAddedViews() {
        for (View view : addedViews) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        addedViews.clear();
    }

    @Nullable
    public T getCurrent() {
        return current;
    }

    @Nullable
    public T getCurrentItem() {
        return current;
    }

    @Nullable
    public T getCurrentAnim() {
        return current;
    }

    // ---------------------------------------------------------------- views

    protected void createViews() {
        initViews();
    }

    protected void initViews() {
        findRenderViews();
    }

    /**
     * The last view hook: looks the parent up again when it was not there at construction.
     */
    protected void findRenderViews() {
        if (rootLayout == null) {
            Activity activity = getActivity();
            View parent = activity != null && parentId != 0 ? activity.findViewById(parentId) : null;
            if (parent instanceof ViewGroup) {
                rootLayout = (ViewGroup) parent;
                container = rootLayout;
            }
        }
    }

    /**
     * Takes the current item's views off the screen.
     */
    public void hideViews() {
        removeAddedViews();
    }

    /**
     * Lets go of the views before the animator is released.
     */
    public void releaseViews() {
        removeAddedViews();
        viewsCreated = false;
    }

    // ---------------------------------------------------------------- visibility

    public void pause() {
        hidden = true;
        updateVisibility(true);
    }

    public void resume() {
        hidden = false;
        updateVisibility(false);
        startNext();
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isEffectHidden() {
        return hidden;
    }

    /**
     * Returns whether the animations are visible afterwards.
     */
    protected boolean updateVisibility(boolean isHidden) {
        return onKeyboardStateChanged(!isHidden);
    }

    protected boolean onKeyboardStateChanged(boolean show) {
        if (rootLayout != null) {
            rootLayout.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
        return show;
    }

    // ---------------------------------------------------------------- stop and release

    public void stopAnimation() {
        reset();
    }

    public void reset() {
        resetState();
    }

    public void resetState() {
        stop();
    }

    /**
     * Drops the queue and stops the item that is playing.
     */
    public void stop() {
        queue.clear();
        T item = current;
        current = null;
        if (item != null) {
            onAnimStopped(item);
            onAnimCleared(item);
        }
        hideViews();
        handler.cancelRequest(this, name);
    }

    public void release() {
        destroy();
    }

    public void destroy() {
        onDetach();
    }

    public void onDetach() {
        onRecycle();
    }

    /**
     * The last release hook: stops everything, lets go of the views and stops the handler.
     */
    public void onRecycle() {
        stop();
        releaseViews();
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
        onDestroy();
    }

    // ---------------------------------------------------------------- host and log

    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    public Activity getHostActivity() {
        return getActivity();
    }

    @Nullable
    public LiveActivity<?, ?> getLiveActivity() {
        Activity activity = getActivity();
        return activity instanceof LiveActivity ? (LiveActivity<?, ?>) activity : null;
    }

    protected String describe(@Nullable T item) {
        return describeItem(item);
    }

    protected String describeItem(@Nullable T item) {
        return describeGift(item);
    }

    protected String describeGift(@Nullable T item) {
        return getDebugInfo(item);
    }

    protected String getDebugInfo(@Nullable T item) {
        return getItemDescription(item);
    }

    protected String getItemDescription(@Nullable T item) {
        return String.valueOf(item);
    }

    public void log(String message) {
        LogUtils.logWarnWithTag(LOG_TAG, name + "." + message);
    }

    public void logMessage(T item, String message) {
        log(message + "," + describe(item));
    }

    public void logAnim(T item, String message) {
        logMessage(item, message);
    }

    /**
     * Runs keyed tasks through the room's request handler.
     */
    public static class TaskRunner {
        @NonNull
        private final LiveRequestHandler handler;

        TaskRunner(@NonNull LiveRequestHandler handler) {
            this.handler = handler;
        }

        /**
         * Returns the key under which the task can be cancelled.
         */
        public String submit(KeyedTaskRunner.KeyedTask task) {
            return handler.resolveText(task);
        }

        public void cancel(String key) {
            handler.showMessage(key);
        }
    }
}
