/*
 * Binds DynamicBean video items into a grid that can switch into an edit mode, exposed through
 * EditModeListener. Both the full bind in G and partial binds with a non-empty payload list go
 * through bindVideoItem, so a payload refresh redraws the whole item regardless of payload
 * content. Each bind chooses a thumbnail source, shows or hides the selection box depending on
 * editMode and status, sets the like count, and sets a status label from the item's status.
 * setEditMode only stores the flag, so visible items change only after they are rebound.
 */
package com.cydero.m95xiu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.live2.bean.DynamicBean;
import com.cydero.m95xiu.video.cutoff.EditModeListener;

import java.util.List;

public class MyVideoAdapter extends BaseQuickAdapter<DynamicBean,BaseViewHolder> implements EditModeListener {

    /**
     * Read on every bind; the selection box can show only while this is true.
     */
    private boolean editMode;

    public MyVideoAdapter(@LayoutRes int layoutResId, List<DynamicBean> data) {
        // Delegates with editMode false, so this form starts outside edit mode.
        this(layoutResId, data, false);
    }

    public MyVideoAdapter(@LayoutRes int layoutResId, List<DynamicBean> data, boolean editMode) {
        super(layoutResId, data);

        this.editMode = editMode;
    }

    private void bindVideoItem(BaseViewHolder helper, DynamicBean item, List<Object> payloads){
        helper.c(R.id.item_my_video_ib_check);
        // A non-empty pathImage is loaded as an image unless the id is -1; an empty one always
        // falls back to a frame from the video path.
        if (!TextUtils.isEmpty(item.getPathImage())) {

            // Id -1: take a frame from the video path
            if (item.getId() == -1) {
                ImageHelper.loadVideoFrame(x, item.getPath(), (ImageView) helper.k(R.id.item_my_video_iv),1L,0);

            } else {
                ImageHelper.loadImage(x, item.getPathImage(), (ImageView) helper.k(R.id.item_my_video_iv), 0);
            }
        } else {
            ImageHelper.loadVideoFrame(x, item.getPath(), (ImageView) helper.k(R.id.item_my_video_iv),1L,0);
        }

        // In edit mode a status 3 item gets no selection box; any other status shows it, checked
        // or unchecked according to isSelected.
        if (editMode) {
            if (item.getStatus() == 3) {
                helper.k(R.id.item_my_video_ib_check).setVisibility(View.GONE);

            } else {

                helper.k(R.id.item_my_video_ib_check).setVisibility(View.VISIBLE);
                helper.k(R.id.item_my_video_ib_check)
                        .setBackgroundResource(
                                item.isSelected() ? R.drawable.icon_my_video_checked : R.drawable.icon_my_video_uncheck);

            }

        } else {
            helper.k(R.id.item_my_video_ib_check).setVisibility(View.GONE);
        }
        // Concatenating with an empty string turns the numeric like count into text.
        helper.N(R.id.item_my_video_like_tv, item.getDingCount() + "");

        // Statuses -1, 0, 2 and 3 each set a matching string resource, and only -1 uses color
        // ced3242 while the rest use white. Status 1 passes false and sets no text. Any status
        // outside these five matches no case, so the recycled view keeps its earlier label.
        switch (item.getStatus()) {
            case -1:

                helper.R(R.id.item_my_video_status_tv,true);
                helper.M(R.id.item_my_video_status_tv, R.string.item_my_video_status_re_upload);
                helper.O(R.id.item_my_video_status_tv,x.getResources().getColor(R.color.ced3242));

                break;

            case 0:

                helper.R(R.id.item_my_video_status_tv,true);
                helper.M(R.id.item_my_video_status_tv, R.string.item_my_video_status_pending);

                helper.O(R.id.item_my_video_status_tv,x.getResources().getColor(R.color.white));
                break;

            case 2:

                helper.R(R.id.item_my_video_status_tv,true);
                helper.M(R.id.item_my_video_status_tv, R.string.item_my_video_status_no_pass);

                helper.O(R.id.item_my_video_status_tv,x.getResources().getColor(R.color.white));
                break;

            case 3:

                helper.R(R.id.item_my_video_status_tv,true);
                helper.M(R.id.item_my_video_status_tv, R.string.item_my_video_status_uploading);

                helper.O(R.id.item_my_video_status_tv,x.getResources().getColor(R.color.white));

                break;

            case 1:
                helper.R(R.id.item_my_video_status_tv, false);

                break;
        }
    }

    @Override
    protected void G(BaseViewHolder helper, DynamicBean item) {
        // Passes null payloads, which bindVideoItem accepts because it never reads them.
        bindVideoItem(helper, item, null);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through the base class, which reaches G;
        // otherwise the item is fetched after subtracting d0() from the adapter position.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);

        } else {
            bindVideoItem(holder, getItem(position - d0()), payloads);
        }
    }

    @Override
    public void setEditMode(boolean mode) {
        // Only stores the flag; the caller must refresh the list for the selection boxes to appear
        // or hide.
        this.editMode = mode;
    }

    @Override
    public boolean isEditMode() {
        return editMode;
    }
}
