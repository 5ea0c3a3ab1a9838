/*
 * Shows the gift ranking of one multi-PK team, with one row per TeamMember showing an avatar, a
 * name and an animated gold value. Bound holders are tracked in a SparseArray keyed by uid. This
 * lets setItems push new gold values straight into visible rows before DiffUtil dispatches
 * inserts, removals and moves. Because areContentsTheSame returns true, the diff never rebinds a
 * member that stays in the list, so the holders map is how its value changes. Each ViewHolder
 * keeps its last shown value and recolors only when that value is at most 0 or the new gold is 0.
 */
package com.cydero.m95xiu.live2.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.CircleImageView;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.data.MultiPkInfo.PkTeam;

import java.util.List;

public class MultiPkGiftRankAdapter extends RecyclerView.Adapter<MultiPkGiftRankAdapter.ViewHolder> {
    /**
     * 每组: 头像边框色, 背景渐变上色, 背景渐变下色
     * 第一组用于数值大于0, 第二组用于数值为0
     */
    private static final int[][] GRADIENT_COLORS = new int[][] {
            new int[] {0xffff3c78, 0xffff2668, 0xffff6997},
            new int[] {0xff6488b4, 0xff384b63, 0xff384b63},
    };
    private final Context context;
    /**
     * Keyed by member uid; an entry is put on each bind and removed when the holder is recycled.
     */
    private final SparseArray<ViewHolder> holders = new SparseArray<>();
    private List<PkTeam.TeamMember> items;
    private OnGiftClickListener listener;

    public interface OnGiftClickListener {
        void onGiftClick(PkTeam.TeamMember teamMember);
    }

    public MultiPkGiftRankAdapter(Context context, @Nullable List<PkTeam.TeamMember> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PkTeam.TeamMember item = items.get(position);

        // bindItem runs before itemId is updated below, so its uid check sees the member this
        // holder showed last; it continues from the old value only when that is the same member.
        holder.bindItem(item);

        CircleImageView civ = holder.getView(R.id.iv_multi_pk_rank_item_avatar);
        ImageHelper.loadImage(context, item.getAvatarUrl(), civ, R.drawable.img_user_icon);
        holder.setText(R.id.tv_multi_pk_rank_item_name, item.getNickname());

        boolean owner = item.isOwner();
        if (owner) {
            holder.R(R.id.iv_multi_pk_rank_item_name, true);
            holder.R(R.id.tv_multi_pk_rank_item_name, false);
        } else {
            holder.R(R.id.iv_multi_pk_rank_item_name, false);
            holder.R(R.id.tv_multi_pk_rank_item_name, true);
        }

        // Recorded so onViewRecycled can remove this holder's entry from holders.
        holder.itemId = item.getUid();
        holders.put(item.getUid(), holder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multi_pk_gift_rank, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time and bounds-checked because it can be NO_POSITION
            // (-1) after a pending change or removal, and items may have been replaced since
            // binding.
            int position = holder.getAdapterPosition();
            if (listener != null && items != null && position >= 0 && position < items.size()) {
                listener.onGiftClick(items.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        holders.remove(holder.itemId);
    }

    public void setItems(List<PkTeam.TeamMember> items) {
        List<PkTeam.TeamMember> oldItems = this.items;
        this.items = items;

        //更新已绑定条目的数值
        if (items != null) {
            // This runs before the diff so rows that stay on screen animate from their current
            // value to the new gold; members without a bound holder get their value at their next
            // onBindViewHolder.
            for (PkTeam.TeamMember member : items) {
                ViewHolder holder = holders.get(member.getUid());
                if (holder != null) {
                    holder.bindItem(member);
                }
            }
        }

        //增量刷新
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new GiftRankDiffCallback(oldItems, items));
        result.dispatchUpdatesTo(this);
    }

    public void setOnGiftClickListener(OnGiftClickListener listener) {
        this.listener = listener;
    }

    private static class GiftRankDiffCallback extends DiffUtil.Callback {
        private final List<PkTeam.TeamMember> oldList;
        private final List<PkTeam.TeamMember> newList;

        private GiftRankDiffCallback(List<PkTeam.TeamMember> oldList, List<PkTeam.TeamMember> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        private PkTeam.TeamMember getItemAt(List<PkTeam.TeamMember> list, int index) {
            // Out-of-range or null-list lookups yield null, which areItemsTheSame treats as not
            // the same.
            if (list == null) return null;
            if (index >= list.size()) return null;
            return list.get(index);
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            PkTeam.TeamMember oldItem = getItemAt(oldList, oldItemPosition);
            PkTeam.TeamMember newItem = getItemAt(newList, newItemPosition);
            // Identity rests on the uid alone, so a member whose gold or name changed still counts
            // as the same row.
            return oldItem != null && newItem != null && oldItem.getUid() == newItem.getUid();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Returning true means DiffUtil dispatches no change events, so matched rows are never
            // rebound by the diff; their values arrive from setItems through the holders map.
            return true;
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        private ValueAnimator animator;
        /**
         * -1 marks a holder that has shown no value yet; every animation frame writes into this
         * field, so a later bind can resume from the value on screen.
         */
        private int currentValue = -1;
        private int itemId;

        public ViewHolder(View view) {
            super(view);
        }

        private void bindItem(PkTeam.TeamMember item) {
            // An unchanged gold value keeps the running animation and colors as they are.
            if (currentValue == item.getGold()) return;

            // Colors change on the first bind (-1), when rising from 0, or when dropping to 0. For
            // example, going from 0 to 50 switches to the first set, 50 to 80 keeps it, and 80 to
            // 0 switches to the second.
            if (currentValue <= 0 || item.getGold() == 0) {
                int[] colors;
                if (item.getGold() > 0) {
                    colors = GRADIENT_COLORS[0];
                } else {
                    colors = GRADIENT_COLORS[1];
                }
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {colors[1], colors[2]});
                drawable.setCornerRadius(SizeUtils.dp2px(6.0F));
                setImageDrawable(R.id.iv_multi_pk_rank_item_bg, drawable);

                ((CircleImageView) getView(R.id.iv_multi_pk_rank_item_avatar)).setBorderColor(colors[0]);
            }

            // Cancelling leaves currentValue at the last frame written, so the new animation can
            // start from what is shown instead of jumping.
            if (animator != null) {
                animator.cancel();
            }

            // 继承前一个动画值 (向下滚动列表未绑定的时候 currentValue == -1)
            animator = ValueAnimator.ofInt(currentValue >= 0 && itemId == item.getUid() ? currentValue : 0, item.getGold());
            animator.setDuration(300);
            animator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                currentValue = value;
                setText(R.id.tv_multi_pk_rank_item_value, String.valueOf(value));
            });
            animator.start();
        }


    }
}
