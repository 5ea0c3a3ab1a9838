package app.avatar.scene;

import java.util.ArrayList;

import app.engine.core.model.AnimationData;
import app.engine.core.model.BundleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds an animation's bundles to a scene, all on the GL thread: they are retained, loaded and
 * bound, and the main bundles' animations started or stopped as enabled says (left alone when it
 * is null).
 */
final class SceneAnimationGroupGLTask implements Function1<Integer, Unit> {
    private final AvatarSceneController controller;
    private final AnimationData animationData;
    private final long sceneId;
    private final Boolean enabled;

    SceneAnimationGroupGLTask(AvatarSceneController controller, AnimationData animationData, long sceneId, Boolean enabled) {
        this.controller = controller;
        this.animationData = animationData;
        this.sceneId = sceneId;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Integer id) {
        ArrayList<BundleData> extraBundles = new ArrayList<>();
        ArrayList<BundleData> mainBundles = new ArrayList<>();
        AvatarSceneController.collectBundles(controller, animationData, extraBundles, mainBundles);
        AvatarSceneController.access$detachBundles(controller, extraBundles, mainBundles);
        AvatarSceneController.access$applySceneBundles(controller, id, extraBundles, mainBundles, enabled);
        return Unit.INSTANCE;
    }
}
