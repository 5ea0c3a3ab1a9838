/*
 * Draws an input texture into an offscreen framebuffer of fixed size and hands that framebuffer's
 * texture back as the frame to use. iniFboFilter must run first, on a thread whose GL context is
 * current. It compiles the pass-through program, looks up its attribute and uniform locations,
 * builds the vertex buffers, records the size and creates the framebuffer. Each DrawFrameTexture
 * call goes through drawFbo, which draws a full-screen quad that samples the input, restores the
 * viewport and returns the framebuffer texture. If the program failed to build, drawFbo returns
 * the input texture instead. LockFbo and UnlockFbo expose a reentrant lock that the drawing code
 * in this class does not take itself.
 */
package com.example.faceunity.wrapper.gles;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.example.faceunity.wrapper.PrivateTextureHelper;
import com.example.userlibxiu95.grafika.gles.EglCore;
import com.example.userlibxiu95.grafika.gles.OffscreenSurface;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class dobaiFboPKFilter  implements PrivateTextureHelper.OnRemoteRenderDrawFrameListener {
    /**
     * Log tag used by the shader, program and framebuffer error messages.
     */
    private String sTag = "dobaiFbopkFilter";

    /**
     * Passes a_position and the xy of a_tex_pos straight through, so the quad is drawn in clip
     * space exactly as the vertex arrays give it.
     */
    private String sVertexShader = "attribute vec4 a_position;" +
            "attribute vec4 a_tex_pos;" +
            "varying vec2 v_tex_pos;" +
            "uniform mat4 uMVPMatrix;"+
            "uniform mat4 uTexMatrix;"+
            "void main()" +
            "{" +
            "   v_tex_pos = a_tex_pos.xy;" +
            "   gl_Position = a_position;" +
            "}";

    /**
     * Copies u_texture at the interpolated coordinate; drawFbo binds this sampler to texture unit
     * 0.
     */
    private String sFragmentShaderTexture0 = "precision mediump float;" +
            "varying vec2 v_tex_pos;" +
            "uniform sampler2D u_texture;" +
            "void main()" +
            "{" +
            "   gl_FragColor = texture2D(u_texture, v_tex_pos);" +
            "}";

    private String sVertexShader1 = "attribute vec4 a_position;" +
            "attribute vec4 a_tex_pos;" +
            "varying vec2 v_tex_pos;" +
            "uniform mat4 uMVPMatrix;"+
            "uniform mat4 uTexMatrix;"+
            "void main()" +
            "{" +
            "   v_tex_pos = (a_tex_pos).xy;" +
            "   gl_Position = a_position;" +
            "}";


    //u_texture1:透视图像
    //u_texture1_alpha:透明通道
    private String getsFragmentShaderTexture1 = "precision mediump float;" +
            "varying vec2 v_tex_pos;" +
            "uniform sampler2D u_texture1;" +
            "uniform sampler2D u_texture1_alpha;" +
                    "void main()" +
                    "{" +
                     "   vec2 v_tex_dst = vec2(1.0-v_tex_pos.y, 1.0-v_tex_pos.x);" +
                      "   vec4 color = texture2D(u_texture1, v_tex_dst);" +
                       "   color.a = texture2D(u_texture1_alpha, v_tex_dst).r;" +
                        "   gl_FragColor = color;" +
                    "}";


    //u_texture1:透视图像
    //u_texture1_alpha:透明通道
    private String getsFragmentShaderTexture10 = "precision mediump float;" +
            "varying vec2 v_tex_pos;" +
            "uniform sampler2D u_texture1;" +
            "uniform sampler2D u_texture1_alpha;" +
            "void main()" +
            "{" +
             "   vec2 v_tex_dst = vec2(1.0-v_tex_pos.y, 1.0-v_tex_pos.x);" +
           "   vec4 color = texture2D(u_texture1, v_tex_pos);" +
           "   color.a = texture2D(u_texture1_alpha, v_tex_pos).r;" +
            "   gl_FragColor = color;" +
            "}";

    /**
     * Only LockFbo and UnlockFbo touch this lock; every lock() needs a matching unlock() on the
     * same thread.
     */
    private Lock mFboLock = new ReentrantLock();

    /**
     * Framebuffer name and its colour-attachment texture, both filled by createFbo; drawFbo
     * returns the texture after a successful draw.
     */
    private int m_fboId;
    private int m_fboTextureId;
    /**
     * Set by iniFboFilter and used as the drawFbo viewport, so the quad fills the whole attached
     * texture.
     */
    private int m_fbo_width;
    private int m_fbo_height;

    private EglCore mEglCore = null;
    private OffscreenSurface mOffscreenSurface = null;

    /**
     * Sized in iniFboFilter at four bytes per pixel, e.g. 720x1280 gives 3,686,400 bytes.
     */
    private ByteBuffer mBuffer;

    /**
     * Zero means the program has not been built or failed to build, and drawFbo then skips
     * drawing.
     */
    private int m_program = 0;
    private int m_program1 = 0;

    /**
     * Attribute and uniform locations, filled by initLocHandle from the matching program.
     */
    private int m_vertex0_pos_loc = 0;
    private int m_vertex1_pos_loc = 0;

    private int m_texture0_pos_loc = 0;
    private int m_texture1_pos_loc = 0;

    private int m_pos_mvp0_loc = 0;
    private int m_pos_mvp1_loc = 0;

    private int m_tex_matrx0_loc = 0;
    private int m_tex_matrx1_loc = 0;

    private int m_umf_texture0_loc = 0;
    private int m_umf_texture1_loc = 0;
    private int m_umf_texture1_alpha_loc = 0;

    /**
     * Filled by genMvp through Matrix.orthoM.
     */
    private float[] mvpMatrix = new float[16];

    /**
     * Full clip-space quad in triangle-strip order: bottom-left, bottom-right, top-left,
     * top-right.
     */
    private float[] vertexCoords = new float[]{
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f};
    /**
     * Paired with vertexCoords, so vertex (-1,-1) samples (0,1) and vertex (-1,1) samples (0,0);
     * the image comes out flipped vertically.
     */
    private float[] textureCoords = new float[]{0f, 1f,
            0f, 0f,
            1f, 1f,
            1f, 0f};

    /**
     * Same strip order as vertexCoords, but x runs only from -0.5 to 0.5, which covers the middle
     * half of the width.
     */
    private float[] vertexCoords1 = new float[]{
            -0.5f, -1f,
            0.5f, -1f,
            -0.5f, 1f,
            0.5f, 1f};


    /**
     * Direct buffers in native byte order, built by initCoordsBuffer, because
     * glVertexAttribPointer reads them from native memory.
     */
    private FloatBuffer mVertexCoordBuffer;
    private FloatBuffer mTextureCoordBuffer;

    private FloatBuffer mVertex1CoordBuffer;
    private FloatBuffer mTexture1CoordBuffer;

    public boolean save_ok = false;

    private int m_img_textureId  = -1;
    private int m_img_texture_alpha_Id = -1;




    /**
     * Returns the shader handle, or 0 if glCreateShader fails or GL_COMPILE_STATUS is not GL_TRUE
     * (1); the source is logged on a compile failure.
     */
    private int createShader(int type, String shaderCode) {
        int shader = GLES20.glCreateShader(type);
        if (shader > 0) {
            GLES20.glShaderSource(shader, shaderCode);
            GLES20.glCompileShader(shader);
            int[] flag = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, flag, 0);
            if (flag[0] != 1) {
                Log.i(sTag, "--------------------------createShader err:" + shaderCode);
                shader = 0;
            }
        }
        return shader;
    }


    /**
     * Widens the orthographic range along the longer framebuffer axis. For 1280x720, ft reduces to
     * width/height ≈ 1.778, so x spans ±1.778. For 720x1280 with a 1080x1920 view, ft =
     * 1280·1080/(720·1920) = 1.0.
     */
    private void genMvp(int vw_w, int vw_h) {
        if (m_fbo_width > m_fbo_height) {
            float ft = (float) m_fbo_width / (m_fbo_height / (float) vw_h * vw_h);
            Matrix.orthoM(mvpMatrix, 0, -ft, ft, -1f, 1f, -1f, 1f);
        } else {
            float ft = (float) m_fbo_height / ((float) m_fbo_width / vw_w * vw_h);
            Matrix.orthoM(mvpMatrix, 0, -1f, 1, -ft, ft, -1f, 1f);
        }
    }

    /**
     * Exposes mFboLock; UnlockFbo must follow on the same thread.
     */
    public void LockFbo() {
        mFboLock.lock();
    }
    public void UnlockFbo() {
        mFboLock.unlock();
    }



    /**
     * Creates the framebuffer and attaches a new RGBA texture. Storage is allocated with a null
     * pixel pointer after the attachment and before the completeness check. Both bindings are
     * reset to 0 afterwards.
     */
    public boolean createFbo(int width, int height) {

        int tmp[] = new int[1];
        tmp[0] = 0;
        GLES20.glGenFramebuffers(1, tmp, 0);
        m_fboId = tmp[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, m_fboId);

        int texture[] = new int[1];
        texture[0] = 0;
        GLES20.glGenTextures(1, texture, 0);
        m_fboTextureId = texture[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, m_fboTextureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);

        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
         GLES20.GL_TEXTURE_2D, m_fboTextureId, 0);

        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);

        // An incomplete framebuffer is only logged here; creation carries on.
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            Log.e(sTag, "---------------------------glFramebufferTexture2D error");
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        //****************************************************解除绑定
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // Returns false on every path, so completeness shows only in the log.
        return false;
    }

    /**
     * Returns 0 if either shader fails, if glCreateProgram fails, or if linking fails. A failed
     * link deletes the program and logs both sources.
     */
    public int createProgram(String shaderVertex, String shaderFragment) {
        int vertexShader = createShader(GLES20.GL_VERTEX_SHADER, shaderVertex);
        int fragmentShader = createShader(GLES20.GL_FRAGMENT_SHADER, shaderFragment);

        if ((vertexShader == 0) || (fragmentShader == 0)) {
            return 0;
        }

        int program = GLES20.glCreateProgram();
        if (program == 0) {
            return program;
        }

        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] flag = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, flag, 0);
        if (flag[0] != 1) {
            GLES20.glDeleteProgram(program);
            Log.i(sTag, "---------------------createProgram error : " + shaderVertex + "\n  " + shaderFragment);
            program = 0;
        }
        return program;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to /sdcard/ under the current time in
     * milliseconds. IOExceptions are printed, not rethrown, and the finally block closes the file
     * stream.
     */
    public void saveBitmap(Bitmap image)
    {
        File bitmapFile = new File("/sdcard/");
        String filePath = "/sdcard/" + System.currentTimeMillis() + ".jpg";
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            image.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            Log.i("save", "---------------------------------saveBitmap ok :" + "/sdcard/");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }




    /**
     * Draws txt into the framebuffer with m_program and returns the framebuffer texture. The two
     * matrix parameters are not read.
     */
    public int drawFbo(int txt, float[] mvpMatrix,float [] texMatrix) {

        boolean okdraw = false;
        if(m_program != 0) {
            int[] viewport = new int[4];
            // Saves the caller's viewport so it can be restored after drawing at the framebuffer
            // size.
            GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);

			//设置当前fbo
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, m_fboId);
            GLES20.glViewport(0, 0, m_fbo_width, m_fbo_height);
            // Clears to opaque mid-grey before drawing.
            GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

            GLES20.glUseProgram(m_program);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0); //输入纹理
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, txt); //允许纹理对象
            // Points the sampler at unit 0, where txt was just bound.
            GLES20.glUniform1i(m_umf_texture0_loc, 0); 	 //0 绑定纹理位置

            //设置渲染图形位置
            GLES20.glEnableVertexAttribArray(m_vertex0_pos_loc);
            //纹理渲染位置
            GLES20.glEnableVertexAttribArray(m_texture0_pos_loc);
            // Stride 8 is two floats of 4 bytes each, one xy pair per vertex.
            GLES20.glVertexAttribPointer(m_vertex0_pos_loc, 2, GLES20.GL_FLOAT, false, 8, mVertexCoordBuffer);
            GLES20.glVertexAttribPointer(m_texture0_pos_loc, 2, GLES20.GL_FLOAT, false, 8, mTextureCoordBuffer);

            // Four strip vertices make two triangles covering the quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            GLES20.glDisableVertexAttribArray(m_vertex0_pos_loc);
            GLES20.glDisableVertexAttribArray(m_texture0_pos_loc);

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            // Binds framebuffer 0, not whatever was bound on entry.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
            GLES20.glUseProgram(0);
            okdraw = true;
        }

        // If the program is not built, the input texture passes through unchanged, so a frame is
        // still returned.
        if(okdraw)
            return m_fboTextureId;
        return txt;
    }

    /**
     * Valid only after createFbo has run.
     */
    public int getFboTextID() {
        return m_fboTextureId;
    }

        /**
         * Reads only texture and passes null matrices to drawFbo; the other arguments do not
         * affect the result.
         */
        @Override
        public int  DrawFrameTexture(int texture, int textureId, int textureWidth, int textureHeight,
                                        int orientation, long timestamp, float[] texMatrixOrigin) {

            int render_texid = drawFbo(texture, null,null);
           return render_texid;


    }


    /**
     * Order matters: initLocHandle needs m_program built first, and drawFbo needs the width and
     * height recorded here. Run with a current GL context.
     */
    public void iniFboFilter(int fbo_w, int fbo_h) {
        m_program = createProgram(sVertexShader, sFragmentShaderTexture0);

        initLocHandle();
        initCoordsBuffer();
        m_fbo_width = fbo_w;
        m_fbo_height = fbo_h;
        createFbo(fbo_w, fbo_h);
        mBuffer = ByteBuffer.allocate(fbo_w * fbo_h * 4);
    }


    /**
     * Each float takes 4 bytes. position(0) is needed because put leaves the position at the end,
     * and GL would then read past the data.
     */
    public void initCoordsBuffer() {
        mVertexCoordBuffer = ByteBuffer.allocateDirect(vertexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertexCoords);
        mVertexCoordBuffer.position(0);
        mTextureCoordBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureCoords);
        mTextureCoordBuffer.position(0);

        // The second pair of buffers is built only when m_program1 is non-zero.
        if(m_program1 != 0) {
            mVertex1CoordBuffer = ByteBuffer.allocateDirect(vertexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertexCoords1);
            mVertex1CoordBuffer.position(0);

            mTexture1CoordBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureCoords);
            mTexture1CoordBuffer.position(0);
        }

    }

    /**
     * If m_program is 0, every location keeps its default of 0. The m_program1 locations are
     * looked up only when both programs are non-zero.
     */
    public void initLocHandle() {
        if(m_program != 0) {
            m_vertex0_pos_loc = GLES20.glGetAttribLocation(m_program, "a_position");
            m_texture0_pos_loc = GLES20.glGetAttribLocation(m_program, "a_tex_pos");

            m_pos_mvp0_loc = GLES20.glGetUniformLocation(m_program, "uMVPMatrix");
            m_tex_matrx0_loc = GLES20.glGetUniformLocation(m_program, "uTexMatrix");

            m_umf_texture0_loc = GLES20.glGetUniformLocation(m_program, "u_texture");

            if(m_program1 != 0) {
                m_vertex1_pos_loc = GLES20.glGetAttribLocation(m_program1, "a_position");
                m_texture1_pos_loc = GLES20.glGetAttribLocation(m_program1, "a_tex_pos");

                m_pos_mvp1_loc = GLES20.glGetUniformLocation(m_program1, "uMVPMatrix");
                m_tex_matrx1_loc = GLES20.glGetUniformLocation(m_program1, "uTexMatrix");

                m_umf_texture1_loc = GLES20.glGetUniformLocation(m_program1, "u_texture1");
                m_umf_texture1_alpha_loc = GLES20.glGetUniformLocation(m_program1, "u_texture1_alpha");
            }
        }
    }
}
