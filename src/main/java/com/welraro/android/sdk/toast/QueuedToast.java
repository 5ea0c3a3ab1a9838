/*
 * Queues toast texts and shows them one at a time on the main thread. b(Application) must run
 * first because it creates the bounded queue. d must supply the callback before the first show,
 * since a() reads view, gravity, offsets and margins from it. e adds a text and, when idle, posts
 * MSG_SHOW, which shows the queue head and schedules MSG_NEXT; MSG_NEXT drops that head and posts
 * MSG_SHOW again until the queue is empty. c stops this chain, empties the queue and cancels what
 * is on screen.
 */
package com.welraro.android.sdk.toast;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import com.welraro.android.sdk.util.ActivityStack;

import m.h.a.g;
import m.h.a.i_2;
import m.h.a.j_2;
import m.h.a.p_2;
import m.h.a.q.b;
import m.h.a.q.d;
import m.h.a.q.f;

public class QueuedToast implements d {
    public final static int DEFAULT_DELAY = 500;
    private final static int MSG_SHOW = 1;
    private final static int MSG_NEXT = 2;
    private final static int MSG_CANCEL = 3;
    /**
     * Capacity handed to createQueue; e's overflow branch depends on offer failing once this many
     * texts wait.
     */
    private final static int MAX_QUEUE_SIZE = 20;

    private Application application;

    /**
     * Stays null until b(Application) runs, so e, c and the handler all need b first.
     */
    private volatile Queue<CharSequence> queue;

    /**
     * True from the moment e schedules the first MSG_SHOW until the queue drains or c runs; e only
     * starts a new chain while this is false.
     */
    private volatile boolean showing;

    /**
     * Overwritten by every e call, so the handler always uses the value from the latest call, even
     * for texts queued earlier.
     */
    private long extraDelay;

    private f<?> callback;

    /**
     * Held weakly; if it has been collected, MSG_SHOW has nothing to cancel and MSG_CANCEL returns
     * without action.
     */
    private WeakReference<b> currentToast;

    /**
     * Bound to the main looper, so all three messages run there one after another and never
     * overlap.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW: {
                    // peek, not poll: the text stays at the head while it is on screen and only
                    // MSG_NEXT removes it, which is why e's overflow skips the head while showing.
                    final CharSequence text = queue.peek();
                    if (text != null) {
                        b toast = currentToast != null ? currentToast.get() : null;
                        if (toast != null) {
                            toast.cancel();
                        }

                        // A fresh object is built for each text, so a() chooses again from the
                        // current foreground state and platform checks.
                        toast = a(application);
                        currentToast = new WeakReference<>(toast);
                        toast.setDuration(getDuration(text));
                        toast.setText(text);
                        toast.show();

                        // Worked numbers: a 10-character text with extraDelay 300 gets duration 0
                        // and MSG_NEXT after 2800 ms, while a 30-character text gets duration 1
                        // and MSG_NEXT after 3500 ms.
                        sendEmptyMessageDelayed(MSG_NEXT, toast.getDuration() == 1 ? 3500L : 2500L + extraDelay);
                    } else {
                        // Nothing to show, so the chain ends and the next e call starts a new one.
                        showing = false;
                    }
                    break;
                }
                case MSG_NEXT: {
                    queue.poll();
                    if (!queue.isEmpty()) {
                        // The next text follows at once, without DEFAULT_DELAY, because the
                        // previous one's display time has already passed.
                        sendEmptyMessage(MSG_SHOW);
                    } else {
                        showing = false;
                    }
                    break;
                }
                case MSG_CANCEL: {

                    b toast = currentToast != null ? currentToast.get() : null;
                    if (toast == null) {
                        return;
                    }
                    toast.cancel();
                    break;
                }
            }
        }
    };


    @Override
    public b a(Application application) {
        b currentToast;
        // Choice order matters: foreground always wins, then overlay permission on M and later,
        // then API 25 exactly, then notifications off below Q, and j_2 otherwise.
        if (!ActivityStack.getInstance().isInBackground()) {
            currentToast = new g();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(application)) {
            currentToast = new p_2(application);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            currentToast = new i_2(application);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isNotificationEnabled(application)) {
            currentToast = new m.h.a.f(application);
        } else {
            currentToast = new j_2(application);
        }

        // The callback's view, gravity and margins are applied only for an m.h.a.d instance, when
        // running below R, or when the app targets below R.
        if (currentToast instanceof m.h.a.d || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || application.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            currentToast.setView(callback.a(application));
            currentToast.setGravity(callback.getGravity(), callback.getXOffset(), callback.getYOffset());
            currentToast.setMargin(callback.getHorizontalMargin(), callback.getVerticalMargin());
        }

        return currentToast;
    }

    @Override
    public void b(Application application) {
        this.application = application;
        this.queue = createQueue();
    }

    @Override
    public void c() {
        // When idle there is nothing queued or shown, so the call does nothing.
        if (showing) {
            showing = false;
            // Pending messages are removed before MSG_CANCEL is sent, because removing them
            // afterwards would also drop the cancel.
            handler.removeCallbacksAndMessages(null);
            queue.clear();
            handler.sendEmptyMessage(MSG_CANCEL);
        }
    }

    @Override
    public void d(f<?> callback) {
        this.callback = callback;
    }

    /**
     * Texts already waiting are not added twice. When all 20 slots are full, the oldest text not
     * on screen is dropped to make room.
     */
    @Override
    public void e(CharSequence text, long extraDelay) {
        this.extraDelay = extraDelay;
        // contains compares with equals, so a text equal to the one on screen also counts as
        // already waiting.
        if (queue.isEmpty() || !queue.contains(text)) {
            if (!queue.offer(text)) {
                Iterator<CharSequence> iterator = queue.iterator();
                iterator.next();
                if (showing && iterator.hasNext()) {
                    iterator.next();
                }
                iterator.remove();
                queue.offer(text);
            }
        }

        if (!showing) {
            showing = true;
            // Example: extraDelay 0 shows the first text after 500 ms; later texts join the
            // running chain without this wait.
            handler.sendEmptyMessageDelayed(MSG_SHOW, extraDelay + DEFAULT_DELAY);
        }
    }

    /**
     * On N and later this asks NotificationManager directly. On KitKat through M it reads the
     * hidden AppOps check by reflection. Below KitKat, or when the reflection fails, it answers
     * true.
     */
    protected boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class<?> appOpsManagerClass = appOpsManager.getClass();
                Method checkOpNoThrowMethod = appOpsManagerClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsManagerClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so Field.get ignores the object passed to it.
                int opValue = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(appOpsManager, opValue, context.getApplicationInfo().uid, context.getPackageName())) == AppOpsManager.MODE_ALLOWED;
            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException
                    | RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Reached after a printed reflection failure as well, so a failed check counts as enabled.
        return true;
    }

    // 超过 20 个字符时使用长时长 (1)，否则短时长 (0)
    protected int getDuration(CharSequence text) {
        return text.length() > 20 ? 1 : 0;
    }

    public Queue<CharSequence> createQueue() {
        // A bounded queue makes offer return false when full, which starts e's eviction; an
        // unbounded override would never evict.
        return new ArrayBlockingQueue<>(MAX_QUEUE_SIZE);
    }
}
