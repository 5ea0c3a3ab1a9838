package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene animation flag on the avatar. Runs on the GL thread with the engine instance handle.
 */
final class SceneAnimationFlagTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    SceneAnimationFlagTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "scene_animation", enabled);
        return Unit.INSTANCE;
    }
}
