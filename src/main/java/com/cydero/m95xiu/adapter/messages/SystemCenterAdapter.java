/*
 * Binds ActivityBean entries of view type 0 to rows showing the date, title, time range and a
 * rounded cover image. A tap on the content area is forwarded to an ItemClickListener. The
 * listener is held only weakly, so the caller must keep its own reference, or taps stop being
 * reported once it is collected.
 */
package com.cydero.m95xiu.adapter.messages;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.app.messagelibs.d.b.ActivityBean;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 系统通知列表adapter
 */
public class SystemCenterAdapter extends BaseMultiItemQuickAdapter<ActivityBean, BaseViewHolder> {
    private WeakReference<ItemClickListener> listenerRef;

    public SystemCenterAdapter(List<ActivityBean> data) {
        super(data);
        O1(0, R.layout.item_system_center);
    }

    /**
     * @param millis 显示的时间戳，毫秒单位
     */
    private String formatDate(long millis) {
        return TimeUtils.millis2String(millis, "yyyy-MM-dd");
    }

    @Override
    protected void G(final BaseViewHolder holder, final ActivityBean item) {
        // Rows of any other view type are left unbound.
        if (item == null || holder == null || holder.getItemViewType() != 0) {
            return;
        }
        // getCtime goes to formatDate unchanged, so it must already be in milliseconds.
        holder.N(R.id.tv_date, formatDate(item.getCtime()));
        holder.N(R.id.tv_content, item.getTitle());
        holder.N(R.id.tv_duration, item.getTimeRange());
        ImageHelper.loadCroppedRounded(x, item.getCoverImage(), (ImageView) holder.k(R.id.imgv_pic), R.drawable.banner_default, SizeUtils.dp2px(3.0F));

        holder.k(R.id.llyt_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks cover the case where no listener was set and the case where it was
                // already collected; in either case the tap does nothing.
                if ((listenerRef != null) && (listenerRef.get() != null)) {
                    listenerRef.get().onItemClick(SystemCenterAdapter.this, v, item);
                }
            }
        });
    }

    public void setClickListener(ItemClickListener listener) {
        // Each call replaces the previous reference; after a null argument, get() returns null and
        // taps are ignored.
        listenerRef = new WeakReference<>(listener);
    };

    public interface ItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, ActivityBean item);
    }
}
