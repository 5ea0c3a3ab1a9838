// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// System toast used when the app's notifications are turned off (short name of NotificationToast); shown like any
// system toast.
package m.h.a;

import android.app.Application;

public class f extends j_2 {
    public f(Application application) {
        super(application);
    }
}
