/*
 * Gives every RecyclerView item the same top and bottom offset, so neighbouring items end up 2 ×
 * spacing apart, while left and right offsets stay 0.
 */
package com.cydero.m95xiu.live2.widget.recyclerviewitem;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChatItemSpace extends RecyclerView.ItemDecoration {

    private int spacing;

    public ChatItemSpace(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
