// Stands in for Glide's com.bumptech.glide.load.DataSource under the name the original build gave it
// (com.bumptech.glide.load.a): the same sources; of(source) maps the real one.
package com.bumptech.glide.load;

public enum a {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE;

    public static a of(DataSource source) {
        return source == null ? null : valueOf(source.name());
    }
}
