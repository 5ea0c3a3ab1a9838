// Stands in for RxJava 3's io.reactivex.rxjava3.core.ObservableEmitter under the name the original build gave it
// (s.c.y0.c.k0): onNext, onComplete, onError.
package s.c.y0.c;

public interface k0<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
