package com.fenretia.android.xiu.testing;

import android.content.Context;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its generated ARouter$$Root$$* / $$Providers$$ / $$Interceptors$$ classes by scanning the
 * APK's dex files; Robolectric has none. This shadow lists the package's classes from the class path instead.
 * Enabled in robolectric.properties (shadows=..., instrumentedPackages=com.alibaba.android.arouter.utils).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> dirs = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) continue;
            String[] files = new File(url.toURI()).list();
            if (files == null) continue;
            for (String f : files) {
                // anonymous classes (Name$1.class) are not route tables
                if (f.endsWith(".class") && !f.matches(".*\\$\\d+\\.class")) names.add(packageName + "." + f.substring(0, f.length() - 6));
            }
        }
        return names;
    }
}
