// Stands in for RxJava 2's io.reactivex.disposables.Disposable under the name the original build gave it
// (s.c.o0.c): g() = dispose(), a() = isDisposed().
package s.c.o0;

public interface c {
    void g();

    boolean a();

    /** A real Disposable seen as a c. */
    static c of(final io.reactivex.disposables.Disposable d) {
        return new c() {
            @Override public void g() {
                d.dispose();
            }

            @Override public boolean a() {
                return d.isDisposed();
            }
        };
    }
}
