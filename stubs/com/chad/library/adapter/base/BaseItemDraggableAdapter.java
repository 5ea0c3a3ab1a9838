// Stands in for BaseRecyclerViewAdapterHelper 2.9's BaseItemDraggableAdapter (not served by any registry): rows can be
// dragged to a new place through an ItemTouchHelper. Short names as the app calls them: Q1 = enable dragging with the
// touch helper, e2 = set the drag listener, h2 = set the row's drag handle (0 = the whole row, -1 = none),
// X1 = drag started; ah tells whether dragging is on.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.a;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected ItemTouchHelper mItemTouchHelper;
    /** Whether dragging is on. */
    protected boolean ah = false;
    protected int mToggleViewId = 0;
    protected a mOnItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (mItemTouchHelper == null || !ah || getItemViewType(position) == HEADER_VIEW
                || getItemViewType(position) == FOOTER_VIEW || getItemViewType(position) == EMPTY_VIEW) {
            return;
        }
        View handle = mToggleViewId == 0 ? holder.itemView : mToggleViewId > 0 ? holder.getView(mToggleViewId) : null;
        if (handle != null) {
            handle.setOnLongClickListener(v -> {
                if (ah) mItemTouchHelper.startDrag(holder);
                return true;
            });
        }
    }

    /** Turns dragging on through the given touch helper (already attached to the RecyclerView). */
    public void enableDragItem(@NonNull ItemTouchHelper itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
        ah = true;
    }

    public void Q1(@NonNull ItemTouchHelper itemTouchHelper) {
        enableDragItem(itemTouchHelper);
    }

    public void disableDragItem() {
        ah = false;
        mItemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return ah;
    }

    public void setToggleViewId(int toggleViewId) {
        mToggleViewId = toggleViewId;
    }

    public void h2(int toggleViewId) {
        setToggleViewId(toggleViewId);
    }

    public void setOnItemDragListener(a listener) {
        mOnItemDragListener = listener;
    }

    public void e2(a listener) {
        setOnItemDragListener(listener);
    }

    /** Data position of a holder. */
    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && ah) {
            mOnItemDragListener.a(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    public void X1(RecyclerView.ViewHolder viewHolder) {
        onItemDragStart(viewHolder);
    }

    /** Moves the dragged item over the target row. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (from >= 0 && from < mData.size() && to >= 0 && to < mData.size()) {
            if (from < to) {
                for (int i = from; i < to; i++) Collections.swap(mData, i, i + 1);
            } else {
                for (int i = from; i > to; i--) Collections.swap(mData, i, i - 1);
            }
            notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        if (mOnItemDragListener != null && ah) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && ah) {
            mOnItemDragListener.c(viewHolder, getViewHolderPosition(viewHolder));
        }
    }
}
