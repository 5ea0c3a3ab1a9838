// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: Prop, the base of a loaded prop bundle.
package m.e.a.n.l;

public abstract class a {
    private final m.e.a.h.d bundle;

    protected a(m.e.a.h.d bundle) {
        this.bundle = bundle;
    }

    public m.e.a.h.d getBundle() {
        return bundle;
    }
}
