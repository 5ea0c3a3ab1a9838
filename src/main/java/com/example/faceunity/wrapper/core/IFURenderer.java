package com.example.faceunity.wrapper.core;

import android.content.Context;

import m.e.a.i.a;
import m.e.a.i.b;
import m.e.a.i.c;
import m.e.a.i.j;
import m.e.a.i.k;
import m.e.a.i.m_2;

/**
 * The input description a beauty renderer hands to the engine with every frame (camera NV21
 * buffer plus OES texture, their orientation and transforms), and the calls a renderer offers.
 */
public abstract class IFURenderer {
    protected b externalInputType = b.EXTERNAL_INPUT_TYPE_CAMERA;
    protected j inputBufferType = j.FU_FORMAT_NV21_BUFFER;
    protected k inputTextureType = k.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE;
    /** Camera sensor orientation in degrees. */
    protected int inputOrientation = 0;
    /** Device orientation in degrees. */
    protected int deviceOrientation = 90;
    protected a cameraFacing = a.CAMERA_FRONT;
    protected m_2 inputBufferMatrix = m_2.CCROT0;
    protected m_2 inputTextureMatrix = m_2.CCROT0;
    protected m_2 outputMatrix = m_2.CCROT0;

    public abstract void setup(Context context, String bundlePath, String assetPath);

    public abstract void bindListener(FURendererListener listener);

    /**
     * Renders one frame given as both an image buffer and a texture, and returns the texture to
     * show.
     */
    public abstract int onDrawFrameDualInput(byte[] img, int texId, int w, int h);

    public abstract void release();

    public abstract void setAIProcessTrackType(c type);

    public abstract void setMarkFPSEnable(boolean enable);

    public void setInputOrientation(int inputOrientation) {
        this.inputOrientation = inputOrientation;
    }

    public void setCameraFacing(a cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public void setInputBufferMatrix(m_2 matrix) {
        this.inputBufferMatrix = matrix;
    }

    public void setInputTextureMatrix(m_2 matrix) {
        this.inputTextureMatrix = matrix;
    }

    public void setOutputMatrix(m_2 matrix) {
        this.outputMatrix = matrix;
    }
}
