// Stand-in for the FaceUnity avatar engine (renamed app.engine.core), a vendor AAR with a native
// renderer that no registry serves: AnimationGroupData, an animation with further bundles played with it
// and extra bundles loaded alongside.
package app.engine.core.model;

import java.util.ArrayList;
import java.util.List;

public class AnimationGroupData extends AnimationData {
    private final ArrayList<BundleData> bundles;
    private final ArrayList<BundleData> extraBundles;

    public AnimationGroupData(BundleData bundle, List<BundleData> bundles, List<BundleData> extraBundles) {
        super(bundle);
        this.bundles = new ArrayList<>(bundles);
        this.extraBundles = new ArrayList<>(extraBundles);
    }

    public ArrayList<BundleData> getBundles() {
        return bundles;
    }

    public ArrayList<BundleData> getExtraBundles() {
        return extraBundles;
    }
}
