package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene value that getAvatarFloat reads back. Runs on the GL thread with the engine scene handle.
 */
final class AvatarFloatGLTask implements Function1<Integer, Unit> {
    private final float value;

    AvatarFloatGLTask(float value) {
        this.value = value;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneFloat(sceneId, value);
        return Unit.INSTANCE;
    }
}
