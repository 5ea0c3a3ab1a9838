package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the scene state. Runs on the GL thread with the engine scene handle.
 */
final class ResetSceneStateGLTask implements Function1<Integer, Unit> {
    static final ResetSceneStateGLTask INSTANCE = new ResetSceneStateGLTask();

    private ResetSceneStateGLTask() {
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.clearSceneParam(sceneId, "state");
        return Unit.INSTANCE;
    }
}
