// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: Sticker, a sticker prop.
package m.e.a.n.l.l;

public class b extends m.e.a.n.l.a {
    public b(m.e.a.h.d bundle) {
        super(bundle);
    }
}
