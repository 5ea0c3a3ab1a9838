/*
 * Backs a RecyclerView list of dynamic posts with four row layouts, chosen by each
 * LineChatDynamicBean's getItemType() value. On each bind, convert() picks the widget that matches
 * the type, hands it the item and the adapter-wide displayMode, and registers the adapter as that
 * widget's click listener. A click on a widget's delete control comes back to
 * onDynamicClickListener, which removes the bean from the shared data list and redraws every row.
 * The attach, detach and recycle hooks act only on rows that contain the video widget: they log
 * it, and on recycle they also reset it.
 */
package com.cydero.m95xiu.linechat.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.amain.listener.DynamicClickListener;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicBaseView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicGridView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicHorizontalView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicPhotoView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicVerticalView;
import com.cydero.m95xiu.linechat.widget.LineChatDynamicVideoView;

import java.util.List;

public class LineChatUserInfoDynamicAdapter extends BaseMultiItemQuickAdapter<LineChatDynamicBean, BaseViewHolder> implements DynamicClickListener {
	/**
	 * Set once in the constructor and never changed, so every row is bound with the same mode;
	 * mode 3 also changes the divider margin in convert().
	 */
	private int displayMode;

	public LineChatUserInfoDynamicAdapter(List<LineChatDynamicBean> data, int displayMode) {
		super(data);
		this.displayMode = displayMode;
		// item type -> layout
		addItemType(1, R.layout.item_line_chat_dynamic_grid);
		// These type numbers must match the values LineChatDynamicBean.getItemType() returns,
		// because convert() branches on the same four numbers.
		addItemType(2, R.layout.item_line_chat_dynamic_photo);
		addItemType(3, R.layout.item_line_chat_dynamic_horizontal_video);
		addItemType(4, R.layout.item_line_chat_dynamic_vertical_video);
	}

	@Override
	public void onViewAttachedToWindow(BaseViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// BaseViewHolder.getView returns null when the row's layout has no view with this id, so
		// the null check keeps the log to rows that contain the video widget.
		LineChatDynamicVideoView view = holder.getView(R.id.ldv_video);
		if (view != null) {
			LogUtils.logWarnWithTag("_detachedfromwindow", "adapter onViewAttachedToWindow " + view.name());
		}
	}

	@Override
	protected void convert(BaseViewHolder helper, LineChatDynamicBean item) {
		if (item == null || helper == null)
			return;
		LineChatDynamicBaseView view = null;
			// Types 3 and 4 both look up ldv_video but assign it to different widget classes, so
			// each video layout must declare its matching class under that id.
			if (item.getItemType() == 3) {
				LineChatDynamicHorizontalView hvView = helper.getView(R.id.ldv_video);
				view = hvView;
				hvView.bindData(item, displayMode);
			} else if (item.getItemType() == 4) {
				LineChatDynamicVerticalView vvView = helper.getView(R.id.ldv_video);
				view = vvView;
				vvView.bindData(item, displayMode);
			} else if (item.getItemType() == 1) {
				LineChatDynamicGridView gridView = helper.getView(R.id.ldv_grid);
				gridView.bindData(item, displayMode);
				view = gridView;
			} else {
				LineChatDynamicPhotoView photoView = helper.getView(R.id.ldv_photo);
				view = photoView;
				photoView.bindData(item, displayMode);
			}
		// Each branch assigns view, and all four widgets share LineChatDynamicBaseView, so one
		// listener call after the branch covers every row type.
		view.setOnDynamicClickListener(this);
		helper.c(R.id.tv_delete);
		if (displayMode == 3) {
			// drop the divider's right margin in this mode
			RelativeLayout.LayoutParams lineLP = (RelativeLayout.LayoutParams) helper
					.getView(R.id.view_line)
					.getLayoutParams();
			// Only the right margin is set to 0; the left, top and bottom margins are kept. The
			// cast above requires view_line to sit inside a RelativeLayout.
			lineLP.setMargins(lineLP.leftMargin, lineLP.topMargin, 0, lineLP.bottomMargin);
			helper
					.getView(R.id.view_line)
					.setLayoutParams(lineLP);
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		LineChatDynamicVideoView view = holder.getView(R.id.ldv_video);
		if (view != null) {
			LogUtils.logWarnWithTag("_detachedfromwindow", "adapter onViewDetachedFromWindow " + view.name());
		}
	}

	@Override
	public void onViewRecycled(@NonNull BaseViewHolder holder) {
		super.onViewRecycled(holder);
		LineChatDynamicVideoView view = holder.getView(R.id.ldv_video);
		if (view != null) {
			LogUtils.logWarnWithTag("_detachedfromwindow", "adapter onViewRecycled name=" + view.name());
			// Runs before the holder is reused for another item, so the video widget starts from
			// reset() instead of keeping the previous item's state.
			view.reset();
		}
	}

	@Override
	public void onDynamicClickListener(View view, LineChatDynamicBean bean, int position) {
		if (view.getId() == R.id.tv_dynamic_delete) {
			if (mData != null) {
				// Removes the first element equal to bean from the shared list.
				// notifyDataSetChanged() then rebinds every row rather than animating a single
				// removal.
				mData.remove(bean);
				notifyDataSetChanged();
			}
		}
	}
}
