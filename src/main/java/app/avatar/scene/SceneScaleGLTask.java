package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene scale. Runs on the GL thread with the engine scene handle.
 */
final class SceneScaleGLTask implements Function1<Integer, Unit> {
    private final float scale;

    SceneScaleGLTask(float scale) {
        this.scale = scale;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "scale", scale);
        return Unit.INSTANCE;
    }
}
