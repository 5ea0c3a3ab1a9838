/*
 * Contract for loading a JSONObject configuration asynchronously through ResultCallback, saving,
 * reloading and clearing it, reporting whether it is loaded, and giving its path.
 */
package com.welraro.android.sdk.flavors.abs;

import android.content.Context;

import com.welraro.android.sdk.task.ResultCallback;

import org.json.JSONObject;

public interface ConfigLoader {
    void loadConfig(Context context, ResultCallback<JSONObject> callback);

    String getConfigPath(Context context);

    void reloadConfig();

    boolean isConfigLoaded();

    void saveConfig(Context context, JSONObject config);

    void clearConfig();
}
