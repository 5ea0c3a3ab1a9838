// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// Toast drawn in the window of the activity on screen (short name of ActivityToast); without one, a system toast.
package m.h.a;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class g extends d {
    @Override
    protected WindowManager windowManager() {
        Activity activity = n_2.topActivity();
        if (activity == null || activity.isFinishing()) return null;
        return (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected int windowType() {
        return WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    @Override
    protected void showFallback() {
        if (n_2.application() == null) return;
        j_2 system = new j_2(n_2.application());
        system.setView(view);
        system.setText(text);
        system.setGravity(gravity, xOffset, yOffset);
        system.setMargin(horizontalMargin, verticalMargin);
        system.setDuration(duration);
        system.show();
    }
}
