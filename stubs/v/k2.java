// Stands in for Kotlin's kotlin.Unit under the name the original build gave it (v.k2): the single "no value"
// result of a callback.
package v;

public final class k2 {
    public static final k2 INSTANCE = new k2();

    private k2() {
    }

    @Override public String toString() {
        return "kotlin.Unit";
    }
}
