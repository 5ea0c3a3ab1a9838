// Stands in for the renamed broadcast-receiver watchdog the app installs (not served by any registry). After each
// activity is created or resumed it counts the receivers the process has registered (the framework's per-context
// receiver table, read by reflection) and calls the listener with the largest per-context count and the total when
// either passes its limit.
package monitor.broadcast.watch.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.Map;

public final class ReceiverMonitor {
    /** Receivers one context may hold before it is reported. */
    public static final int MAX_PER_CONTEXT = 50;
    /** Receivers the process may hold before it is reported (the system refuses at 1000). */
    public static final int MAX_TOTAL = 500;

    public interface OverflowListener {
        void onOverflow(int count, int sum);
    }

    private ReceiverMonitor() {
    }

    public static void install(final Application application, final OverflowListener listener) {
        if (application == null || listener == null) return;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                check(application, listener);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                check(application, listener);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // counted on create and resume
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // counted on create and resume
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // counted on create and resume
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // counted on create and resume
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // counted on create and resume
            }
        });
    }

    static void check(Application application, OverflowListener listener) {
        Map<?, ?> receivers = receiverTable(application);
        if (receivers == null) return;
        int max = 0;
        int sum = 0;
        for (Object perContext : receivers.values()) {
            int count = perContext instanceof Map ? ((Map<?, ?>) perContext).size() : 0;
            max = Math.max(max, count);
            sum += count;
        }
        if (max > MAX_PER_CONTEXT || sum > MAX_TOTAL) listener.onOverflow(max, sum);
    }

    /** The LoadedApk's mReceivers table (context to its receivers), or null where it cannot be read. */
    private static Map<?, ?> receiverTable(Application application) {
        try {
            Context base = application;
            while (base instanceof ContextWrapper && ((ContextWrapper) base).getBaseContext() != null) {
                base = ((ContextWrapper) base).getBaseContext();
            }
            Object loadedApk = field(base, "mPackageInfo");
            Object table = loadedApk == null ? null : field(loadedApk, "mReceivers");
            return table instanceof Map ? (Map<?, ?>) table : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
