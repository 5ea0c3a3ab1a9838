/*
 * Binds each PositionBean to a row through BaseQuickAdapter's convert, which sets the main image,
 * shows or hides a tag image and forwards taps and long presses to an ItemClickListener with a
 * position taken from the bean. The three nested ItemDecoration classes only set left and right
 * offsets for such a horizontal row. ThirdLoginSpaceV3 centres the row by assuming every item is
 * 76dp wide and all items fit on one line.
 */
package com.cydero.library.user.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.user.R;
import com.cydero.library.user.bean.PositionBean;

import java.util.List;

public class ThirdLoginAdapter extends BaseQuickAdapter<PositionBean, BaseViewHolder> {

    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }

    public ThirdLoginAdapter(@LayoutRes int layoutResId, List<PositionBean> data, ItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionBean item) {
        ImageView imgv_login = helper.getView(R.id.imgv_login);
        if (imgv_login != null) {
            imgv_login.setImageResource(item.getX());
            // The listener gets item.getY(), not the holder's adapter position. It is copied into
            // a final local so both lambdas can capture it.
            final int position = item.getY();
            imgv_login.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            });

            imgv_login.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onItemLongClick(v, position);
                    // Returning true consumes the long press so no click follows; false, when no
                    // listener is set, leaves the view to handle the press normally.
                    return true;
                }
                return false;
            });
        }

        ImageView imgv_red = helper.getView(R.id.imgv_tag);
        if (imgv_red != null) {
            // Zero means no tag: GONE frees the layout space instead of leaving an empty image in
            // place.
            if (item.getZ() != 0) {
                imgv_red.setVisibility(View.VISIBLE);
                imgv_red.setImageResource(item.getZ());
            } else {
                imgv_red.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gives every item `spacing` on the right, except the item at index spanCount - 1, which gets
     * SizeUtils.dp2px(10.0F). Only the first item gets a left offset. With spanCount <= 0, every item's
     * right offset is SizeUtils.dp2px(10.0F).
     */
    public static class ThirdLoginSpace extends RecyclerView.ItemDecoration {

        /**
         * 每一项的间距
         */
        private int spacing;
        private int spanCount;

        public ThirdLoginSpace(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = spanCount > 0 && parent.getChildAdapterPosition(view) != spanCount - 1 ?
                            spacing : SizeUtils.dp2px(10.0F);
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = SizeUtils.dp2px(10.0F);
            }
        }
    }

    public static class ThirdLoginSpaceV2 extends RecyclerView.ItemDecoration {

        private int spacing;

        public ThirdLoginSpaceV2(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Both sides get spacing, so neighbours end up 2 * spacing apart and each outer edge
            // gets spacing.
            outRect.right = outRect.left = spacing;
        }
    }

    public static class ThirdLoginSpaceV3 extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The total item count is used as the column count, so all items are treated as a
            // single row.
            int spanCount = state.getItemCount();
            int parentWidth = t_2.p(parent.getContext());
            int childWidth = SizeUtils.dp2px(76.0F);
            int halfSpace = SizeUtils.dp2px(1.5F);
            int space = halfSpace * 2;

            // centre the items: the leftover width is split between the two outer edges
            int dif = parentWidth - childWidth * spanCount;
            // Example: 4 items, parentWidth 1000, childWidth 200, space 4 gives dif = 200 and
            // innerDecorate = (200 - 20) / 2 = 90. The outer offsets become 94 and the inner gaps
            // 2 + 2, which sums to 1000. When the items overflow, Math.max clamps the margin to 0.
            int innerDecorate = Math.max(0, dif - (spanCount + 1) * space) / 2;

            int temp = parent.getChildAdapterPosition(view);
            if (temp == 0) {
                outRect.left = space + innerDecorate;
            } else {
                outRect.left = halfSpace;
            }

            // A single item is both first and last, so it gets the outer margin on both sides.
            if (temp == spanCount - 1) {
                outRect.right = space + innerDecorate;
            } else {
                outRect.right = halfSpace;
            }
        }
    }
}
