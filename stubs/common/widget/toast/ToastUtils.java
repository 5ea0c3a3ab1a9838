// Stands in for the toast helper the app calls under this renamed name (the toast library's ToastUtils.show,
// not served by any registry): shows a string resource through the app's toast setup (m.h.a.n_2).
package common.widget.toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(int stringId) {
        m.h.a.n_2.show(stringId);
    }
}
