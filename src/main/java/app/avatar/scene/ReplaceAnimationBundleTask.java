package app.avatar.scene;

import java.util.ArrayList;

import app.engine.core.model.AnimationData;
import app.engine.core.model.BundleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Replaces an avatar's animation. On the background thread the new animation's bundles are
 * retained and loaded; on the GL thread the old animation's bundles are unbound, released and
 * destroyed, then the new ones bound and their main animations started.
 */
final class ReplaceAnimationBundleTask implements Function0<Unit> {
    private final AvatarSceneController controller;
    private final AnimationData newAnimation;
    private final long avatarId;
    private final AnimationData oldAnimation;

    ReplaceAnimationBundleTask(AvatarSceneController controller, AnimationData newAnimation, long avatarId, AnimationData oldAnimation) {
        this.controller = controller;
        this.newAnimation = newAnimation;
        this.avatarId = avatarId;
        this.oldAnimation = oldAnimation;
    }

    @Override
    public Unit invoke() {
        final ArrayList<BundleData> extraBundles = new ArrayList<>();
        final ArrayList<BundleData> mainBundles = new ArrayList<>();
        AvatarSceneController.collectBundles(controller, newAnimation, extraBundles, mainBundles);
        AvatarSceneController.access$detachBundles(controller, extraBundles, mainBundles);
        AvatarSceneController.access$runAvatarGLAction(controller, avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                AvatarSceneController.access$applyAnimationBundles(controller, id, oldAnimation);
                AvatarSceneController.access$applyAvatarBundles(controller, id, extraBundles, mainBundles, Boolean.TRUE);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
