// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// How toasts are shown (short name of IToastStrategy): a = make a toast, b = set up with the application,
// c = cancel the showing toast, d = use this style, e = show a text after an extra delay.
package m.h.a.q;

import android.app.Application;

public interface d {
    b a(Application application);

    void b(Application application);

    void c();

    void d(f<?> style);

    void e(CharSequence text, long extraDelay);
}
