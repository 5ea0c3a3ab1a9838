package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the alternate named value. Runs on the GL thread with the engine instance handle.
 */
final class SceneNamedFloatGLAltTask implements Function1<Integer, Unit> {
    private final String name;
    private final float value;

    SceneNamedFloatGLAltTask(String name, float value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "alt:" + name, value);
        return Unit.INSTANCE;
    }
}
