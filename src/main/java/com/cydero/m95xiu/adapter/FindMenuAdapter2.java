/*
 * Shows one button per item, labelled with the item's toString(), with a divider under every row
 * but the last. A tap reports that row's position to the ItemClickListener set through
 * setListener.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.fenretia.android.xiu.R;

import java.util.List;

public class FindMenuAdapter2<T> extends BaseAdapter {

    private Context context;
    private List<T> items;

    private ItemClickListener listener;

    public FindMenuAdapter2(@NonNull Context context, @NonNull List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the backing list; getCount and getView read the new list from then on.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {

        // A recycled row is reused as it is; only a missing row is inflated, and it is not
        // attached to parent.
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.item_find_menu, null);
        }

        Button button = (Button) contentView.findViewById(R.id.btn_options);
        button.setText(items.get(position).toString());
        // A new click listener is set on every bind, so a recycled button reports its current
        // position and not the one it was first bound to.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read at tap time, so one set after binding still gets taps; with
                // none set, taps are ignored.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        View divider = contentView.findViewById(R.id.divider);
        // Hides the divider on the final row: with 3 items, positions 0 and 1 show it and position
        // 2 gets GONE.
        divider.setVisibility(position < getCount() - 1 ? View.VISIBLE : View.GONE);

        return contentView;
    }


    /**
     * Receives the index in items of the tapped row.
     */
    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
