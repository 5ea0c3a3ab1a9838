/*
 * Shows one dynamic post above its replies in a multi-type list: a header row drawn from the post,
 * a comment-title row, and one row per reply. The constructor picks the header layout from the
 * post's dynamic type, and convert later picks the widget id and class from that same type, so the
 * two mappings must stay in step. Clicks on the header widget come back to this adapter, which
 * passes them on to the listener set through setDynamicClickListener.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.amain.listener.DynamicClickListener;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.bean.LineChatReplyMessage;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicBaseView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicGridView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicHorizontalView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicPhotoView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicVerticalView;

import java.util.List;

public class LineChatDynamicDetailAdapter extends BaseMultiItemQuickAdapter<LineChatReplyMessage, BaseViewHolder> implements DynamicClickListener {

    /**
     * The post shown in the header row; it stays null when the constructor receives null, and
     * convert then skips header binding.
     */
    private LineChatDynamicBean dynamicInfo;
    /**
     * Used to load avatars and build reply content; it is also left null when the post is null.
     */
    private Context context;
    /**
     * Outside receiver for header clicks; may stay null.
     */
    private DynamicClickListener dynamicClickListener;

    public LineChatDynamicDetailAdapter(Context context, @Nullable List<LineChatReplyMessage> data, LineChatDynamicBean dynamicInfo) {
        super(data);

        // With no post the constructor returns before any addItemType call, so no row type gets a
        // layout.
        if (dynamicInfo == null)
            return;

        this.dynamicInfo = dynamicInfo;
        this.context = context;

        int layoutResId;
        // Type 3 gives the horizontal video layout, 4 the vertical video layout and 1 the grid;
        // any other value, for example 2 or 0, falls to the photo layout.
        if (this.dynamicInfo.getDynamicType() == 3) {
            layoutResId = R.layout.item_line_chat_dynamic_horizontal_video;
        } else if (this.dynamicInfo.getDynamicType() == 4) {
            layoutResId = R.layout.item_line_chat_dynamic_vertical_video;
        } else if (this.dynamicInfo.getDynamicType() == 1) {
            layoutResId = R.layout.item_line_chat_dynamic_grid;
        } else {
            layoutResId = R.layout.item_line_chat_dynamic_photo;
        }
        // Each message's getItemType picks its layout: 1 is the post header, 2 the comment title
        // and 0 a reply comment.
        addItemType(1, layoutResId);
        addItemType(2, R.layout.item_line_chat_dynamic_detail_comment_title);
        addItemType(0, R.layout.item_line_chat_dynamic_detail_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineChatReplyMessage item) {
        if (helper == null || item == null)
            return;

        if (item.getItemType() == 1) {

            if (dynamicInfo != null) {
                LineChatDynamicBaseView baseView;
                // The branch order matches the constructor, so the id looked up exists in the
                // layout inflated for that type, and the cast matches the widget class in that
                // layout.
                if (dynamicInfo.getDynamicType() == 3) {
                    baseView = helper.getView(R.id.ldv_video);
                    ((LineChatDynamicHorizontalView) baseView).bindData(dynamicInfo, 2);
                    baseView = helper.getView(R.id.ldv_video);
                } else if (dynamicInfo.getDynamicType() == 4) {
                    baseView = helper.getView(R.id.ldv_video);
                    ((LineChatDynamicVerticalView) baseView).bindData(dynamicInfo, 2);
                    baseView = helper.getView(R.id.ldv_video);
                } else if (dynamicInfo.getDynamicType() == 1) {
                    baseView = helper.getView(R.id.ldv_grid);
                    ((LineChatDynamicGridView) baseView).bindData(dynamicInfo, 2);
                    baseView = helper.getView(R.id.ldv_grid);
                } else {
                    baseView = helper.getView(R.id.ldv_photo);
                    ((LineChatDynamicPhotoView) baseView).bindData(dynamicInfo, 2);
                    baseView = helper.getView(R.id.ldv_photo);
                }
                // The adapter registers itself rather than the outside listener, so
                // setDynamicClickListener can be called before or after binding; the field is read
                // only when a click arrives.
                baseView.setOnDynamicClickListener(this);
            }

        } else if (item.getItemType() == 2) {
            //评论栏
            helper.setText(R.id.tv_comment_tag, "评论（" + item.getReplyType() + "）");

        } else {
            //评论内容
            ImageHelper.loadImage(context, item.getHeadImage(), helper.getView(R.id.imgv_avatar),
                    R.drawable.img_user_icon);
            helper.c(R.id.imgv_avatar);

            helper.setText(R.id.tv_name, item.getNickname());
            helper.c(R.id.tv_name);

            // The reply builds its own content with the context, so the text can carry spans
            // rather than a plain string.
            helper.setText(R.id.tv_content, item.getContentSpan(context));
            helper.c(R.id.tv_content);

            helper.setText(R.id.tv_time, item.getTime());
        }
    }

    /**
     * Can be called at any time; each later header click goes to the most recent listener.
     */
    public void setDynamicClickListener(DynamicClickListener dynamicClickListener) {
        this.dynamicClickListener = dynamicClickListener;
    }

    @Override
    public void onDynamicClickListener(View v, LineChatDynamicBean bean, int type) {
        // Clicks are dropped while no listener is set.
        if (dynamicClickListener != null) {
            dynamicClickListener.onDynamicClickListener(v, bean, type);
        }
    }
}
