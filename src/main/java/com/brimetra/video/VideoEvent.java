package com.brimetra.video;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Video events (what, arg1, arg2) and the handler that delivers them from the native push session
 * to a listener on a looper thread.
 */
public class VideoEvent {
    public interface EventListener {
        void onVideoEvent(int event, int arg1, int arg2);
    }

    static class EventHandler extends Handler {
        private final EventListener mEventListener;

        protected EventHandler(Looper looper, EventListener listener) {
            super(looper);
            mEventListener = listener;
        }

        /**
         * Messages are handled on the calling thread's looper if it has one, otherwise on the main
         * looper.
         */
        public static EventHandler getEventHandler(EventListener listener) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                return new EventHandler(looper, listener);
            }
            looper = Looper.getMainLooper();
            if (looper != null) {
                return new EventHandler(looper, listener);
            }
            return null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mEventListener == null) {
                return;
            }
            mEventListener.onVideoEvent(msg.what, msg.arg1, msg.arg2);
        }
    }
}
