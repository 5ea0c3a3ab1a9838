package app.avatar.scene;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine handles of the bundles loaded so far, by bundle path. Bundle loading runs on several
 * executor threads at once, so every access is synchronized.
 */
public final class BundleCache {
    private final Map<String, Integer> handles = new HashMap<>();

    /**
     * Returns the handle of a loaded bundle, or 0 when the path has not been loaded.
     */
    public synchronized int getHandle(String path) {
        Integer handle = handles.get(path);
        return handle != null ? handle : 0;
    }

    public synchronized void put(String path, int handle) {
        handles.put(path, handle);
    }

    /**
     * Returns the handle the path had, or 0 when it had none.
     */
    public synchronized int remove(String path) {
        Integer handle = handles.remove(path);
        return handle != null ? handle : 0;
    }

    public synchronized void clear() {
        handles.clear();
    }
}
