package com.welraro.android.sdk.http;

import java.io.IOException;

import x.e0;
import x.x_2;

import y.a0_2;
import y.m0;
import y.m_2;
import y.n_2;
import y.r_2;

public class ProgressRequestBody extends e0 {
    private final e0 delegate;
    private final ProgressListener listener;
    private n_2 bufferedSink;

    public ProgressRequestBody(e0 delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long a() throws IOException {
        return delegate.a();
    }

    @Override
    public x_2 b() {
        return delegate.b();
    }

    @Override
    public void r(n_2 sink) throws IOException {
        // Each call wraps the sink it is given, so a retried request writes to its own
        // connection and counts from zero.
        bufferedSink = a0_2.c(wrapSink(sink));

        delegate.r(bufferedSink);
        // Flushing pushes buffered bytes through the counting sink before returning, so the final
        // progress is reported.
        bufferedSink.flush();
    }

    private m0 wrapSink(m0 sink) {
        return new r_2(sink) {
            long bytesWritten = 0L;
            long totalLength = 0L;
            @Override
            public void w0(m_2 source, long byteCount) throws IOException {
                super.w0(source, byteCount);
                // The total comes from a(), read lazily; a total of 0 is read again on each write.
                // Writing 600 then 400 of 1000 reports (600,1000,false), then (1000,1000,true).
                // done is true only when the count equals a().
                if (totalLength == 0) {
                    totalLength = ProgressRequestBody.this.a();
                }
                bytesWritten += byteCount;
                if (listener != null) {
                    boolean done = bytesWritten == totalLength;
                    listener.onProgress(bytesWritten, totalLength, done);
                }
            }
        };
    }
}
