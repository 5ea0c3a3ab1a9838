/*
 * Helpers that add progress reporting to OkHttp. One wraps an outgoing request body. The other
 * returns a client whose interceptor wraps each response body in a ProgressResponseBody.
 */
package com.welraro.android.sdk.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ProgressUtils {

    public static ProgressRequestBody createProgressRequestBody(
            RequestBody requestBody,
            ProgressListener progressListener) {
        return new ProgressRequestBody(requestBody, progressListener);
    }

    public static OkHttpClient wrapWithProgressInterceptor(
            OkHttpClient okHttpClient, final ProgressListener progressListener) {
        // With no listener, the same client instance is returned, not a copy.
        if (progressListener == null) {
            return okHttpClient;
        }
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder().body(new ProgressResponseBody(originalResponse.body(), progressListener)).build();
            }
        };
        // newBuilder yields a new client that shares the original's settings. Only the returned
        // client reports progress, and as an application interceptor it sees the final response
        // once per call.
        return okHttpClient.newBuilder().addInterceptor(interceptor).build();
    }
}
