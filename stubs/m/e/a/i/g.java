// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: face-beauty property modes.
package m.e.a.i;

public enum g {
    MODE2, MODE3
}
