package com.welraro.android.sdk;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map kept in insertion order that is also read as a queue: the oldest entry is at the front.
 * Putting an existing key replaces its value and keeps its place.
 */
public class OrderedQueueMap<K, V> extends LinkedHashMap<K, V> {

    @Nullable
    public K firstKey() {
        Iterator<K> it = keySet().iterator();
        return it.hasNext() ? it.next() : null;
    }

    @Nullable
    public V firstValue() {
        Iterator<V> it = values().iterator();
        return it.hasNext() ? it.next() : null;
    }

    /**
     * Removes the oldest entry and returns its key, or null when empty.
     */
    @Nullable
    public K pollFirstKey() {
        Iterator<Map.Entry<K, V>> it = entrySet().iterator();
        if (!it.hasNext()) {
            return null;
        }
        K key = it.next().getKey();
        it.remove();
        return key;
    }
}
