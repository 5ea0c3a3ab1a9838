/*
 * Lists one dynamic's detail page as typed rows: a type-1 header that shows the DynamicBean
 * through a DynamicView, followed by type-0 comment rows with avatar, name, content and time. O1
 * pairs each type with a layout in the constructor. The adapter is the header view's click
 * listener. Flag taps start short-video playback here, while comment-count and delete taps go on
 * to the listener set through setClickListener.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.login.DynamicView;
import com.cydero.m95xiu.play.model.CommentBean;
import com.cydero.m95xiu.shortvideo.util.ShortVideoLauncher;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailAdapter extends BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder> implements DynamicView.OnDynamicClickListener {

    /**
     * May be null, in which case the header hides its dynamic view; setDynamic replaces it but
     * does not refresh any rows.
     */
    private DynamicBean dynamic;
    private Context context;
    private DynamicView.OnDynamicClickListener clickListener;
    /**
     * Both values are passed unchanged to bindWithPosition for the header.
     */
    private int layoutMode, layoutFlag;

    public DynamicDetailAdapter(Context context, @Nullable List<CommentBean> data, DynamicBean dynamic, int flag, int mode) {
        super(data);
        this.dynamic = dynamic;
        this.context = context;
        this.layoutFlag = flag;
        this.layoutMode = mode;
        O1(1, R.layout.item_dynamic_detail_titile);
        O1(0, R.layout.comment_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // Null holders or items are skipped, leaving the recycled row as it was.
        if (helper == null || item == null) return;
        // type 1 is the header showing the dynamic itself, others are comments
        if (item.getItemType() == 1) {
            if (dynamic != null) {
                // VISIBLE is set on each bind because a recycled header may have been set to GONE
                // while dynamic was null.
                helper.k(R.id.dy_archive_view).setVisibility(View.VISIBLE);
                ((DynamicView) helper.k(R.id.dy_archive_view)).bindWithPosition(dynamic, true, true, layoutFlag, layoutMode);
                ((DynamicView) helper.k(R.id.dy_archive_view)).setOnDynamicClickListener(this);
            } else {
                helper.k(R.id.dy_archive_view).setVisibility(View.GONE);
            }
        } else {
            // The avatar URL goes to loadCircleImage with R.drawable.img_user_icon as the drawable
            // argument.
            ImageHelper.loadCircleImage(context, item.getHeadImage(), (ImageView) helper.k(R.id.imgv_avatar), R.drawable.img_user_icon);
            helper.c(R.id.imgv_avatar);
            helper.N(R.id.tv_name, item.getNickname());
            helper.c(R.id.tv_name);
            helper.N(R.id.tv_content, item.getContentSpan(context));
            helper.c(R.id.tv_content);
            helper.c(R.id.iv_praise);
            helper.N(R.id.tv_time, item.getTime());
        }
    }

    public void setClickListener(DynamicView.OnDynamicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setDynamic(DynamicBean dynamic) {
        this.dynamic = dynamic;
    }

    @Override
    public void onDynamicAction(View view, DynamicBean item, int position) {
        if (view.getId() == R.id.iv_dynamic_flag) {
            // The playback list holds only this page's own dynamic, so the launch gets a one-entry
            // list, while the item and position come from the tapped view.
            List<DynamicBean> dynamicBeanList = new ArrayList<>();
            dynamicBeanList.add(dynamic);
            ShortVideoLauncher.launch(context, item, dynamicBeanList, position);
        } else if (view.getId() == R.id.ll_comment_num) {
            // Without a listener set, comment-count taps do nothing.
            if (clickListener == null) return;
            clickListener.onDynamicAction(view, item, position);
        } else if(view.getId() == R.id.tv_dynamic_delete){
            // Delete taps are forwarded the same way and are also dropped when no listener is set.
            if (clickListener == null) return;
            clickListener.onDynamicAction(view, item, position);
        }
    }
}
