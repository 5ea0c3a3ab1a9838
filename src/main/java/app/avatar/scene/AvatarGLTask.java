package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Enables or disables the avatar. Runs on the GL thread with the engine instance handle.
 */
final class AvatarGLTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    AvatarGLTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "avatar_enabled", enabled);
        return Unit.INSTANCE;
    }
}
