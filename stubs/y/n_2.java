// Stands in for Okio's okio.BufferedSink under the name the original build gave it (y.n_2): it wraps a real
// okio.BufferedSink and is itself a sink (y.m0) writing through to it.
package y;

import java.io.IOException;

public final class n_2 implements m0 {
    private final okio.BufferedSink sink;

    public n_2(okio.BufferedSink sink) {
        this.sink = sink;
    }

    /** The wrapped okio.BufferedSink. */
    public okio.BufferedSink unwrap() {
        return sink;
    }

    @Override public void write(okio.Buffer source, long byteCount) throws IOException {
        sink.write(source, byteCount);
    }

    @Override public void flush() throws IOException {
        sink.flush();
    }

    @Override public okio.Timeout timeout() {
        return sink.timeout();
    }

    @Override public void close() throws IOException {
        sink.close();
    }
}
