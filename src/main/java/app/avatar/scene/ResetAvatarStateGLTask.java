package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the avatar state. Runs on the GL thread with the engine instance handle.
 */
final class ResetAvatarStateGLTask implements Function1<Integer, Unit> {
    static final ResetAvatarStateGLTask INSTANCE = new ResetAvatarStateGLTask();

    private ResetAvatarStateGLTask() {
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.clearInstanceParam(instanceId, "state");
        return Unit.INSTANCE;
    }
}
