package app.avatar.scene;

import java.util.ArrayList;

import app.engine.core.model.AnimationData;
import app.engine.core.model.BundleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Replaces a scene's animation, all on the GL thread: the new animation's bundles are retained and
 * loaded, the old animation's bundles unbound, released and destroyed, then the new ones bound and
 * their main animations started.
 */
final class ReplaceSceneAnimationTask implements Function1<Integer, Unit> {
    private final AvatarSceneController controller;
    private final AnimationData newAnimation;
    private final long sceneId;
    private final AnimationData oldAnimation;

    ReplaceSceneAnimationTask(AvatarSceneController controller, AnimationData newAnimation, long sceneId, AnimationData oldAnimation) {
        this.controller = controller;
        this.newAnimation = newAnimation;
        this.sceneId = sceneId;
        this.oldAnimation = oldAnimation;
    }

    @Override
    public Unit invoke(Integer id) {
        ArrayList<BundleData> extraBundles = new ArrayList<>();
        ArrayList<BundleData> mainBundles = new ArrayList<>();
        AvatarSceneController.collectBundles(controller, newAnimation, extraBundles, mainBundles);
        AvatarSceneController.access$detachBundles(controller, extraBundles, mainBundles);
        AvatarSceneController.access$applySceneAnimationBundles(controller, id, oldAnimation);
        AvatarSceneController.access$applySceneBundles(controller, id, extraBundles, mainBundles, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
