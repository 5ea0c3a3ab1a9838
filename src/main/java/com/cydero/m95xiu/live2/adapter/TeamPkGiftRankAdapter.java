/*
 * Shows a fixed three-slot top-gift list for one team in a multi-PK, leaving slots beyond the
 * supplied list without an avatar. Each bind colors the rank badge from opposite and reversed,
 * numbers it by adapter position, and loads the avatar for that slot if the list has one. setItems
 * replaces the list and refreshes all slots; setReversed only stores the flag, which takes effect
 * on the next bind.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.MultiPkInfo;

import java.util.List;

public class TeamPkGiftRankAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context               context;
    private final boolean               opposite;

    private       List<MultiPkInfo.PkTeam.TopUser> items;
    private       boolean               reversed;

    public TeamPkGiftRankAdapter(Context context, @Nullable List<MultiPkInfo.PkTeam.TopUser> items, boolean opposite) {
        this.context = context;
        this.opposite = opposite;
        this.items = items;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_pk_gift_rank, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // reversed swaps the two badge styles: e.g. opposite true and reversed false gives
        // bg_team_pk_our with 0xFFFF9D68.
        if (reversed) {
            holder.r(R.id.tv_team_pk_item_rank, opposite ? R.drawable.bg_team_pk_opposite : R.drawable.bg_team_pk_our);
            holder.O(R.id.tv_team_pk_item_rank, opposite ? 0xFF02FDEA : 0xFFFF9D68);
        } else {
            holder.r(R.id.tv_team_pk_item_rank, opposite ? R.drawable.bg_team_pk_our : R.drawable.bg_team_pk_opposite);
            holder.O(R.id.tv_team_pk_item_rank, opposite ? 0xFFFF9D68 : 0xFF02FDEA);
        }
        // Rank labels run from 1 to 3.
        holder.N(R.id.tv_team_pk_item_rank, String.valueOf(holder.getAdapterPosition() + 1));

        MultiPkInfo.PkTeam.TopUser item = null;
        // A null list, or one with fewer than three users, leaves the later slots empty with a
        // cleared image, so a recycled slot shows no stale avatar.
        if (items != null && position < items.size()) {
            item = items.get(position);
        }

        CircleImageView imageView = holder.getView(R.id.iv_team_pk_item_avatar);
        if (item == null) {
            imageView.setImageDrawable(null);
        } else {
            ImageHelper.loadImage(context, item.getAvatarUrl(), imageView, R.drawable.img_user_icon);
        }
    }

    @Override
    public int getItemCount() {
        // Always three slots, whatever the list length; users past the third are not shown.
        return 3;
    }

    public void setItems(@Nullable List<MultiPkInfo.PkTeam.TopUser> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }
}
