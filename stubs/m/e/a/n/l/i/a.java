// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: the gesture-recognition prop.
package m.e.a.n.l.i;

public class a extends m.e.a.n.l.a {
    public a(m.e.a.h.d bundle) {
        super(bundle);
    }
}
