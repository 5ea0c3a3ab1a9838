package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the avatar option. Runs on the GL thread with the engine instance handle.
 */
final class ResetAvatarOptionsGLTask implements Function1<Integer, Unit> {
    static final ResetAvatarOptionsGLTask INSTANCE = new ResetAvatarOptionsGLTask();

    private ResetAvatarOptionsGLTask() {
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.clearInstanceParam(instanceId, "option");
        return Unit.INSTANCE;
    }
}
