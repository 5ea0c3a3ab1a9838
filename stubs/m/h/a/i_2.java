// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// System toast that survives the window-token failure some Android 7.1 builds raise when a toast outlives its
// window (short name of SafeToast).
package m.h.a;

import android.app.Application;
import android.view.WindowManager;

public class i_2 extends j_2 {
    public i_2(Application application) {
        super(application);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            // the toast's window is gone; nothing is left to show it in
        }
    }
}
