package com.welraro.android.sdk.http;

import java.io.IOException;

import x.g0;
import x.x_2;

import y.a0_2;
import y.m_2;
import y.o0;
import y.o_2;
import y.s_2;

public class ProgressResponseBody extends g0 {

    private final g0 delegate;
    private final ProgressListener listener;
    private o_2 bufferedSource;

    public ProgressResponseBody(g0 responseBody, ProgressListener listener) {
        this.delegate = responseBody;
        this.listener = listener;
    }

    @Override
    public x_2 u() {
        return delegate.u();
    }

    @Override
    public long t() {
        return delegate.t();
    }

    @Override
    public o_2 J() {
        // Wrapped once so every read passes through the same counter.
        if (bufferedSource == null) {
            bufferedSource = a0_2.d(wrapSource(delegate.J()));
        }
        return bufferedSource;
    }

    private o0 wrapSource(o0 source) {
        return new s_2(source) {
            long totalBytesRead = 0L;

            @Override
            public long S2(m_2 sink, long byteCount) throws IOException {
                long bytesRead = super.S2(sink, byteCount);
                // End of stream (-1) adds nothing and sets done. With t() 800, reads of 500, 300
                // and then -1 report (500,800,false), (800,800,false), (800,800,true).
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    listener.onProgress(totalBytesRead, delegate.t(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
