package app.avatar.scene;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import app.engine.core.model.BundleData;
import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * State and threads shared by scene controllers. Membership (the background sets) and bundle
 * references change on the background thread; engine handles (the id maps) are made and used on
 * the GL thread; bundles load on a small pool. Scene changes are collected into a SceneChangeSet
 * here and applied by the subclass.
 */
public abstract class SceneControllerBase {
    private final String tag = getClass().getSimpleName();

    private final ExecutorService background = Executors.newSingleThreadExecutor(new NamedFactory("scene-background"));
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(new NamedFactory("scene-gl"));
    private final ExecutorService loader = Executors.newFixedThreadPool(2, new NamedFactory("scene-bundle-loader"));

    private final BundleCache bundleCache = new BundleCache();
    private final Map<String, Integer> bundleReferenceMap = new ConcurrentHashMap<>();
    private final Map<Long, Integer> avatarIdMap = new ConcurrentHashMap<>();
    private final Map<Long, Integer> sceneIdMap = new ConcurrentHashMap<>();
    private final Set<Long> avatarBackgroundSet = new HashSet<>();
    private final Set<Long> sceneBackgroundSet = new HashSet<>();
    private final Map<Long, SceneData> scenes = new LinkedHashMap<>();

    private static final class NamedFactory implements java.util.concurrent.ThreadFactory {
        private final String name;
        private int count;

        NamedFactory(String name) {
            this.name = name;
        }

        @Override
        public synchronized Thread newThread(@NotNull Runnable r) {
            Thread t = new Thread(r, name + "-" + (++count));
            t.setDaemon(true);
            return t;
        }
    }

    public String getTag() {
        return tag;
    }

    protected final BundleCache getBundleCache() {
        return bundleCache;
    }

    /** Bundle path to the number of references taken on it. */
    protected final Map<String, Integer> getBundleReferenceMap() {
        return bundleReferenceMap;
    }

    /** Avatar id to its engine instance handle. */
    protected final Map<Long, Integer> getAvatarIdMap() {
        return avatarIdMap;
    }

    /** Scene id to its engine scene handle. */
    protected final Map<Long, Integer> getSceneIdMap() {
        return sceneIdMap;
    }

    /** Avatars known on the background thread. */
    protected final Set<Long> getAvatarBackgroundSet() {
        return avatarBackgroundSet;
    }

    /** Scenes known on the background thread. */
    protected final Set<Long> getSceneBackgroundSet() {
        return sceneBackgroundSet;
    }

    protected final Executor getExecutor() {
        return loader;
    }

    protected final void runOnBackground(Function0<Unit> action) {
        submit(background, action);
    }

    protected final void runOnGLThread(Function0<Unit> action) {
        submit(glThread, action);
    }

    private void submit(ExecutorService executor, final Function0<Unit> action) {
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    action.invoke();
                }
            });
        } catch (RejectedExecutionException e) {
            Log.w(tag, "controller released, action dropped");
        }
    }

    /**
     * Loads the bundle at path once and returns its engine handle; later calls return the cached
     * handle. Returns 0 when the file cannot be read or the engine refuses it.
     */
    protected final int loadBundle(String path) {
        if (path == null) {
            return 0;
        }
        synchronized (bundleCache) {
            int handle = bundleCache.getHandle(path);
            if (handle > 0) {
                return handle;
            }
        }
        byte[] data = readFile(path);
        synchronized (bundleCache) {
            int handle = bundleCache.getHandle(path);
            if (handle > 0) {
                return handle;
            }
            handle = data != null ? NativeEngine.createBundle(data) : 0;
            if (handle > 0) {
                bundleCache.put(path, handle);
            } else {
                Log.e(tag, "loadBundle failed  path=" + path);
            }
            return handle;
        }
    }

    private static byte[] readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == data.length ? data : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Frees the engine bundle loaded from path, if it was loaded. */
    protected final void destroyBundle(String path) {
        int handle = bundleCache.remove(path);
        if (handle > 0) {
            NativeEngine.destroyBundle(handle);
        }
    }

    protected final void retainBundle(Map<String, Integer> references, String path, int count) {
        Integer old = references.get(path);
        references.put(path, (old == null ? 0 : old) + count);
    }

    /** Drops count references; the entry goes when none is left. */
    protected final void releaseBundle(Map<String, Integer> references, String path, int count) {
        Integer old = references.get(path);
        if (old == null) {
            return;
        }
        int left = old - count;
        if (left > 0) {
            references.put(path, left);
        } else {
            references.remove(path);
        }
    }

    protected final void addBundleReference(Map<String, Integer> references, String path, int count) {
        retainBundle(references, path, count);
    }

    /** Bit 4 marks count as omitted, and it then defaults to one reference. */
    public static void retainBundle$default(SceneControllerBase controller, Map<String, Integer> references, String path, int count, int mask, Object marker) {
        if ((mask & 4) != 0) {
            count = 1;
        }
        controller.retainBundle(references, path, count);
    }

    public static void releaseBundle$default(SceneControllerBase controller, Map<String, Integer> references, String path, int count, int mask, Object marker) {
        if ((mask & 4) != 0) {
            count = 1;
        }
        controller.releaseBundle(references, path, count);
    }

    /** Records the scene as one this controller shows, replacing an earlier one with the same id. */
    protected final void prepareScene(@NotNull SceneData scene) {
        synchronized (scenes) {
            scenes.put(scene.getId(), scene);
        }
    }

    protected final int getSceneCount() {
        synchronized (scenes) {
            return scenes.size();
        }
    }

    private static ArrayList<String> pathsOf(ArrayList<BundleData> bundles) {
        ArrayList<String> paths = new ArrayList<>();
        for (BundleData bundle : bundles) {
            paths.add(bundle.getPath());
        }
        return paths;
    }

    protected final void collectAddScene(@NotNull SceneData scene, @NotNull SceneChangeSet changeSet) {
        changeSet.getAddedScenes().add(scene);
        ArrayList<String> paths = pathsOf(scene.getBundles());
        SceneChangeSet.count(changeSet.getBundlesToLoad(), paths);
        changeSet.getSceneBundlesToBind().put(scene, paths);
        for (AvatarData avatar : scene.getAvatars()) {
            collectAddAvatar(scene.getId(), avatar, changeSet);
        }
    }

    protected final void collectRemoveScene(@NotNull SceneData scene, @NotNull SceneChangeSet changeSet) {
        changeSet.getRemovedScenes().add(scene);
        for (AvatarData avatar : scene.getAvatars()) {
            collectRemoveAvatar(scene.getId(), avatar, changeSet);
        }
        ArrayList<String> paths = pathsOf(scene.getBundles());
        changeSet.getSceneBundlesToUnbind().put(scene.getId(), paths);
        SceneChangeSet.count(changeSet.getBundlesToDestroy(), paths);
        synchronized (scenes) {
            scenes.remove(scene.getId());
        }
    }

    protected final void collectReplaceScene(@NotNull SceneData oldScene, @NotNull SceneData newScene, @NotNull SceneChangeSet changeSet) {
        collectRemoveScene(oldScene, changeSet);
        prepareScene(newScene);
        collectAddScene(newScene, changeSet);
    }

    protected final void collectAddAvatar(long sceneId, @NotNull AvatarData avatar, @NotNull SceneChangeSet changeSet) {
        SceneChangeSet.avatarsOf(changeSet.getAddedAvatars(), sceneId).add(avatar.getId());
        ArrayList<String> paths = pathsOf(avatar.getBundles());
        SceneChangeSet.count(changeSet.getBundlesToLoad(), paths);
        changeSet.getAvatarBundlesToBind().put(avatar, paths);
        changeSet.getAvatarCallbacks().put(avatar.getId(), avatar.getCallbacks());
    }

    protected final void collectRemoveAvatar(long sceneId, @NotNull AvatarData avatar, @NotNull SceneChangeSet changeSet) {
        SceneChangeSet.avatarsOf(changeSet.getRemovedAvatars(), sceneId).add(avatar.getId());
        ArrayList<String> paths = pathsOf(avatar.getBundles());
        changeSet.getAvatarBundlesToUnbind().put(avatar.getId(), paths);
        SceneChangeSet.count(changeSet.getBundlesToDestroy(), paths);
    }

    /**
     * The old avatar's engine instance passes to the new id. Only the bundles that differ change:
     * those the old avatar alone had are unbound and destroyed, those the new one alone has are
     * loaded and bound.
     */
    protected final void collectReplaceAvatar(@NotNull AvatarData oldAvatar, @NotNull AvatarData newAvatar, @NotNull SceneChangeSet changeSet) {
        changeSet.getReplacedAvatars().put(oldAvatar.getId(), newAvatar.getId());
        ArrayList<String> oldPaths = pathsOf(oldAvatar.getBundles());
        ArrayList<String> newPaths = pathsOf(newAvatar.getBundles());
        ArrayList<String> removed = new ArrayList<>(oldPaths);
        removed.removeAll(newPaths);
        ArrayList<String> added = new ArrayList<>(newPaths);
        added.removeAll(oldPaths);
        changeSet.getAvatarBundlesToUnbind().put(oldAvatar.getId(), removed);
        SceneChangeSet.count(changeSet.getBundlesToDestroy(), removed);
        SceneChangeSet.count(changeSet.getBundlesToLoad(), added);
        changeSet.getAvatarBundlesToBind().put(newAvatar, added);
        changeSet.getAvatarCallbacks().put(newAvatar.getId(), newAvatar.getCallbacks());
    }

    /**
     * Runs callback on the GL thread after every action queued before it, then forgets all state
     * and stops the threads. Actions queued afterwards are dropped.
     */
    public void release(@Nullable final Function0<Unit> callback) {
        runOnGLThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (callback != null) {
                    callback.invoke();
                }
                bundleCache.clear();
                synchronized (scenes) {
                    scenes.clear();
                }
                return Unit.INSTANCE;
            }
        });
        background.shutdown();
        glThread.shutdown();
        loader.shutdown();
    }
}
