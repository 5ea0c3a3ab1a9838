package app.avatar.scene;

import app.engine.core.model.ColorData;
import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the named colour. Runs on the GL thread with the engine instance handle.
 */
final class SceneNamedColorGLTask implements Function1<Integer, Unit> {
    private final String name;
    private final ColorData color;

    SceneNamedColorGLTask(String name, ColorData color) {
        this.name = name;
        this.color = color;
    }

    @Override
    public Unit invoke(Integer instanceId) {
        NativeEngine.setInstanceParam(instanceId, "color:" + name, new float[]{(float) color.getRed(), (float) color.getGreen(), (float) color.getBlue()});
        return Unit.INSTANCE;
    }
}
