// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// How a toast looks (short name of IToastStyle): a(context) makes its view; gravity, offsets and margins place it.
package m.h.a.q;

import android.content.Context;
import android.view.View;

public interface f<V extends View> {
    V a(Context context);

    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}
