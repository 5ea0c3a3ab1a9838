// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FUAIKit, the AI models (face, hand). Models are recorded by type; with
// no engine nothing is tracked, so every confidence score is 0.
package m.e.a.j;

import java.util.LinkedHashMap;
import java.util.Map;

public class a {
    private static a instance;
    private final Map<m.e.a.i.d, String> processors = new LinkedHashMap<>();
    private int deviceLevel = 1;
    private boolean faceDelayLeaveEnabled;

    public static synchronized a r() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** Loads an AI model bundle for the given type; the model is recorded only when the engine is registered. */
    public void M(String path, m.e.a.i.d type) {
        if (f.isRegistered() && path != null) {
            processors.put(type, path);
        }
    }

    /** Releases all AI models. */
    public void P() {
        processors.clear();
    }

    public boolean isLoaded(m.e.a.i.d type) {
        return processors.containsKey(type);
    }

    /** Face detection confidence of face index; 0 while no face is tracked. */
    public double q(int index) {
        return 0.0;
    }

    /** Sets the device level. */
    public void h(int level) {
        deviceLevel = level;
    }

    /** Enables delayed face-leave detection. */
    public void l(boolean enable) {
        faceDelayLeaveEnabled = enable;
    }
}
