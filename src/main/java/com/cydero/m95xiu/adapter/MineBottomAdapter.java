/*
 * Feeds ConfigItemBean entries into a BaseAdapter list of MineBottomItemView rows, reusing each
 * row's ViewHolder through the view tag. Rows with a non-empty name are enabled and clickable, and
 * they get first, last or middle background selectors by position. Rows with an empty name are
 * disabled and lose their background, tag and listener. A click on a named row passes its count
 * value to the registered OnItemClickListener.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.m95xiu.bean.ConfigItemBean;
import com.cydero.m95xiu.view.MineBottomItemView;

import java.util.List;

public class MineBottomAdapter extends BaseAdapter implements View.OnClickListener {
    private List<ConfigItemBean> items;
    /**
     * Holds the holder of whichever row getView bound last; each getView call sets it again before
     * use.
     */
    private ViewHolder currentHolder;
    private Context context;
    private OnItemClickListener itemClickListener;

    public MineBottomAdapter(Context mContext, List<ConfigItemBean> items) {
        this.items = items;
        this.context = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // items must not be null, because size() is called on it directly.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ConfigItemBean item = items.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_mine_bottom_view, null);
            // Keeps the holder in the view tag so a recycled convertView skips the view lookup.
            convertView.setTag(currentHolder = new ViewHolder(convertView));
        } else {
            currentHolder = (ViewHolder) convertView.getTag();
        }
        if (!TextUtils.isEmpty(item.getName())) {
            currentHolder.mineBottomItemView.setItem(item.getName(), item.getValue(), item.getCount(), item.isEnabled());
            currentHolder.mineBottomItemView.setTag(item);
            currentHolder.mineBottomItemView.setEnabled(true);
            currentHolder.mineBottomItemView.setOnClickListener(this);
            // Position 0 is checked first, so a list with one item gets the first-item selector
            // rather than the last-item one.
            if (position == 0) {
                currentHolder.mineBottomItemView.setBackgroundResource(R.drawable.mine_item_first_selector);
            } else {
                if (position == getCount() - 1) {
                    currentHolder.mineBottomItemView.setBackgroundResource(R.drawable.mine_item_last_selector);
                } else {
                    currentHolder.mineBottomItemView.setBackgroundResource(R.drawable.mine_item_selector);
                }
            }
        } else {
            // Empty-name rows still get their values set, but background 0 removes the drawable,
            // and clearing the tag and listener makes clicks do nothing.
            currentHolder.mineBottomItemView.setItem(item.getName(), item.getValue(), item.getCount(), item.isEnabled());
            currentHolder.mineBottomItemView.setBackgroundResource(0);
            currentHolder.mineBottomItemView.setTag(null);
            currentHolder.mineBottomItemView.setEnabled(false);
            currentHolder.mineBottomItemView.setOnClickListener(null);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_bottom_item_view:
                ConfigItemBean item = (ConfigItemBean) v.getTag();
                if (item != null && itemClickListener != null) {
                    // The count field is what reaches the listener as its type argument, and
                    // nothing is sent when the tag or the listener is null.
                    itemClickListener.onItemClick(item.getCount());
                }
                break;
            default:
        }
    }

    static class ViewHolder extends ViewBindingHolder {

        @BindView(R.id.mine_bottom_item_view)
        public MineBottomItemView mineBottomItemView;

        public ViewHolder(View item) {
            super(item);
        }
    }

    public interface OnItemClickListener {
        /**
         * type receives ConfigItemBean.getCount() of the clicked row.
         */
        void onItemClick(int type);
    }
}
