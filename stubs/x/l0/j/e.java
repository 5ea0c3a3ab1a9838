// Stands in for OkHttp's okhttp3.internal.http.HttpHeaders under the name the original build gave it
// (x.l0.j.e): a(Response) = hasBody(Response).
package x.l0.j;

import x.f0;

public final class e {
    private e() {
    }

    public static boolean a(f0 response) {
        return okhttp3.internal.http.HttpHeaders.hasBody(response.unwrap());
    }
}
