package app.avatar.scene;

import app.engine.core.model.PositionData;
import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moves the avatar to the position. Runs on the GL thread with the engine instance handle.
 */
final class ScenePositionGLTask implements Function1<Integer, Unit> {
    private final PositionData position;

    ScenePositionGLTask(PositionData position) {
        this.position = position;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "position", new float[]{position.getX(), position.getY(), position.getZ()});
        return Unit.INSTANCE;
    }
}
