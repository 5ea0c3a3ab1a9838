package com.welraro.android.sdk.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final ProgressListener listener;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each call wraps the sink it is given, so a retried request writes to its own
        // connection and counts from zero.
        bufferedSink = Okio.buffer(wrapSink(sink));

        delegate.writeTo(bufferedSink);
        // Flushing pushes buffered bytes through the counting sink before returning, so the final
        // progress is reported.
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalLength = 0L;
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total comes from contentLength(), read lazily; a total of 0 is read again on each write.
                // Writing 600 then 400 of 1000 reports (600,1000,false), then (1000,1000,true).
                // done is true only when the count equals contentLength().
                if (totalLength == 0) {
                    totalLength = ProgressRequestBody.this.contentLength();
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
