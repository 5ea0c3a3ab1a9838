/*
 * Wraps the legacy android.hardware.Camera API around one static Camera that every CameraEngine2
 * instance shares. openCamera opens a camera by id, checks the requested preview size against the
 * supported list, then builds a single parameter set (focus, preview size, fps range, NV21,
 * antibanding) and commits it. The preview, rotation and info methods act on that same open
 * camera. releaseCamera stops the preview and frees the camera so a later openCamera can succeed;
 * with no camera open, most methods do nothing or return null or -1.
 */
package com.example.userlibxiu95.camera;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceView;

import com.example.userlibxiu95.camera.utils.CameraInfo;

import java.io.IOException;
import java.util.List;

public class CameraEngine2 {
    public final int FRONT_FACE = Camera.CameraInfo.CAMERA_FACING_FRONT;
    public final int BACK_FACE = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Static, so it is shared across instances: while one engine holds an open camera, openCamera
     * on any instance returns false until releaseCamera clears it.
     */
    private static Camera camera = null;
    /**
     * Set by openCamera right after Camera.open succeeds, and kept even if the later resolution
     * check fails.
     */
    private int cameraID = FRONT_FACE;
    private String sTag = "CameraEngine2";
    private String sCallID = "null";
    private SurfaceView surfaceView;

    public CameraEngine2() {
    }


    private SurfaceTexture surfaceTexture;
    public int preWidth  = 640;
    public int preHeight = 480;
    public int pre_fps     = 15;
    public int pre_format  = ImageFormat.NV21;

    /**
     * Returns null when no camera is open; getCameraInfo relies on this to detect a closed camera.
     */
    private Camera.Size getPictureSize(){
        Camera.Size localSize1 = null;
        if(camera==null)
            return localSize1;
        Camera.Parameters localParam = camera.getParameters();
        localSize1 = localParam.getPictureSize();
        return localSize1;
    }

    private Camera.Size getPreviewSize(){
        Camera.Size localSize1 = null;
        if(camera==null)
            return localSize1;
        Camera.Parameters localParam = camera.getParameters();
        localSize1 = localParam.getPreviewSize();
        return localSize1;
    }

    // Picks the range containing the expected fps (in fps*1000 units) whose bounds lie closest to it.
    public int[] adaptFpsRange(int expectedFps, List<int[]> fpsRanges) {
        // With no range containing the target this first entry is returned unchanged; an empty
        // list throws IndexOutOfBoundsException.
        int[] closestRange = fpsRanges.get(0);
        int measure = Integer.MAX_VALUE;
        Log.i(sTag, "measure:" + measure + "   closestRange[0]:" + closestRange[0] + "   closestRange[1]:" + closestRange[1] + "     fpsRanges.cnt:" + fpsRanges.size());
        for (int[] range : fpsRanges) {
            // Example: expectedFps 15 gives 15000; [15000,15000] scores 0 and [7000,30000] scores
            // 8000+15000=23000, so the fixed range wins. Ties keep the earlier range because the
            // test below uses a strict less-than.
            if (range[0] <= expectedFps * 1000 && range[1] >= expectedFps * 1000) {
                int curMeasure = Math.abs(range[0] - expectedFps * 1000) + Math.abs(range[1] - expectedFps * 1000);
                Log.i(sTag, "curMeasure:" + curMeasure + "   range[0]:" + range[0] + "   range[1]:" + range[1]);
                if (curMeasure < measure) {
                    closestRange = range;
                    measure = curMeasure;
                }
            }
        }
        return closestRange;
    }



    /**
     * Returns 0 only for an exact width and height match among the supported preview sizes, and -1
     * otherwise or when no camera is open.
     */
    public int adaptPreviewResolution(int width, int height) {
        if (camera == null) {
            return -1;
        }
        Camera.Parameters localParam = camera.getParameters();
        List<Camera.Size> resolutions = localParam.getSupportedPreviewSizes();
        for (Camera.Size res : resolutions) {
            if (res.width == width && res.height == height) {
                return 0;
            }

        }
        return -1;
    }



    public Camera getCamera() {
        return camera;
    }


    public int getCameraID() {
        return cameraID;
    }


    /**
     * Returns null when no camera is open; otherwise it merges the live preview and picture sizes
     * with the sensor orientation from Camera.getCameraInfo.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo myCameraInfo = new CameraInfo();
        Camera.Size previewSize = getPreviewSize();
        if (previewSize == null) {
            return null;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraID = getCameraID();
        Camera.getCameraInfo(cameraID, info);
        myCameraInfo.previewWidth = previewSize.width;
        myCameraInfo.previewHeight = previewSize.height;
        myCameraInfo.orientation = info.orientation;
        myCameraInfo.isFront = cameraID == FRONT_FACE ? true : false;
        // The variable is reused for the picture size; a non-null preview size above means the
        // camera is open, so this lookup does not return null.
        previewSize = getPictureSize();
        myCameraInfo.pictureWidth = previewSize.width;
        myCameraInfo.pictureHeight = previewSize.height;
        myCameraInfo.encWidth = 640;
        myCameraInfo.encHeight = 368;

        return myCameraInfo;
    }

    public Camera.Parameters getParameters() {
        if (camera != null) {
            return camera.getParameters();
        }
        return null;
    }

    /**
     * Returns false if a camera is already open, if the size is unsupported, or if any
     * RuntimeException occurs; Camera.open throws one when the id is invalid or the camera is in
     * use.
     */
    public boolean openCamera(int cnum, int width, int height, int fps, int format) {
        if (camera == null) {
            try {
                camera = Camera.open(cnum);
                cameraID = cnum;
                // Changes to this copy take effect only at the single setParameters call below; an
                // early return discards them.
                Camera.Parameters localParam = camera.getParameters();
                if (adaptPreviewResolution(width, height) == -1) {
                    camera.release();
                    camera = null;
                    return false;
                }
                // Only the back camera gets auto white balance and a focus mode, chosen in the
                // order continuous video, then auto, then fixed; if none is supported the focus
                // mode is left as is.
                if(cameraID == BACK_FACE) {

                    localParam.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                    List<String> supportedFocusModes = localParam.getSupportedFocusModes();
                    if (supportedFocusModes != null) {
                        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                            localParam.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                        }
                        else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)){
                            localParam.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        }
                        else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
                            localParam.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
                        }
                    }
                }
                List<Camera.Size> sp = localParam.getSupportedPreviewSizes();
                if (sp.size() > 1) {
                    for (Camera.Size size : sp) {
                        Log.i(sTag, "size==" + size.width + " " + size.height);
                    }
                }
                localParam.setPreviewSize(width, height);
                // fps is given in whole frames per second, while the supported ranges use fps*1000
                // units, which adaptFpsRange accounts for.
                int[] range = adaptFpsRange(fps, localParam.getSupportedPreviewFpsRange());
                localParam.setPreviewFpsRange(range[0], range[1]);
                localParam.setPreviewFormat(ImageFormat.NV21);
                Log.i(sTag, "------width:" + width + "   height:" + height + "---------------- =======localParam.getMaxZoom():" + localParam.getMaxZoom()  + "   cur:" + localParam.getZoom() + "range[0]:" + range[0] + "range[1]:" + range[1]);
                List<String> supportedAntibanding = localParam.getSupportedAntibanding();
                // Anti-banding is set only when "50hz" is in the supported list, since setting an
                // unsupported value could make setParameters fail.
                if (supportedAntibanding != null && supportedAntibanding.contains("50hz")) {
                    localParam.setAntibanding("50hz");
                }
                camera.setParameters(localParam);
                Log.v(sTag, "-target:" + fps + " ------fps_min:" + range[0] + "     fps_max:" + range[1] + "   " + localParam.getZoom());
                return true;
            } catch (RuntimeException e) {
                Log.v(sTag, "----------------------openCamera = RuntimeException =======");
                // Releasing here resets the shared static field, so a failed open does not block
                // later opens.
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }
        } else {
            Log.v(sTag, "----------------------openCamera = false ==end=====");
        }
        return false;
    }


    public void releaseCamera() {
        if (camera != null) {
            try {
                // The callback is cleared before stopping, so no more preview frames reach the old
                // callback; exceptions are only printed.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
                surfaceTexture = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.v(sTag, "releaseCamera  ---------------" +sCallID);
        }
    }


    public void setCallID(String sCallID) {
        this.sCallID = sCallID;
    }


    public void setParameters(Camera.Parameters params ) {
        if (camera != null) {
            camera.setParameters(params);
        }
    }

    /**
     * Reads the current parameters, changes only the rotation, and writes them back, so other
     * settings are kept.
     */
    public void setRotation (int rotation) {
        Camera.Parameters params = null;
        if (camera == null) {
            return;
        }
        params = camera.getParameters();
        params.setRotation(rotation);
        camera.setParameters(params);
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }


    /**
     * The texture must be attached before startPreview; on an IOException the trace is printed and
     * the preview is not started.
     */
    public void startPreview(SurfaceTexture surfaceTexture) {
        if (camera != null) {
            try {
                camera.setPreviewTexture(surfaceTexture);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }




}
