// Stands in for RxJava 3's io.reactivex.rxjava3.disposables.Disposable under the name the original build gave it
// (s.c.y0.d.f): g() = dispose().
package s.c.y0.d;

import io.reactivex.rxjava3.disposables.Disposable;

public final class f {
    private final Disposable disposable;

    public f(Disposable disposable) {
        this.disposable = disposable;
    }

    public void g() {
        disposable.dispose();
    }
}
