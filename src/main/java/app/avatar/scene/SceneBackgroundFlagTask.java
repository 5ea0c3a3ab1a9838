package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows or hides the scene background. Runs on the GL thread with the engine scene handle.
 */
final class SceneBackgroundFlagTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    SceneBackgroundFlagTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "background", enabled);
        return Unit.INSTANCE;
    }
}
