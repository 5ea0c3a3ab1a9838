package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clears the scene bundle state. Runs on the GL thread with the engine scene handle.
 */
final class ResetSceneBundleTask implements Function1<Integer, Unit> {
    static final ResetSceneBundleTask INSTANCE = new ResetSceneBundleTask();

    private ResetSceneBundleTask() {
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.clearSceneParam(sceneId, "bundle_state");
        return Unit.INSTANCE;
    }
}
