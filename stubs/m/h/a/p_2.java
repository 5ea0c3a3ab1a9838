// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// Toast drawn in an overlay window over other apps (short name of the window toast); used when the app may draw
// overlays; otherwise a system toast.
package m.h.a;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

public class p_2 extends d {
    private final Application application;

    public p_2(Application application) {
        this.application = application;
    }

    @Override
    protected WindowManager windowManager() {
        return (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected int windowType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    @Override
    protected void showFallback() {
        j_2 system = new j_2(application);
        system.setView(view);
        system.setText(text);
        system.setGravity(gravity, xOffset, yOffset);
        system.setMargin(horizontalMargin, verticalMargin);
        system.setDuration(duration);
        system.show();
    }
}
