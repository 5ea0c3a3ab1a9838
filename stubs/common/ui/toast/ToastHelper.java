// Stands in for the toast helper the app calls under this renamed name (the toast library's ToastUtils.show,
// not served by any registry): shows a text through the app's toast setup (m.h.a.n_2).
package common.ui.toast;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        m.h.a.n_2.show(text);
    }
}
