// Stands in for BaseRecyclerViewAdapterHelper 2.9's item-drag listener under the short name the app uses (not served by
// any registry): a = drag started, b = dragged over another row, c = drag ended.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface a {
    void a(RecyclerView.ViewHolder source, int pos);

    void b(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void c(RecyclerView.ViewHolder source, int pos);

    default void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        b(source, from, target, to);
    }
}
