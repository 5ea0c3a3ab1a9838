// Stands in for RxJava 2's io.reactivex.functions.Consumer under the name the original build gave it (s.c.r0.g);
// it is a real Consumer, so it goes straight into RxJava's own calls.
package s.c.r0;

public interface g<T> extends io.reactivex.functions.Consumer<T> {
}
