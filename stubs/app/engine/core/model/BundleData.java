// Stand-in for the FaceUnity avatar engine (renamed app.engine.core), a vendor AAR with a native
// renderer that no registry serves: BundleData, a bundle file with its name and path.
package app.engine.core.model;

public class BundleData {
    private final String name;
    private final String path;

    public BundleData(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
