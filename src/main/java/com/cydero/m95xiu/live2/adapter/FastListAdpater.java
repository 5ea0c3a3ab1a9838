/*
 * Backs an AdapterView with at most four spannable chat lines. The first row gets a top
 * background, the last a bottom background and any row between a centre background. Row views are
 * reused through convertView, and each one carries its ViewHolder as its tag.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.library.baselive.R;

import java.util.List;

public class FastListAdpater extends BaseAdapter {
    private List<SpannableStringBuilder> items;
    private Context context;
    /**
     * Holder of the row most recently passed to getView; it only means something during that call.
     */
    private ViewHolder currentHolder;

    public FastListAdpater(Context context, List<SpannableStringBuilder> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Longer lists are cut off: with 6 items only positions 0 to 3 are shown.
        return items == null ? 0 : java.lang.Math.min(items.size(), 4);
    }

    @Override
    public Object getItem(int position) {
        return items == null ? 0 : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(R.layout.item_fast_chat, null);
            view.setTag(currentHolder = new ViewHolder(view));
        } else {
            view = convertView;
            currentHolder = (ViewHolder) view.getTag();
        }
        // With a single row, position 0 is both first and last, and it gets the top background
        // because that check comes first.
        if (position == 0) {
            currentHolder.tv.setBackgroundResource(R.drawable.list_item_selector_top);
        } else if (position == getCount() - 1) {
            currentHolder.tv.setBackgroundResource(R.drawable.list_item_selector_buttom);
        } else {
            currentHolder.tv.setBackgroundResource(R.drawable.list_item_selector_center);
        }
        // BufferType.SPANNABLE keeps the builder's spans on the shown text.
        currentHolder.tv.setText(items.get(position), TextView.BufferType.SPANNABLE);
        return view;
    }

    public static class ViewHolder extends ViewBindingHolder {
        @BindView(R.id.tv_item_talker)
        public TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
