/*
 * Binds ChatItemInfo cells for a panel of options and forwards a tap on a cell's rlyt_frame to the
 * ResultCallback as onSuccess(item). Each cell's type icon comes either from a drawable resource
 * or from ImageHelper in a 40dp box. Its tag icon comes either from a resource id or from an image
 * URL. LiveMoreSpace supplies the horizontal gaps between cells when attached to the list.
 */
package com.cydero.m95xiu.live2.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;

import java.util.List;

public class LiveMoreAdapter extends BaseQuickAdapter<ChatItemInfo, BaseViewHolder> {

    private ResultCallback<ChatItemInfo> listener;

    public LiveMoreAdapter(@LayoutRes int layoutResId, List<ChatItemInfo> data, ResultCallback<ChatItemInfo> listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChatItemInfo item) {
        if (helper == null) {
            return;
        }
        final ImageView imgvType = helper.getView(R.id.imgv_type);
        ImageView imgvTag = helper.getView(R.id.imgv_tag);
        TextView tvDes = helper.getView(R.id.tv_des);
        // With no extraInfo, type-two items use getSubType as a drawable resource id; every other
        // item, even one with empty extraInfo, goes through setSelectorBackground.
        if (TextUtils.isEmpty(item.getExtraInfo()) && item.isTypeTwo()) {
            imgvType.setImageResource(item.getSubType());
        } else {
            ImageHelper.setSelectorBackground(imgvType,
                    SizeUtils.dp2px(40.0F), SizeUtils.dp2px(40.0F),
                    item.getExtraInfo(), "");
        }
        // Rows are recycled, so the tag is cleared first; without this, a row whose priority is 0
        // and whose image URL is empty would keep the previous item's tag.
        imgvTag.setImageResource(android.R.color.transparent);
        // A positive priority is used directly as a drawable resource id and wins over the URL.
        if (item.getPriority() > 0) {
            imgvTag.setImageResource(item.getPriority());
        } else if (!TextUtils.isEmpty(item.getImageUrl())) {
            ImageHelper.loadImage(imgvTag.getContext(), item.getImageUrl(), imgvTag);
        }
        tvDes.setText(item.getLabel());

        // The listener is set again on every bind so the click captures this row's item; a null
        // callback makes the tap do nothing.
        helper.getView(R.id.rlyt_frame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSuccess(item);
                }
            }
        });
    }

    /**
     * 控制点击的回调监听事件。
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * 控制间隙隔离事件。
     */
    public static class LiveMoreSpace extends RecyclerView.ItemDecoration {
        /**
         * spacing is the pixel gap used on the right side; spanCount picks which adapter position
         * gets the 10dp margin instead.
         */
        private int spacing, spanCount;

        public LiveMoreSpace(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item except position spanCount - 1 gets the spacing on its right. That
            // position, or every item when spanCount <= 0, gets SizeUtils.dp2px(10.0F) instead. Only
            // position 0 gets a left inset.
            outRect.right = (spanCount > 0 && parent.getChildAdapterPosition(view) != spanCount - 1) ? spacing
                    : SizeUtils.dp2px(10.0F);
            // RecyclerView zeroes outRect before each call, so all other positions keep a left
            // inset of 0.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = SizeUtils.dp2px(10.0F);
            }
        }
    }
}
