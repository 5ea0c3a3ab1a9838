// Stands in for ARouter's com.alibaba.android.arouter.launcher.ARouter under the name the original build gave it
// (com.alibaba.android.arouter.d.a): i() = getInstance(), c(String) = build(String), k(Object) = inject(Object),
// o(Class) = navigation(Class), j(Application) = init, p() = openDebug, q() = openLog; each hands on to ARouter.
package com.alibaba.android.arouter.d;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class a {
    private static volatile a instance;

    private final ARouter router;

    private a(ARouter router) {
        this.router = router;
    }

    public static a i() {
        if (instance == null) {
            synchronized (a.class) {
                if (instance == null) {
                    instance = new a(ARouter.getInstance());
                }
            }
        }
        return instance;
    }

    public static void j(Application application) {
        ARouter.init(application);
    }

    public static synchronized void p() {
        ARouter.openDebug();
    }

    public static synchronized void q() {
        ARouter.openLog();
    }

    public Postcard c(String path) {
        return router.build(path);
    }

    public void k(Object thiz) {
        router.inject(thiz);
    }

    public <T> T o(Class<? extends T> service) {
        return router.navigation(service);
    }
}
