/*
 * Holds a process-wide set of video ids. The single instance is created lazily through a
 * double-checked getInstance, filled from a string array by load and queried by contains.
 */
package com.cydero.m95xiu.shortvideo.util;

import android.util.SparseArray;

import com.blankj.utilcode.util.ObjectUtils;

public class VideoIdCache {
    /**
     * Each id is stored as both key and value, so contains only needs a non-null lookup.
     */
    private SparseArray<Integer> ids;
    private static VideoIdCache instance;

    private VideoIdCache() {
        ids = new SparseArray<>();
    }

    public static VideoIdCache getInstance() {
        if (instance == null) {
            synchronized (VideoIdCache.class) {
                if (instance == null) {
                    instance = new VideoIdCache();
                }
            }
        }
        return instance;
    }

    public boolean contains(int id) {
        return ids != null && ids.get(id) != null;
    }

    /**
     * 存入本地视频ID
     */
    public void load(String[] array) {
        if (ids != null) {
            // Each load replaces the previous contents rather than adding to them.
            ids.clear();
        }

        // A null or empty array therefore leaves the cache empty.
        if (ObjectUtils.isNotEmpty(array)) {
            for (int index = 0; index < array.length; index++) {
                try {
                    // Entries that do not parse as an integer, including null, are logged and
                    // skipped; duplicate ids collapse into one key.
                    Integer value = Integer.valueOf(array[index]);
                    ids.put(value, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
