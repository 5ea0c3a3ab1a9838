// Stands in for Okio's okio.Sink under the name the original build gave it (y.m0); it is an okio.Sink, so
// anything typed m0 goes straight into Okio's own calls.
package y;

public interface m0 extends okio.Sink {
}
