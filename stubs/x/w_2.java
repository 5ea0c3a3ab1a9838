// Stands in for OkHttp's okhttp3.Interceptor under the name the original build gave it (x.w_2): implementors
// write intercept(w_2.a); as an okhttp3.Interceptor it hands the real chain to that. Nested a = Interceptor.Chain:
// T() = request(), c(Request) = proceed(Request).
package x;

import java.io.IOException;

public interface w_2 extends okhttp3.Interceptor {
    f0 intercept(a chain) throws IOException;

    @Override default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new a(chain)).unwrap();
    }

    final class a {
        private final okhttp3.Interceptor.Chain chain;

        public a(okhttp3.Interceptor.Chain chain) {
            this.chain = chain;
        }

        public d0_2 T() {
            return new d0_2(chain.request());
        }

        public f0 c(d0_2 request) throws IOException {
            return new f0(chain.proceed(request.unwrap()));
        }
    }
}
