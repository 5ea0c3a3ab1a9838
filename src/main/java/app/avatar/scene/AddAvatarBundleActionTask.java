package app.avatar.scene;

import java.util.ArrayList;

import app.engine.core.model.AnimationData;
import app.engine.core.model.BundleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adds an animation's bundles to an avatar. On the background thread they are retained and loaded;
 * on the GL thread they are bound, and the main bundles' animations started or stopped as
 * playRemove says (left alone when it is null).
 */
final class AddAvatarBundleActionTask implements Function0<Unit> {
    private final AvatarSceneController controller;
    private final AnimationData animationData;
    private final long avatarId;
    private final Boolean playRemove;

    AddAvatarBundleActionTask(AvatarSceneController controller, AnimationData animationData, long avatarId, Boolean playRemove) {
        this.controller = controller;
        this.animationData = animationData;
        this.avatarId = avatarId;
        this.playRemove = playRemove;
    }

    @Override
    public Unit invoke() {
        final ArrayList<BundleData> extraBundles = new ArrayList<>();
        final ArrayList<BundleData> mainBundles = new ArrayList<>();
        AvatarSceneController.collectBundles(controller, animationData, extraBundles, mainBundles);
        AvatarSceneController.access$detachBundles(controller, extraBundles, mainBundles);
        AvatarSceneController.access$runAvatarGLAction(controller, avatarId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                AvatarSceneController.access$applyAvatarBundles(controller, id, extraBundles, mainBundles, playRemove);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
