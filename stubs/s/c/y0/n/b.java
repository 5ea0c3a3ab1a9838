// Stands in for RxJava 3's io.reactivex.rxjava3.schedulers.Schedulers under the name the original build gave it
// (s.c.y0.n.b): e() = io().
package s.c.y0.n;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b {
    private b() {
    }

    public static Scheduler e() {
        return Schedulers.io();
    }
}
