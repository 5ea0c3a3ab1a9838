// Stand-in for Android_CN_OAID (obfuscated com.github.gzuliyujiang.oaid as m.f.a.a), which no registry
// serves. Reading an OAID needs a vendor identifier service, which is not here, so every request
// reports that OAID is not supported: DeviceIdentifier, registered once with the application.
package m.f.a.a;

import android.app.Application;

public class c {
    private static Application application;

    public static void i(Application app) {
        application = app;
    }

    static Application application() {
        return application;
    }
}
