// Stand-in for Android_CN_OAID (obfuscated com.github.gzuliyujiang.oaid as m.f.a.a), which no registry
// serves. Reading an OAID needs a vendor identifier service, which is not here, so every request
// reports that OAID is not supported: DeviceID, the OAID request.
package m.f.a.a;

import android.content.Context;

public class b {
    public static void l(Context context, d getter) {
        if (getter == null) {
            return;
        }
        String brand = android.os.Build.MANUFACTURER;
        getter.b(new UnsupportedOperationException("OAID not supported: no identifier service on " + brand));
    }
}
