// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUAITypeEnum, the kind of AI model a bundle holds.
package m.e.a.i;

public enum d {
    FUAITYPE_FACEPROCESSOR, FUAITYPE_HANDGESTURE
}
