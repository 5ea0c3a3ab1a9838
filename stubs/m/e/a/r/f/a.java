// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FULogger.LogLevel.
package m.e.a.r.f;

public enum a {
    VERBOSE, DEBUG, INFO, WARN, ERROR, OFF
}
