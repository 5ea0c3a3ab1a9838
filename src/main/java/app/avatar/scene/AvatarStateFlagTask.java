package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar state flag on the scene. Runs on the GL thread with the engine scene handle.
 */
final class AvatarStateFlagTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    AvatarStateFlagTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "avatar_state", enabled);
        return Unit.INSTANCE;
    }
}
