// Stands in for BaseRecyclerViewAdapterHelper 2.9's entity.MultiItemEntity under the short name the app's beans implement
// (not served by any registry): an item that tells the multi-type adapter its view type.
package com.chad.library.adapter.base.b;

public interface c {
    int getItemType();
}
