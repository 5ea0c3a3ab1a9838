// Stands in for Okio's okio.Source under the name the original build gave it (y.o0); it is an okio.Source, so
// anything typed o0 goes straight into Okio's own calls.
package y;

public interface o0 extends okio.Source {
}
