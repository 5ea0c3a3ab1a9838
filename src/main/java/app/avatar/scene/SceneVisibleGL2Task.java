package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Makes the scene visible. Runs on the GL thread with the engine scene handle.
 */
final class SceneVisibleGL2Task implements Function1<Integer, Unit> {
    static final SceneVisibleGL2Task INSTANCE = new SceneVisibleGL2Task();

    private SceneVisibleGL2Task() {
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "visible", true);
        return Unit.INSTANCE;
    }
}
