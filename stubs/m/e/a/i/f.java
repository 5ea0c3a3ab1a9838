// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: face-beauty parameter keys whose property mode can be chosen.
package m.e.a.i;

public enum f {
    REMOVE_POUCH_INTENSITY, REMOVE_NASOLABIAL_FOLDS_INTENSITY, EYE_ENLARGING_INTENSITY, MOUTH_INTENSITY
}
