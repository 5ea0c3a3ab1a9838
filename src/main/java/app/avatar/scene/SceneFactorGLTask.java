package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene factor. Runs on the GL thread with the engine scene handle.
 */
final class SceneFactorGLTask implements Function1<Integer, Unit> {
    private final float value;

    SceneFactorGLTask(float value) {
        this.value = value;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "factor", value);
        return Unit.INSTANCE;
    }
}
