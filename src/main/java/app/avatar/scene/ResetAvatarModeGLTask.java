package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the avatar mode. Runs on the GL thread with the engine instance handle.
 */
final class ResetAvatarModeGLTask implements Function1<Integer, Unit> {
    static final ResetAvatarModeGLTask INSTANCE = new ResetAvatarModeGLTask();

    private ResetAvatarModeGLTask() {
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.clearInstanceParam(instanceId, "mode");
        return Unit.INSTANCE;
    }
}
