// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FURenderInputData, one frame handed to the renderer (size, image
// buffer, texture and render configuration).
package m.e.a.h;

public class m_2 {

    /** FUImageBuffer: an image in memory and its format. */
    public static class a {
        public final m.e.a.i.j type;
        public final byte[] buffer;

        public a(m.e.a.i.j type, byte[] buffer) {
            this.type = type;
            this.buffer = buffer;
        }
    }

    /** FUTexture: a GL texture and its kind. */
    public static class c {
        public final m.e.a.i.k type;
        public final int texId;

        public c(m.e.a.i.k type, int texId) {
            this.type = type;
            this.texId = texId;
        }
    }

    /** FURenderConfig: how the input is oriented and transformed. */
    public static class b {
        public m.e.a.i.b externalInputType;
        public int inputOrientation;
        public int deviceOrientation;
        public m.e.a.i.m_2 inputBufferMatrix;
        public m.e.a.i.m_2 inputTextureMatrix;
        public m.e.a.i.m_2 outputMatrix;
        public m.e.a.i.a cameraFacing;

        public void m(m.e.a.i.b type) {
            externalInputType = type;
        }

        public void o(int orientation) {
            inputOrientation = orientation;
        }

        public void l(int orientation) {
            deviceOrientation = orientation;
        }

        public void n(m.e.a.i.m_2 matrix) {
            inputBufferMatrix = matrix;
        }

        public void p(m.e.a.i.m_2 matrix) {
            inputTextureMatrix = matrix;
        }

        public void r(m.e.a.i.m_2 matrix) {
            outputMatrix = matrix;
        }

        public void k(m.e.a.i.a facing) {
            cameraFacing = facing;
        }
    }

    public final int width;
    public final int height;
    private a imageBuffer;
    private c texture;
    private final b renderConfig = new b();

    public m_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void m(a buffer) {
        imageBuffer = buffer;
    }

    public a getImageBuffer() {
        return imageBuffer;
    }

    public void o(c tex) {
        texture = tex;
    }

    public c getTexture() {
        return texture;
    }

    public b h() {
        return renderConfig;
    }
}
