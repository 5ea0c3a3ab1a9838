package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns the scene switch on or off. Runs on the GL thread with the engine scene handle.
 */
final class SceneSwitchGLTask implements Function1<Integer, Unit> {
    private final boolean enabled;

    SceneSwitchGLTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "switch", enabled);
        return Unit.INSTANCE;
    }
}
