package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar visibility toggle. Runs on the GL thread with the engine instance handle.
 */
final class AvatarVisibleToggleTask implements Function1<Integer, Unit> {
    private final boolean visible;

    AvatarVisibleToggleTask(boolean visible) {
        this.visible = visible;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "visible_toggle", visible);
        return Unit.INSTANCE;
    }
}
