/*
 * Extends PagerSnapHelper to remember the adapter position of the view it snaps to and to notify a
 * PositionListener each time that position changes. The check runs inside findSnapView, so it
 * happens whenever the snap helper looks up its target view.
 */
package com.welraro.android.sdk.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DobyPagerSnapHelper extends PagerSnapHelper {
    /**
     * Starts at 0, so a first snap to item 0 sends no callback. setPosition updates the value
     * without notifying the listener.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private PositionListener positionListener;

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = super.findSnapView(layoutManager);
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof RecyclerView.LayoutParams) {
                int index = ((RecyclerView.LayoutParams) params).getViewAdapterPosition();
                if (position != index) {
                    position = index;
                    PositionListener listener = positionListener;
                    if (listener != null) {
                        listener.onPositionChanged(index);
                    }
                }
            }
        }
        return view;
    }

    public interface PositionListener {
        void onPositionChanged(int index);
    }
}
