package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns the avatar switch on or off. Runs on the GL thread with the engine instance handle.
 */
final class AvatarSwitchGLTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    AvatarSwitchGLTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "switch", enabled);
        return Unit.INSTANCE;
    }
}
