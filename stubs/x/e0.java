// Stands in for OkHttp's okhttp3.RequestBody under the name the original build gave it (x.e0): subclasses
// implement a() (= contentLength), b() (= contentType) and r(BufferedSink) (= writeTo); it is an
// okhttp3.RequestBody whose real members hand on to those.
package x;

import java.io.IOException;

import y.n_2;

public abstract class e0 extends okhttp3.RequestBody {
    public long a() throws IOException {
        return -1L;
    }

    public abstract x_2 b();

    public abstract void r(n_2 sink) throws IOException;

    @Override public final okhttp3.MediaType contentType() {
        x_2 type = b();
        return type == null ? null : type.unwrap();
    }

    @Override public final long contentLength() throws IOException {
        return a();
    }

    @Override public final void writeTo(okio.BufferedSink sink) throws IOException {
        r(new n_2(sink));
    }
}
