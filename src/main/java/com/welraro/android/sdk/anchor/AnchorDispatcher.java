/*
 * Forwards the IAnchorDispatcher calls to an implementation that the router injects when the
 * single shared instance is built. Callers reach that instance through getInstance, which creates
 * it lazily. Each forwarding method checks the injected field for null and either delegates or
 * falls back to a neutral result: 0.0f for floats, 0 for the long timestamp, false for booleans,
 * null for objects, and no action for void methods. Several methods reach the implementation
 * through an AnchorCallback cast, so a non-null injected object must also implement
 * AnchorCallback.
 */
package com.welraro.android.sdk.anchor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welraro.android.sdk.anchor.abs.AnchorCallback;
import com.welraro.android.sdk.anchor.abs.IAnchorDispatcher;
import com.welraro.android.sdk.socket.SocketClient;
import com.welraro.android.sdk.task.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnchorDispatcher implements IAnchorDispatcher {
    /**
     * Volatile so the double-checked locking in getInstance cannot hand another thread a reference
     * to an instance whose constructor, and so the injection, has not finished.
     */
    private static volatile AnchorDispatcher instance;

    /**
     * Left package-private so the router's generated injector, in the same package, can assign it.
     * It stays null when nothing is injected, and every delegate below tolerates that case.
     */
    @Autowired(name = "/anchor/studio/dispatcher")
    IAnchorDispatcher dispatcher;

    /**
     * Private so getInstance is the only way to construct the class, which makes the injection
     * below run once per instance.
     */
    private AnchorDispatcher() {
        // Injects the routed dispatcher implementation into the field above.
        ARouter.getInstance().inject(this);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops a second creation. For example, if two threads both see null, the first
     * takes the lock and builds the instance. The second then enters the lock, sees it is
     * non-null, and returns the same object.
     */
    public static AnchorDispatcher getInstance() {
        if (instance == null) {
            synchronized (AnchorDispatcher.class) {
                if (instance == null) {
                    instance = new AnchorDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // Nothing to do; the dispatcher is injected by the router.
    }

    @Override
    public float getAnchorWidth() {
        // With no implementation, this and the other float getters report 0.0f, so callers cannot
        // tell a missing implementation from a real zero.
        return dispatcher != null ? dispatcher.getAnchorWidth() : 0.0f;
    }

    @Override
    public float getAnchorHeight() {
        return dispatcher != null ? dispatcher.getAnchorHeight() : 0.0f;
    }

    @Override
    public Uri getUri() {
        // Casting null gives null, so the check still covers a missing implementation. A non-null
        // dispatcher that is not an AnchorCallback makes this cast throw instead.
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        return anchorCallback != null ? anchorCallback.getUri() : null;
    }

    @Override
    public float getBaseline() {
        return dispatcher != null ? dispatcher.getBaseline() : 0.0f;
    }

    @Override
    public float getCenterX() {
        return dispatcher != null ? dispatcher.getCenterX() : 0.0f;
    }

    @Override
    public float getCenterY() {
        return dispatcher != null ? dispatcher.getCenterY() : 0.0f;
    }

    @Override
    public long getTimestamp() {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // Falls back to 0 when absent, the long counterpart of the float defaults.
        return anchorCallback != null ? anchorCallback.getTimestamp() : 0;
    }

    @Override
    public void restoreState(SparseArray states, JSONArray saved) {
        // Without an implementation the saved array is ignored and the states are left untouched.
        if (dispatcher != null) {
            dispatcher.restoreState(states, saved);
        }
    }

    @Override
    public float getDensity() {
        return dispatcher != null ? dispatcher.getDensity() : 0.0f;
    }

    @Override
    public float getElevation() {
        return dispatcher != null ? dispatcher.getElevation() : 0.0f;
    }

    @Override
    public Object createView(Context ctx) {
        // Returns null when absent, so callers that add the result to a layout must handle a null
        // view.
        return dispatcher != null ? dispatcher.createView(ctx) : null;
    }

    @Override
    public void bindContext(Context context) {
        if (dispatcher != null) {
            // Skipped when absent, so no implementation keeps a reference to this context.
            dispatcher.bindContext(context);
        }
    }

    @Override
    public float getGravity() {
        return dispatcher != null ? dispatcher.getGravity() : 0.0f;
    }

    @Override
    public float getHeight() {
        return dispatcher != null ? dispatcher.getHeight() : 0.0f;
    }

    @Override
    public void setLoading(Context context, boolean loading) {
        if (dispatcher != null) {
            dispatcher.setLoading(context, loading);
        }
    }

    @Override
    public boolean isEnabled() {
        // An absent implementation reads as disabled.
        return dispatcher != null ? dispatcher.isEnabled() : false;
    }

    @Override
    public float getJitter() {
        return dispatcher != null ? dispatcher.getJitter() : 0.0f;
    }

    @Override
    public float getJoinDelay() {
        return dispatcher != null ? dispatcher.getJoinDelay() : 0.0f;
    }

    @Override
    public void load(Context context, ResultCallback callback) {
        // When the implementation is absent, the ResultCallback is never invoked, so a caller
        // waiting on it receives no result.
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        if (anchorCallback != null) {
            anchorCallback.load(context, callback);
        }
    }

    @Override
    public void reset() {
        if (dispatcher != null) {
            dispatcher.reset();
        }
    }

    @Override
    public boolean isSupported(int type) {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // Reports false for every type when absent, so nothing appears supported.
        return anchorCallback != null ? anchorCallback.isSupported(type) : false;
    }

    @Override
    public float getMargin() {
        return dispatcher != null ? dispatcher.getMargin() : 0.0f;
    }

    @Override
    public void onStart(Context ctx) {
        if (dispatcher != null) {
            dispatcher.onStart(ctx);
        }
    }

    @Override
    public void onStop() {
        if (dispatcher != null) {
            dispatcher.onStop();
        }
    }

    @Override
    public float getOpacity() {
        return dispatcher != null ? dispatcher.getOpacity() : 0.0f;
    }

    @Override
    public Object findResource(SocketClient client, String key) {
        // Returns null for any client and key when absent, the same as a lookup that found
        // nothing.
        return dispatcher != null ? dispatcher.findResource(client, key) : null;
    }

    @Override
    public float getQuality() {
        return dispatcher != null ? dispatcher.getQuality() : 0.0f;
    }

    @Override
    public void setForeground(boolean flag) {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // Goes through the AnchorCallback view of the implementation, so it carries the same cast
        // requirement as getUri.
        if (anchorCallback != null) {
            anchorCallback.setForeground(flag);
        }
    }

    @Override
    public float getRotation() {
        return dispatcher != null ? dispatcher.getRotation() : 0.0f;
    }

    @Override
    public void requestAction(Context ctx, Object data, int type, ResultCallback callback) {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // As with load, the callback is not called when the implementation is absent, and the data
        // and type are dropped.
        if (anchorCallback != null) {
            anchorCallback.requestAction(ctx, data, type, callback);
        }
    }

    @Override
    public void setSampleRate(int val) {
        if (dispatcher != null) {
            dispatcher.setSampleRate(val);
        }
    }

    @Override
    public float getScale() {
        return dispatcher != null ? dispatcher.getScale() : 0.0f;
    }

    @Override
    public void release() {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // Release goes through the cast, whereas reset and onStop call the field directly; all
        // three do nothing when absent.
        if (anchorCallback != null) {
            anchorCallback.release();
        }
    }

    @Override
    public float getUnitSize() {
        return dispatcher != null ? dispatcher.getUnitSize() : 0.0f;
    }

    @Override
    public void setIndex(int index) {
        if (dispatcher != null) {
            dispatcher.setIndex(index);
        }
    }

    @Override
    public void setTimeout(long timeout) {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // The timeout value is discarded when absent; nothing stores it for a later
        // implementation.
        if (anchorCallback != null) {
            anchorCallback.setTimeout(timeout);
        }
    }

    @Override
    public void applyParams(JSONObject params) {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // The cast serves only as the null check, and the call then uses the field itself; both
        // are the same object, so this matches the other delegates.
        if (anchorCallback != null) {
            dispatcher.applyParams(params);
        }
    }

    @Override
    public boolean isPlaying() {
        return dispatcher != null ? dispatcher.isPlaying() : false;
    }

    @Override
    public float getExtent() {
        return dispatcher != null ? dispatcher.getExtent() : 0.0f;
    }

    @Override
    public float measureText(String text) {
        // Yields 0.0f for any text, including an empty string, when absent.
        return dispatcher != null ? dispatcher.measureText(text) : 0.0f;
    }

    @Override
    public void dispose(Context ctx) {
        // Takes a context, unlike release, which takes none; both route through the AnchorCallback
        // cast.
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        if (anchorCallback != null) {
            anchorCallback.dispose(ctx);
        }
    }

    @Override
    public void attachContext(Context context) {
        if (dispatcher != null) {
            dispatcher.attachContext(context);
        }
    }

    @Override
    public void prepare(Context context) {

        if (dispatcher != null) {
            // Like attachContext and bindContext, this passes the context through unchanged and is
            // a no-op when absent.
            dispatcher.prepare(context);
        }
    }

    @Override
    public float getAspect() {
        return dispatcher != null ? dispatcher.getAspect() : 0.0f;
    }

    @Override
    public float getBias() {
        return dispatcher != null ? dispatcher.getBias() : 0.0f;
    }

    @Override
    public float getBlend() {
        return dispatcher != null ? dispatcher.getBlend() : 0.0f;
    }

    @Override
    public boolean isLoaded() {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // False when absent, so code that polls this flag waits indefinitely unless it has its own
        // limit.
        return anchorCallback != null ? anchorCallback.isLoaded() : false;
    }

    @Override
    public boolean isReady() {
        return dispatcher != null ? dispatcher.isReady() : false;
    }

    @Override
    public void setActive(boolean active) {
        if (dispatcher != null) {
            dispatcher.setActive(active);
        }
    }

    @Override
    public float getGap() {
        return dispatcher != null ? dispatcher.getGap() : 0.0f;
    }

    @Override
    public Object getContent() {
        // Null when absent; getResult, getExtras and getView share this default.
        return dispatcher != null ? dispatcher.getContent() : null;
    }

    @Override
    public float getHeightRatio() {
        return dispatcher != null ? dispatcher.getHeightRatio() : 0.0f;
    }

    @Override
    public float getDuration() {
        return dispatcher != null ? dispatcher.getDuration() : 0.0f;
    }

    @Override
    public float getJump() {
        return dispatcher != null ? dispatcher.getJump() : 0.0f;
    }

    @Override
    public void applyConfig(JSONObject config) {
        if (dispatcher != null) {
            dispatcher.applyConfig(config);
        }
    }

    @Override
    public float getKeyFrame() {
        return dispatcher != null ? dispatcher.getKeyFrame() : 0.0f;
    }

    @Override
    public float getLength() {
        return dispatcher != null ? dispatcher.getLength() : 0.0f;
    }

    @Override
    public float getMinimum() {
        return dispatcher != null ? dispatcher.getMinimum() : 0.0f;
    }

    @Override
    public float getNoise() {
        return dispatcher != null ? dispatcher.getNoise() : 0.0f;
    }

    @Override
    public float getNormal() {
        return dispatcher != null ? dispatcher.getNormal() : 0.0f;
    }

    @Override
    public boolean isRunning() {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // False when absent, consistent with isPlaying and isPaused, which also report false.
        return anchorCallback != null ? anchorCallback.isRunning() : false;
    }

    @Override
    public float getOffset() {
        return dispatcher != null ? dispatcher.getOffset() : 0.0f;
    }

    @Override
    public float getPadding() {
        return dispatcher != null ? dispatcher.getPadding() : 0.0f;
    }

    @Override
    public boolean hasFeature(int feature) {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // Every feature reports false when absent, matching isSupported.
        return anchorCallback != null ? anchorCallback.hasFeature(feature) : false;
    }

    @Override
    public boolean isPaused() {
        return dispatcher != null ? dispatcher.isPaused() : false;
    }

    @Override
    public float getWidth() {
        return dispatcher != null ? dispatcher.getWidth() : 0.0f;
    }

    @Override
    public float getRadius() {
        return dispatcher != null ? dispatcher.getRadius() : 0.0f;
    }

    @Override
    public Object getResult() {
        return dispatcher != null ? dispatcher.getResult() : null;
    }

    @Override
    public void onCreate(Context ctx) {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        // A lifecycle entry point that reaches the implementation through the cast, unlike
        // onStart, which calls the field directly.
        if (anchorCallback != null) {
            anchorCallback.onCreate(ctx);
        }
    }

    @Override
    public boolean isTransparent() {
        return dispatcher != null ? dispatcher.isTransparent() : false;
    }

    @Override
    public float getUpdate() {
        return dispatcher != null ? dispatcher.getUpdate() : 0.0f;
    }

    @Override
    public void loadConfig(JSONObject config) {
        if (dispatcher != null) {
            // A plain delegate like applyConfig; without an implementation the JSON object is not
            // read at all.
            dispatcher.loadConfig(config);
        }
    }

    @Override
    public float getVelocity() {
        return dispatcher != null ? dispatcher.getVelocity() : 0.0f;
    }

    @Override
    public void onActivityReady(Activity activity) {
        AnchorCallback anchorCallback = (AnchorCallback) dispatcher;
        if (anchorCallback != null) {
            // The activity is handed over only when an AnchorCallback implementation is present.
            anchorCallback.onActivityReady(activity);
        }
    }

    @Override
    public float getXOffset() {
        return dispatcher != null ? dispatcher.getXOffset() : 0.0f;
    }

    @Override
    public Object getExtras() {
        return dispatcher != null ? dispatcher.getExtras() : null;
    }

    @Override
    public Object resolveResource(SocketClient client, String key) {
        // Same contract as findResource: null for any client and key when absent.
        return dispatcher != null ? dispatcher.resolveResource(client, key) : null;
    }

    @Override
    public Object getView() {
        return dispatcher != null ? dispatcher.getView() : null;
    }

    @Override
    public void showFragment(FragmentActivity activity) {
        if (dispatcher != null) {
            // No fragment is shown when absent, so the activity is left unchanged.
            dispatcher.showFragment(activity);
        }
    }

    @Override
    public void onChatNotified(int chatId) {
        if (dispatcher != null) {
            // The chat id is forwarded unchanged; without an implementation the notification is
            // dropped.
            dispatcher.onChatNotified(chatId);
        }
    }
}
