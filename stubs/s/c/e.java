// Stands in for RxJava 2's io.reactivex.CompletableObserver under the name the original build gave it (s.c.e):
// d(Disposable) = onSubscribe, onComplete, onError.
package s.c;

public interface e {
    void d(s.c.o0.c d);

    void onComplete();

    void onError(Throwable e);
}
