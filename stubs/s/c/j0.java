// Stands in for RxJava 2's io.reactivex.SingleOnSubscribe under the name the original build gave it (s.c.j0):
// a(SingleEmitter) = subscribe.
package s.c;

public interface j0<T> {
    void a(h0<T> emitter) throws Exception;
}
