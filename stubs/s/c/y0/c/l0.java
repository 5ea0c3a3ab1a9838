// Stands in for RxJava 3's io.reactivex.rxjava3.core.ObservableOnSubscribe under the name the original build gave
// it (s.c.y0.c.l0): a(ObservableEmitter) = subscribe.
package s.c.y0.c;

public interface l0<T> {
    void a(k0<T> emitter) throws Throwable;
}
