// Stands in for Kotlin's kotlin.jvm.functions.Function1 under the name the original build gave it (v.c3.v.l_2);
// it is a real Function1 (invoke(P1)), so it goes straight into Kotlin code's own calls.
package v.c3.v;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
