/*
 * Binds one CommentBean to each row of a comment list: avatar, nickname, content, time, an
 * optional reply line and an optional author mark. Each value goes to the holder through its
 * short-named methods, and this.x is passed to the image loader and to the bean's span builders.
 * The reply and author ids are handled only when helper.k returns a view for them, so layouts
 * without those views still bind. The author mark compares each comment's uid with authorId, which
 * stays 0 until setAuthorId is called.
 */
package com.cydero.m95xiu.avclip.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.animation.rich.RichSpannable;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.play.model.CommentBean;

import java.util.List;

public class CommentItemAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    private int authorId;

    public CommentItemAdapter(int layoutId, @Nullable List<CommentBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // A null holder or item returns at once and leaves the row as it was.
        if (helper == null || item == null) {
            return;
        }

        ImageHelper.loadCircleImage(this.x,
                item.getHeadImage(),
                (ImageView) helper.k(R.id.iv_anchor_avatar),
                AppEnviron.isOverlayOutdated() ? R.drawable.img_user_icon : R.drawable.ic_default_head_new);
        helper.c(R.id.iv_anchor_avatar);
        helper.N(R.id.tv_name, item.getNickname());
        helper.c(R.id.tv_name);
        View view;
        if ((view = helper.k(R.id.item_avclip_comment_list_reply_tv)) != null) {
            RichSpannable richSpannable = item.getReplySpan(this.x);
            // An empty reply span takes the false branch, so a row without a reply passes false
            // for the reply id.
            if (!TextUtils.isEmpty(richSpannable)) {
                helper.N(R.id.item_avclip_comment_list_reply_tv, richSpannable);
                helper.t(R.id.item_avclip_comment_list_reply_tv, true);
            } else {
                helper.t(R.id.item_avclip_comment_list_reply_tv, false);
            }
        }
        helper.N(R.id.tv_content, item.getContentSpan(this.x));
        helper.c(R.id.tv_content);
        helper.c(R.id.iv_praise);
        helper.N(R.id.tv_time, item.getTime());
        if (helper.k(R.id.item_avclip_comment_list_author_iv) != null) {
            helper.t(R.id.item_avclip_comment_list_author_iv, item.getUid() == authorId);
        }
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }
}
