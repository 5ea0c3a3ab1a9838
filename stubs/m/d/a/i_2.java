// Stands in for AndroidVideoCache's HttpProxyCacheServer (m.d.a = its obfuscated package, not served by any
// registry), the same server as media.cache.proxy.ProxyCacheServer. Built with its builder b: b(context), h = largest
// cache size in bytes, f = file name generator, b() = build.
package m.d.a;

import android.content.Context;

import java.io.File;

import m.d.a.w.c;
import media.cache.proxy.ProxyCacheServer;

public class i_2 extends ProxyCacheServer {
    private i_2(Context context, File cacheRoot, long maxCacheSize, c fileNameGenerator) {
        super(context, cacheRoot, maxCacheSize, fileNameGenerator);
    }

    public static final class b {
        private static final long DEFAULT_MAX_SIZE = 512L * 1024 * 1024;
        private final Context context;
        private long maxCacheSize = DEFAULT_MAX_SIZE;
        private c fileNameGenerator;

        public b(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public b h(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public b f(c generator) {
            this.fileNameGenerator = generator;
            return this;
        }

        public i_2 b() {
            return new i_2(context, null, maxCacheSize, fileNameGenerator);
        }
    }
}
