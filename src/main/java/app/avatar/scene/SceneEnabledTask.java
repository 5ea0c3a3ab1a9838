package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Enables or disables the scene. Runs on the GL thread with the engine scene handle.
 */
final class SceneEnabledTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    SceneEnabledTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "enabled", enabled);
        return Unit.INSTANCE;
    }
}
