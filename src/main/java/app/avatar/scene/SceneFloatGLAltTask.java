package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the alternate scene value on the avatar. Runs on the GL thread with the engine instance handle.
 */
final class SceneFloatGLAltTask implements Function1<Integer, Unit> {
    private final float value;

    SceneFloatGLAltTask(float value) {
        this.value = value;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "scene_float_alt", value);
        return Unit.INSTANCE;
    }
}
