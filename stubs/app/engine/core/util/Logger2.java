// Stand-in for the FaceUnity avatar engine (renamed app.engine.core), a vendor AAR with a native
// renderer that no registry serves: Logger2, the engine's log, written to android.util.Log.
package app.engine.core.util;

import android.util.Log;

public class Logger2 {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
