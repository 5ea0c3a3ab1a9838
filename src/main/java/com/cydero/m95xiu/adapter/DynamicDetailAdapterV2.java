/*
 * Lists one dynamic's detail page with three row types: a type-1 header, type-0 comments and a
 * type-2 empty placeholder. The header shows the DynamicBean through DynamicViewV2 and a title
 * containing the comment count. Each comment is drawn by a CommentView bound to both the page's
 * dynamic and the comment. Flag taps start short-video playback here, while comment-count and
 * delete taps go on to the listener set through setClickListener.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.cydero.m95xiu.bean.DynamicBean;
import com.cydero.m95xiu.login.DynamicView;
import com.cydero.m95xiu.play.model.CommentBean;
import com.cydero.m95xiu.shortvideo.util.ShortVideoLauncher;
import com.cydero.m95xiu.view.CommentView;
import com.cydero.m95xiu.view.DynamicViewV2;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailAdapterV2 extends BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder> implements DynamicViewV2.DynamicClickListener {

    /**
     * May be null, in which case the header hides its dynamic view; setDynamic replaces it without
     * refreshing rows.
     */
    private DynamicBean dynamic;
    private Context context;
    private DynamicView.OnDynamicClickListener clickListener;
    private int layoutMode, layoutFlag;

    public DynamicDetailAdapterV2(Context context, @Nullable List<CommentBean> data, DynamicBean dynamic, int flag, int mode) {
        super(data);
        this.dynamic = dynamic;
        this.context = context;
        this.layoutFlag = flag;
        this.layoutMode = mode;
        O1(1, R.layout.item_dynamic_detail_titile);
        O1(0, R.layout.item_comment_detail);
        // Type 2 gets a layout but convert binds nothing for it, so the placeholder appears
        // exactly as inflated.
        O1(2, R.layout.item_comment_empty);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        if (helper == null || item == null) return;
        // type 1 is the header, 0 a comment, 2 the empty placeholder
        if (item.getItemType() == 1) {
            if (dynamic != null) {
                ((DynamicViewV2) helper.k(R.id.dy_archive_view)).setDataWithOptions(dynamic, true, true, layoutFlag, layoutMode);
                ((DynamicViewV2) helper.k(R.id.dy_archive_view)).setOnDynamicClickListener(this);
                helper.k(R.id.dy_archive_view).setVisibility(View.VISIBLE);
            } else {
                helper.k(R.id.dy_archive_view).setVisibility(View.GONE);
            }
            TextView tv = (TextView) helper.k(R.id.tv_title_comment);
            // The count depends on the row after the header. If position 1 is a comment, every row
            // except the header is counted: a header plus 3 comments gives getItemCount() 4, so
            // the title shows 3. If position 1 is the placeholder or absent, the title shows 0.
            CommentBean child = getItem(1);
            tv.setText("评论（" + (child != null && child.getItemType() == 0 ? (getItemCount() - 1) : 0) + "）");
        } else if (item.getItemType() == 0) {
            CommentView commentView = (CommentView) helper.k(R.id.view_comment);
            // Each comment view receives the page's dynamic together with the comment.
            commentView.bindComment(dynamic, item);
            helper.c(R.id.imgv_avatar);
            helper.c(R.id.tv_name);
            helper.c(R.id.tv_content);
            helper.c(R.id.iv_praise);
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
            List<DynamicBean> dynamicBeanList = new ArrayList<>();
            dynamicBeanList.add(dynamic);
            // The playback list holds only the page's own dynamic; the item and position come from
            // the tapped view.
            ShortVideoLauncher.launch(context, item, dynamicBeanList, position);
        } else if (view.getId() == R.id.tv_comment_num) {
            if (clickListener == null) return;
            clickListener.onDynamicAction(view, item, position);
        } else if (view.getId() == R.id.tv_dynamic_delete) {
            if (clickListener == null) return;
            clickListener.onDynamicAction(view, item, position);
        }
    }

    /**
     * Required by DynamicViewV2.DynamicClickListener; this adapter stores no opened view, so the
     * method is empty.
     */
    @Override
    public void onPicturesOpened(View sharedView) {
    }
}
