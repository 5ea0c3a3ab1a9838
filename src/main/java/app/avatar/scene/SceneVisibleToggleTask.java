package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene visibility toggle on the avatar. Runs on the GL thread with the engine instance handle.
 */
final class SceneVisibleToggleTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    SceneVisibleToggleTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "scene_visible_toggle", enabled);
        return Unit.INSTANCE;
    }
}
