package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the avatar bundle state. Runs on the GL thread with the engine instance handle.
 */
final class ResetAvatarBundleTask implements Function1<Integer, Unit> {
    static final ResetAvatarBundleTask INSTANCE = new ResetAvatarBundleTask();

    private ResetAvatarBundleTask() {
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.clearInstanceParam(instanceId, "bundle_state");
        return Unit.INSTANCE;
    }
}
