package com.welraro.android.sdk.bean.event;

import com.welraro.android.sdk.db.bean.ZipBean;

/**
 * Progress of one zip resource: bytes downloaded so far and in total, and the state of the unzip
 * step that follows.
 */
public class ZipProgressEvent {

    public final ZipBean zipFile;

    public final long current;

    public final long total;

    /**
     * True when the archive needs no unzip, so finishing the download finishes the work.
     */
    public final boolean skipUnzip;

    public final boolean unzipSuccess;

    public final boolean cancelled;

    /**
     * The whole job is over: download done and unzip skipped or succeeded.
     */
    public final boolean finished;

    public ZipProgressEvent(ZipBean zipFile, long current, long total, boolean skipUnzip, boolean unzipSuccess, boolean cancelled) {
        this.zipFile = zipFile;
        this.current = current;
        this.total = total;
        this.skipUnzip = skipUnzip;
        this.unzipSuccess = unzipSuccess;
        this.cancelled = cancelled;
        this.finished = !cancelled && total > 0 && current >= total && (skipUnzip || unzipSuccess);
    }

    @Override
    public String toString() {
        return "ZipProgressEvent{file=" + (zipFile == null ? null : zipFile.getZipName()) + ",current=" + current
                + ",total=" + total + ",skipUnzip=" + skipUnzip + ",unzipSuccess=" + unzipSuccess
                + ",cancelled=" + cancelled + ",finished=" + finished + "}";
    }
}
