// Stands in for Okio's okio.BufferedSource under the name the original build gave it (y.o_2): it wraps a real
// okio.BufferedSource and is itself a source (y.o0) reading from it; request(long) and getBuffer() hand on.
package y;

import java.io.IOException;

public final class o_2 implements o0 {
    private final okio.BufferedSource source;

    public o_2(okio.BufferedSource source) {
        this.source = source;
    }

    /** The wrapped okio.BufferedSource. */
    public okio.BufferedSource unwrap() {
        return source;
    }

    public boolean request(long byteCount) throws IOException {
        return source.request(byteCount);
    }

    public m_2 getBuffer() {
        return new m_2(source.getBuffer());
    }

    @Override public long read(okio.Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override public okio.Timeout timeout() {
        return source.timeout();
    }

    @Override public void close() throws IOException {
        source.close();
    }
}
