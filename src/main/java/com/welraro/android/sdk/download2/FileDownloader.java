package com.welraro.android.sdk.download2;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one url into a file on the calling thread. A resumable downloader continues from the
 * offset the listener's getResumeInfo gives, asking the server for the rest with a Range header;
 * a server that answers the whole file restarts it from 0.
 */
public class FileDownloader {

    private static final String TAG = "FileDownloader";
    private static final int BUFFER_SIZE = 8 * 1024;
    private static final int TIMEOUT_MS = 15000;

    private final boolean resumable;
    private volatile DownloadListener listener;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public FileDownloader(DownloadListener listener) {
        this(true, listener);
    }

    public FileDownloader(boolean resumable, DownloadListener listener) {
        this.resumable = resumable;
        this.listener = listener;
    }

    public boolean download(File file, String url) {
        return download(file, url, TAG);
    }

    /**
     * Blocks until the file is complete, the transfer fails or cancel is called. The listener
     * hears onStart, onCheckHttpFileSize once the server answered, onAlreadyDownLoadLength for
     * each chunk (first with length 0) and onDownLoadSuccess at the end.
     */
    public boolean download(File file, String url, String tag) {
        cancelled = false;
        DownloadListener l = listener;
        long offset = 0;
        if (resumable && l != null) {
            long[] resume = l.getResumeInfo();
            if (resume != null && resume.length > 0 && resume[0] > 0 && file.exists() && file.length() >= resume[0]) {
                offset = resume[0];
            }
        }
        if (l != null) {
            l.onStart();
        }
        boolean success = false;
        String message = "";
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setInstanceFollowRedirects(true);
            if (offset > 0) {
                conn.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = conn.getResponseCode();
            boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
            if (code != HttpURLConnection.HTTP_OK && !partial) {
                message = "http code " + code;
                notifySize(false, 0);
            } else {
                if (!partial) {
                    offset = 0;
                }
                long contentLength = conn.getContentLengthLong();
                long total = contentLength < 0 ? -1 : offset + contentLength;
                notifySize(true, total);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                long length = offset;
                notifyProgress(length, total);
                try (InputStream in = conn.getInputStream();
                     RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    out.setLength(offset);
                    out.seek(offset);
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int read;
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        length += read;
                        notifyProgress(length, total);
                    }
                }
                if (cancelled) {
                    message = "cancelled";
                } else if (total >= 0 && length != total) {
                    message = "incomplete " + length + "/" + total;
                } else {
                    success = true;
                }
            }
        } catch (IOException | RuntimeException e) {
            message = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
            LogUtils.logWarnWithTag(tag, "download " + url + " failed: " + message);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            connection = null;
        }
        DownloadListener end = listener;
        if (end != null) {
            end.onDownLoadSuccess(success, message);
        }
        return success;
    }

    private void notifySize(boolean success, long size) {
        DownloadListener l = listener;
        if (l != null) {
            l.onCheckHttpFileSize(success, size);
        }
    }

    private void notifyProgress(long length, long total) {
        DownloadListener l = listener;
        if (l != null) {
            int percent = total > 0 ? (int) (length * 100 / total) : 0;
            l.onAlreadyDownLoadLength(length, total, percent);
        }
    }

    /**
     * Stops a running transfer; download then reports failure.
     */
    public void cancel() {
        cancelled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    /**
     * Cancels and drops the listener, so nothing more is reported.
     */
    public void onDestroy() {
        cancel();
        listener = null;
    }

    public interface DownloadListener {

        void onStart();

        /**
         * Answers {offset already on disk, total size}; the offset is used only by a resumable
         * downloader.
         */
        @NonNull
        long[] getResumeInfo();

        /**
         * size is -1 when the server gives no length.
         */
        void onCheckHttpFileSize(boolean success, long size);

        void onAlreadyDownLoadLength(long length, long total, int percent);

        void onDownLoadSuccess(boolean downloadIsSuccess, String message);
    }
}
