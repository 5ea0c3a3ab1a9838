package app.avatar.scene;

import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets an engine-wide pair of values under key. Runs on the background thread.
 */
final class GlobalPairTask implements Function0<Unit> {
    private final int key;
    private final float x;
    private final float y;

    GlobalPairTask(int key, float x, float y) {
        this.key = key;
        this.x = x;
        this.y = y;
    }

    @Override
    public Unit invoke() {
        NativeEngine.setGlobalPair(key, x, y);
        return Unit.INSTANCE;
    }
}
