package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene data array on the avatar. Runs on the GL thread with the engine instance handle.
 */
final class SceneDataGLTask implements Function1<Integer, Unit> {
    private final float[] data;

    SceneDataGLTask(float[] data) {
        this.data = data;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "scene_data", data.clone());
        return Unit.INSTANCE;
    }
}
