/*
 * Binds MessageChatListBean chat rows for item types 0, 1 and 2, each paired with its own layout
 * in the constructor. Every bind sets the date line and the header image, and then either a sized
 * picture (news type 2) or spanned text. It ends with extras chosen by item type: a jump control
 * for 2, the sender nickname for 1, and the resend or loading indicator for 0, driven by
 * getBadgeCount.
 */
package com.cydero.m95xiu.adapter.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.m95xiu.live2.util.ShapedImageLoader;

import java.util.List;

public class MessageChatListAdapter extends BaseMultiItemQuickAdapter<MessageChatListBean, BaseViewHolder> {

    public MessageChatListAdapter(List<MessageChatListBean> data, int type) {
        super(data);
        O1(0, R.layout.item_message_chat_list_sender);
        // The constructor's type argument only changes the layout paired with item type 1: 3
        // selects the friend receiver layout.
        O1(1, type == 3 ? R.layout.item_message_chat_list_friend_receiver : R.layout.item_message_chat_list_receiver);
        O1(2, R.layout.item_message_chat_list_invite);
    }

    @Override
    protected void G(BaseViewHolder helper, MessageChatListBean item) {
        try {
            // getCtime is multiplied by 1000 before formatting, so it is taken as seconds. A
            // failure here is only logged, and the date line's visibility is then left unset.
            helper.N(R.id.tv_time, TimeUtils.millis2String(item.getCtime() * 1000, "yyyy-MM-dd"));
            // The date line shows only on rows whose item isChecked.
            helper.k(R.id.tv_time).setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.c(R.id.iv_header);

        if (item.getNewsType() == 2) {
            // A 149dp square is the fallback size when the bean has a zero dimension or the
            // computed thumbnail has a zero side.
            int width = SizeUtils.dp2px(149.0F);
            int height = SizeUtils.dp2px(149.0F);
            helper.c(R.id.iv_content);
            helper.k(R.id.fl_content).setVisibility(View.GONE);
            if (item.getImageHeight() != 0 && item.getImageWidth() != 0) {
                int[] ts = ImageHelper.computeThumbnailSize(item.getImageWidth(), item.getImageHeight());
                // Layout params change only for a usable thumbnail size; width and height then
                // also go to the image loader below.
                if (ts[0] != 0 && ts[1] != 0) {
                    width = ts[0];
                    height = ts[1];
                    ViewGroup.LayoutParams layoutParams = helper.k(R.id.iv_content).getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    helper.k(R.id.iv_content).setLayoutParams(layoutParams);
                }
            }
            ShapedImageLoader.loadShapedImage(x, item, R.drawable.ic_message_chatlist_photo_error, R.drawable.ic_message_chatlist_photo_default, width, height, (ImageView) helper.k(R.id.iv_content));
            // Invite rows (view type 2) keep the picture hidden even for image news.
            if (helper.getItemViewType() == 2) {
                helper.k(R.id.iv_content).setVisibility(View.GONE);
            } else {
                helper.k(R.id.iv_content).setVisibility(View.VISIBLE);
            }

        } else {
            helper.N(R.id.tv_content, item.getSpannedContent());
            // Text rows hide the picture view that an earlier image bind may have shown, except on
            // invite rows.
            if (helper.getItemViewType() != 2) {
                helper.k(R.id.iv_content).setVisibility(View.GONE);
            }
            helper.k(R.id.fl_content).setVisibility(View.VISIBLE);
        }

        ImageHelper.loadCroppedRounded(x, item.getSendHeadImage(), (ImageView) helper.k(R.id.iv_header), R.drawable.ic_default_coner_head, SizeUtils.dp2px(10.0F));

        switch (item.getItemType()) {
            case 2:
                helper.R(R.id.tv_jump, true);
                helper.c(R.id.tv_jump);
                break;
            case 1:
                if (item.getType() != 3) {
                    helper.N(R.id.tv_nick_name, item.getSendNickname());
                }
                break;
            case 0:
                helper.c(R.id.ib_msg_resend);
                // -1: 发送失败, 1: 发送中
                if (item.getBadgeCount() == -1) {
                    helper.k(R.id.ib_msg_resend).setVisibility(View.VISIBLE);
                } else if (item.getBadgeCount() == 1) {
                    helper.k(R.id.ib_msg_resend).setVisibility(View.GONE);
                    helper.k(R.id.pb_msg_loading).setVisibility(View.VISIBLE);
                    // Returns early so the loading spinner just made visible is not hidden by the
                    // shared GONE after the if chain.
                    return;
                } else {
                    helper.k(R.id.ib_msg_resend).setVisibility(View.GONE);
                }
                // Reached for -1 and for every value other than 1, so the spinner is hidden and
                // only the resend button may show.
                helper.k(R.id.pb_msg_loading).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
