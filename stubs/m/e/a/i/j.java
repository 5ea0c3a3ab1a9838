// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUInputBufferEnum, the pixel format of an input image buffer.
package m.e.a.i;

public enum j {
    FU_FORMAT_NV21_BUFFER
}
