// Stands in for Glide's com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool under the name the original build
// gave it (com.bumptech.glide.load.p.a0.e); it is a real BitmapPool. f(width, height, config) = get; of(pool) sees
// a real pool as an e.
package com.bumptech.glide.load.p.a0;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface e extends BitmapPool {
    default Bitmap f(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    static e of(final BitmapPool pool) {
        if (pool instanceof e) {
            return (e) pool;
        }
        return new e() {
            @Override public long getMaxSize() {
                return pool.getMaxSize();
            }

            @Override public void setSizeMultiplier(float sizeMultiplier) {
                pool.setSizeMultiplier(sizeMultiplier);
            }

            @Override public void put(Bitmap bitmap) {
                pool.put(bitmap);
            }

            @Override public Bitmap get(int width, int height, Bitmap.Config config) {
                return pool.get(width, height, config);
            }

            @Override public Bitmap getDirty(int width, int height, Bitmap.Config config) {
                return pool.getDirty(width, height, config);
            }

            @Override public void clearMemory() {
                pool.clearMemory();
            }

            @Override public void trimMemory(int level) {
                pool.trimMemory(level);
            }
        };
    }
}
