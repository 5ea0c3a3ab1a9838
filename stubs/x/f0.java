// Stands in for OkHttp's okhttp3.Response under the name the original build gave it (x.f0); Response is final,
// so this wraps one. F() = body(), b0() = newBuilder(); nested a = Response.Builder: b(ResponseBody) = body,
// c() = build().
package x;

public final class f0 {
    private final okhttp3.Response response;

    public f0(okhttp3.Response response) {
        this.response = response;
    }

    /** The wrapped okhttp3.Response. */
    public okhttp3.Response unwrap() {
        return response;
    }

    public g0 F() {
        return g0.of(response.body());
    }

    public a b0() {
        return new a(response.newBuilder());
    }

    public static final class a {
        private final okhttp3.Response.Builder builder;

        a(okhttp3.Response.Builder builder) {
            this.builder = builder;
        }

        public a b(g0 body) {
            builder.body(body);
            return this;
        }

        public f0 c() {
            return new f0(builder.build());
        }
    }
}
