/*
 * Shows a grid of TitleBean entries, each as a title text plus an image whose background is built
 * from two picture URLs. The list is kept as passed in, not copied, so entries the caller changes
 * are read on the next getView. Each cell is bound from the same index of that list for both its
 * text and its image.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.m95xiu.db.entity.TitleBean;

import java.util.List;

public class PopGridViewAdapter2 extends BaseAdapter {
    private ViewHolder viewHolder;
    private List<TitleBean> items;
    private Context context;

    public PopGridViewAdapter2(Context context, List<TitleBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero cells, so getView is not asked for any position.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflating against the parent without attaching keeps the XML layout params suited to
            // the grid.
            view = LayoutInflater.from(context).inflate(R.layout.pop_live_title_item2, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.textView.setText(items.get(i).getTitleName());

        // Both width and height are 55dp converted to pixels for the current screen density. The
        // item's getImgUrl is passed first and getClickImgUrl second.
        ImageHelper.setSelectorBackground(viewHolder.iv_pop_live_title_item,  SizeUtils.dp2px(55.0F),SizeUtils.dp2px(55.0F), items.get(i).getImgUrl(),  items.get(i).getClickImgUrl());


        return view;
    }

    static class ViewHolder extends ViewBindingHolder {
        @BindView(R.id.tv_title_name)
        TextView textView;
        @BindView(R.id.iv_pop_live_title_item)
        ImageView iv_pop_live_title_item;

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
