// Stands in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy under the name the original build gave it
// (com.bumptech.glide.load.p.j_2); each is a real strategy that answers as the one it stands for:
// a_4 = ALL, b = NONE, e = AUTOMATIC.
package com.bumptech.glide.load.p;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class j_2 extends DiskCacheStrategy {
    public static final j_2 a_4 = new j_2(DiskCacheStrategy.ALL);
    public static final j_2 b = new j_2(DiskCacheStrategy.NONE);
    public static final j_2 e = new j_2(DiskCacheStrategy.AUTOMATIC);

    private final DiskCacheStrategy strategy;

    private j_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
                                       EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
