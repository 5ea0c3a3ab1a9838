package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the alternate avatar flag. Runs on the GL thread with the engine instance handle.
 */
final class AvatarFlagAltTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    AvatarFlagAltTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "flag_alt", enabled);
        return Unit.INSTANCE;
    }
}
