package com.example.faceunity.wrapper.core;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.example.userlibxiu95.xiufilter.gpuimage.GPUImageFilter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a camera (external OES) or a plain 2D texture over the whole viewport, with a texture
 * transform and an optional horizontal mirror. Build it and use it on a thread with a current GL
 * context.
 */
public class TextureDrawer {
    private static final String VERTEX =
            "uniform mat4 uTexMatrix;\n" +
            "uniform float uMirror;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "    gl_Position = vec4(aPosition.x * uMirror, aPosition.y, 0.0, 1.0);\n" +
            "    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n" +
            "}\n";
    private static final String FRAGMENT_2D =
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform sampler2D sTexture;\n" +
            "void main() { gl_FragColor = texture2D(sTexture, vTextureCoord); }\n";
    private static final String FRAGMENT_OES =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 vTextureCoord;\n" +
            "uniform samplerExternalOES sTexture;\n" +
            "void main() { gl_FragColor = texture2D(sTexture, vTextureCoord); }\n";
    public static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    private final int mProgram2D;
    private final int mProgramOes;
    private final FloatBuffer mVertices = buffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    private final FloatBuffer mTexCoords = buffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});

    public TextureDrawer() {
        mProgram2D = GPUImageFilter.loadProgram(VERTEX, FRAGMENT_2D);
        mProgramOes = GPUImageFilter.loadProgram(VERTEX, FRAGMENT_OES);
    }

    private static FloatBuffer buffer(float[] v) {
        FloatBuffer fb = ByteBuffer.allocateDirect(v.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(v).position(0);
        return fb;
    }

    public void draw(int textureId, boolean oes, float[] texMatrix, boolean mirror) {
        int program = oes ? mProgramOes : mProgram2D;
        if (program == 0) {
            return;
        }
        int target = oes ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix != null ? texMatrix : IDENTITY, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uMirror"), mirror ? -1f : 1f);
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        int aTexCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 8, mVertices);
        GLES20.glEnableVertexAttribArray(aTexCoord);
        GLES20.glVertexAttribPointer(aTexCoord, 2, GLES20.GL_FLOAT, false, 8, mTexCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(aPosition);
        GLES20.glDisableVertexAttribArray(aTexCoord);
        GLES20.glBindTexture(target, 0);
        GLES20.glUseProgram(0);
    }

    public void release() {
        if (mProgram2D != 0) {
            GLES20.glDeleteProgram(mProgram2D);
        }
        if (mProgramOes != 0) {
            GLES20.glDeleteProgram(mProgramOes);
        }
    }
}
