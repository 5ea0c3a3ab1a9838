package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows or hides the avatar. Runs on the GL thread with the engine instance handle.
 */
final class AvatarVisibleGLTask implements Function1<Integer, Unit> {
    private final boolean visible;

    AvatarVisibleGLTask(boolean visible) {
        this.visible = visible;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "visible", visible);
        return Unit.INSTANCE;
    }
}
