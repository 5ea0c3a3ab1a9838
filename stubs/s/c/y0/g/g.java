// Stands in for RxJava 3's io.reactivex.rxjava3.functions.Consumer under the name the original build gave it
// (s.c.y0.g.g); it is a real Consumer, so it goes straight into RxJava's own calls.
package s.c.y0.g;

public interface g<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
