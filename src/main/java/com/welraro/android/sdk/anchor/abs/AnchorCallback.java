/*
 * Declares a component lifecycle: creation with a Context, activity readiness, release and
 * dispose. It also declares asynchronous loading that reports through ResultCallback, actions
 * requested by an integer id, and queries and setters for state, timing and JSON configuration.
 */
package com.welraro.android.sdk.anchor.abs;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.welraro.android.sdk.task.ResultCallback;

import org.json.JSONObject;

public interface AnchorCallback {
    void onCreate(Context context);

    void onActivityReady(Activity activity);

    void release();

    void dispose(Context context);

    void load(Context context, ResultCallback callback);

    void requestAction(Context context, Object source, int actionId, ResultCallback action);

    boolean isSupported(int scene);

    boolean isLoaded();

    boolean isRunning();

    boolean hasFeature(int featureId);

    long getTimestamp();

    Uri getUri();

    void setTimeout(long timeout);

    void setForeground(boolean foreground);

    void applyConfig(JSONObject config);
}
