/*
 * Turns progress reports into messages sent through a NotifierHandler. onProgress sends a what=2
 * message on its first call only, a what=1 message on every call, and a what=3 message when done
 * is true, each carrying a fresh ProgressModel. NotifierHandler forwards onRequestProgress,
 * onUploadProgress and onDownloadProgress to onFinish, onProgress2 and onStart in that order, and
 * skips a null notifier. destroy tears the handler down, after which onProgress sends nothing.
 */
package com.welraro.android.sdk.http;

import android.os.Message;

import androidx.annotation.Nullable;

public abstract class ProgressNotifier implements ProgressListener {

    @Nullable
    private NotifierHandler handler= new NotifierHandler(this);

    /**
     * Never reset, so a notifier reused for a second transfer does not send what=2 again.
     */
    private boolean started=false;

    private static class NotifierHandler extends com.welraro.android.sdk.http.ProgressHandler{
        public NotifierHandler(ProgressNotifier t) {
            super(t);
        }

        @Override
        public void onRequestProgress(ProgressNotifier pn, long cur, long tot, boolean done) {
            if (pn != null) {
                pn.onFinish(cur, tot, done);
            }
        }

        @Override
        public void onUploadProgress(ProgressNotifier pn, long cur, long tot, boolean done) {
            if (pn != null) {
                pn.onProgress2(cur, tot, done);
            }
        }

        @Override
        public void onDownloadProgress(ProgressNotifier pn,long cur, long tot, boolean done) {
            if (pn != null) {
                pn.onStart(cur, tot, done);
            }
        }
    }
    @Override
    public void onProgress(long currentBytes, long contentLength, boolean done) {
        // Read once into a local so that a destroy between the null check and the sends cannot
        // leave a null reference here.
        NotifierHandler handler = this.handler;
        if(handler==null){
            return;
        }
        if (!started) {
            started = true;
            Message message = Message.obtain();
            message.obj=new ProgressModel(currentBytes, contentLength, done);
            message.what = 2;
            handler.sendMessage(message);
        }
        Message message = Message.obtain();
        message.obj=new ProgressModel(currentBytes, contentLength, done);
        message.what = 1;
        handler.sendMessage(message);

        // A first call with done true, such as onProgress(100, 100, true), sends three messages in
        // the order 2, 1, 3.
        if (done) {
            Message message2 = Message.obtain();
            message2.obj=new ProgressModel(currentBytes, contentLength, done);
            message2.what = 3;
            handler.sendMessage(message2);
        }
    }
    public void onStart(long cur, long tot, boolean done){

    }
    public void onFinish(long cur, long tot, boolean done){

    }
    /**
     * 上传或下载进度(用于子类重写)
     * @param cur current
     * @param tot toal
     * @param done isFinish
     */
    public abstract void onProgress2(long cur, long tot, boolean done);

    public void destroy(){
        if(this.handler!=null){
            this.handler.onDestroy();
            this.handler=null;
        }
    }
}
