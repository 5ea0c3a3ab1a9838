// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUTransformMatrixEnum, the rotation/flip applied to input or output.
package m.e.a.i;

public enum m_2 {
    CCROT0, CCROT270, CCROT90_FLIPVERTICAL, CCROT90_FLIPHORIZONTAL
}
