// Stands in for OkHttp's okhttp3.ResponseBody under the name the original build gave it (x.g0): u() (=
// contentType), t() (= contentLength) and J() (= source); it is an okhttp3.ResponseBody whose real members
// hand on to those.
package x;

import y.o_2;

public abstract class g0 extends okhttp3.ResponseBody {
    public abstract x_2 u();

    public abstract long t();

    public abstract o_2 J();

    @Override public final okhttp3.MediaType contentType() {
        x_2 type = u();
        return type == null ? null : type.unwrap();
    }

    @Override public final long contentLength() {
        return t();
    }

    @Override public final okio.BufferedSource source() {
        return J().unwrap();
    }

    /** A real okhttp3.ResponseBody seen as a g0. */
    static g0 of(final okhttp3.ResponseBody body) {
        if (body == null || body instanceof g0) {
            return (g0) body;
        }
        return new g0() {
            @Override public x_2 u() {
                return x_2.of(body.contentType());
            }

            @Override public long t() {
                return body.contentLength();
            }

            @Override public o_2 J() {
                return new o_2(body.source());
            }

            @Override public void close() {
                body.close();
            }
        };
    }
}
