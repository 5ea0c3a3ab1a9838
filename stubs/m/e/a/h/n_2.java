// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FURenderOutputData, the rendered frame.
package m.e.a.h;

public class n_2 {

    /** The output texture. */
    public static class a {
        private final int texId;
        private final int width;
        private final int height;

        public a(int texId, int width, int height) {
            this.texId = texId;
            this.width = width;
            this.height = height;
        }

        public int g() {
            return texId;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final a texture;

    public n_2(a texture) {
        this.texture = texture;
    }

    public a b() {
        return texture;
    }
}
