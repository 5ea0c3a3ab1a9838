/*
 * Lists the rewards from a farm result under one header row that shows a total text. Row 0 is
 * always the header. Each reward row uses one of two layouts, chosen by whether there is exactly
 * one reward, and shows the gift image, the name with a coloured count, and the count multiplied
 * by the gift's price. setTotalText does not refresh the list by itself.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.farm.FarmResult;
import com.cydero.m95xiu.live2.util.RichTextUtils;

import java.util.List;

public class FarmRewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<FarmResult.GiftInfo> rewards;
    private String totalText;

    public FarmRewardAdapter(@NonNull Context context, @NonNull List<FarmResult.GiftInfo> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty reward list still shows the header.
        return rewards.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (0 == position) return 1;
        // Type 1 is the header, 2 the single-reward layout and 3 the multi-reward layout. With one
        // reward, row 1 gets type 2; with three rewards, rows 1 to 3 get type 3.
        return 1 == rewards.size() ? 2 : 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).title.setText(totalText);
        } else if (holder instanceof RewardHolder) {
            RewardHolder rewardHolder = (RewardHolder) holder;
            // Offset by one because row 0 is the header.
            FarmResult.GiftInfo reward = rewards.get(position - 1);
            // A reward without gift data is left unbound.
            if (reward.getGift() == null) return;
            ImageHelper.loadImage(context, reward.getGift().getGiftImage(), rewardHolder.icon, R.drawable.show_result_gift_default);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(reward.getName());
            // The single-reward layout puts the count on its own line; the multi-reward layout
            // keeps it on the same line as the name.
            builder.append(rewardHolder.unique ? "\n" : " ");
            builder.append(RichTextUtils.createSizedTextWithColorRes(context, "x" + reward.getCount(), R.dimen.text_size_12sp, R.color.cf6ff00));
            rewardHolder.name.setText(builder);
            // Example: a count of 3 and a price of 10 show 30.
            rewardHolder.value.setText("（" + (reward.getCount() * reward.getGift().getPrice()) + "秀币）");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case 1:
                return new TitleHolder(inflater.inflate(R.layout.item_live_farm_reward_total, parent, false));
            case 2:
                return new RewardHolder(inflater.inflate(R.layout.item_live_farm_reward_unique, parent, false), true);
            case 3:
                return new RewardHolder(inflater.inflate(R.layout.item_live_farm_reward, parent, false), false);
            default:
                // Only the three types returned by getItemViewType reach this switch.
                throw new IllegalArgumentException("Illegal view type = " + viewType);
        }
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        private final TextView title;

        private TitleHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.farm_dialog_reward);
        }
    }

    public static class RewardHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;
        private final TextView value;
        private final boolean unique;

        public RewardHolder(@NonNull View itemView, boolean unique) {
            super(itemView);
            this.unique = unique;
            icon = itemView.findViewById(R.id.farm_reward_icon);
            name = itemView.findViewById(R.id.farm_reward_name);
            value = itemView.findViewById(R.id.farm_reward_value);
        }
    }
}
