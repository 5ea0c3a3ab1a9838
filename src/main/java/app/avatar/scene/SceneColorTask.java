package app.avatar.scene;

import app.engine.core.model.ColorData;
import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the scene colour. Runs on the GL thread with the engine scene handle.
 */
final class SceneColorTask implements Function1<Integer, Unit> {
    private final ColorData color;

    SceneColorTask(ColorData color) {
        this.color = color;
    }

    @Override
    public Unit invoke(Integer sceneId) {
        NativeEngine.setSceneParam(sceneId, "color", new float[]{(float) color.getRed(), (float) color.getGreen(), (float) color.getBlue()});
        return Unit.INSTANCE;
    }
}
