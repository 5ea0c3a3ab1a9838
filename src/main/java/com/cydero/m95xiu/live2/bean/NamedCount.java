/*
 * Holds a name with a count and an enabled flag. Identity is by name only: two entries with the
 * same name are equal whatever their counts or flags.
 */
package com.cydero.m95xiu.live2.bean;

import androidx.annotation.Nullable;

public class NamedCount {
    private String name;
    private int count;
    private boolean enabled;

    /**
     * enabled starts false unless the three-argument constructor is used.
     */
    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public NamedCount(String name, int count, boolean enabled) {
        this(name, count);
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof NamedCount)) {
            return false;
        }
        // Example: ("vip", 3) equals ("vip", 9), so a set keeps only one of them.
        return ((NamedCount) o).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    public void setName(String name) {
        this.name = name;
    }
}
