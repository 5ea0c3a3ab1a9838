package com.example.userlibxiu95.camera.utils;

/**
 * What the renderer needs to know about the open camera: preview and picture size, sensor
 * orientation in degrees, facing, and the size frames are encoded at.
 */
public class CameraInfo {
    public int previewWidth;
    public int previewHeight;
    public int orientation;
    public boolean isFront;
    public int pictureWidth;
    public int pictureHeight;
    public int encWidth;
    public int encHeight;
}
