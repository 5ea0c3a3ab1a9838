package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds an already loaded bundle to the scene. Runs on the GL thread with the engine scene handle.
 */
final class AddSceneBundleAltGLTask implements Function1<Integer, Unit> {
    private final int handle;

    AddSceneBundleAltGLTask(int handle) {
        this.handle = handle;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.bindSceneBundles(sceneId, new int[]{handle});
        return Unit.INSTANCE;
    }
}
