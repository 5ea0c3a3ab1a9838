package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar visibility list. Runs on the GL thread with the engine instance handle.
 */
final class AvatarVisibleListGLTask implements Function1<Integer, Unit> {
    private final int[] visibleList;

    AvatarVisibleListGLTask(int[] visibleList) {
        this.visibleList = visibleList;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "visible_list", visibleList.clone());
        return Unit.INSTANCE;
    }
}
