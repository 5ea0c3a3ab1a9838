/*
 * Copies everything from an input stream to an output stream or a growable byte buffer in 4 KiB
 * chunks until read returns -1, returning the byte count as a long. Null arguments throw
 * NullPointerException before any read, and neither stream is closed or flushed here.
 */
package com.welraro.android.sdk.image;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.util.ByteArrayBuffer;

public class StreamUtils {
    private static final int BUFFER_SIZE = 1024 * 4;


    public static long copy(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        if (inputStream == null)
            throw new NullPointerException();
        if (outputStream == null)
            throw new NullPointerException();
        long count = 0;
        final byte[] buffer = new byte[BUFFER_SIZE];
        while (true) {
            // read may return fewer bytes than the buffer holds, so only size bytes are written.
            int size = inputStream.read(buffer);
            if (size == -1)
                break;
            outputStream.write(buffer, 0, size);
            count += size;
        }
        return count;
    }

    public static long copyToBuffer(final InputStream inputStream, final ByteArrayBuffer buffer) throws IOException {
        if (inputStream == null || buffer == null)
            throw new NullPointerException();
        long count = 0;
        final byte[] tmp = new byte[BUFFER_SIZE];
        while (true) {
            int size = inputStream.read(tmp);
            if (size == -1)
                break;
            buffer.append(tmp, 0, size);
            count += size;
        }
        return count;
    }
}
