// Stands in for OkHttp's okhttp3.OkHttpClient under the name the original build gave it (x.b0_2); it wraps one.
// a(Request) = newCall, e0() = newBuilder(); nested b = OkHttpClient.Builder: c(Interceptor) = addInterceptor,
// f() = build().
package x;

public class b0_2 {
    private final okhttp3.OkHttpClient client;

    public b0_2() {
        this(new okhttp3.OkHttpClient());
    }

    public b0_2(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    /** The wrapped okhttp3.OkHttpClient. */
    public okhttp3.OkHttpClient unwrap() {
        return client;
    }

    public e a(d0_2 request) {
        return new e(client.newCall(request.unwrap()));
    }

    public b e0() {
        return new b(client.newBuilder());
    }

    public static final class b {
        private final okhttp3.OkHttpClient.Builder builder;

        public b(okhttp3.OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        public b c(w_2 interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public b0_2 f() {
            return new b0_2(builder.build());
        }
    }
}
