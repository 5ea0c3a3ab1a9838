// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FURenderKit, the renderer. With no engine, rendering hands the input
// texture back unchanged (no beauty, props or filter applied); settings are kept.
package m.e.a.j;

public class e {
    private static e instance;
    private final b aiController = new b();
    private final m.e.a.n.l.b propContainer = new m.e.a.n.l.b();
    private m.e.a.n.g.b faceBeauty;
    private m.e.a.n.k.a musicFilter;

    public static synchronized e p() {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    /** Renders one frame: the output is the input texture. */
    public m.e.a.h.n_2 B(m.e.a.h.m_2 input) {
        int texId = input.getTexture() != null ? input.getTexture().texId : 0;
        return new m.e.a.h.n_2(new m.e.a.h.n_2.a(texId, input.width, input.height));
    }

    public b m() {
        return aiController;
    }

    public void I(m.e.a.n.g.b beauty) {
        faceBeauty = beauty;
    }

    public m.e.a.n.g.b n() {
        return faceBeauty;
    }

    public m.e.a.n.k.a u() {
        return musicFilter;
    }

    public void M(m.e.a.n.k.a filter) {
        musicFilter = filter;
    }

    public m.e.a.n.l.b v() {
        return propContainer;
    }

    /** Releases everything the renderer holds. */
    public void y() {
        faceBeauty = null;
        musicFilter = null;
        propContainer.clear();
    }

    public String x() {
        return "fu_core-standin";
    }
}
