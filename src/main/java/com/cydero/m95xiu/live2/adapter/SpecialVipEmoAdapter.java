/*
 * Feeds a grid of expression items into item_grid_shaizi cells through the classic BaseAdapter
 * convertView pattern. getView inflates a cell once, keeps its ViewHolder in the view tag for
 * reuse, then fills the image either from a local resource or, when the resource id is 0, from the
 * item's image URL through EmoManager. With dynamic sizing on, each cell's image is also resized
 * per item.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.welraro.android.sdk.animation.rich.RichUtil;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.library.baselive.R;
import com.cydero.m95xiu.live2.bean.ExpressionBean;
import com.cydero.m95xiu.live2.util.EmoManager;

import java.util.List;

public class SpecialVipEmoAdapter extends BaseAdapter {

    private List<ExpressionBean>        emoList              = null;
    private int                         pageIndex;
    private boolean                     needDynamicSize      = false;
    private int                         smallSize, largeSize;
    private Context                     context;
    /**
     * Generated once per adapter instance, so every remote image this adapter loads shares one
     * cache tag.
     */
    private String                      cacheTag = RichUtil.generateKey();
    private ViewHolder                  viewHolder;

    public SpecialVipEmoAdapter(Context c, List<ExpressionBean> emoList, boolean isNeedDynamicSize, int pageIndex) {
        this.context = c;
        this.emoList = emoList;
        this.needDynamicSize = isNeedDynamicSize;
        this.smallSize = SizeUtils.dp2px(40f);
        this.largeSize = SizeUtils.dp2px(54f);
        this.pageIndex = pageIndex;
    }

    @Override
    public int getCount() {
        return emoList.size();
    }

    @Override
    public Object getItem(int position) {
        return emoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_shaizi, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled cell reuses the holder stored at inflation, so no lookup by id is
            // repeated.
            viewHolder = (ViewHolder) view.getTag();
        }

        ExpressionBean data;
        data = emoList.get(position);

        // pageIndex is used only in this log line.
        LogUtils.logWarnWithTag("em_adapter_vip", "position=" + position + ",dataset.size=" + emoList.size() + ",pageIndex=" + pageIndex + ",isNeedDynamicSize=" + needDynamicSize + ",data=" + data);

        // A resource id of 0 marks an item with no local drawable; its picture comes from
        // getImageUrl instead.
        if (data.getResId() == 0) {
            viewHolder.iv.setImageDrawable(EmoManager.with(context).load(data.getImageUrl()).cache(true).tag(cacheTag).delay(0L).build().getDrawable());
        } else {
            viewHolder.iv.setImageResource(data.getResId());
        }

        if (needDynamicSize) {
            // The cast requires the image's parent in item_grid_shaizi to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.iv.getLayoutParams();
            // Items whose action is "delete" get the 40dp square and all others 54dp; at a density
            // of 3 that is 120px against 162px.
            int w = data.getAction().equals("delete") ? smallSize : largeSize;
            params.width = w;
            params.height = w;
            viewHolder.iv.setLayoutParams(params);
        }

        return view;
    }

    public static class ViewHolder extends ViewBindingHolder {
        @BindView(R.id.iv_shaizi)
        public ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
