package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar flag. Runs on the GL thread with the engine instance handle.
 */
final class AvatarFlagGLTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    AvatarFlagGLTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "flag", enabled);
        return Unit.INSTANCE;
    }
}
