package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar data array. Runs on the GL thread with the engine instance handle.
 */
final class AvatarDataGLTask implements Function1<Integer, Unit> {
    private final float[] data;

    AvatarDataGLTask(float[] data) {
        this.data = data;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "data", data.clone());
        return Unit.INSTANCE;
    }
}
