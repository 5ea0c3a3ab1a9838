/*
 * Delivers upload, download and request progress messages, each carrying a ProgressModel, to three
 * abstract hooks. It passes along a notifier that it holds only weakly. For each progress message
 * it first fetches the notifier; if the notifier has been collected, the message is dropped
 * silently. Message codes other than the three progress codes go to the WorkerHandler superclass.
 */
package com.welraro.android.sdk.http;

import android.os.Message;

import com.welraro.android.sdk.task.WorkerHandler;

import java.lang.ref.WeakReference;

public abstract class ProgressHandler extends WorkerHandler {
    public final static int MSG_DOWNLOAD = 2;
    public final static int MSG_REQUEST = 3;
    public final static int MSG_UPLOAD = 1;
    /**
     * Weak, so queued progress messages never keep the notifier reachable after its owner releases
     * it.
     */
    private final WeakReference<ProgressNotifier> targetRef;

    public ProgressHandler(ProgressNotifier progressNotifier) {
        targetRef = new WeakReference<>(progressNotifier);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPLOAD:
                ProgressNotifier progressNotifier = targetRef.get();
                if (progressNotifier == null) {
                    break;
                }
                // For codes 1 to 3, msg.obj must be a ProgressModel; any other object throws
                // ClassCastException at this cast.
                ProgressModel progressModel = (ProgressModel) msg.obj;
                onUploadProgress(progressNotifier,
                        progressModel.getCurrentBytes(),
                        progressModel.getContentLength(),
                        progressModel.isDone());
                break;
            case MSG_DOWNLOAD:
                progressNotifier = targetRef.get();
                if (progressNotifier != null) {
                    progressModel = (ProgressModel) msg.obj;
                    onDownloadProgress(progressNotifier,
                            progressModel.getCurrentBytes(),
                            progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            case MSG_REQUEST:
                progressNotifier = targetRef.get();
                if (progressNotifier != null) {
                    progressModel = (ProgressModel) msg.obj;
                    onRequestProgress(progressNotifier,
                            progressModel.getCurrentBytes(),
                            progressModel.getContentLength(),
                            progressModel.isDone());
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * done is passed through exactly as the sender set it in the ProgressModel, with no check
     * against the byte counts.
     */
    public abstract void onDownloadProgress(ProgressNotifier progressNotifier, long currentBytes, long contentLength, boolean done);

    public abstract void onRequestProgress(ProgressNotifier progressNotifier, long currentBytes, long contentLength, boolean done);

    public abstract void onUploadProgress(ProgressNotifier progressNotifier, long currentBytes, long contentLength, boolean done);
}
