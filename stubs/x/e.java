// Stands in for OkHttp's okhttp3.Call under the name the original build gave it (x.e); it wraps one.
// Q1(Callback) = enqueue.
package x;

import java.io.IOException;

public final class e {
    private final okhttp3.Call call;

    public e(okhttp3.Call call) {
        this.call = call;
    }

    /** The wrapped okhttp3.Call. */
    public okhttp3.Call unwrap() {
        return call;
    }

    public void Q1(final f callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override public void onFailure(okhttp3.Call c, IOException ex) {
                callback.c(e.this, ex);
            }

            @Override public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                callback.d(e.this, new f0(response));
            }
        });
    }
}
