/*
 * Shows quick-chat phrases as TextBean rows and supplies an item decoration that spaces them.
 * FastChatSpace adds the spacing to the right of every item. For the first item only, it also adds
 * a left inset of either a fixed 8dp or the same spacing.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.TextBean;

import java.util.List;

public class FastChatAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    public FastChatAdapter(@LayoutRes int layoutResId, List<TextBean> items) {
        super(layoutResId, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        helper.N(R.id.tv_chat, item.getText());
    }

    public static class FastChatSpace extends RecyclerView.ItemDecoration {
        private int spacing;
        private int verticalSpacing;
        private boolean firstItemPadded;

        public FastChatSpace(int spacing, int verticalSpacing, boolean firstItemPadded) {
            this.spacing = spacing;
            this.verticalSpacing = verticalSpacing;
            this.firstItemPadded = firstItemPadded;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only horizontal offsets are set; top and bottom stay zero.
            outRect.right = spacing;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = firstItemPadded ? SizeUtils.dp2px(8.0F) : spacing;
            }
        }
    }
}
