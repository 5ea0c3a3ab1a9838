package com.welraro.android.sdk.util;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared background pool, plus the executors handed to Glide. The pool keeps a core of
 * threads sized to the CPU count and lets idle threads time out.
 */
public class ThreadPool {

    private static final int CPU_COUNT = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static volatile ThreadPool instance;

    private static volatile GlideExecutor glideExecutor;

    private static volatile GlideExecutor glideDiskExecutor;

    private final ThreadPoolExecutor executor;

    private ThreadPool() {
        executor = new ThreadPoolExecutor(CPU_COUNT, CPU_COUNT * 2 + 1, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("doby-pool-"));
        executor.allowCoreThreadTimeOut(true);
    }

    public static ThreadPool getInstance() {
        if (instance == null) {
            synchronized (ThreadPool.class) {
                if (instance == null) {
                    instance = new ThreadPool();
                }
            }
        }
        return instance;
    }

    public void execute(@NonNull Runnable runnable) {
        executor.execute(runnable);
    }

    @NonNull
    public static ExecutorService getExecutor() {
        return getInstance().executor;
    }

    @NonNull
    public static ExecutorService getExecutorService() {
        return getExecutor();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static String currentThreadName() {
        return Thread.currentThread().getName();
    }

    /**
     * Glide's source executor (network and source decoding), one thread per core up to four.
     */
    public static GlideExecutor getGlideExecutor() {
        if (glideExecutor == null) {
            synchronized (ThreadPool.class) {
                if (glideExecutor == null) {
                    glideExecutor = GlideExecutor.newSourceBuilder()
                            .setThreadCount(Math.min(4, CPU_COUNT)).setName("doby-glide-source").build();
                }
            }
        }
        return glideExecutor;
    }

    /**
     * Glide's disk-cache executor, a single thread.
     */
    public static GlideExecutor getGlideDiskExecutor() {
        if (glideDiskExecutor == null) {
            synchronized (ThreadPool.class) {
                if (glideDiskExecutor == null) {
                    glideDiskExecutor = GlideExecutor.newDiskCacheBuilder()
                            .setThreadCount(1).setName("doby-glide-disk").build();
                }
            }
        }
        return glideDiskExecutor;
    }

    private static class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            Thread thread = new Thread(r, prefix + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
