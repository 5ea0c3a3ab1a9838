/*
 * RecyclerView adapter that shows one badge per GiftEffectBean. onCreateViewHolder inflates
 * item_audience_badge into a ListHolder. onBindViewHolder asks BadgeResManager for a 25 dp square
 * spannable, built from the bean's id and loaded flag, and sets it as the holder's text.
 */
package com.cydero.m95xiu.live2.adapter;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.viewholder.BaseRecyclerViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.m95xiu.live2.bean.GiftEffectBean;
import com.cydero.m95xiu.live2.manager.BadgeResManager;

import java.util.List;

public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.ListHolder> {

    /**
     * Kept by reference, so a change to the caller's list shows only after the adapter is
     * notified.
     */
    private List<GiftEffectBean> items;

    public BadgeAdapter(List<GiftEffectBean> list) {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        // setHold takes each bean's isLoaded value, so the hold setting can differ from item to
        // item.
        SpannableString spannableString = BadgeResManager.newOptions(holder.itemView.getContext())
                .setId(items.get(position).getId())
                .setHold(items.get(position).isLoaded())
                .setWidth(SizeUtils.dp2px(25.0F)).setHeight(SizeUtils.dp2px(25.0F))
                .load().createSpannable();
        holder.iv.setText(spannableString);
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies layout params for the item's root.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audience_badge, parent, false);
        return new ListHolder(root);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ListHolder extends BaseRecyclerViewHolder {

        /**
         * Filled from iv_badge by BadgeAdapter$ListHolder_ViewBinding.
         */
        @BindView(R2.id.iv_badge)
        TextView iv;

        public ListHolder(View itemView) {
            super(itemView);
        }
    }
}
