// Stands in for Okio's okio.ForwardingSink under the name the original build gave it (y.r_2): subclasses
// override w0(m_2, long) (= write(Buffer, long)); the real write is routed through w0, and w0 itself writes on.
package y;

import java.io.IOException;

public class r_2 extends okio.ForwardingSink implements m0 {
    public r_2(okio.Sink delegate) {
        super(delegate);
    }

    @Override public final void write(okio.Buffer source, long byteCount) throws IOException {
        w0(new m_2(source), byteCount);
    }

    public void w0(m_2 source, long byteCount) throws IOException {
        super.write(source.unwrap(), byteCount);
    }
}
