/*
 * Delivers player events to an EventListener through a Handler, so a message sent from any thread
 * reaches the listener on the looper thread chosen when the handler was made.
 */
package com.example.liveview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PlayerEvent {
    static final public int EVENT_MSG_VIDEO_SIZE = 500;
    static public interface EventListener {
        public void onShortVideoEvent(int msg , int arg1, int arg2);
    }

    static class EventHandler extends Handler {
        private EventListener mEventListener;

        protected EventHandler(Looper looper,EventListener listener) {
            super(looper);
            mEventListener = listener;
        }

        public static EventHandler getEventHandler(EventListener listener) {
            // Uses the calling thread's looper first and falls back to the main looper, returning
            // null only if neither exists.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                return new EventHandler(looper,listener);
            }

            looper = Looper.getMainLooper();
            if (looper != null) {
                return new EventHandler(looper,listener);
            }

            return null;
        }

        @Override
        public void handleMessage(Message paramMessage)
        {
            // A message with no listener is dropped, and otherwise what, arg1 and arg2 are passed
            // on unchanged.
            if (mEventListener == null  ) {
                return;
            }

            mEventListener.onShortVideoEvent(paramMessage.what,paramMessage.arg1,paramMessage.arg2);
        }
    }
}
