// Stand-in for the FaceUnity avatar engine (renamed app.engine.core), a vendor AAR with a native
// renderer that no registry serves: SceneCallback, told when a scene has been set up.
package app.engine.core.avatar.callback;

public interface SceneCallback {
    void onComplete(long sceneId);
}
