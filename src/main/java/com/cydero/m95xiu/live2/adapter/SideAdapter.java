/*
 * List adapter for the side bar. getView reuses a row view together with the holder stored in its
 * tag, sets a click handler that reports the row position, and fills the holder only for
 * ChatItemInfo items. For any other item type the row is returned with whatever content it last
 * had.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ChatItemInfo;

import java.util.List;

/**
 * 侧边栏界面的adapter
 */
public class SideAdapter<T> extends BindingArrayAdapter<T> {
    private ItemClickListener listener;

    public SideAdapter(Context context, List<T> items, int layoutId, int brId, ItemClickListener listener) {
        super(context, items, layoutId, brId);
        this.listener = listener;
    }

    /**
     * Holds the holder for the getView call in progress and is replaced on each call, so it only
     * means something inside one getView.
     */
    private SideViewHolder viewHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            viewHolder = new SideViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            this.viewHolder = (SideViewHolder) convertView.getTag();
        }
        // Set again on every call so that the handler captures this call's position. A reused row
        // would otherwise report the position it was first bound to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ViewParent p = v.getParent();
                    // Passes null as the first argument when the row's parent is not a View.
                    View parent = p instanceof View ? (View) p : null;
                    listener.onItemClick(parent, v, position);
                }
            }
        });
        final T item = items.get(position);
        if (viewHolder != null && item instanceof ChatItemInfo) {
            ChatItemInfo info = (ChatItemInfo) item;
            // A non-empty extra-info value sets a 35dp selector background. Otherwise, if
            // isTypeTwo() is true, the icon resource is used. If neither holds, the type image is
            // left as it was.
            if(!TextUtils.isEmpty(info.getExtraInfo())){
                ImageHelper.setSelectorBackground(viewHolder.imgvType, SizeUtils.dp2px(35.0F), SizeUtils.dp2px(35.0F), info.getExtraInfo(), "");
            } else if(info.isTypeTwo()){
                viewHolder.imgvType.setImageResource(info.getIconRes());
            }
            // Cleared to transparent first so a reused row drops the last tag. A background
            // resource id above 0 then wins over the image URL.
            viewHolder.imgvTag.setImageResource(android.R.color.transparent);
            if (info.getBackgroundRes() > 0) {
                viewHolder.imgvTag.setImageResource(info.getBackgroundRes());
            } else if (!TextUtils.isEmpty(info.getImageUrl())) {
                ImageHelper.loadImage(viewHolder.imgvTag.getContext(), info.getImageUrl(), viewHolder.imgvTag);
            }
            viewHolder.tvKeng.setText(info.getName());
        }
        return convertView;
    }

    public interface ItemClickListener {
        void onItemClick(View v, View view, int position);
    }

    /**
     * Its fields are filled by SideAdapter$SideViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    static class SideViewHolder {
        @BindView(R.id.imgv_type) public ImageView imgvType;
        @BindView(R.id.imgv_tag) public ImageView imgvTag;
        @BindView(R.id.tv_keng) public TextView tvKeng;

        public SideViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
