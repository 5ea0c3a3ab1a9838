// Stands in for RxJava 2's io.reactivex.CompletableEmitter under the name the original build gave it (s.c.d):
// a() = isDisposed(), onComplete, onError.
package s.c;

public interface d {
    boolean a();

    void onComplete();

    void onError(Throwable t);
}
