/*
 * Wraps an OkHttp response body so that every read through its source reports cumulative bytes to
 * a listener. Content type and length pass straight through from the delegate.
 */
package com.welraro.android.sdk.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody delegate;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.delegate = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so all reads share one wrapper and the count accumulates across
        // calls. A new wrapper on each call would restart the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream (-1) adds nothing and sets done. With contentLength() 800, reads of 500, 300
                // and then -1 report (500,800,false), (800,800,false), (800,800,true).
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    // The total is read from the delegate on every read. OkHttp returns -1 when
                    // the length is unknown, and the listener then receives -1 as the total.
                    listener.onProgress(totalBytesRead, delegate.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
