package app.avatar.scene;

import app.engine.core.model.BundleData;
import app.engine.core.render.jni.NativeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Swaps one bundle of a scene. On the background thread the new bundle is retained and loaded;
 * on the GL thread the old one is released and unbound, the new one bound, and the old one
 * destroyed.
 */
final class ReplaceAvatarBundleAltTask implements Function0<Unit> {
    private final AvatarSceneController controller;
    private final BundleData newBundle;
    private final long sceneId;
    private final BundleData oldBundle;

    ReplaceAvatarBundleAltTask(AvatarSceneController controller, BundleData newBundle, long sceneId, BundleData oldBundle) {
        this.controller = controller;
        this.newBundle = newBundle;
        this.sceneId = sceneId;
        this.oldBundle = oldBundle;
    }

    @Override
    public Unit invoke() {
        SceneControllerBase.retainBundle$default(controller, controller.getBundleReferenceMap(), newBundle.getPath(), 0, 4, null);
        controller.loadBundle(newBundle.getPath());
        AvatarSceneController.access$runSceneGLAction(controller, sceneId, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer id) {
                int handle = controller.getBundleCache().getHandle(oldBundle.getPath());
                if (handle > 0) {
                    SceneControllerBase.releaseBundle$default(controller, controller.getBundleReferenceMap(), oldBundle.getPath(), 0, 4, null);
                    NativeEngine.unbindSceneBundles(id, new int[]{handle});
                }
                handle = controller.getBundleCache().getHandle(newBundle.getPath());
                if (handle > 0) {
                    NativeEngine.bindSceneBundles(id, new int[]{handle});
                }
                controller.destroyBundle(oldBundle.getPath());
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
