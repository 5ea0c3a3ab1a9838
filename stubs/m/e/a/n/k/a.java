// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: MusicFilter, a prop synchronised to music time.
package m.e.a.n.k;

public class a extends m.e.a.n.l.a {
    private long musicTime;

    public a(m.e.a.h.d bundle) {
        super(bundle);
    }

    /** Sets the music position in milliseconds. */
    public void G(long time) {
        musicTime = time;
    }

    public long getMusicTime() {
        return musicTime;
    }
}
