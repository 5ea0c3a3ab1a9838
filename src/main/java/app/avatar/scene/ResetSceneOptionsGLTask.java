package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the scene option. Runs on the GL thread with the engine scene handle.
 */
final class ResetSceneOptionsGLTask implements Function1<Integer, Unit> {
    static final ResetSceneOptionsGLTask INSTANCE = new ResetSceneOptionsGLTask();

    private ResetSceneOptionsGLTask() {
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.clearSceneParam(sceneId, "option");
        return Unit.INSTANCE;
    }
}
