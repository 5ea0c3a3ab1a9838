// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUExternalInputEnum, where an input frame comes from.
package m.e.a.i;

public enum b {
    EXTERNAL_INPUT_TYPE_CAMERA
}
