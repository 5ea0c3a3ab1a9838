/*
 * Lists a user's uploaded pictures, voice clips and videos, plus an add tile, in a list that can
 * be reordered by dragging. A drag move changes mData and notifies the view only when canDragAt
 * accepts the source and canDropAt accepts the target. convert applies the same whole-list and
 * per-item rules when it enables or disables dragging for each row. If every non-add item is
 * local, or every one is in review, or every one is usable, reordering is free. Otherwise only
 * usable, non-local items after the first can be picked up, and they can only land on such items
 * or at the front.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.MediaFileUtils;
import com.cydero.m95xiu.linechat.bean.LineChatManageUploadBean;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LineChatManageUploadAdapter extends BaseItemDraggableAdapter<LineChatManageUploadBean, BaseViewHolder> {

    /**
     * Shows voice durations in UTC, so 75 s becomes "01:15". The minute field wraps after 59:59.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }

    public LineChatManageUploadAdapter(int layoutResId, List<LineChatManageUploadBean> bannerList) {
        super(layoutResId, bannerList);
    }

    @Override
    public void X1(RecyclerView.ViewHolder source) {
        if (mOnItemDragListener != null && ah) {
            mOnItemDragListener.a(source, getViewHolderPosition(source));
        }
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Both positions are read before any swap, so the listener below gets the positions from
        // before the move.
        final int from = getViewHolderPosition(source);
        final int to = getViewHolderPosition(target);

        //不允许拖拽 就不拖拽
        if (canDragAt(from) && canDropAt(to)) {
            // The item moves one step at a time, which shifts every item in between instead of
            // exchanging only the two ends. Example: moving from 1 to 3 in [A,B,C,D] swaps (1,2)
            // and then (2,3), giving [A,C,D,B].
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }

            // The view is told about the same move just made in mData, using the holders' adapter
            // positions.
            notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        }
        // This runs for every moving event, even when the move was refused and mData did not
        // change.
        if (mOnItemDragListener != null && ah) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    /**
     * 判断当前位置是否可以拖拽
     */
    private boolean canDragAt(int pos) {
        // An out-of-range position rejects the drag instead of reaching mData.get.
        if (pos < 0 || pos >= mData.size()) {
            return false;
        }

        if (mData.get(pos).isAddIcon()) {
            // 如果是添加 就不可拖拽啊
            return false;
        }

        // The whole-list states skip the per-item rule below.
        if (isAllLocationOrReviewed()) {
            return true;
        }

        if (isAllUploaded()) {
            return true;
        }

        // In a mixed list only a usable, non-local item that is not first can be picked up.
        return isDraggableAt(pos);
    }

    /**
     * 为防止越过添加 不可拖拽到 放置的点 当添加的位置不可被替换到
     */
    private boolean canDropAt(int pos) {
        if (pos < 0 || pos >= mData.size()) {
            return false;
        }

        if (mData.get(pos).isAddIcon()) {
            // 如果是添加 就不可拖拽啊
            return false;
        }

        if (isAllLocationOrReviewed()) {
            return true;
        }

        if (isAllUploaded()) {
            return true;
        }

        // In a mixed list the target must be usable and non-local, or it must be position 0.
        return isSwappableAt(pos);
    }

    private boolean isDraggableAt(int pos) {
        // 如果是第 0 个 就不可拖拽
        return mData.get(pos).getStatus() == 1
                && pos != 0
                && !mData.get(pos).isLocation()
                && !mData.get(pos).isAddIcon();
    }

    /**
     * Example: a status-2 item at position 3 is rejected, but position 0 is accepted whatever its
     * status. The add tile is already refused in canDropAt.
     */
    private boolean isSwappableAt(int pos) {
        // 可用且不是添加、不是本地的, 或者是第 0 个
        return (mData.get(pos).getStatus() == 1 && !mData.get(pos).isAddIcon() && !mData.get(pos).isLocation())
                || pos == 0;
    }

    /**
     * 当全部都是本地的, 或者全部都在审核中 的时候 可以正常拖拽
     */
    private boolean isAllLocationOrReviewed() {
        // The add tile is skipped in all three whole-list checks. With an empty list, or one that
        // holds only the add tile, each check returns true.
        boolean isAllLocation = true;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isLocation() && !mData.get(i).isAddIcon()) {
                isAllLocation = false;
            }
        }

        // Status 2 is the in-review state, so this is true when every non-add item is waiting for
        // review.
        boolean isAllReviewed = true;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getStatus() != 2 && !mData.get(i).isAddIcon()) {
                isAllReviewed = false;
            }
        }
        return isAllLocation || isAllReviewed;
    }

    /**
     * 当全部都为可用的时候 可以正常拖拽
     */
    private boolean isAllUploaded() {
        // True when every non-add item has status 1.
        boolean result = true;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getStatus() != 1 && !mData.get(i).isAddIcon()) {
                result = false;
            }
        }
        return result;
    }

    @Override
    protected void convert(BaseViewHolder helper, LineChatManageUploadBean item) {
        if (!item.isAddIcon()) {
            //状态 status 可用=1； 审核中=2； 审核失败=3
            if (item.getStatus() == 1) {
                // A usable item shows the caption only when it is item type 0 at layout position
                // 0. Every other usable row hides it.
                if (item.getItemType() != 0 || helper.getLayoutPosition() != 0) {
                    helper.getView(R.id.item_line_chat_manage_upload_tv).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.item_line_chat_manage_upload_tv, mContext.getString(R.string.line_chat_manage_item_cover));
                    helper.O(R.id.item_line_chat_manage_upload_tv, Color.parseColor("#E6E6E6"));
                    helper.getView(R.id.item_line_chat_manage_upload_tv).setVisibility(View.VISIBLE);
                }
            } else if (item.getStatus() == 2) {
                helper.setText(R.id.item_line_chat_manage_upload_tv, mContext.getString(R.string.line_chat_manage_in_review));
                helper.O(R.id.item_line_chat_manage_upload_tv, Color.parseColor("#FED428"));
                helper.getView(R.id.item_line_chat_manage_upload_tv).setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 3) {
                helper.setText(R.id.item_line_chat_manage_upload_tv, mContext.getString(R.string.line_chat_manage_in_fail));
                helper.O(R.id.item_line_chat_manage_upload_tv, Color.parseColor("#FF5E68"));
                helper.getView(R.id.item_line_chat_manage_upload_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_line_chat_manage_upload_tv).setVisibility(View.GONE);
            }

            // Type 0 rows show a picture from the url, type 1 rows a voice clip with its length,
            // and type 2 rows a video cover with a play icon.
            if (item.getItemType() == 0) {

                // Picture rows follow the same rules as canDragAt. When the rules refuse, the
                // row's long-click listener is also cleared.
                if (isAllUploaded() || isAllLocationOrReviewed() || isDraggableAt(helper.getLayoutPosition())) {
                    // 如果是开放拖拽 或者是检测到拖拽, 那么 直接开放本次 item 拖拽
                    h2(0);
                } else {
                    // 不可拖动情况 吧 可拖拽信息也置空
                    h2(-1);
                    helper.itemView.setOnLongClickListener(null);
                }

                // Picture rows always show the delete button. Voice and video rows show it only
                // when their status is not 1.
                helper.getView(R.id.item_line_chat_manage_upload_operate_btn).setVisibility(View.GONE);
                helper.getView(R.id.item_line_chat_manage_upload_voice_time_btn).setVisibility(View.GONE);
                helper.getView(R.id.item_line_chat_manage_upload_delete_btn).setVisibility(View.VISIBLE);

                // Under scoped storage a picked picture goes through the Uri that MediaFileUtils
                // builds from the url. Otherwise, and for a saved one, the url is passed as it is.
                if (MediaFileUtils.isScopedStorage() && item.isLocation()) {
                    ImageHelper.loadUriCropped(mContext, MediaFileUtils.getImageUri(item.getUrl()),
                            helper.getView(R.id.item_line_chat_manage_upload_iv), 0, SizeUtils.dp2px(4.0F));
                } else {
                    ImageHelper.loadRoundedImageCropped(mContext, item.getUrl(),
                            helper.getView(R.id.item_line_chat_manage_upload_iv), 0, SizeUtils.dp2px(4.0F));
                }

            } else if (item.getItemType() == 1) {

                helper.getView(R.id.item_line_chat_manage_upload_operate_btn).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_line_chat_manage_upload_voice_time_btn).setVisibility(View.VISIBLE);

                // The duration in seconds becomes milliseconds for Date, and timeFormat turns 75
                // into "01:15".
                helper.setText(R.id.item_line_chat_manage_upload_voice_time_btn,
                        timeFormat.format(new Date(item.getDuration() * 1000L)));

                // A stopped clip shows the play icon and a playing clip shows the stop icon.
                if (item.isVoiceStop()) {
                    helper.r(R.id.item_line_chat_manage_upload_operate_btn, R.drawable.icon_line_chat_manage_voice_play);
                } else {
                    helper.r(R.id.item_line_chat_manage_upload_operate_btn, R.drawable.icon_line_chat_manage_voice_stop);
                }

                helper.r(R.id.item_line_chat_manage_upload_iv, R.drawable.icon_line_chat_manage_voice_default);

                // A usable voice clip has no delete button here. A clip in review or one that
                // failed keeps it.
                if (item.getStatus() != 1) {
                    helper.getView(R.id.item_line_chat_manage_upload_delete_btn).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_line_chat_manage_upload_delete_btn).setVisibility(View.GONE);
                }

            } else if (item.getItemType() == 2) {

                helper.getView(R.id.item_line_chat_manage_upload_operate_btn).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_line_chat_manage_upload_voice_time_btn).setVisibility(View.GONE);
                helper.r(R.id.item_line_chat_manage_upload_operate_btn, R.drawable.icon_line_chat_manage_video_play);

                ImageHelper.loadRoundedImageCropped(mContext, item.getVideo_cover(),
                        helper.getView(R.id.item_line_chat_manage_upload_iv), 0, SizeUtils.dp2px(4.0F));

                if (item.getStatus() != 1) {
                    helper.getView(R.id.item_line_chat_manage_upload_delete_btn).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_line_chat_manage_upload_delete_btn).setVisibility(View.GONE);
                }
            }

            // Every media row hides the add image and shows the media image, which resets a
            // recycled view that last showed the add tile.
            helper.getView(R.id.item_line_chat_manage_upload_add_iv).setVisibility(View.GONE);
            helper.getView(R.id.item_line_chat_manage_upload_iv).setVisibility(View.VISIBLE);

        } else {

            // The add tile shows only the add image and hides every other control and caption.
            h2(-1);
            helper.getView(R.id.item_line_chat_manage_upload_add_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_line_chat_manage_upload_iv).setVisibility(View.GONE);
            helper.getView(R.id.item_line_chat_manage_upload_delete_btn).setVisibility(View.GONE);
            helper.getView(R.id.item_line_chat_manage_upload_tv).setVisibility(View.GONE);
            helper.getView(R.id.item_line_chat_manage_upload_operate_btn).setVisibility(View.GONE);
            helper.getView(R.id.item_line_chat_manage_upload_voice_time_btn).setVisibility(View.GONE);

        }

        helper.c(R.id.item_line_chat_manage_upload_operate_btn);
        helper.c(R.id.item_line_chat_manage_upload_delete_btn);
        helper.c(R.id.item_line_chat_manage_upload_add_iv);

    }

}
