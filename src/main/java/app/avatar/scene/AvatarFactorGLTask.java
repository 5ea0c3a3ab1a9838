package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar factor. Runs on the GL thread with the engine instance handle.
 */
final class AvatarFactorGLTask implements Function1<Integer, Unit> {
    private final float value;

    AvatarFactorGLTask(float value) {
        this.value = value;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "factor", value);
        return Unit.INSTANCE;
    }
}
