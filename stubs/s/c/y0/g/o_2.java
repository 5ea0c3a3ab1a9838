// Stands in for RxJava 3's io.reactivex.rxjava3.functions.Function under the name the original build gave it
// (s.c.y0.g.o_2); it is a real Function, so it goes straight into RxJava's own calls.
package s.c.y0.g;

public interface o_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
