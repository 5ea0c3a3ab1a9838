package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the second avatar value on the scene. Runs on the GL thread with the engine scene handle.
 */
final class AvatarFloatGL2Task implements Function1<Integer, Unit> {
    private final float value;

    AvatarFloatGL2Task(float value) {
        this.value = value;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "avatar_float2", value);
        return Unit.INSTANCE;
    }
}
