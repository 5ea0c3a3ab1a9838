// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// One toast (short name of IToast): its view, placement, duration and text; show and cancel.
package m.h.a.q;

import android.view.View;

public interface b {
    void setView(View view);

    View getView();

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setDuration(int duration);

    int getDuration();

    void setText(CharSequence text);

    void show();

    void cancel();
}
