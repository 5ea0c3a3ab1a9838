package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar visibility flag on the scene. Runs on the GL thread with the engine scene handle.
 */
final class AvatarVisibleFlagTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    AvatarVisibleFlagTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "avatar_visible", enabled);
        return Unit.INSTANCE;
    }
}
