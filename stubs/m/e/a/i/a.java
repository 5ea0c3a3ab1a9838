// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: CameraFacingEnum, the camera a frame comes from.
package m.e.a.i;

public enum a {
    CAMERA_FRONT, CAMERA_BACK
}
