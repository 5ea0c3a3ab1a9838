// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUAIController, the tracking state read each frame. With no engine
// nothing is tracked, so every count is 0.
package m.e.a.j;

public class b {
    private int maxFaces = 1;

    /** Sets how many faces may be tracked. */
    public void V(int faces) {
        maxFaces = faces;
    }

    public int getMaxFaces() {
        return maxFaces;
    }

    /** Tracked hand gestures. */
    public int x() {
        return 0;
    }

    /** Tracked human bodies. */
    public int z() {
        return 0;
    }

    /** Tracked faces. */
    public int L() {
        return 0;
    }
}
