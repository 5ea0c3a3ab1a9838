/*
 * Turns public avatar and scene requests into queued work of two kinds: runOnBackground steps that
 * first check the avatar or scene background sets, and runOnGLThread steps that turn a long id
 * into a native id through avatarIdMap or sceneIdMap before calling NativeEngine. Structural
 * changes go through a SceneChangeSet. The collect methods fill it, and
 * applyChangeSetAndNotifyImpl updates the background sets and bundle references. It then blocks
 * until pending bundles load and replays ordered native steps in one GL step. Bundle paths are
 * retained before use, released when unbound and passed to destroyBundle afterwards. release tears
 * down every mapped instance, scene and referenced bundle.
 */
package app.avatar.scene;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.engine.core.avatar.callback.SceneCallback;
import app.engine.core.model.AnimationData;
import app.engine.core.model.AnimationGroupData;
import app.engine.core.model.BundleData;
import app.engine.core.model.ColorData;
import app.engine.core.model.PositionData;
import app.engine.core.render.jni.NativeEngine;
import app.engine.core.util.Logger2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Manages scene nodes, avatars, bundles and executes commands on background/GL threads.
public final class AvatarSceneController extends SceneControllerBase {
    /**
     * Hands the swap to ReplaceAvatarBundleTask, which runs only if runAvatarAction finds the
     * avatar in the background set; otherwise the request is logged and dropped.
     */
    public final void replaceAvatarBundle(final long avatarId, @NotNull final BundleData oldBundle, @NotNull final BundleData newBundle) {
        Intrinsics.checkParameterIsNotNull(oldBundle, "oldBundle");
        Intrinsics.checkParameterIsNotNull(newBundle, "newBundle");
        runAvatarAction(avatarId, new ReplaceAvatarBundleTask(this, newBundle, avatarId, oldBundle));
    }

    /**
     * Typical one-line setter: the value is wrapped in a task and routed by runAvatarGL. With
     * hasCallback true, the avatar must be in the avatar background set before the GL step is
     * queued; with false, it goes straight to the GL lookup in avatarIdMap.
     */
    public final void setAvatarFlagGL(long avatarId, boolean enabled, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarFlagGLTask(enabled));
    }

    /**
     * Swaps one list of avatar bundles for another in two phases. First, on the background queue
     * and only if the avatar passes the background-set check, every new path is retained and
     * loaded. Then, on the GL queue, the old bundles are released and unbound, the new ones bound
     * and the old paths destroyed.
     */
    public final void replaceAvatarBundles(final long avatarId, @NotNull final ArrayList<BundleData> oldBundles, @NotNull final ArrayList<BundleData> newBundles) {
        Intrinsics.checkParameterIsNotNull(oldBundles, "oldBundles");
        Intrinsics.checkParameterIsNotNull(newBundles, "newBundles");

        runAvatarAction(avatarId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // All new paths are retained in a first pass and loaded in a second, before any
                // old bundle is touched.
                for (BundleData bundle : newBundles) {
                    retainBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                }

                for (BundleData bundle : newBundles) {
                    loadBundle(bundle.getPath());
                }

                // The GL step is queued from inside the background step, so it is queued only
                // after every loadBundle call above has returned.
                access$runAvatarGLAction(AvatarSceneController.this, avatarId, new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer id) {
                        // Only old bundles with a positive cached handle are released and
                        // collected for unbinding; a path with handle 0 is skipped here but still
                        // reaches destroyBundle below. Example: old [a with handle 3, b with
                        // handle 0] releases only a and unbinds [3], yet destroys both a and b.
                        ArrayList<Integer> allHandles = new ArrayList<>();

                        for (BundleData bundle : oldBundles) {
                            int handle = getBundleCache().getHandle(bundle.getPath());
                            if (handle > 0) {
                                releaseBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                                allHandles.add(handle);
                            }
                        }

                        if (oldBundles.size() > 0) {
                            NativeEngine.unbindInstanceBundles(id, CollectionsKt.toIntArray(allHandles));
                        }

                        // Handles are read after the loads above, so a new bundle whose load left
                        // handle 0 is left out of the bind.
                        ArrayList<Integer> newHandles = new ArrayList<>();

                        for (BundleData bundle : newBundles) {
                            int handle = getBundleCache().getHandle(bundle.getPath());
                            if (handle > 0) {
                                newHandles.add(handle);
                            }
                        }

                        if (!newHandles.isEmpty()) {
                            NativeEngine.bindInstanceBundles(id, CollectionsKt.toIntArray(newHandles));
                        }

                        // Destruction comes last, after both native calls above have used the old
                        // handles.
                        for (BundleData bundle : oldBundles) {
                            destroyBundle(bundle.getPath());
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Routed through runSceneGL, so this avatar id is checked against the scene background set and
     * resolved through sceneIdMap, not the avatar maps.
     */
    public final void setAvatarScaleGL(long avatarId, float scale, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new AvatarScaleGLTask(scale));
    }

    /**
     * Adds an avatar through a change set built on the GL queue. runSceneGLAction proceeds only if
     * the id is in sceneIdMap, and the change set is then applied with id 0 and no SceneCallback
     * (mask 6).
     */
    public final void attachAvatar(final long avatarId, @NotNull final AvatarData avatar) {
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");

        // If the id is not in sceneIdMap when the step runs, the request is logged and dropped
        // before any change set is built.
        runSceneGLAction(avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                SceneChangeSet changeSet = new SceneChangeSet();
                collectAddAvatar(avatarId, avatar, changeSet);
                applyChangeSetAndNotify$default(AvatarSceneController.this, changeSet, 0L, null, 6, null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Scene-side form of replaceAvatarBundles. New paths are retained at once on the calling
     * thread and loaded later inside the GL step. The id is resolved by runAvatarGLAction, so it
     * must be a key of avatarIdMap and the binds go to an instance.
     */
    public final void replaceSceneBundles(final long sceneId, @NotNull final ArrayList<BundleData> oldBundles, @NotNull final ArrayList<BundleData> newBundles) {
        Intrinsics.checkParameterIsNotNull(oldBundles, "oldBundles");
        Intrinsics.checkParameterIsNotNull(newBundles, "newBundles");

        for (BundleData bundle : newBundles) {
            retainBundle$default(this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
        }

        runAvatarGLAction(sceneId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                // Loading happens inside the GL step here, so the handle lookups below see the
                // result of these loads.
                for (BundleData bundle : newBundles) {
                    loadBundle(bundle.getPath());
                }

                ArrayList<Integer> allHandles = new ArrayList<>();

                for (BundleData bundle : oldBundles) {
                    int handle = getBundleCache().getHandle(bundle.getPath());
                    if (handle > 0) {
                        releaseBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                        allHandles.add(handle);
                    }
                }

                if (oldBundles.size() > 0) {
                    NativeEngine.unbindInstanceBundles(id, CollectionsKt.toIntArray(allHandles));
                }

                ArrayList<Integer> newHandles = new ArrayList<>();

                for (BundleData bundle : newBundles) {
                    int handle = getBundleCache().getHandle(bundle.getPath());
                    if (handle > 0) {
                        newHandles.add(handle);
                    }
                }

                if (!newHandles.isEmpty()) {
                    NativeEngine.bindInstanceBundles(id, CollectionsKt.toIntArray(newHandles));
                }

                // Every old path is destroyed, including those whose handle was 0 and so were
                // neither released nor unbound.
                for (BundleData bundle : oldBundles) {
                    destroyBundle(bundle.getPath());
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * On the background queue, prepareScene runs first. If getSceneCount() is then zero or less,
     * nothing is applied and the callback is never told. Otherwise the scene's additions are
     * collected and applied, and callback.onComplete receives scene.getId() at the end of the GL
     * step.
     */
    public final void attachScene(@NotNull final SceneData scene, @Nullable final SceneCallback callback) {
        Intrinsics.checkParameterIsNotNull(scene, "sceneData");

        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                prepareScene(scene);
                if (getSceneCount() <= 0) {
                    return Unit.INSTANCE;
                }

                SceneChangeSet changeSet = new SceneChangeSet();
                collectAddScene(scene, changeSet);
                // The scene's own id and callback are passed here, whereas the other change-set
                // callers in this class pass 0 and null.
                access$applyChangeSetAndNotifyImpl(AvatarSceneController.this, changeSet, scene.getId(), callback);
                return Unit.INSTANCE;
            }
        });
    }

    public final void setSceneFlagGL(long sceneId, boolean enabled, boolean hasCallback) {
        runSceneGL(sceneId, hasCallback, new SceneFlagGLTask(enabled));
    }

    /**
     * Wraps both animations and the id in ReplaceSceneAnimationTask, routed by runSceneGL; a null
     * argument is reported under the names animationData and targetAnimationData.
     */
    public final void replaceSceneAnimation(long avatarId, @NotNull AnimationData oldAnimation, @NotNull AnimationData newAnimation, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(oldAnimation, "animationData");
        Intrinsics.checkParameterIsNotNull(newAnimation, "targetAnimationData");
        runSceneGL(avatarId, hasCallback, new ReplaceSceneAnimationTask(this, newAnimation, avatarId, oldAnimation));
    }

    public final void setSceneScaleGL(long avatarId, float scale, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new SceneScaleGLTask(scale));
    }

    /**
     * Same steps as attachScene but queued with runOnGLThread. prepareScene, and the blocking
     * bundle load inside applyChangeSetAndNotifyImpl, therefore run on the GL queue, and the
     * native steps are then queued to it again.
     */
    public final void attachSceneSync(@NotNull final SceneData scene, @Nullable final SceneCallback callback) {
        Intrinsics.checkParameterIsNotNull(scene, "sceneData");

        runOnGLThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                prepareScene(scene);
                if (getSceneCount() <= 0) {
                    return Unit.INSTANCE;
                }

                SceneChangeSet changeSet = new SceneChangeSet();
                collectAddScene(scene, changeSet);
                access$applyChangeSetAndNotifyImpl(AvatarSceneController.this, changeSet, scene.getId(), callback);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same task shape as replaceAvatarBundle, but gated on the scene background set through
     * runSceneAction.
     */
    public final void replaceAvatarBundleAlt(final long avatarId, @NotNull final BundleData oldBundle, @NotNull final BundleData newBundle) {
        Intrinsics.checkParameterIsNotNull(oldBundle, "oldBundle");
        Intrinsics.checkParameterIsNotNull(newBundle, "newBundle");
        runSceneAction(avatarId, new ReplaceAvatarBundleAltTask(this, newBundle, avatarId, oldBundle));
    }

    public final void setSceneSwitchGL(long sceneId, boolean enabled, boolean hasCallback) {
        runSceneGL(sceneId, hasCallback, new SceneSwitchGLTask(enabled));
    }

    /**
     * Single-bundle scene swap. The new path is retained on the calling thread. Then, in the GL
     * step for the scene, the new path is loaded, the old bundle released and unbound if it has a
     * handle, the new one bound if it has a handle, and the old path destroyed either way.
     */
    public final void replaceSceneBundle(final long avatarId, @NotNull final BundleData oldBundle, @NotNull final BundleData newBundle) {
        Intrinsics.checkParameterIsNotNull(oldBundle, "oldBundle");
        Intrinsics.checkParameterIsNotNull(newBundle, "newBundle");

        retainBundle$default(this, getBundleReferenceMap(), newBundle.getPath(), 0, 4, null);
        runSceneGLAction(avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                loadBundle(newBundle.getPath());

                int handle = getBundleCache().getHandle(oldBundle.getPath());
                if (handle > 0) {
                    releaseBundle$default(AvatarSceneController.this, getBundleReferenceMap(), oldBundle.getPath(), 0, 4, null);
                    NativeEngine.unbindSceneBundles(id, new int[]{handle});
                }

                // The handle is read again because loadBundle ran just above; 0 means no handle
                // was produced, so nothing is bound.
                handle = getBundleCache().getHandle(newBundle.getPath());
                if (handle > 0) {
                    NativeEngine.bindSceneBundles(id, new int[]{handle});
                }

                destroyBundle(oldBundle.getPath());
                return Unit.INSTANCE;
            }
        });
    }

    public final void setSceneFactorGL(long sceneId, float value, boolean hasCallback) {
        runSceneGL(sceneId, hasCallback, new SceneFactorGLTask(value));
    }

    /**
     * Argument-free tasks are shared singletons (INSTANCE), reused by every call.
     */
    public final void resetSceneStateGL(long sceneId, boolean hasCallback) {
        runSceneGL(sceneId, hasCallback, ResetSceneStateGLTask.INSTANCE);
    }

    public final void setSceneOptionGL(long sceneId, boolean enabled, boolean hasCallback) {
        runSceneGL(sceneId, hasCallback, new SceneOptionGLTask(enabled));
    }

    public final void resetSceneOptionsGL(long sceneId, boolean hasCallback) {
        runSceneGL(sceneId, hasCallback, ResetSceneOptionsGLTask.INSTANCE);
    }

    public final void resetAvatarStateGL(long avatarId, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, ResetAvatarStateGLTask.INSTANCE);
    }

    /**
     * Runs on the background queue and reads avatarIdMap there. It calls NativeEngine directly,
     * with no GL step and no background-set check; an unmapped avatar is skipped without logging.
     */
    public final void setAvatarInstanceFlag(final long avatarId, final boolean enabled) {
        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Integer nativeId = getAvatarIdMap().get(avatarId);
                if (nativeId != null) {
                    NativeEngine.setInstanceFlag(nativeId, enabled);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void resetAvatarOptionsGL(long avatarId, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, ResetAvatarOptionsGLTask.INSTANCE);
    }

    /**
     * Needs the bundle already loaded: a handle of 0 logs an error and sends nothing. Each color
     * channel is cast to int, which drops any fraction if the channel is floating point, e.g.
     * 200.7 becomes 200.
     */
    public final void setAvatarFaceBeautyColor(long avatarId, @NotNull final BundleData bundle, @NotNull final ColorData color, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        Intrinsics.checkParameterIsNotNull(color, "color");

        runAvatarGL(avatarId, hasCallback, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                int handle = getBundleCache().getHandle(bundle.getPath());
                if (handle > 0) {
                    NativeEngine.setInstanceFaceBeautyColor(id, handle, (int) color.getRed(), (int) color.getGreen(), (int) color.getBlue());
                } else {
                    Logger2.error(AvatarSceneController.this.getTag(), "fuSetInstanceFaceBeautyColor failed  bundle=" + bundle.getName() + " handle=" + handle);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void setAvatarOptionGL(long avatarId, boolean enabled, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarOptionGLTask(enabled));
    }

    public final void resetAvatarModeGL(long avatarId, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, ResetAvatarModeGLTask.INSTANCE);
    }

    /**
     * Background-queue form of detachAvatar. It is gated on the scene background set, with no GL
     * lookup of the id before the change set is built.
     */
    public final void detachAvatarScene(final long avatarId, @NotNull final AvatarData avatar) {
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");

        runSceneAction(avatarId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SceneChangeSet changeSet = new SceneChangeSet();
                collectRemoveAvatar(avatarId, avatar, changeSet);
                applyChangeSetAndNotify$default(AvatarSceneController.this, changeSet, 0L, null, 6, null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same direct background call as setAvatarInstanceFlag: no background-set check and no GL
     * step, and unmapped ids are ignored.
     */
    public final void setAvatarInstanceValue(final long avatarId, final int value) {
        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Integer nativeId = getAvatarIdMap().get(avatarId);
                if (nativeId != null) {
                    NativeEngine.setInstanceValue(nativeId, value);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Runs on the calling thread and reads sceneIdMap, not avatarIdMap. It returns -1 when the id
     * is unmapped or the bundle has no handle, so that case looks the same as a native result of
     * -1.
     */
    public final int getAvatarBundleIntIndex(long avatarId, @NotNull BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        Integer nativeId = getSceneIdMap().get(avatarId);
        int handle = getBundleCache().getHandle(bundle.getPath());
        return (nativeId != null && handle > 0) ? NativeEngine.getSceneBundleInt(nativeId, handle) : -1;
    }

    public final void setAvatarVisibleGL(long avatarId, boolean visible, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarVisibleGLTask(visible));
    }

    /**
     * Removes an avatar through a change set built on the GL queue once the id is found in
     * sceneIdMap; it is applied with id 0 and no callback.
     */
    public final void detachAvatar(final long avatarId, @NotNull final AvatarData avatar) {
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");

        runSceneGLAction(avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                SceneChangeSet changeSet = new SceneChangeSet();
                collectRemoveAvatar(avatarId, avatar, changeSet);
                applyChangeSetAndNotify$default(AvatarSceneController.this, changeSet, 0L, null, 6, null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Calling-thread getter keyed through sceneIdMap; -1.0f when the id or the bundle handle is
     * missing.
     */
    public final float getAvatarBundleFloat(long avatarId, @NotNull BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        Integer nativeId = getSceneIdMap().get(avatarId);
        int handle = getBundleCache().getHandle(bundle.getPath());
        return (nativeId != null && handle > 0) ? NativeEngine.getSceneBundleFloat(nativeId, handle) : -1.0f;
    }

    public final void setAvatarFloatGL(long avatarId, float value, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new AvatarFloatGLTask(value));
    }

    /**
     * Collects the removal of the scene, not an addition, and applies it from the background queue
     * with no background-set check. The GL steps then drop the scene's id from the scene
     * background set and destroy its native scene.
     */
    public final void attachSceneBundleRoot(@NotNull final SceneData scene) {
        Intrinsics.checkParameterIsNotNull(scene, "sceneData");

        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SceneChangeSet changeSet = new SceneChangeSet();
                collectRemoveScene(scene, changeSet);
                applyChangeSetAndNotify$default(AvatarSceneController.this, changeSet, 0L, null, 6, null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Calling-thread read of a native scene float; -1.0f when the id has no native scene.
     */
    public final float getAvatarFloat(long avatarId) {
        Integer nativeId = getSceneIdMap().get(avatarId);
        return nativeId != null ? NativeEngine.getSceneFloat(nativeId) : -1.0f;
    }

    /**
     * Reads avatarIdMap and an instance bundle int, unlike getAvatarBundleIntIndex, which reads
     * sceneIdMap; -1 when unmapped or the bundle has no handle.
     */
    public final int getAvatarBundleIndex(long avatarId, @NotNull BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        Integer nativeId = getAvatarIdMap().get(avatarId);
        int handle = getBundleCache().getHandle(bundle.getPath());
        return (nativeId != null && handle > 0) ? NativeEngine.getInstanceBundleInt(nativeId, handle) : -1;
    }

    public final void setSceneVisibleGL2(long avatarId, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, SceneVisibleGL2Task.INSTANCE);
    }

    /**
     * Goes through the same change-set path as attachAvatarScene, gated on the scene background
     * set. Replaced pairs are handled by applyChangeSet for membership and by
     * releaseAvatarMappingsImpl for native ids.
     */
    public final void replaceAvatar(final long avatarId, @NotNull final AvatarData oldAvatar, @NotNull final AvatarData newAvatar) {
        Intrinsics.checkParameterIsNotNull(oldAvatar, "oldAvatar");
        Intrinsics.checkParameterIsNotNull(newAvatar, "newAvatar");
        runSceneAction(avatarId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SceneChangeSet changeSet = new SceneChangeSet();
                collectReplaceAvatar(oldAvatar, newAvatar, changeSet);
                applyChangeSetAndNotify$default(AvatarSceneController.this, changeSet, 0L, null, 6, null);
                return Unit.INSTANCE;
            }
        });
    }

    public final void setAvatarVisibleToggle(long avatarId, boolean visible, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarVisibleToggleTask(visible));
    }

    public final float getAvatarBundleFloatByIndex(long avatarId, @NotNull BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        Integer nativeId = getAvatarIdMap().get(avatarId);
        int handle = getBundleCache().getHandle(bundle.getPath());
        return (nativeId != null && handle > 0) ? NativeEngine.getInstanceBundleFloat(nativeId, handle) : -1.0f;
    }

    public final void setSceneVisibleFlag(long avatarId, boolean visible, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new SceneVisibleFlagTask(visible));
    }

    /**
     * Only calls loadBundle for the path. Nothing is retained, released or unbound here, and the
     * returned handle is not kept.
     */
    public final void removeBundleHandle(@NotNull BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        loadBundle(bundle.getPath());
    }

    /**
     * GL-queue form of replaceAvatar: the change set is built only after the id is found in
     * sceneIdMap.
     */
    public final void replaceAvatarGL(final long avatarId, @NotNull final AvatarData oldAvatar, @NotNull final AvatarData newAvatar) {
        Intrinsics.checkParameterIsNotNull(oldAvatar, "oldAvatar");
        Intrinsics.checkParameterIsNotNull(newAvatar, "newAvatar");

        runSceneGLAction(avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                SceneChangeSet changeSet = new SceneChangeSet();
                collectReplaceAvatar(oldAvatar, newAvatar, changeSet);
                applyChangeSetAndNotify$default(AvatarSceneController.this, changeSet, 0L, null, 6, null);
                return Unit.INSTANCE;
            }
        });
    }

    public final void setAvatarFloatGL2(long avatarId, float value, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new AvatarFloatGL2Task(value));
    }

    public final float getAvatarBundleFloatAlt(long avatarId, @NotNull BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        Integer nativeId = getAvatarIdMap().get(avatarId);
        int handle = getBundleCache().getHandle(bundle.getPath());
        return (nativeId != null && handle > 0) ? NativeEngine.getInstanceBundleFloatValue(nativeId, handle) : -1.0f;
    }

    public final void setSceneFloatGL(long avatarId, float value, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new SceneFloatGLTask(value));
    }

    /**
     * Collects a scene replacement and applies it from the background queue with no background-set
     * check.
     */
    public final void replaceSceneRoot(@NotNull final SceneData oldAvatar, @NotNull final SceneData newAvatar) {
        Intrinsics.checkParameterIsNotNull(oldAvatar, "oldAvatar");
        Intrinsics.checkParameterIsNotNull(newAvatar, "newAvatar");

        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SceneChangeSet changeSet = new SceneChangeSet();
                collectReplaceScene(oldAvatar, newAvatar, changeSet);
                applyChangeSetAndNotify$default(AvatarSceneController.this, changeSet, 0L, null, 6, null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Runs on the calling thread. It returns 0 without calling NativeEngine when the avatar has no
     * native instance; otherwise it returns the native result for the supplied rect array.
     */
    public final int getAvatarRect(long avatarId, @NotNull float[] rect) {
        Intrinsics.checkParameterIsNotNull(rect, "rect");

        Integer nativeId = getAvatarIdMap().get(avatarId);
        return nativeId != null ? NativeEngine.getInstanceRect(nativeId, rect) : 0;
    }

    /**
     * Returns 0 for an unmapped avatar, unlike the -1 used by most other getters here.
     */
    public final float getAvatarFloatByName(long avatarId, @NotNull String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");

        Integer nativeId = getAvatarIdMap().get(avatarId);
        return nativeId != null ? NativeEngine.getInstanceFloatByName(nativeId, name) : 0;
    }

    public final void setAvatarDataGL(long avatarId, @NotNull float[] data, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        runAvatarGL(avatarId, hasCallback, new AvatarDataGLTask(data));
    }

    /**
     * Calls NativeEngine on the calling thread rather than through a queue; unmapped avatars are
     * ignored.
     */
    public final void setAvatarRect(long avatarId, int index, @NotNull float[] rect) {
        Intrinsics.checkParameterIsNotNull(rect, "rect");
        Integer nativeId = getAvatarIdMap().get(avatarId);
        if (nativeId != null) {
            NativeEngine.setInstanceRect(nativeId, index, rect);
        }
    }

    public final int getAvatarIntValue(long avatarId) {
        Integer nativeId = getAvatarIdMap().get(avatarId);
        return nativeId != null ? NativeEngine.getInstanceInt(nativeId) : -1;
    }

    public final void setSceneVisibleListGL(long avatarId, @NotNull int[] visibleList, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(visibleList, "visibleList");
        runAvatarGL(avatarId, hasCallback, new SceneVisibleListGLTask(visibleList));
    }

    public final void setSceneEnabled(long avatarId, boolean enabled, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new SceneEnabledTask(enabled));
    }

    public final void setSceneStateGL(long sceneId, boolean enabled, boolean hasCallback) {
        runSceneGL(sceneId, hasCallback, new SceneStateGLTask(enabled));
    }

    public final void setAvatarVisibleListGL(long avatarId, @NotNull int[] visibleList, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(visibleList, "visibleList");
        runAvatarGL(avatarId, hasCallback, new AvatarVisibleListGLTask(visibleList));
    }

    /**
     * Not tied to an avatar or scene, so there is no id check; the key and pair go straight to
     * GlobalPairTask on the background queue.
     */
    public final void setGlobalPair(final int key, final float x, final float y) {
        runOnBackground(new GlobalPairTask(key, x, y));
    }

    public final void setAvatarStateFlag(long avatarId, boolean enabled, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new AvatarStateFlagTask(enabled));
    }

    /**
     * playRemove may be null and is passed through to the task. In applyAvatarBundles, null means
     * no animation is started or stopped.
     */
    public final void addAvatarBundleAction(final long avatarId, @NotNull final AnimationData animationData, @Nullable final Boolean playRemove) {
        Intrinsics.checkParameterIsNotNull(animationData, "animationData");
        runAvatarAction(avatarId, new AddAvatarBundleActionTask(this, animationData, avatarId, playRemove));
    }

    public final void setSceneNamedColorGL(long avatarId, @NotNull String colorName, @NotNull ColorData color, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(colorName, "name");
        Intrinsics.checkParameterIsNotNull(color, "color");
        runAvatarGL(avatarId, hasCallback, new SceneNamedColorGLTask(colorName, color));
    }

    /**
     * Retains and loads on the background queue after the avatar check, then binds in a GL step
     * only if the cached handle is positive.
     */
    public final void addAvatarBundle(final long avatarId, @NotNull final BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        runAvatarAction(avatarId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                retainBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                loadBundle(bundle.getPath());
                access$runAvatarGLAction(AvatarSceneController.this, avatarId, new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer id) {
                        int handle = getBundleCache().getHandle(bundle.getPath());
                        if (handle > 0) {
                            NativeEngine.bindInstanceBundles(id, new int[]{handle});
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    public final void setAvatarVisibleFlag(long avatarId, boolean enabled, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new AvatarVisibleFlagTask(enabled));
    }

    /**
     * The nullable enabled flag is passed through to SceneAnimationGroupGLTask unchanged.
     */
    public final void setSceneAnimationGroupGL(long avatarId, @NotNull AnimationData animationData, @Nullable Boolean enabled, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(animationData, "animationData");
        runSceneGL(avatarId, hasCallback, new SceneAnimationGroupGLTask(this, animationData, avatarId, enabled));
    }

    /**
     * Retains on the calling thread, then loads and binds through runAvatarGLAction, so the id
     * must be in avatarIdMap and the bind goes to an instance, not a scene.
     */
    public final void addSceneBundle(final long avatarId, @NotNull final BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        retainBundle$default(this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
        runAvatarGLAction(avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                loadBundle(bundle.getPath());
                int handle = getBundleCache().getHandle(bundle.getPath());
                if (handle > 0) {
                    NativeEngine.bindInstanceBundles(id, new int[]{handle});
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void setSceneNamedFloatGL(long avatarId, @NotNull String colorName, float value, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(colorName, "name");
        runAvatarGL(avatarId, hasCallback, new SceneNamedFloatGLTask(colorName, value));
    }

    public final void setSceneModeGL(long sceneId, boolean enabled, boolean hasCallback) {
        runSceneGL(sceneId, hasCallback, new SceneModeGLTask(enabled));
    }

    public final void setSceneNamedFloatGLAlt(long avatarId, @NotNull String colorName, float value, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(colorName, "name");
        runAvatarGL(avatarId, hasCallback, new SceneNamedFloatGLAltTask(colorName, value));
    }

    /**
     * Loads before retaining: if loadBundle returns 0, the step ends with no reference added and
     * nothing queued. Otherwise the handle from this load is carried into AddSceneBundleAltGLTask
     * for the GL step on this scene.
     */
    public final void addSceneBundleAlt(final long avatarId, @NotNull final BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        runSceneAction(avatarId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                int handle = loadBundle(bundle.getPath());
                if (handle == 0) {
                    return Unit.INSTANCE;
                }
                retainBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                access$runSceneGLAction(AvatarSceneController.this, avatarId, new AddSceneBundleAltGLTask(handle));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Retains the path, then in the GL step for the scene loads it and binds the handle to the
     * native scene; a handle of 0 binds nothing.
     */
    public final void removeSceneBundle(final long avatarId, @NotNull final BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        retainBundle$default(this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
        runSceneGLAction(avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                int handle = loadBundle(bundle.getPath());
                if (handle == 0) {
                    return Unit.INSTANCE;
                }
                NativeEngine.bindSceneBundles(id, new int[]{handle});
                return Unit.INSTANCE;
            }
        });
    }

    public final void setSceneBackgroundFlag(long avatarId, boolean enabled, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new SceneBackgroundFlagTask(enabled));
    }

    public final void resetSceneBundle(long avatarId, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, ResetSceneBundleTask.INSTANCE);
    }

    public final void setSceneDataGL(long avatarId, @NotNull float[] data, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        runAvatarGL(avatarId, hasCallback, new SceneDataGLTask(data));
    }

    /**
     * Direct background call like setAvatarInstanceFlag; an unmapped avatar is ignored.
     */
    public final void setAvatarEnabledFlag(final long avatarId, final boolean enabled) {
        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Integer nativeId = getAvatarIdMap().get(avatarId);
                if (nativeId != null) {
                    NativeEngine.setInstanceEnabled(nativeId, enabled);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void resetAvatarBundle(long avatarId, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, ResetAvatarBundleTask.INSTANCE);
    }

    public final void setSceneFloatsGL(long avatarId, @NotNull float[] data, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        runAvatarGL(avatarId, hasCallback, new SceneFloatsGLTask(data));
    }

    public final void setAvatarAnimationFlag(long avatarId, boolean enabled, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new AvatarAnimationFlagTask(enabled));
    }

    /**
     * collectBundles fills its third argument with extra bundles and its fourth with the main
     * bundle plus the group bundles. Here, then, newBundles receives the extras and oldBundles the
     * main ones. Only oldBundles is walked: each bundle with a handle has its scene-bundle
     * animation started when enabled is true and stopped when false.
     */
    public final void setAnimationGroupGL(long avatarId, @NotNull final AnimationData animationData, final boolean enabled, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(animationData, "animationData");

        runAvatarGL(avatarId, hasCallback, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                ArrayList<BundleData> newBundles = new ArrayList<>();
                ArrayList<BundleData> oldBundles = new ArrayList<>();
                collectBundles(AvatarSceneController.this, animationData, newBundles, oldBundles);

                for (BundleData bundle : oldBundles) {
                    int handle = getBundleCache().getHandle(bundle.getPath());
                    if (handle > 0) {
                        if (!enabled) {
                            NativeEngine.stopSceneBundleAnimation(id, handle);
                        } else {
                            NativeEngine.startSceneBundleAnimation(id, handle);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void setSceneNamedFloatAlt(long avatarId, @NotNull String colorName, float value, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(colorName, "name");
        runAvatarGL(avatarId, hasCallback, new SceneNamedFloatAltTask(colorName, value));
    }

    public final void setSceneAnimationFlag(long avatarId, boolean enabled, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new SceneAnimationFlagTask(enabled));
    }

    /**
     * Builds the list by hand: the animation's own bundle, plus the group's bundles when the
     * animation is an AnimationGroupData; extra bundles are not included. Each bundle with a
     * handle has its instance animation started when enabled is true and stopped when false.
     */
    public final void setAvatarAnimationGroupGL(long avatarId, @NotNull final AnimationData animationData, final boolean enabled, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(animationData, "animationData");

        runAvatarGL(avatarId, hasCallback, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                ArrayList<BundleData> bundles = new ArrayList<>();
                boolean isGroup = animationData instanceof AnimationGroupData;
                bundles.add(animationData.getBundle());
                if (isGroup) {
                    bundles.addAll(((AnimationGroupData) animationData).getBundles());
                }

                for (BundleData bundle : bundles) {
                    int handle = getBundleCache().getHandle(bundle.getPath());
                    if (handle > 0) {
                        if (!enabled) {
                            NativeEngine.stopInstanceBundleAnimation(id, handle);
                        } else {
                            NativeEngine.startInstanceBundleAnimation(id, handle);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Direct background call; the three components reach NativeEngine only if the avatar has a
     * native instance.
     */
    public final void setAvatarVec3GL(final long avatarId, final float x, final float y, final float z) {
        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Integer nativeId = getAvatarIdMap().get(avatarId);
                if (nativeId != null) {
                    NativeEngine.setInstanceVec3(nativeId, x, y, z);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void setSceneFloatValueGL(long avatarId, float value, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new SceneFloatValueGLTask(value));
    }

    public final void setAvatarSwitchGL(long avatarId, boolean enabled, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarSwitchGLTask(enabled));
    }

    public final void setAvatarFactorGL(long avatarId, float value, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarFactorGLTask(value));
    }

    public final void setSceneIntGL(long avatarId, int value, boolean hasCallback) {
        runSceneGL(avatarId, hasCallback, new SceneIntGLTask(value));
    }

    /**
     * The GL step releases, unbinds and destroys every bundle of the animation through
     * applyAnimationBundles. Because the flag is forced true, the avatar background-set check runs
     * first.
     */
    public final void playSceneAnimation(final long avatarId, @NotNull final AnimationData animationData) {
        Intrinsics.checkParameterIsNotNull(animationData, "animationData");

        // the default mask replaces the passed flag with true
        runAvatarGL$default(this, avatarId, false, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                access$applyAnimationBundles(AvatarSceneController.this, id, animationData);
                return Unit.INSTANCE;
            }
        }, 2, null);
    }

    public final void setAvatarFlagAlt(long avatarId, boolean enabled, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarFlagAltTask(enabled));
    }

    /**
     * Removes one bundle from the instance: it is released and unbound only if it has a handle,
     * but destroyBundle runs either way.
     */
    public final void playAvatarAnimation(final long avatarId, @NotNull final BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");

        runAvatarGL$default(this, avatarId, false, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                int handle = getBundleCache().getHandle(bundle.getPath());
                if (handle > 0) {
                    releaseBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                    NativeEngine.unbindInstanceBundles(id, new int[]{handle});
                }
                destroyBundle(bundle.getPath());
                return Unit.INSTANCE;
            }
        }, 2, null);
    }

    public final void setSceneFloatGLAlt(long avatarId, float value, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new SceneFloatGLAltTask(value));
    }

    /**
     * Batch form of playAvatarAnimation. The handles of all loaded bundles go into one unbind
     * call, skipped when none has a handle, and every path is destroyed afterwards. Example: [a=4,
     * b=0, c=9] releases a and c, unbinds [4, 9], then destroys a, b and c.
     */
    public final void removeBundles(final long avatarId, @NotNull final ArrayList<BundleData> bundles) {
        Intrinsics.checkParameterIsNotNull(bundles, "bundles");
        runAvatarGL$default(this, avatarId, false, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                ArrayList<Integer> allHandles = new ArrayList<>();
                for (BundleData bundle : bundles) {
                    int handle = getBundleCache().getHandle(bundle.getPath());
                    if (handle > 0) {
                        releaseBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                        allHandles.add(handle);
                    }
                }
                if (!allHandles.isEmpty()) {
                    NativeEngine.unbindInstanceBundles(id, CollectionsKt.toIntArray(allHandles));
                }
                for (BundleData bundle : bundles) {
                    destroyBundle(bundle.getPath());
                }
                return Unit.INSTANCE;
            }
        }, 2, null);
    }

    /**
     * GL step for removed scenes: each one still in sceneIdMap has its native scene destroyed and
     * its entry removed, so later lookups for that id log and drop. It runs after
     * releaseAvatarMappingsImpl, which needs the scene still mapped to destroy that scene's
     * instances.
     */
    private final void releaseSceneHandlesImpl(SceneChangeSet changeSet) {
        for (SceneData scene : changeSet.getRemovedScenes()) {
            if (getSceneIdMap().containsKey(scene.getId())) {
                Integer nativeId = getSceneIdMap().get(scene.getId());
                if (nativeId == null) {
                    // Reached only if the key maps to null, which the containsKey check above does
                    // not rule out.
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(nativeId, "sceneIdMap[it.id]!!");
                NativeEngine.destroyScene(nativeId);
                getSceneIdMap().remove(Long.valueOf(scene.getId()));
            }
        }
    }

    /**
     * Static bridge letting the anonymous classes call the private method; each access$ method
     * below follows the same pattern.
     */
    public static final /* synthetic */ void access$releaseSceneHandlesImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.releaseSceneHandlesImpl(sceneChangeSet);
    }

    public final void setSceneVisibleToggle(long avatarId, boolean enabled, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new SceneVisibleToggleTask(enabled));
    }

    /**
     * Scene form of playSceneAnimation: all of the animation's bundles are released, unbound from
     * the native scene and destroyed in one GL step.
     */
    public final void applySceneAnimationGL(long avatarId, @NotNull final AnimationData animationData, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(animationData, "animationData");
        runSceneGL(avatarId, hasCallback, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                access$applySceneAnimationBundles(AvatarSceneController.this, id, animationData);
                return Unit.INSTANCE;
            }
        });
    }

    public final void setScenePositionGL(long avatarId, @NotNull PositionData position, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        runAvatarGL(avatarId, hasCallback, new ScenePositionGLTask(position));
    }

    public final void setSceneColor(long avatarId, @NotNull ColorData color, boolean hasCallback) {
        Intrinsics.checkParameterIsNotNull(color, "color");
        runSceneGL(avatarId, hasCallback, new SceneColorTask(color));
    }

    /**
     * Background step with no id check; the path is handed to LoadScenePathTask along with this
     * controller.
     */
    public final void loadScenePath(@NotNull String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        runOnBackground(new LoadScenePathTask(this, path));
    }

    public final void setAvatarVisibleAlt(long avatarId, boolean enabled, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarVisibleAltTask(enabled));
    }

    /**
     * Scene-side single-bundle removal. Mask 2 forces hasCallback true, so the scene
     * background-set check runs before the GL step; destroyBundle runs even when the bundle had no
     * handle.
     */
    public final void removeAvatarBundleDelayed(final long avatarId, @NotNull final BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        runSceneGL$default(this, avatarId, false, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                int handle = getBundleCache().getHandle(bundle.getPath());
                if (handle > 0) {
                    releaseBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                    NativeEngine.unbindSceneBundles(id, new int[]{handle});
                }
                destroyBundle(bundle.getPath());
                return Unit.INSTANCE;
            }
        }, 2, null);
    }

    public final void setSceneFloatAlt(long avatarId, float value, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new SceneFloatAltTask(value));
    }

    /**
     * Same GL step as removeAvatarBundleDelayed, but queued directly with no background-set check.
     */
    public final void removeSceneBundleGL(long avatarId, @NotNull final BundleData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        runSceneGLAction(avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                int handle = getBundleCache().getHandle(bundle.getPath());
                if (handle > 0) {
                    releaseBundle$default(AvatarSceneController.this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                    NativeEngine.unbindSceneBundles(id, new int[]{handle});
                }
                destroyBundle(bundle.getPath());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void release(@Nullable Function0<Unit> callback) {
        // Hands super.release a callback that frees every native instance, scene and referenced
        // bundle this controller has mapped, then tells the caller.
        super.release(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Handles are freed before the caller's callback runs, so the callback sees empty
                // id and reference maps.
                access$releaseAllHandles(AvatarSceneController.this);
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Background-queue form of attachAvatar, gated on the scene background set rather than on
     * sceneIdMap.
     */
    public final void attachAvatarScene(final long avatarId, @NotNull final AvatarData avatar) {
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");

        runSceneAction(avatarId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SceneChangeSet changeSet = new SceneChangeSet();
                collectAddAvatar(avatarId, avatar, changeSet);
                applyChangeSetAndNotify$default(AvatarSceneController.this, changeSet, 0L, null, 6, null);
                return Unit.INSTANCE;
            }
        });
    }

    public final void setAvatarGL(long avatarId, boolean enabled, boolean hasCallback) {
        runAvatarGL(avatarId, hasCallback, new AvatarGLTask(enabled));
    }

    /**
     * Avatar-side animation swap, gated on the avatar background set; a null argument is reported
     * as animationData or targetAnimationData.
     */
    public final void replaceAnimationBundle(long avatarId, @NotNull AnimationData oldAnimation, @NotNull AnimationData newAnimation) {
        Intrinsics.checkParameterIsNotNull(oldAnimation, "animationData");
        Intrinsics.checkParameterIsNotNull(newAnimation, "targetAnimationData");
        runAvatarAction(avatarId, new ReplaceAnimationBundleTask(this, newAnimation, avatarId, oldAnimation));
    }

    /**
     * Background gate for avatar work: the action runs only if the id is in the avatar background
     * set, which applyChangeSet maintains; otherwise an error is logged and the action dropped. No
     * native id is resolved here, so actions that need one queue their own GL step.
     */
    private final void runAvatarAction(final long avatarId, final Function0<Unit> action) {
        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getAvatarBackgroundSet().contains(avatarId)) {
                    action.invoke();
                } else {
                    Logger2.error(AvatarSceneController.this.getTag(), "doAvatarActionBackground failed  avatarBackgroundSet not contains avatarId=" + avatarId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    // When hasCallback is set, the avatar is checked against the background set first.
    private final void runAvatarGL(final long avatarId, boolean hasCallback, final Function1<? super Integer, Unit> action) {
        // Without the flag there is no membership check: the action goes straight to the GL
        // lookup, which still drops it if avatarIdMap has no entry.
        if (!hasCallback) {
            runAvatarGLAction(avatarId, action);
            return;
        }

        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getAvatarBackgroundSet().contains(avatarId)) {
                    access$runAvatarGLAction(AvatarSceneController.this, avatarId, action);
                } else {
                    Logger2.error(AvatarSceneController.this.getTag(), "doAvatarActionBackgroundGL failed  avatarBackgroundSet not contains avatarId=" + avatarId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * mask has one bit per defaultable parameter, and bit value 2 stands for hasCallback. Example:
     * a caller passing false with mask 2 gets 2 & 2 = 2, so the call proceeds with true.
     */
    static /* synthetic */ void runAvatarGL$default(AvatarSceneController controller, long avatarId, boolean hasCallback, Function1 action, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.runAvatarGL(avatarId, hasCallback, action);
    }

    /**
     * GL gate for avatar work. The long id is turned into the native instance id inside the queued
     * step, so the mapping is read as it stands when the step runs, not when it was queued. A
     * missing mapping logs an error showing id=null, and the action is dropped.
     */
    private final void runAvatarGLAction(final long avatarId, final Function1<? super Integer, Unit> action) {
        runOnGLThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Integer nativeId = getAvatarIdMap().get(avatarId);
                if (nativeId != null) {
                    action.invoke(nativeId);
                } else {
                    Logger2.error(AvatarSceneController.this.getTag(), "doAvatarActionGL failed  avatarId=" + avatarId + "    id=" + nativeId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public static final /* synthetic */ void access$runAvatarGLAction(AvatarSceneController controller, long avatarId, Function1 action) {
        controller.runAvatarGLAction(avatarId, action);
    }

    /**
     * Scene counterpart of runAvatarAction, checking the scene background set.
     */
    private final void runSceneAction(final long sceneId, final Function0<Unit> action) {
        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getSceneBackgroundSet().contains(sceneId)) {
                    action.invoke();
                } else {
                    Logger2.error(AvatarSceneController.this.getTag(), "doSceneActionBackground failed  sceneBackgroundSet not contains sceneId=" + sceneId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    // When hasCallback is set, the scene is checked against the background set first.
    private final void runSceneGL(final long sceneId, boolean hasCallback, final Function1<? super Integer, Unit> action) {
        // Without the flag there is no membership check; runSceneGLAction still drops the action
        // if sceneIdMap has no entry.
        if (!hasCallback) {
            runSceneGLAction(sceneId, action);
            return;
        }

        runOnBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getSceneBackgroundSet().contains(sceneId)) {
                    access$runSceneGLAction(AvatarSceneController.this, sceneId, action);
                } else {
                    Logger2.error(AvatarSceneController.this.getTag(), "doSceneActionBackgroundGL failed  sceneBackgroundSet not contains sceneId=" + sceneId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same default bridge as runAvatarGL$default: bit 2 forces hasCallback to true.
     */
    static /* synthetic */ void runSceneGL$default(AvatarSceneController controller, long sceneId, boolean hasCallback, Function1 action, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.runSceneGL(sceneId, hasCallback, action);
    }

    /**
     * Updates only Java-side bookkeeping, on the thread that calls applyChangeSetAndNotifyImpl.
     * Removals leave the background sets before additions enter, so an id both removed and added
     * ends up present. Replaced avatars swap membership, e.g. {5→9} removes 5 and adds 9. Each
     * bundle to load is registered in the bundle reference map with its int value. Native objects
     * are created later, in the GL step, so an id may pass a background gate before it has a
     * native id.
     */
    private final void applyChangeSet(SceneChangeSet changeSet) {
        for (SceneData scene : changeSet.getRemovedScenes()) {
            getSceneBackgroundSet().remove(Long.valueOf(scene.getId()));
        }

        for (SceneData scene : changeSet.getAddedScenes()) {
            getSceneBackgroundSet().add(Long.valueOf(scene.getId()));
        }

        for (Map.Entry<Long, ArrayList<Long>> entry : changeSet.getRemovedAvatars().entrySet()) {
            ArrayList<Long> avatars = entry.getValue();

            for (Long avatarId : avatars) {
                getAvatarBackgroundSet().remove(avatarId);
            }
        }

        for (Map.Entry<Long, ArrayList<Long>> entry : changeSet.getAddedAvatars().entrySet()) {
            ArrayList<Long> avatars = entry.getValue();

            for (Long avatarId : avatars) {
                getAvatarBackgroundSet().add(avatarId);
            }
        }

        for (Map.Entry<Long, Long> entry : changeSet.getReplacedAvatars().entrySet()) {
            long oldAvatarId = entry.getKey();
            long newAvatarId = entry.getValue();

            getAvatarBackgroundSet().remove(oldAvatarId);
            getAvatarBackgroundSet().add(newAvatarId);
        }

        for (Map.Entry<String, Integer> entry : changeSet.getBundlesToLoad().entrySet()) {
            String sceneName = entry.getKey();
            int sceneId = entry.getValue();

            addBundleReference(getBundleReferenceMap(), sceneName, sceneId);
        }
    }

    /**
     * For a group, the main list receives the animation's own bundle and then the group's bundles,
     * and the extras list receives the group's extra bundles. A plain animation adds only its own
     * bundle to the main list. Passing the same list twice, as applySceneAnimationBundles does,
     * merges all of them into one list.
     */
    private final void collectAnimationBundles(AnimationData animationData, ArrayList<BundleData> extraBundles, ArrayList<BundleData> mainBundles) {
        if (animationData instanceof AnimationGroupData) {
            mainBundles.add(animationData.getBundle());
            AnimationGroupData group = (AnimationGroupData) animationData;
            mainBundles.addAll(group.getBundles());
            extraBundles.addAll(group.getExtraBundles());
        } else {
            mainBundles.add(animationData.getBundle());
        }
    }

    /**
     * Static entry point; note the argument order, extras before main.
     */
    public static final /* synthetic */ void collectBundles(AvatarSceneController controller, AnimationData animationData, ArrayList<BundleData> extraBundles, ArrayList<BundleData> mainBundles) {
        controller.collectAnimationBundles(animationData, extraBundles, mainBundles);
    }

    /**
     * Default bridge: hasCallback is the third defaultable parameter here, so bit 4 of mask
     * replaces it with true. Example: mask 4 gives 4 & 4 = 4, and the call goes through the
     * background-set check.
     */
    public static /* synthetic */ void setAvatarFloatGL2$default(AvatarSceneController controller, long avatarId, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarFloatGL2(avatarId, value, hasCallback);
    }

    public static /* synthetic */ void setAvatarGL$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarGL(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setAvatarFlagGL$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarFlagGL(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setAvatarScaleGL$default(AvatarSceneController controller, long avatarId, float scale, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarScaleGL(avatarId, scale, hasCallback);
    }

    public static /* synthetic */ void setSceneFlagGL$default(AvatarSceneController controller, long sceneId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneFlagGL(sceneId, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneScaleGL$default(AvatarSceneController controller, long avatarId, float scale, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneScaleGL(avatarId, scale, hasCallback);
    }

    public static /* synthetic */ void setSceneSwitchGL$default(AvatarSceneController controller, long sceneId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneSwitchGL(sceneId, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneFactorGL$default(AvatarSceneController controller, long sceneId, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneFactorGL(sceneId, value, hasCallback);
    }

    /**
     * With one parameter before the flag, hasCallback is bit 2 here instead of 4.
     */
    public static /* synthetic */ void resetSceneStateGL$default(AvatarSceneController controller, long sceneId, boolean hasCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.resetSceneStateGL(sceneId, hasCallback);
    }

    public static /* synthetic */ void setSceneOptionGL$default(AvatarSceneController controller, long sceneId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneOptionGL(sceneId, enabled, hasCallback);
    }

    public static /* synthetic */ void resetSceneOptionsGL$default(AvatarSceneController controller, long sceneId, boolean hasCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.resetSceneOptionsGL(sceneId, hasCallback);
    }

    public static /* synthetic */ void resetAvatarStateGL$default(AvatarSceneController controller, long avatarId, boolean hasCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.resetAvatarStateGL(avatarId, hasCallback);
    }

    public static /* synthetic */ void resetAvatarOptionsGL$default(AvatarSceneController controller, long avatarId, boolean hasCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.resetAvatarOptionsGL(avatarId, hasCallback);
    }

    /**
     * Three parameters precede the flag, so its bit is 8.
     */
    public static /* synthetic */ void setAvatarFaceBeautyColor$default(AvatarSceneController controller, long avatarId, BundleData bundle, ColorData color, boolean hasCallback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            hasCallback = true;
        }
        controller.setAvatarFaceBeautyColor(avatarId, bundle, color, hasCallback);
    }

    public static /* synthetic */ void setAvatarOptionGL$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarOptionGL(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void resetAvatarModeGL$default(AvatarSceneController controller, long avatarId, boolean hasCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.resetAvatarModeGL(avatarId, hasCallback);
    }

    public static /* synthetic */ void setSceneColor$default(AvatarSceneController controller, long avatarId, ColorData color, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneColor(avatarId, color, hasCallback);
    }

    public static /* synthetic */ void setAvatarFloatGL$default(AvatarSceneController controller, long avatarId, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarFloatGL(avatarId, value, hasCallback);
    }

    public static /* synthetic */ void setSceneVisibleGL2$default(AvatarSceneController controller, long avatarId, boolean hasCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.setSceneVisibleGL2(avatarId, hasCallback);
    }

    public static /* synthetic */ void setSceneFloatGL$default(AvatarSceneController controller, long avatarId, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneFloatGL(avatarId, value, hasCallback);
    }

    public static /* synthetic */ void setAvatarDataGL$default(AvatarSceneController controller, long avatarId, float[] data, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarDataGL(avatarId, data, hasCallback);
    }

    public static /* synthetic */ void setSceneVisibleListGL$default(AvatarSceneController controller, long avatarId, int[] visibleList, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneVisibleListGL(avatarId, visibleList, hasCallback);
    }

    public static /* synthetic */ void setSceneEnabled$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneEnabled(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneStateGL$default(AvatarSceneController controller, long sceneId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneStateGL(sceneId, enabled, hasCallback);
    }

    public static /* synthetic */ void setAvatarVisibleListGL$default(AvatarSceneController controller, long avatarId, int[] visibleList, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarVisibleListGL(avatarId, visibleList, hasCallback);
    }

    public static /* synthetic */ void setAvatarStateFlag$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarStateFlag(avatarId, enabled, hasCallback);
    }

    /**
     * Bit 8 again, since the name, color and id precede the flag.
     */
    public static /* synthetic */ void setSceneNamedColorGL$default(AvatarSceneController controller, long avatarId, String colorName, ColorData color, boolean hasCallback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            hasCallback = true;
        }
        controller.setSceneNamedColorGL(avatarId, colorName, color, hasCallback);
    }

    public static /* synthetic */ void setAvatarVisibleFlag$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarVisibleFlag(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneNamedFloatGL$default(AvatarSceneController controller, long avatarId, String colorName, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            hasCallback = true;
        }
        controller.setSceneNamedFloatGL(avatarId, colorName, value, hasCallback);
    }

    public static /* synthetic */ void setSceneModeGL$default(AvatarSceneController controller, long sceneId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneModeGL(sceneId, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneNamedFloatGLAlt$default(AvatarSceneController controller, long avatarId, String colorName, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            hasCallback = true;
        }
        controller.setSceneNamedFloatGLAlt(avatarId, colorName, value, hasCallback);
    }

    public static /* synthetic */ void setSceneBackgroundFlag$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneBackgroundFlag(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void resetSceneBundle$default(AvatarSceneController controller, long avatarId, boolean hasCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.resetSceneBundle(avatarId, hasCallback);
    }

    public static /* synthetic */ void setSceneDataGL$default(AvatarSceneController controller, long avatarId, float[] data, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneDataGL(avatarId, data, hasCallback);
    }

    public static /* synthetic */ void resetAvatarBundle$default(AvatarSceneController controller, long avatarId, boolean hasCallback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            hasCallback = true;
        }
        controller.resetAvatarBundle(avatarId, hasCallback);
    }

    public static /* synthetic */ void setSceneFloatsGL$default(AvatarSceneController controller, long avatarId, float[] data, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneFloatsGL(avatarId, data, hasCallback);
    }

    public static /* synthetic */ void setAvatarAnimationFlag$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarAnimationFlag(avatarId, enabled, hasCallback);
    }

    /**
     * Bit 8: the id, animation and enabled flag precede hasCallback.
     */
    public static /* synthetic */ void setAnimationGroupGL$default(AvatarSceneController controller, long avatarId, AnimationData animationData, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            hasCallback = true;
        }
        controller.setAnimationGroupGL(avatarId, animationData, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneNamedFloatAlt$default(AvatarSceneController controller, long avatarId, String colorName, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            hasCallback = true;
        }
        controller.setSceneNamedFloatAlt(avatarId, colorName, value, hasCallback);
    }

    public static /* synthetic */ void setSceneAnimationFlag$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneAnimationFlag(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setAvatarAnimationGroupGL$default(AvatarSceneController controller, long avatarId, AnimationData animationData, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 8) != 0) {
            hasCallback = true;
        }
        controller.setAvatarAnimationGroupGL(avatarId, animationData, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneVisibleFlag$default(AvatarSceneController controller, long avatarId, boolean visible, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneVisibleFlag(avatarId, visible, hasCallback);
    }

    public static /* synthetic */ void setSceneFloatValueGL$default(AvatarSceneController controller, long avatarId, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneFloatValueGL(avatarId, value, hasCallback);
    }

    public static /* synthetic */ void setAvatarVisibleGL$default(AvatarSceneController controller, long avatarId, boolean visible, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarVisibleGL(avatarId, visible, hasCallback);
    }

    public static /* synthetic */ void setAvatarSwitchGL$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarSwitchGL(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setAvatarFactorGL$default(AvatarSceneController controller, long avatarId, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarFactorGL(avatarId, value, hasCallback);
    }

    public static /* synthetic */ void setAvatarVisibleToggle$default(AvatarSceneController controller, long avatarId, boolean visible, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarVisibleToggle(avatarId, visible, hasCallback);
    }

    public static /* synthetic */ void setSceneIntGL$default(AvatarSceneController controller, long avatarId, int value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneIntGL(avatarId, value, hasCallback);
    }

    public static /* synthetic */ void setAvatarFlagAlt$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarFlagAlt(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneFloatGLAlt$default(AvatarSceneController controller, long avatarId, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneFloatGLAlt(avatarId, value, hasCallback);
    }

    public static /* synthetic */ void setSceneVisibleToggle$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneVisibleToggle(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setScenePositionGL$default(AvatarSceneController controller, long avatarId, PositionData position, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setScenePositionGL(avatarId, position, hasCallback);
    }

    public static /* synthetic */ void setAvatarVisibleAlt$default(AvatarSceneController controller, long avatarId, boolean enabled, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setAvatarVisibleAlt(avatarId, enabled, hasCallback);
    }

    public static /* synthetic */ void setSceneFloatAlt$default(AvatarSceneController controller, long avatarId, float value, boolean hasCallback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            hasCallback = true;
        }
        controller.setSceneFloatAlt(avatarId, value, hasCallback);
    }

    /**
     * For each scene with added avatars that now has a native scene id, creates one native
     * instance per avatar inside that scene; only positive handles are stored in avatarIdMap. It
     * runs after allocateSceneHandlesImpl, so scenes added in the same change set are already
     * mapped. Avatars under an unmapped scene, or whose creation returns 0 or less, stay unmapped,
     * and later GL actions for them are logged and dropped.
     */
    private final void bindAvatarsToScenes(SceneChangeSet changeSet) {
        for (Map.Entry<Long, ArrayList<Long>> entry : changeSet.getAddedAvatars().entrySet()) {
            long sceneId = entry.getKey();
            ArrayList<Long> avatars = entry.getValue();

            if (!getSceneIdMap().containsKey(sceneId)) {
                continue;
            }

            Integer nativeSceneId = getSceneIdMap().get(sceneId);
            if (nativeSceneId == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(nativeSceneId, "sceneIdMap[id]!!");
            int sceneHandle = nativeSceneId;

            for (Long avatarId : avatars) {
                int avatarHandle = NativeEngine.createInstance(sceneHandle);
                if (avatarHandle > 0) {
                    getAvatarIdMap().put(avatarId, avatarHandle);
                }
            }
        }
    }

    public static final /* synthetic */ void access$bindAvatarsToScenes(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.bindAvatarsToScenes(sceneChangeSet);
    }

    /**
     * Binds old and new bundles in one call, old handles first. It then starts (true) or stops
     * (false) the animation on the old handles only; null leaves animations alone. Example: old
     * [x=3] and new [y=7, z=0] bind [3, 7], and with playRemove true the animation starts on 3.
     */
    private final void applyAvatarBundles(int avatarId, ArrayList<BundleData> newBundles, ArrayList<BundleData> oldBundles, Boolean playRemove) {
        ArrayList<Integer> allHandles = new ArrayList<>();
        ArrayList<Integer> oldHandles = new ArrayList<>();

        for (BundleData bundle : oldBundles) {
            int handle = getBundleCache().getHandle(bundle.getPath());
            if (handle > 0) {
                oldHandles.add(handle);
                allHandles.add(handle);
            }
        }

        for (BundleData bundle : newBundles) {
            int handle = getBundleCache().getHandle(bundle.getPath());
            if (handle > 0) {
                allHandles.add(handle);
            }
        }

        if (!allHandles.isEmpty()) {
            NativeEngine.bindInstanceBundles(avatarId, CollectionsKt.toIntArray(allHandles));
        }

        if (playRemove != null) {
            boolean play = playRemove.booleanValue();
            for (int handle : oldHandles) {
                if (!play) {
                    NativeEngine.stopInstanceBundleAnimation(avatarId, handle);
                } else {
                    NativeEngine.startInstanceBundleAnimation(avatarId, handle);
                }
            }
        }
    }

    public static final /* synthetic */ void access$applyAvatarBundles(AvatarSceneController controller, int avatarId, ArrayList<BundleData> newBundles, ArrayList<BundleData> oldBundles, Boolean playRemove) {
        controller.applyAvatarBundles(avatarId, newBundles, oldBundles, playRemove);
    }

    /**
     * Bit 8 is the fourth parameter, playRemove, which defaults to null.
     */
    static /* synthetic */ void applyAvatarBundles$default(AvatarSceneController controller, int avatarId, ArrayList<BundleData> newBundles, ArrayList<BundleData> oldBundles, Boolean playRemove, int mask, Object marker) {
        if ((mask & 8) != 0) {
            playRemove = null;
        }
        controller.applyAvatarBundles(avatarId, newBundles, oldBundles, playRemove);
    }

    /**
     * Binds bundles by name to avatars that now have native instances. It must follow
     * bindAvatarsToScenes so that newly created avatars are mapped. Names without a positive
     * handle are dropped, and no bind is made when none remain.
     */
    private final void applyAvatarNameBundles(SceneChangeSet changeSet) {
        for (Map.Entry<AvatarData, ArrayList<String>> entry : changeSet.getAvatarBundlesToBind().entrySet()) {
            AvatarData avatar = entry.getKey();
            ArrayList<String> bundles = entry.getValue();

            if (!getAvatarIdMap().containsKey(avatar.getId())) {
                continue;
            }

            Integer nativeAvatarId = getAvatarIdMap().get(avatar.getId());
            if (nativeAvatarId == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(nativeAvatarId, "avatarIdMap[avatar.id]!!");
            int nativeId = nativeAvatarId;

            ArrayList<Integer> allHandles = new ArrayList<>();

            for (String name : bundles) {
                int handle = getBundleCache().getHandle(name);
                if (handle > 0) {
                    allHandles.add(handle);
                }
            }

            if (!allHandles.isEmpty()) {
                NativeEngine.bindInstanceBundles(nativeId, CollectionsKt.toIntArray(allHandles));
            }
        }
    }

    public static final /* synthetic */ void access$applyAvatarNameBundles(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.applyAvatarNameBundles(sceneChangeSet);
    }

    /**
     * Scene counterpart of applyAvatarBundles: the same handle ordering and animation rule,
     * applied through the scene bind and scene animation calls.
     */
    private final void applySceneBundles(int sceneId, ArrayList<BundleData> newBundles, ArrayList<BundleData> oldBundles, Boolean playRemove) {
        ArrayList<Integer> allHandles = new ArrayList<>();
        ArrayList<Integer> oldHandles = new ArrayList<>();

        for (BundleData bundle : oldBundles) {
            int handle = getBundleCache().getHandle(bundle.getPath());
            if (handle > 0) {
                oldHandles.add(handle);
                allHandles.add(handle);
            }
        }

        for (BundleData bundle : newBundles) {
            int handle = getBundleCache().getHandle(bundle.getPath());
            if (handle > 0) {
                allHandles.add(handle);
            }
        }

        if (!allHandles.isEmpty()) {
            NativeEngine.bindSceneBundles(sceneId, CollectionsKt.toIntArray(allHandles));
        }

        if (playRemove != null) {
            boolean play = playRemove.booleanValue();
            for (int handle : oldHandles) {
                if (!play) {
                    NativeEngine.stopSceneBundleAnimation(sceneId, handle);
                } else {
                    NativeEngine.startSceneBundleAnimation(sceneId, handle);
                }
            }
        }
    }

    public static final /* synthetic */ void access$applySceneBundles(AvatarSceneController controller, int sceneId, ArrayList<BundleData> newBundles, ArrayList<BundleData> oldBundles, Boolean playRemove) {
        controller.applySceneBundles(sceneId, newBundles, oldBundles, playRemove);
    }

    static /* synthetic */ void applySceneBundles$default(AvatarSceneController controller, int sceneId, ArrayList<BundleData> newBundles, ArrayList<BundleData> oldBundles, Boolean playRemove, int mask, Object marker) {
        if ((mask & 8) != 0) {
            playRemove = null;
        }
        controller.applySceneBundles(sceneId, newBundles, oldBundles, playRemove);
    }

    /**
     * Creates one native scene per added scene and maps it only if the returned id is positive. A
     * failed creation leaves the scene unmapped, so its avatars and name bundles are skipped by
     * the later steps.
     */
    private final void allocateSceneHandlesImpl(SceneChangeSet changeSet) {
        for (SceneData scene : changeSet.getAddedScenes()) {
            int sceneId = NativeEngine.createScene();
            if (sceneId > 0) {
                getSceneIdMap().put(scene.getId(), sceneId);
            }
        }
    }

    public static final /* synthetic */ void access$allocateSceneHandlesImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.allocateSceneHandlesImpl(sceneChangeSet);
    }

    /**
     * Scene counterpart of applyAvatarNameBundles. It runs after allocateSceneHandlesImpl so that
     * scenes created in this change set are found.
     */
    private final void applySceneNameBundles(SceneChangeSet changeSet) {
        for (Map.Entry<SceneData, ArrayList<String>> entry : changeSet.getSceneBundlesToBind().entrySet()) {
            SceneData scene = entry.getKey();
            ArrayList<String> bundles = entry.getValue();

            if (!getSceneIdMap().containsKey(scene.getId())) {
                continue;
            }

            Integer sceneId = getSceneIdMap().get(scene.getId());
            if (sceneId == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(sceneId, "sceneIdMap[scene.id]!!");
            int nativeId = sceneId;

            ArrayList<Integer> allHandles = new ArrayList<>();

            for (String name : bundles) {
                int handle = getBundleCache().getHandle(name);
                if (handle > 0) {
                    allHandles.add(handle);
                }
            }

            NativeEngine.bindSceneBundles(nativeId, CollectionsKt.toIntArray(allHandles));
        }
    }

    public static final /* synthetic */ void access$applySceneNameBundles(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.applySceneNameBundles(sceneChangeSet);
    }

    /**
     * Fires an avatar's callbacks only if the avatar has a native instance, in the insertion order
     * of its LinkedHashMap.
     */
    private final void runAvatarCallbacksImpl(SceneChangeSet changeSet) {
        for (Map.Entry<Long, LinkedHashMap<String, Function0<Unit>>> entry : changeSet.getAvatarCallbacks().entrySet()) {
            long avatarId = entry.getKey();
            Map<String, Function0<Unit>> callbacks = entry.getValue();

            Integer nativeId = getAvatarIdMap().get(avatarId);
            if (nativeId != null) {
                for (Map.Entry<String, Function0<Unit>> callbackEntry : callbacks.entrySet()) {
                    callbackEntry.getValue().invoke();
                }
            }
        }
    }

    public static final /* synthetic */ void access$runAvatarCallbacksImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.runAvatarCallbacksImpl(sceneChangeSet);
    }

    /**
     * Works in two halves. On the calling thread, the bookkeeping is updated and pending bundles
     * are loaded, blocking until done; then one GL step replays the native changes in a fixed
     * order. The SceneCallback, if any, is told last and receives sceneId.
     */
    private final void applyChangeSetAndNotifyImpl(final SceneChangeSet changeSet, final long sceneId, final SceneCallback callback) {
        applyChangeSet(changeSet);

        // The GL step is queued only after this call returns, so the bind steps run after every
        // load task was started and the latch was released.
        loadBundlesAsync(changeSet);

        runOnGLThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Order matters: avatar bundles are unbound while the avatar is still in
                // avatarIdMap. Avatar instances are destroyed next while their scene is still in
                // sceneIdMap, and releaseSceneHandlesImpl only clears scenes after that.
                AvatarSceneController.access$applyAvatarBundleOpsImpl(AvatarSceneController.this, changeSet);
                AvatarSceneController.access$releaseAvatarMappingsImpl(AvatarSceneController.this, changeSet);
                AvatarSceneController.access$applySceneBundleOpsImpl(AvatarSceneController.this, changeSet);
                AvatarSceneController.access$releaseSceneHandlesImpl(AvatarSceneController.this, changeSet);
                // Scenes are created before bindAvatarsToScenes looks them up. Avatars are created
                // before applyAvatarNameBundles and runAvatarCallbacksImpl, both of which skip
                // unmapped avatars.
                AvatarSceneController.access$allocateSceneHandlesImpl(AvatarSceneController.this, changeSet);
                AvatarSceneController.access$applySceneNameBundles(AvatarSceneController.this, changeSet);
                AvatarSceneController.access$bindAvatarsToScenes(AvatarSceneController.this, changeSet);
                AvatarSceneController.access$runSceneCallbacksImpl(AvatarSceneController.this, changeSet);
                AvatarSceneController.access$applyAvatarNameBundles(AvatarSceneController.this, changeSet);
                AvatarSceneController.access$runAvatarCallbacksImpl(AvatarSceneController.this, changeSet);
                // Bundles to destroy go last, after every unbind and bind in this change set.
                AvatarSceneController.access$releaseNamedBundlesImpl(AvatarSceneController.this, changeSet);
                SceneCallback sceneCallback = callback;
                if (sceneCallback != null) {
                    sceneCallback.onComplete(sceneId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public static final /* synthetic */ void access$applyChangeSetAndNotifyImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet, long sceneId, SceneCallback callback) {
        controller.applyChangeSetAndNotifyImpl(sceneChangeSet, sceneId, callback);
    }

    /**
     * Bits 2 and 4 default the id to 0 and the callback to null. Every caller in this class passes
     * mask 6, so both apply and no completion is reported.
     */
    static /* synthetic */ void applyChangeSetAndNotify$default(AvatarSceneController controller, SceneChangeSet sceneChangeSet, long avatarId, SceneCallback callback, int mask, Object marker) {
        if ((mask & 2) != 0) {
            avatarId = 0L;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        controller.applyChangeSetAndNotifyImpl(sceneChangeSet, avatarId, callback);
    }

    /**
     * Destroys native instances before native scenes, then passes every path in the bundle
     * reference map to destroyBundle. Each map is cleared only after its loop, so iteration is not
     * disturbed by removal.
     */
    private final void releaseAllHandles() {
        for (Map.Entry<Long, Integer> entry : getAvatarIdMap().entrySet()) {
            int handle = entry.getValue();
            NativeEngine.destroyInstance(handle);
        }
        getAvatarIdMap().clear();

        for (Map.Entry<Long, Integer> entry : getSceneIdMap().entrySet()) {
            int handle = entry.getValue();
            NativeEngine.destroyScene(handle);
        }
        getSceneIdMap().clear();

        for (Map.Entry<String, Integer> entry : getBundleReferenceMap().entrySet()) {
            String name = entry.getKey();
            destroyBundle(name);
        }
        getBundleReferenceMap().clear();
    }

    public static final /* synthetic */ void access$releaseAllHandles(AvatarSceneController controller) {
        controller.releaseAllHandles();
    }

    // Loads every pending bundle on the executor and blocks until all are done.
    private final void loadBundlesAsync(SceneChangeSet changeSet) {
        try {
            // The latch count equals the number of bundles to load, and each BundleLoadTask gets
            // the latch, so await returns once it has been counted down that many times. With no
            // bundles the count is 0 and await returns at once. An InterruptedException from await
            // leaves through rethrow unchecked.
            CountDownLatch latch = new CountDownLatch(changeSet.getBundlesToLoad().size());

            for (Map.Entry<String, Integer> entry : changeSet.getBundlesToLoad().entrySet()) {
                String name = entry.getKey();
                getExecutor().execute(new BundleLoadTask(name, this, latch));
            }

            latch.await();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only the keys are read; each is passed to destroyBundle.
     */
    private final void releaseNamedBundlesImpl(SceneChangeSet changeSet) {
        for (Map.Entry<String, Integer> entry : changeSet.getBundlesToDestroy().entrySet()) {
            destroyBundle(entry.getKey());
        }
    }

    public static final /* synthetic */ void access$releaseNamedBundlesImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.releaseNamedBundlesImpl(sceneChangeSet);
    }

    /**
     * Destroys a removed avatar's instance only if both its scene and the avatar are still mapped,
     * which is why this step runs before releaseSceneHandlesImpl. Replaced avatars keep their
     * native instance and are only re-keyed: e.g. old 5 mapped to 12 with new 9 leaves 9 mapped to
     * 12 and 5 gone.
     */
    private final void releaseAvatarMappingsImpl(SceneChangeSet changeSet) {
        for (Map.Entry<Long, ArrayList<Long>> entry : changeSet.getRemovedAvatars().entrySet()) {
            long sceneId = entry.getKey();
            ArrayList<Long> avatars = entry.getValue();

            if (!getSceneIdMap().containsKey(sceneId)) {
                continue;
            }

            for (Long avatarId : avatars) {
                if (!getAvatarIdMap().containsKey(avatarId)) {
                    continue;
                }

                Integer nativeId = getAvatarIdMap().get(avatarId);
                if (nativeId == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(nativeId, "avatarIdMap[it]!!");
                int id = nativeId;
                NativeEngine.destroyInstance(id);
                // The entry is removed after destroyInstance, so later GL lookups for this id log
                // and drop.
                getAvatarIdMap().remove(avatarId);
            }
        }

        for (Map.Entry<Long, Long> entry : changeSet.getReplacedAvatars().entrySet()) {
            long oldAvatarId = entry.getKey();
            long newAvatarId = entry.getValue();

            Integer nativeId = getAvatarIdMap().get(oldAvatarId);
            if (nativeId != null) {
                getAvatarIdMap().remove(Long.valueOf(oldAvatarId));
                getAvatarIdMap().put(newAvatarId, nativeId);
            }
        }
    }

    public static final /* synthetic */ void access$releaseAvatarMappingsImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.releaseAvatarMappingsImpl(sceneChangeSet);
    }

    /**
     * For each avatar still mapped, every listed name has its reference released, whether or not
     * it has a handle. The positive handles are then unbound from the instance in one call.
     * Unmapped avatars are skipped entirely, with no release.
     */
    private final void applyAvatarBundleOpsImpl(SceneChangeSet changeSet) {
        for (Map.Entry<Long, ArrayList<String>> entry : changeSet.getAvatarBundlesToUnbind().entrySet()) {
            long avatarId = entry.getKey();
            ArrayList<String> removedBundles = entry.getValue();

            if (!getAvatarIdMap().containsKey(avatarId)) {
                continue;
            }

            Integer nativeId = getAvatarIdMap().get(avatarId);
            if (nativeId == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(nativeId, "avatarIdMap[id]!!");
            int id = nativeId;

            ArrayList<Integer> allHandles = new ArrayList<>();

            for (String name : removedBundles) {
                int handle = getBundleCache().getHandle(name);
                releaseBundle$default(this, getBundleReferenceMap(), name, 0, 4, null);
                if (handle > 0) {
                    allHandles.add(handle);
                }
            }

            NativeEngine.unbindInstanceBundles(id, CollectionsKt.toIntArray(allHandles));
        }
    }

    public static final /* synthetic */ void access$applyAvatarBundleOpsImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.applyAvatarBundleOpsImpl(sceneChangeSet);
    }

    /**
     * Scene counterpart of applyAvatarBundleOpsImpl; the key is looked up in sceneIdMap despite
     * its local name.
     */
    private final void applySceneBundleOpsImpl(SceneChangeSet changeSet) {
        for (Map.Entry<Long, ArrayList<String>> entry : changeSet.getSceneBundlesToUnbind().entrySet()) {
            long avatarId = entry.getKey();
            ArrayList<String> removedBundles = entry.getValue();

            if (!getSceneIdMap().containsKey(avatarId)) {
                continue;
            }

            Integer nativeId = getSceneIdMap().get(avatarId);
            if (nativeId == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkExpressionValueIsNotNull(nativeId, "sceneIdMap[id]!!");
            int id = nativeId;

            ArrayList<Integer> allHandles = new ArrayList<>();

            for (String name : removedBundles) {
                int handle = getBundleCache().getHandle(name);
                releaseBundle$default(this, getBundleReferenceMap(), name, 0, 4, null);
                if (handle > 0) {
                    allHandles.add(handle);
                }
            }

            NativeEngine.unbindSceneBundles(id, CollectionsKt.toIntArray(allHandles));
        }
    }

    public static final /* synthetic */ void access$applySceneBundleOpsImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.applySceneBundleOpsImpl(sceneChangeSet);
    }

    /**
     * Runs the callbacks of every added scene, whether or not allocateSceneHandlesImpl gave it a
     * native id.
     */
    private final void runSceneCallbacksImpl(SceneChangeSet changeSet) {
        for (SceneData scene : changeSet.getAddedScenes()) {
            for (Map.Entry<String, Function0<Unit>> callbackEntry : scene.getCallbacks().entrySet()) {
                callbackEntry.getValue().invoke();
            }
        }
    }

    public static final /* synthetic */ void access$runSceneCallbacksImpl(AvatarSceneController controller, SceneChangeSet sceneChangeSet) {
        controller.runSceneCallbacksImpl(sceneChangeSet);
    }

    /**
     * Passes the same list as both outputs of collectAnimationBundles, so the animation's bundle,
     * group bundles and extras are all included. Each is released and unbound from the scene in
     * one call, then destroyed; destroyBundle runs even for paths that had no handle.
     */
    private final void applySceneAnimationBundles(int sceneId, AnimationData animationData) {
        ArrayList<BundleData> bundles = new ArrayList<>();
        collectAnimationBundles(animationData, bundles, bundles);

        ArrayList<Integer> allHandles = new ArrayList<>();

        for (BundleData bundle : bundles) {
            int handle = getBundleCache().getHandle(bundle.getPath());
            if (handle > 0) {
                releaseBundle$default(this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                allHandles.add(handle);
            }
        }

        if (!allHandles.isEmpty()) {
            NativeEngine.unbindSceneBundles(sceneId, CollectionsKt.toIntArray(allHandles));
        }

        for (BundleData bundle : bundles) {
            destroyBundle(bundle.getPath());
        }
    }

    public static final /* synthetic */ void access$applySceneAnimationBundles(AvatarSceneController controller, int sceneId, AnimationData animationData) {
        controller.applySceneAnimationBundles(sceneId, animationData);
    }

    /**
     * Instance counterpart of applySceneAnimationBundles, unbinding from the native instance
     * instead of the scene.
     */
    private final void applyAnimationBundles(int avatarId, AnimationData animationData) {
        ArrayList<BundleData> bundles = new ArrayList<>();
        collectAnimationBundles(animationData, bundles, bundles);

        ArrayList<Integer> allHandles = new ArrayList<>();

        for (BundleData bundle : bundles) {
            int handle = getBundleCache().getHandle(bundle.getPath());
            if (handle > 0) {
                releaseBundle$default(this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
                allHandles.add(handle);
            }
        }

        if (!allHandles.isEmpty()) {
            NativeEngine.unbindInstanceBundles(avatarId, CollectionsKt.toIntArray(allHandles));
        }

        for (BundleData bundle : bundles) {
            destroyBundle(bundle.getPath());
        }
    }

    public static final /* synthetic */ void access$applyAnimationBundles(AvatarSceneController controller, int avatarId, AnimationData animationData) {
        controller.applyAnimationBundles(avatarId, animationData);
    }

    /**
     * Retains and loads every path, old ones first and then new ones; nothing is bound or unbound
     * here.
     */
    private final void detachBundles(ArrayList<BundleData> newBundles, ArrayList<BundleData> oldBundles) {
        for (BundleData bundle : oldBundles) {
            retainBundle$default(this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
            loadBundle(bundle.getPath());
        }

        for (BundleData bundle : newBundles) {
            retainBundle$default(this, getBundleReferenceMap(), bundle.getPath(), 0, 4, null);
            loadBundle(bundle.getPath());
        }
    }

    public static final /* synthetic */ void access$detachBundles(AvatarSceneController controller, ArrayList<BundleData> newBundles, ArrayList<BundleData> oldBundles) {
        controller.detachBundles(newBundles, oldBundles);
    }

    /**
     * GL gate for scene work, like runAvatarGLAction but resolving through sceneIdMap when the
     * step runs.
     */
    private final void runSceneGLAction(final long sceneId, final Function1<? super Integer, Unit> action) {
        runOnGLThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Integer nativeId = getSceneIdMap().get(sceneId);
                if (nativeId != null) {
                    action.invoke(nativeId);
                } else {
                    Logger2.error(AvatarSceneController.this.getTag(), "doSceneActionGL failed  sceneId=" + sceneId + "    id=" + nativeId);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public static final /* synthetic */ void access$runSceneGLAction(AvatarSceneController controller, long sceneId, Function1 action) {
        controller.runSceneGLAction(sceneId, action);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased at run time.
        // The original throwable therefore propagates unchanged while the caller's throw statement
        // still compiles.
        throw (T) thrown;
    }
}
