/*
 * Measures how long one host takes to answer a socket enter request and reports that time, or
 * Long.MAX_VALUE on failure, to its TaskListener at most once. start calls onTaskStart and
 * connects; a reply, a failure or a five-second timeout becomes a Handler message, and the first
 * one handled calls finish, which releases the task so later messages and callbacks are ignored.
 */
package com.cydero.m95xiu.chatdomain.speedtest;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.socket.SocketConnection;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.ThreadPool;
import com.cydero.m95xiu.database.bean.ChatDomainBean;

import org.json.JSONException;
import org.json.JSONObject;

public class HostSocketTask {
    private static final long CONNECT_TIMEOUT_MS = 5 * 1000;
    /**
     * On internal builds results are held back so each attempt lasts at least 3 seconds; elsewhere
     * they are delivered at once.
     */
    private static final long RETRY_DELAY_MS = AppEnviron.isInternalBuild() ? 3000 : 0;
    TaskListener listener;
    ChatDomainBean host;
    /**
     * Bound to the Looper of the constructing thread, so results are handled there; release sets
     * it to null.
     */
    Handler handler;
    SocketConnection socket;
    int index;
    boolean released;
    public HostSocketTask(int index, ChatDomainBean host, TaskListener listener){
        // what 1 carries a measured time and what 2 means failure; both can arrive, but finish
        // reports only the first.
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {

                switch (msg.what){

                    case 1: // takeTime
                        finish((Long) msg.obj);
                        break;

                    case 2: // failed or timed out
                        fail();
                        break;
                }

                return false;
            }
        });

        this.index = index;
        this.host = host;
        this.listener = listener;
    }

    private void connect(){

        String address = host.getHost();
        int port = host.getPort();
        // An unusable address or port, or a released task, fails at once without opening a socket.
        if(TextUtils.isEmpty(address) || port == 0 || isReleased()){
            fail();
            return;
        }

        if(socket != null){
            closeSocket();
        }

        log("sendEmptyMessageDelayed2");
        if(handler != null){
            // Queued before the socket exists, so the timeout also covers a socket that never
            // calls back.
            handler.sendEmptyMessageDelayed(2,CONNECT_TIMEOUT_MS);
        }
        log("start socket host=" + address + ",port=" + port);
        final long startTime = SystemClock.elapsedRealtime();
        socket = SocketConnection.SocketConnectionFactory.create(host, new SocketConnection.ConnectionListener() {
            @Override
            public void onMessageReceived(SocketConnection connection, JSONObject jsonObject, long data) {

                long takeTime = SystemClock.elapsedRealtime() - startTime;
                log("networkTest" + jsonObject + ",耗时：" + takeTime);
                // Read once into a local because release may null the field between the check and
                // the send.
                Handler handler = HostSocketTask.this.handler;
                if(handler != null){
                    // The delay pads the result up to RETRY_DELAY_MS: with 3000 and a reply after
                    // 1200 ms the message waits 1800 ms, and a reply after 3500 ms goes at once.
                    // The reported time stays 1200.
                    handler.sendMessageDelayed(handler.obtainMessage(1,takeTime),RETRY_DELAY_MS - takeTime > 0 ? RETRY_DELAY_MS - takeTime:0);
                }
            }

            @Override
            public void onMessageFailed(SocketConnection connection, JSONObject jsonObject, long data) {

                long takeTime = SystemClock.elapsedRealtime() - startTime;
                log("disconnect" + jsonObject + ",耗时：" + takeTime);
                Handler handler = HostSocketTask.this.handler;
                if(handler != null){
                    handler.sendEmptyMessageDelayed(2,RETRY_DELAY_MS - takeTime > 0 ? RETRY_DELAY_MS - takeTime:0);
                }
            }
        });
        if(socket != null){
            JSONObject params = new JSONObject();
            try {
                params.put("local_time", startTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            socket.enter(params);
        }else {
            // A factory returning null counts as a failure.
            fail();
        }
    }

    private void closeSocket() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    protected void log(String log){
        if(TextUtils.isEmpty(log))
            return;

        LogUtils.logWarnWithTag(SocketTaskQueue.LOG_TAG,log + " is main:" + ThreadPool.isMainThread() +",index="+index+",bean="+host);
    }

    public boolean isReleased(){
        return released;
    }

    public void fail(){
        finish(Long.MAX_VALUE);
    }

    /**
     * Success, failure and timeout race; the released check lets only the first one reach the
     * listener.
     */
    public void finish(long takeTime){

        if(isReleased()){
            return;
        }

        release();

        if(listener != null) {
            listener.onTaskFinish(index,host, takeTime);
        }
    }

    /**
     * Drops every pending message, the timeout included, and closes the socket without reporting
     * anything.
     */
    public void release(){
        released = true;
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        closeSocket();
    }

    public void start(){

        if(released){
            return;
        }

        if (listener != null){
            listener.onTaskStart(index,host);
        }

        connect();
    }

    public interface TaskListener{
        void onTaskStart(int index,ChatDomainBean host);
        void onTaskFinish(int index,ChatDomainBean host,long takeTime);
    }
}
