/*
 * Wraps an OkHttp RequestBody so its upload can be reported. writeTo routes the wrapped body's
 * bytes through a counting ProgressSink, and each write posts a task to the SafeHandler that
 * passes bytes written, total length and a done flag to the ProgressListener. contentType and
 * contentLength come straight from the wrapped body.
 */
package com.welraro.android.sdk.bean;

import com.welraro.android.sdk.http.ProgressListener;
import com.welraro.android.sdk.task.SafeHandler;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private RequestBody body;
    ProgressListener progressListener;
    SafeHandler handler;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody body, ProgressListener progressListener, SafeHandler handler) {
        this.body = body;
        this.progressListener = progressListener;
        this.handler = handler;
    }

    private Sink wrapSink(BufferedSink delegate) {
        return new ProgressSink(delegate);
    }

    @Override
    public long contentLength() throws IOException {
        return this.body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    class ProgressSink extends ForwardingSink {
        long contentLength = 0L;
        long bytesWritten = 0L;

        ProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            // The total is fetched on the first write and asked for again on later writes while it
            // is still 0; a body reporting -1 keeps -1, and bytesWritten never equals -1, so the
            // done flag stays false.
            if (this.contentLength == 0L) {
                this.contentLength = contentLength();
            }

            this.bytesWritten += byteCount;

            handler.post(new ProgressNotifyTask());
        }

        /**
         * The task reads bytesWritten when it runs, not when it was posted, so several queued
         * tasks can report the same later count.
         */
        class ProgressNotifyTask implements Runnable {
            @Override
            public void run() {
                if (progressListener != null) {
                    progressListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            }
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh ProgressSink is made on each writeTo call, so a repeated write counts from 0
        // again.
        this.bufferedSink = Okio.buffer(wrapSink(sink));

        this.body.writeTo(this.bufferedSink);
        // Flushes so buffered bytes reach the counting sink before writeTo returns.
        this.bufferedSink.flush();
    }
}
