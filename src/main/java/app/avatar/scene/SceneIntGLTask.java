package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene integer value. Runs on the GL thread with the engine scene handle.
 */
final class SceneIntGLTask implements Function1<Integer, Unit> {
    private final int value;

    SceneIntGLTask(int value) {
        this.value = value;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "int_value", value);
        return Unit.INSTANCE;
    }
}
