// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUAIProcessorEnum, the kind of tracking whose state is read.
package m.e.a.i;

public enum c {
    FACE_PROCESSOR, HAND_GESTURE_PROCESSOR, HUMAN_PROCESSOR
}
