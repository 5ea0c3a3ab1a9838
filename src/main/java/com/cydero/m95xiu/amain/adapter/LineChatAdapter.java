/*
 * Binds each anchor entry to a card by filling sizes, text and icons, and routes four tap targets
 * to the shared action listener. One sound selection is kept across cards in selectedHolder and
 * selectedAnchor. toggleSoundSelection flips it on a tap, convert restores the pressed icon when
 * the selected anchor is bound again, and clearSoundSelection resets it from outside.
 * LineChatMainSpace spaces items in alternating left and right columns.
 */
package com.cydero.m95xiu.amain.adapter;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.m95xiu.amain.listener.LiveRoomActionListener;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;
import com.cydero.m95xiu.util.LiveUtils;

import java.util.List;

/**
 * 连线聊天列表适配器
 */
public class LineChatAdapter extends BaseQuickAdapter<AnchorDetailBean, BaseViewHolder> {
	private LiveRoomActionListener listener;

	/**
	 * These fields hold the one card whose sound icon shows as pressed, and both are null when
	 * nothing is selected. Matching is by anchor id.
	 */
	private BaseViewHolder selectedHolder = null;
	private AnchorDetailBean      selectedAnchor = null;

	public LineChatAdapter(@LayoutRes int layoutResId, List<AnchorDetailBean> data, int space, LiveRoomActionListener listener) {
		super(layoutResId, data);
		setListener(listener);
	}

	/**
	 * Returns true when the tapped anchor becomes selected and false when it was already selected
	 * and is now cleared; the previous icon is reset first. Example: tap A gives true, tap B
	 * resets A and gives true, and tap B again clears both fields and gives false.
	 */
	private boolean toggleSoundSelection(BaseViewHolder holder, AnchorDetailBean anchor) {
		if(null != selectedHolder){
			setSoundIcon((ImageView) selectedHolder.getView(R.id.al_sound), 0);
			if(null != selectedAnchor && selectedAnchor.getAnchorId() == anchor.getAnchorId()){
				selectedHolder = null;
				selectedAnchor = null;
				return false;
			}
		}
		selectedHolder = holder;
		selectedAnchor = anchor;
		setSoundIcon((ImageView) selectedHolder.getView(R.id.al_sound), 1);
		return true;
	}

	private void setSoundIcon(ImageView soundImg, int selected){
		if(null == soundImg){
			return ;
		}
		soundImg.setImageResource(selected == 0 ? R.drawable.bg_line_chat_main_sound_selector : R.drawable.ic_line_chat_main_sound_pressed);
	}

	@Override
	protected void convert(final BaseViewHolder holder, final AnchorDetailBean anchor) {
		Rect rect = LiveUtils.getSquareThumbRect();
		if (anchor != null) {

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.iv_anchor_img).getLayoutParams();
			// The thumbnail and its click overlay get the same height from the square-thumb rect.
			params.height = rect.height();
			holder.getView(R.id.iv_anchor_img).setLayoutParams(params);

			RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams) holder.getView(R.id.iv_coverage).getLayoutParams();
			coverParams.height = rect.height();
			holder.getView(R.id.iv_coverage).setLayoutParams(coverParams);
			//头像
			ImageHelper.loadCroppedRounded(x, anchor.getAnr_show_img_url(), (ImageView) holder.getView(R.id.iv_anchor_img),
					R.drawable.bg_line_chat_main_default, SizeUtils.dp2px(5.0F));
			//在线状态
			int status = anchor.getLive_status();
			// Status 1 maps to online, 2 to busy, and any other value to offline.
			Drawable statusDrawable = ContextCompat.getDrawable(LokApp.app(), status == 1 ? R.drawable.ic_line_chat_status_online :
					status == 2 ? R.drawable.ic_line_chat_status_busy : R.drawable.ic_line_chat_status_offline);
			// setCompoundDrawables draws with the bounds already set on the drawable, so they are
			// set to its minimum size first.
			statusDrawable.setBounds(0, 0, statusDrawable.getMinimumWidth(), statusDrawable.getMinimumHeight());
			((TextView)holder.getView(R.id.tv_status)).setCompoundDrawables(statusDrawable, null, null, null);

			holder.N(R.id.tv_status, anchor.getStatusText());
			holder.N(R.id.tv_title, anchor.getAnchor_title());
			holder.N(R.id.tv_anchor_name, anchor.getNickName());

			// Sex 1 shows the male icon, and every other value shows the female icon.
			holder.w(R.id.imgv_sex, anchor.getSex() == 1 ? R.drawable.ic_line_chat_main_man : R.drawable.ic_line_chat_main_female);

			holder.N(R.id.tv_rate, "接通率 " + anchor.getConnection_rate() + "%");

			// Each click handler reads the listener when tapped, so a listener set later through
			// setListener also reaches cards that are already bound.
			holder.getView(R.id.iv_coverage).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onEnterRoom(x, anchor, holder.getAdapterPosition());
					}
				}
			});
			holder.getView(R.id.imgv_video).setVisibility(anchor.hasVideoUrl() ? View.VISIBLE : View.GONE);
			holder.getView(R.id.imgv_video).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onShare(x, anchor);
					}
				}
			});

			holder.getView(R.id.al_sound).setVisibility(anchor.hasVoiceUrl() ? View.VISIBLE : View.GONE);
			// When the selected anchor lands in a different recycled holder, selectedHolder moves
			// to it so the next toggle resets the icon on screen. Every other card is forced to
			// the normal icon.
			if(null != selectedAnchor && selectedAnchor.getAnchorId() == anchor.getAnchorId()){
				setSoundIcon((ImageView) holder.getView(R.id.al_sound), 1);
				selectedHolder = holder;
			}else{
				setSoundIcon((ImageView) holder.getView(R.id.al_sound), 0);
			}
			holder.getView(R.id.al_sound).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The toggle runs first so the listener receives the new state.
					boolean show = toggleSoundSelection(holder, anchor);
					if (listener != null) {
						listener.onToggleLive(x, anchor, show);
					}
				}
			});

			holder.getView(R.id.imgv_call).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onFollow(x, anchor);
					}
				}
			});
		}

	}

	public void clearSoundSelection(){
		if(null != selectedHolder){
			setSoundIcon((ImageView) selectedHolder.getView(R.id.al_sound), 0);
			selectedHolder = null;
			selectedAnchor = null;
		}
	}

	public void setListener(LiveRoomActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Even positions get the full outer gap on the left and odd positions get it on the right,
	 * while each side of the middle gets half the inner gap.
	 */
	public static class LineChatMainSpace extends RecyclerView.ItemDecoration {
		private int outerSpace = 0, innerSpace = 0;

		public LineChatMainSpace(int _outer, int _inner) {
			outerSpace = _outer;
			innerSpace = _inner;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view);
			// Example with outer 20 and inner 10: position 0 gets left 20 and right 5, and
			// position 1 gets left 5 and right 20, so the columns are 10 apart. A position of -1
			// gives -1 % 2 == -1 and takes the odd branch.
			if (position % 2 == 0) {
				outRect.left = outerSpace;
				outRect.right = innerSpace / 2;
			} else {
				outRect.left = innerSpace / 2;
				outRect.right = outerSpace;
			}
		}
	}
}
