// Stands in for OkHttp's okhttp3.Request under the name the original build gave it (x.d0_2); Request is final,
// so this wraps one. Nested a = Request.Builder: B(String) = url, g() = get(), b() = build().
package x;

public final class d0_2 {
    private final okhttp3.Request request;

    public d0_2(okhttp3.Request request) {
        this.request = request;
    }

    /** The wrapped okhttp3.Request. */
    public okhttp3.Request unwrap() {
        return request;
    }

    public static final class a {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public a B(String url) {
            builder.url(url);
            return this;
        }

        public a g() {
            builder.get();
            return this;
        }

        public d0_2 b() {
            return new d0_2(builder.build());
        }
    }
}
