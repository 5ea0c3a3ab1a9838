// Stands in for RxJava 2's io.reactivex.SingleEmitter under the name the original build gave it (s.c.h0):
// a() = isDisposed(), onSuccess, onError.
package s.c;

public interface h0<T> {
    boolean a();

    void onSuccess(T t);

    void onError(Throwable t);
}
