package com.welraro.android.sdk.http;

import java.io.IOException;

import x.b0_2;
import x.e0;
import x.f0;
import x.w_2;

public class ProgressUtils {

    public static ProgressRequestBody createProgressRequestBody(
            e0 requestBody,
            ProgressListener progressListener) {
        return new ProgressRequestBody(requestBody, progressListener);
    }

    /**
     * A null listener returns the client as is. Otherwise the client is rebuilt with an
     * interceptor that wraps each response body so reading it reports progress.
     */
    public static b0_2 wrapWithProgressInterceptor(
            b0_2 okHttpClient, final ProgressListener progressListener) {
        if (progressListener == null) {
            return okHttpClient;
        }
        w_2 interceptor = new w_2() {
            @Override
            public f0 intercept(w_2.a chain) throws IOException {
                f0 originalResponse = chain.c(chain.T());
                return originalResponse.b0().b(new ProgressResponseBody(originalResponse.F(), progressListener)).c();
            }
        };
        return okHttpClient.e0().c(interceptor).f();
    }
}
