// Stands in for Okio's okio.Buffer under the name the original build gave it (y.m_2). okio.Buffer is final, so
// this wraps one: o2(Charset) = readString(Charset).
package y;

import java.nio.charset.Charset;

public final class m_2 {
    private final okio.Buffer buffer;

    public m_2(okio.Buffer buffer) {
        this.buffer = buffer;
    }

    /** The wrapped okio.Buffer. */
    public okio.Buffer unwrap() {
        return buffer;
    }

    public String o2(Charset charset) {
        return buffer.readString(charset);
    }
}
