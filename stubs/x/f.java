// Stands in for OkHttp's okhttp3.Callback under the name the original build gave it (x.f):
// c(Call, IOException) = onFailure, d(Call, Response) = onResponse.
package x;

import java.io.IOException;

public interface f {
    void c(e call, IOException e);

    void d(e call, f0 response) throws IOException;
}
