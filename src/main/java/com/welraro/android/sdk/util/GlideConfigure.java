/*
 * Configures Glide for the whole app through the annotation-processed module. Connectivity changes
 * come from NetworkManagerFactory, the memory cache and bitmap pool each get an eighth of the heap
 * limit, the disk cache lives in the internal cache directory, and bitmaps decode as RGB_565 by
 * default. Fetching and disk-cache work run on ThreadPool's executors, and HTTP loading goes
 * through OkHttp. With manifest parsing off, GlideModules declared in manifests are not loaded.
 */
package com.welraro.android.sdk.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.welraro.android.sdk.R;
import com.welraro.android.sdk.monitor.NetworkManagerFactory;

import java.io.InputStream;

@GlideModule
public class GlideConfigure extends AppGlideModule {
    /**
     * 200 MiB, that is 209,715,200 bytes.
     */
    private static final int DISK_CACHE_SIZE = 1024 * 1024 * 200;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setConnectivityMonitorFactory(new NetworkManagerFactory());
        // The cast applies to maxMemory() before the division; a 512 MiB limit gives 536,870,912 /
        // 8 = 67,108,864 bytes for each of the two pools.
        int availableMemory = (int) Runtime.getRuntime().maxMemory() / 8;
        builder.setMemoryCache(new LruResourceCache(availableMemory));

        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide", DISK_CACHE_SIZE));
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
        );
        builder.setBitmapPool(new LruBitmapPool(availableMemory));
        builder.setSourceExecutor(ThreadPool.getGlideExecutor());
        builder.setDiskCacheExecutor(ThreadPool.getGlideDiskExecutor());
        // Glide keeps its request on this tag id instead of the view's plain tag, leaving setTag
        // free for app code.
        ViewTarget.setTagId(R.id.glide_image_tag);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(
                GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }

}
