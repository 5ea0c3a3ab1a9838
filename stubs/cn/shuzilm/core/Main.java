// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core), a vendor AAR with native code that no
// registry serves and whose id service is not reachable here: Main. The query id is computed on the device from the app id and the
// device's ANDROID_ID (a stable name-based UUID); the open anonymous id (an OAID) needs a vendor
// service and comes back empty.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Main {
    private static final Map<String, String> data = new HashMap<>();
    private static final Map<String, String> config = new HashMap<>();
    private static String storeKey;

    public static void init(Context context, String key) {
        storeKey = key;
    }

    public static void setConfig(String name, String value) {
        config.put(name, value);
    }

    public static void setData(String name, String value) {
        data.put(name, value);
    }

    public static void getQueryID(Context context, String appId, String secureAppId, int type, final Listener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = appId + "|" + (secureAppId != null ? secureAppId : "") + "|" + (androidId != null ? androidId : "") + "|" + type;
        final String id = "D" + UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        if (listener != null) {
            listener.handler(id);
        }
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) {
            listener.handler("");
        }
    }
}
