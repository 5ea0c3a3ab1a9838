package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar option. Runs on the GL thread with the engine instance handle.
 */
final class AvatarOptionGLTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    AvatarOptionGLTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "option", enabled);
        return Unit.INSTANCE;
    }
}
