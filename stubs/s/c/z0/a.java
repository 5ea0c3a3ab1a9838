// Stands in for RxJava 2's io.reactivex.schedulers.Schedulers under the name the original build gave it
// (s.c.z0.a): c() = io().
package s.c.z0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    private a() {
    }

    public static Scheduler c() {
        return Schedulers.io();
    }
}
