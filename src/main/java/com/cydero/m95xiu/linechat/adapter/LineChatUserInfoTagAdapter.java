/*
 * Shows each item of a list as a tag label. getView() reuses recycled rows through the holder
 * stored in the view's tag and writes String items into the holder's TextView. It also gives each
 * row a click handler that reports the parent view, the clicked row and its position to the
 * TagClickListener passed in at construction.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;
import com.cydero.m95xiu.live2.adapter.BindingArrayAdapter;

import java.util.List;

public class LineChatUserInfoTagAdapter<T> extends BindingArrayAdapter<T> {
    private SideViewHolder viewHolder;
    private TagClickListener listener;

    public LineChatUserInfoTagAdapter(Context context, List<T> items, int layoutId, int brVar, TagClickListener listener) {
        super(context, items, layoutId, brVar);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            viewHolder = new SideViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SideViewHolder) convertView.getTag();
        }
        // A fresh listener is attached on each call, so a reused row reports its current position
        // and not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    View parentView = view.getParent() instanceof View ? (View) view.getParent() : null;
                    listener.onTagClick(parentView, view, position);
                }
            }
        });

        T item = items.get(position);

        // Only non-null String items set text; for other item types the label keeps whatever text
        // the view already had.
        if (viewHolder != null && item != null && item instanceof String) {
            viewHolder.tvTag.setText((String)item);
        }
        return convertView;
    }

    static class SideViewHolder {
        @BindView(R.id.tv_tag)
        public TextView tvTag;

        public SideViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Unlike the photo adapter's callback, this one passes no item, so the receiver looks the item
     * up by position.
     */
    public interface TagClickListener {
        void onTagClick(View parentView, View childView, int position);
    }
}
