package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene visibility list on the avatar. Runs on the GL thread with the engine instance handle.
 */
final class SceneVisibleListGLTask implements Function1<Integer, Unit> {
    private final int[] visibleList;

    SceneVisibleListGLTask(int[] visibleList) {
        this.visibleList = visibleList;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "scene_visible_list", visibleList.clone());
        return Unit.INSTANCE;
    }
}
