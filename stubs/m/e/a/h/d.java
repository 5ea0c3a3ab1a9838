// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUBundleData, a bundle file named by its path.
package m.e.a.h;

public class d {
    private final String path;

    public d(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
