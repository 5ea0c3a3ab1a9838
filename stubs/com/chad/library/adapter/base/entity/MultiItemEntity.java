// Stands in for BaseRecyclerViewAdapterHelper 2.9's entity.MultiItemEntity (not served by any registry). It is the same
// type as the short-named com.chad.library.adapter.base.b.c, so beans of either name go into one multi-type adapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity extends com.chad.library.adapter.base.b.c {
}
