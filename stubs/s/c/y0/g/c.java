// Stands in for RxJava 3's io.reactivex.rxjava3.functions.BiFunction under the name the original build gave it
// (s.c.y0.g.c); it is a real BiFunction, so it goes straight into RxJava's own calls.
package s.c.y0.g;

public interface c<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
}
