package app.avatar.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Loads the bundle at path ahead of use, so later binds find its handle. Runs on the background
 * thread; no reference is taken.
 */
final class LoadScenePathTask implements Function0<Unit> {
    private final AvatarSceneController controller;
    private final String path;

    LoadScenePathTask(AvatarSceneController controller, String path) {
        this.controller = controller;
        this.path = path;
    }

    @Override
    public Unit invoke() {
        controller.loadBundle(path);
        return Unit.INSTANCE;
    }
}
