// Stand-in for FaceUnity fu_core (obfuscated com.faceunity.core as m.e.a), which no registry serves
// and which needs its native engine and a licence: FURenderManager (registration and log levels). Registration needs
// FaceUnity's licence check, which is not here: it always refuses, so the engine stays unregistered.
package m.e.a.j;

import android.content.Context;

public class f {
    public static final int CODE_AUTH_REFUSED = 10001;
    private static m.e.a.r.f.a kitLogLevel = m.e.a.r.f.a.WARN;
    private static m.e.a.r.f.a coreLogLevel = m.e.a.r.f.a.WARN;
    private static boolean registered;

    public static void k(m.e.a.r.f.a level) {
        coreLogLevel = level;
    }

    public static void j(m.e.a.r.f.a level) {
        kitLogLevel = level;
    }

    public static boolean isRegistered() {
        return registered;
    }

    public static void e(Context context, byte[] authpack, m.e.a.e.j_2 callback) {
        registered = false;
        if (callback != null) {
            callback.onFail(CODE_AUTH_REFUSED, "licence refused: authpack of " + (authpack == null ? 0 : authpack.length) + " bytes not accepted");
        }
    }
}
