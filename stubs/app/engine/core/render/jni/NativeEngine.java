// Stand-in for the FaceUnity avatar engine's JNI bridge (renamed app.engine.core.render.jni), a vendor
// native library that no registry serves. It keeps the engine's bookkeeping in memory: handles for
// bundles, scenes and instances, which bundles are bound where, animations started, and the values
// set on scenes and instances, which the getters read back. Nothing is drawn.
package app.engine.core.render.jni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class NativeEngine {
    private static int nextHandle = 1;
    private static final Map<Integer, byte[]> bundles = new HashMap<>();
    private static final Map<Integer, Node> scenes = new HashMap<>();
    private static final Map<Integer, Node> instances = new HashMap<>();

    /** A scene or an instance: its bound bundles, animation start times and values. */
    private static final class Node {
        final int parent;
        final LinkedHashSet<Integer> bound = new LinkedHashSet<>();
        final Map<Integer, Long> animationStart = new HashMap<>();
        final Map<String, Object> values = new HashMap<>();

        Node(int parent) {
            this.parent = parent;
        }
    }

    private NativeEngine() {
    }

    /** Loads a bundle's bytes; returns its handle, or 0 for no data. */
    public static synchronized int createBundle(byte[] data) {
        if (data == null || data.length == 0) {
            return 0;
        }
        int handle = nextHandle++;
        bundles.put(handle, data);
        return handle;
    }

    public static synchronized void destroyBundle(int handle) {
        bundles.remove(handle);
        for (Node node : scenes.values()) {
            node.bound.remove(handle);
        }
        for (Node node : instances.values()) {
            node.bound.remove(handle);
        }
    }

    public static synchronized int createScene() {
        int handle = nextHandle++;
        scenes.put(handle, new Node(0));
        return handle;
    }

    public static synchronized void destroyScene(int scene) {
        scenes.remove(scene);
        List<Integer> children = new ArrayList<>();
        for (Map.Entry<Integer, Node> e : instances.entrySet()) {
            if (e.getValue().parent == scene) {
                children.add(e.getKey());
            }
        }
        for (Integer child : children) {
            instances.remove(child);
        }
    }

    /** Creates an instance in a scene; 0 when the scene does not exist. */
    public static synchronized int createInstance(int scene) {
        if (!scenes.containsKey(scene)) {
            return 0;
        }
        int handle = nextHandle++;
        instances.put(handle, new Node(scene));
        return handle;
    }

    public static synchronized void destroyInstance(int instance) {
        instances.remove(instance);
    }

    private static void bind(Node node, int[] handles) {
        if (node == null || handles == null) {
            return;
        }
        for (int h : handles) {
            if (bundles.containsKey(h)) {
                node.bound.add(h);
            }
        }
    }

    private static void unbind(Node node, int[] handles) {
        if (node == null || handles == null) {
            return;
        }
        for (int h : handles) {
            node.bound.remove(h);
            node.animationStart.remove(h);
        }
    }

    public static synchronized void bindSceneBundles(int scene, int[] handles) {
        bind(scenes.get(scene), handles);
    }

    public static synchronized void unbindSceneBundles(int scene, int[] handles) {
        unbind(scenes.get(scene), handles);
    }

    public static synchronized void bindInstanceBundles(int instance, int[] handles) {
        bind(instances.get(instance), handles);
    }

    public static synchronized void unbindInstanceBundles(int instance, int[] handles) {
        unbind(instances.get(instance), handles);
    }

    private static void startAnimation(Node node, int handle) {
        if (node != null && node.bound.contains(handle)) {
            node.animationStart.put(handle, System.currentTimeMillis());
        }
    }

    public static synchronized void startSceneBundleAnimation(int scene, int handle) {
        startAnimation(scenes.get(scene), handle);
    }

    public static synchronized void stopSceneBundleAnimation(int scene, int handle) {
        Node node = scenes.get(scene);
        if (node != null) {
            node.animationStart.remove(handle);
        }
    }

    public static synchronized void startInstanceBundleAnimation(int instance, int handle) {
        startAnimation(instances.get(instance), handle);
    }

    public static synchronized void stopInstanceBundleAnimation(int instance, int handle) {
        Node node = instances.get(instance);
        if (node != null) {
            node.animationStart.remove(handle);
        }
    }

    /** Position of the bundle among those bound to the node, -1 when not bound. */
    private static int boundIndex(Node node, int handle) {
        if (node == null) {
            return -1;
        }
        int index = 0;
        for (int h : node.bound) {
            if (h == handle) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /** Seconds the bundle's animation has played on the node, 0 when it is not playing. */
    private static float animationSeconds(Node node, int handle) {
        Long start = node == null ? null : node.animationStart.get(handle);
        return start == null ? 0f : (System.currentTimeMillis() - start) / 1000f;
    }

    public static synchronized int getSceneBundleInt(int scene, int handle) {
        return boundIndex(scenes.get(scene), handle);
    }

    public static synchronized float getSceneBundleFloat(int scene, int handle) {
        return animationSeconds(scenes.get(scene), handle);
    }

    public static synchronized int getInstanceBundleInt(int instance, int handle) {
        return boundIndex(instances.get(instance), handle);
    }

    public static synchronized float getInstanceBundleFloat(int instance, int handle) {
        return animationSeconds(instances.get(instance), handle);
    }

    /** Frame the bundle's animation has reached at 25 frames a second, 0 when it is not playing. */
    public static synchronized float getInstanceBundleFloatValue(int instance, int handle) {
        return (float) Math.floor(animationSeconds(instances.get(instance), handle) * 25f);
    }

    public static synchronized void setSceneParam(int scene, String name, Object value) {
        Node node = scenes.get(scene);
        if (node != null) {
            node.values.put(name, value);
        }
    }

    public static synchronized void clearSceneParam(int scene, String name) {
        Node node = scenes.get(scene);
        if (node != null) {
            node.values.remove(name);
        }
    }

    public static synchronized void setInstanceParam(int instance, String name, Object value) {
        Node node = instances.get(instance);
        if (node != null) {
            node.values.put(name, value);
        }
    }

    public static synchronized void clearInstanceParam(int instance, String name) {
        Node node = instances.get(instance);
        if (node != null) {
            node.values.remove(name);
        }
    }

    private static float floatValue(Node node, String name, float fallback) {
        Object v = node == null ? null : node.values.get(name);
        return v instanceof Number ? ((Number) v).floatValue() : fallback;
    }

    public static synchronized void setSceneFloat(int scene, float value) {
        setSceneParam(scene, "float", value);
    }

    public static synchronized float getSceneFloat(int scene) {
        return floatValue(scenes.get(scene), "float", 0f);
    }

    public static synchronized void setInstanceFlag(int instance, boolean enabled) {
        setInstanceParam(instance, "instance_flag", enabled);
    }

    public static synchronized void setInstanceEnabled(int instance, boolean enabled) {
        setInstanceParam(instance, "instance_enabled", enabled);
    }

    public static synchronized void setInstanceValue(int instance, float value) {
        setInstanceParam(instance, "instance_value", value);
    }

    public static synchronized int getInstanceInt(int instance) {
        return (int) floatValue(instances.get(instance), "instance_value", 0f);
    }

    public static synchronized void setInstanceVec3(int instance, float x, float y, float z) {
        setInstanceParam(instance, "instance_vec3", new float[]{x, y, z});
    }

    public static synchronized void setInstanceFaceBeautyColor(int instance, int handle, int red, int green, int blue) {
        setInstanceParam(instance, "face_beauty_color:" + handle, new int[]{red, green, blue});
    }

    public static synchronized float getInstanceFloatByName(int instance, String name) {
        return floatValue(instances.get(instance), name, 0f);
    }

    public static synchronized void setInstanceRect(int instance, int index, float[] rect) {
        setInstanceParam(instance, "rect", rect == null ? null : rect.clone());
        setInstanceParam(instance, "rect_index", index);
    }

    /** Copies the rect last set into the array; 1 when there was one, 0 otherwise. */
    public static synchronized int getInstanceRect(int instance, float[] rect) {
        Node node = instances.get(instance);
        Object v = node == null ? null : node.values.get("rect");
        if (!(v instanceof float[]) || rect == null) {
            return 0;
        }
        float[] stored = (float[]) v;
        System.arraycopy(stored, 0, rect, 0, Math.min(stored.length, rect.length));
        return 1;
    }

    public static synchronized void setGlobalPair(int key, float x, float y) {
        globals.put(key, new float[]{x, y});
    }

    private static final Map<Integer, float[]> globals = new HashMap<>();
}
