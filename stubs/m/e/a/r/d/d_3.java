// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: its camera helper (camera id for a facing), reached here through
// android.hardware.Camera.
package m.e.a.r.d;

import android.hardware.Camera;

public class d_3 {
    /** The id of the first camera with the given facing, or -1 when there is none. */
    public static int j(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }
}
