package com.welraro.android.sdk.bean;

import com.welraro.android.sdk.http.ProgressListener;
import com.welraro.android.sdk.task.SafeHandler;

import java.io.IOException;

import x.e0;
import x.x_2;

import y.a0_2;
import y.m0;
import y.m_2;
import y.n_2;
import y.r_2;

public class ProgressRequestBody extends e0 {
    private e0 body;
    ProgressListener progressListener;
    SafeHandler handler;
    private n_2 bufferedSink;

    public ProgressRequestBody(e0 body, ProgressListener progressListener, SafeHandler handler) {
        this.body = body;
        this.progressListener = progressListener;
        this.handler = handler;
    }

    private m0 wrapSink(n_2 delegate) {
        return new ProgressSink(delegate);
    }

    @Override
    public long a() throws IOException {
        return this.body.a();
    }

    @Override
    public x_2 b() {
        return this.body.b();
    }

    class ProgressSink extends r_2 {
        long contentLength = 0L;
        long bytesWritten = 0L;

        ProgressSink(m0 delegate) {
            super(delegate);
        }

        /**
         * Counts only after the delegate write returns, so a failed write is never reported. The
         * length is fetched lazily and fetched again while it reads 0.
         */
        @Override
        public void w0(m_2 source, long byteCount) throws IOException {
            super.w0(source, byteCount);

            if (this.contentLength == 0L) {
                this.contentLength = a();
            }

            this.bytesWritten += byteCount;

            // One task is posted per write. It reads bytesWritten when it runs, not when posted,
            // so several tasks may report the same total.
            handler.post(new ProgressNotifyTask());
        }

        class ProgressNotifyTask implements Runnable {
            @Override
            public void run() {
                if (progressListener != null) {
                    // The done flag is true only when the count equals the length exactly.
                    progressListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            }
        }
    }

    @Override
    public void r(n_2 sink) throws IOException {
        this.bufferedSink = a0_2.c(wrapSink(sink));

        this.body.r(this.bufferedSink);
        // Flushes so buffered bytes reach the counting sink before r returns.
        this.bufferedSink.flush();
    }
}
