// Stand-in for the FaceUnity avatar engine (renamed app.engine.core), a vendor AAR with a native
// renderer that no registry serves: AnimationData, an animation held in one bundle.
package app.engine.core.model;

public class AnimationData {
    private final BundleData bundle;

    public AnimationData(BundleData bundle) {
        this.bundle = bundle;
    }

    public BundleData getBundle() {
        return bundle;
    }
}
