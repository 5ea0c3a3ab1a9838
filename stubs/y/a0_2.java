// Stands in for Okio's okio.Okio under the name the original build gave it (y.a0_2): c(Sink) and d(Source)
// = buffer(...), handing on to Okio and wrapping the result in the stand-in types.
package y;

public final class a0_2 {
    private a0_2() {
    }

    public static n_2 c(okio.Sink sink) {
        return new n_2(okio.Okio.buffer(sink));
    }

    public static o_2 d(okio.Source source) {
        return new o_2(okio.Okio.buffer(source));
    }
}
