package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene visibility flag on the avatar. Runs on the GL thread with the engine instance handle.
 */
final class SceneVisibleFlagTask implements Function1<Integer, Unit> {
    private final boolean visible;

    SceneVisibleFlagTask(boolean visible) {
        this.visible = visible;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "scene_visible", visible);
        return Unit.INSTANCE;
    }
}
