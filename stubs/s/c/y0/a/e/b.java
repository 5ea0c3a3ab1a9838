// Stands in for RxAndroid 3's io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under the name the
// original build gave it (s.c.y0.a.e.b): d() = mainThread().
package s.c.y0.a.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b {
    private b() {
    }

    public static Scheduler d() {
        return AndroidSchedulers.mainThread();
    }
}
