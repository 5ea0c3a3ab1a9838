// Stands in for Glide's com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory (a final class) under
// the name the original build gave it (com.bumptech.glide.load.p.b0.h): a disk cache factory that builds the real
// one's cache (a folder of the app's cache dir, at most the given bytes).
package com.bumptech.glide.load.p.b0;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public final class h implements DiskCache.Factory {
    private final InternalCacheDiskCacheFactory factory;

    public h(Context context, String diskCacheName, long diskCacheSize) {
        factory = new InternalCacheDiskCacheFactory(context, diskCacheName, diskCacheSize);
    }

    @Override
    public DiskCache build() {
        return factory.build();
    }
}
