/*
 * Binds AnchorBean items into cells of a BaseQuickAdapter list, choosing between two layouts
 * through AppEnviron.isOverlayOutdated(). When that returns false, the whole item goes to the
 * row's AnchorCoverView. When it returns true, the code fills in an audience-count or resting text
 * and the nickname, then loads the anchor's cover image. In that case the image is forced square
 * at halfScreenWidth unless that value is 0.
 */
package com.cydero.m95xiu.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.ImageHelper;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.view.AnchorCoverView;

import java.util.List;

public class GuessLikeAdapter extends BaseQuickAdapter<AnchorBean,BaseViewHolder> {

	/**
	 * Computed once per adapter instance, as half of what t_2.p returns for the application.
	 */
	private int halfScreenWidth=t_2.p(LokApp.app())/2;

	public GuessLikeAdapter(@LayoutRes int layoutResId, List<AnchorBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, AnchorBean item) {
		if (item != null) {
			if(!AppEnviron.isOverlayOutdated()) {//新版
				AnchorCoverView view = (AnchorCoverView) helper.getView(R.id.live_anchor_cover);
				view.setData(item);
				helper.c(R.id.iv_coverage);
			}else{
				String count = null;
				if (item.isLiving()) {
					// Counts of 10000 or more show a fixed text resource instead of the number. A
					// count of 9999 shows "9999 人" when the overlay is outdated.
					if (item.getAnr_audience_count() >= 10000) {
						count = ResourceText.getText(AppEnviron.isOverlayOutdated()?R.string.anchor_a_lot_of_people:R.string.anchor_a_lot_of);
					} else {
						count = item.getAnr_audience_count() + (AppEnviron.isOverlayOutdated() ? " 人":"");
					}
					helper.N(R.id.tv_count, count);
				} else {
					helper.M(R.id.tv_count, R.string.anchor_resting);
				}
				helper.N(R.id.tv_des, item.getNickName());
				if (AppEnviron.isOverlayOutdated()) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id.imgv_anchor).getLayoutParams();
					int width=0;
					// A zero width falls back to the width already in the layout. Width and height
					// are then set to the same value, so the image is square.
					if(halfScreenWidth ==0){
						width=layoutParams.width;
					}else{
						width=halfScreenWidth;
					}
					layoutParams.width =width;
					layoutParams.height =width;
					helper.getView(R.id.imgv_anchor).setLayoutParams(layoutParams);
					ImageHelper.loadImage(mContext, item.getNew_anr_show_img_url(), (ImageView) helper.getView(R.id.imgv_anchor), R.drawable.live_icon_default);
				} else {
					try {
						helper.c(R.id.item_guess_like_coverage_iv);
						ImageHelper.loadCroppedRounded(mContext, item.getNew_anr_show_img_url(), (ImageView) helper.getView(R.id.imgv_anchor), 0, SizeUtils.dp2px(10.0F));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
