// Stands in for Okio's okio.ForwardingSource under the name the original build gave it (y.s_2): subclasses
// override S2(m_2, long) (= read(Buffer, long)); the real read is routed through S2, and S2 itself reads on.
package y;

import java.io.IOException;

public class s_2 extends okio.ForwardingSource implements o0 {
    public s_2(okio.Source delegate) {
        super(delegate);
    }

    @Override public final long read(okio.Buffer sink, long byteCount) throws IOException {
        return S2(new m_2(sink), byteCount);
    }

    public long S2(m_2 sink, long byteCount) throws IOException {
        return super.read(sink.unwrap(), byteCount);
    }
}
