package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the avatar scale on the scene. Runs on the GL thread with the engine scene handle.
 */
final class AvatarScaleGLTask implements Function1<Integer, Unit> {
    private final float scale;

    AvatarScaleGLTask(float scale) {
        this.scale = scale;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "avatar_scale", scale);
        return Unit.INSTANCE;
    }
}
