package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene mode. Runs on the GL thread with the engine scene handle.
 */
final class SceneModeGLTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    SceneModeGLTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "mode", enabled);
        return Unit.INSTANCE;
    }
}
