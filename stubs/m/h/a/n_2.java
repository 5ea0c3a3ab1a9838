// Stands in for the Toaster toast library (m.h.a.*, obfuscated names as the app uses them), not served by any registry.
// The toast entry point (short name of ToastUtils): m(application, strategy, style) sets it up; show(text) or
// show(string resource) hands the text to the strategy. It also keeps the activity on screen for window toasts.
package m.h.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import m.h.a.q.d;
import m.h.a.q.f;

public final class n_2 {
    private static Application sApplication;
    private static d sStrategy;
    private static WeakReference<Activity> sTopActivity;

    private n_2() {
    }

    public static void m(Application application, d strategy, f<?> style) {
        sApplication = application;
        sStrategy = strategy;
        strategy.b(application);
        strategy.d(style);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // the activity stays the top one until another is resumed or it is destroyed
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // as above
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // nothing to keep
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sTopActivity != null && sTopActivity.get() == activity) sTopActivity = null;
            }
        });
    }

    static Activity topActivity() {
        return sTopActivity == null ? null : sTopActivity.get();
    }

    static Application application() {
        return sApplication;
    }

    public static boolean isInit() {
        return sStrategy != null;
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        if (sStrategy != null) {
            sStrategy.e(text, 0);
        } else if (sApplication != null) {
            Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(int stringId) {
        if (sApplication == null) return;
        show(sApplication.getString(stringId));
    }

    public static void cancel() {
        if (sStrategy != null) sStrategy.c();
    }
}
