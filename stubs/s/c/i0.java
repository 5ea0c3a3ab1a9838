// Stands in for RxJava 2's io.reactivex.SingleObserver under the name the original build gave it (s.c.i0):
// d(Disposable) = onSubscribe, onSuccess, onError.
package s.c;

public interface i0<T> {
    void d(s.c.o0.c d);

    void onSuccess(T t);

    void onError(Throwable e);
}
