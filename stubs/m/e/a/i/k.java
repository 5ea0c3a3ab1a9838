// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUInputTextureEnum, the kind of an input texture.
package m.e.a.i;

public enum k {
    FU_ADM_FLAG_EXTERNAL_OES_TEXTURE
}
