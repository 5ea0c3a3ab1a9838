/*
 * Shows the find-page menu as a list of text cells, each built from a RecordBean whose getCount()
 * is a StateListDrawable resource id and whose name is the label. getView draws the cell one of
 * two ways, depending on AppEnviron.isPayEnabled(). In pay mode the icon's current state is shown
 * on the left and the whole row takes the click. Otherwise the full selector sits above the text
 * and the TextView takes the click. onClick recovers the record from either tag, maps its drawable
 * id to a RouteFactory destination and navigates. Records with an empty name become blank cells
 * with no click handling.
 */
package com.cydero.m95xiu.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.mmshow.router.RouteBuilder;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.RecordBean;
import com.cydero.m95xiu.util.ShareData;

import java.util.List;

public class FindMenuAdapter extends BaseAdapter implements
		View.OnClickListener {

	private List<RecordBean> items;
	private Context context;

	public FindMenuAdapter(Context context, List<RecordBean> items) {
		this.items = items;
		this.context = context;
	}

	private Activity getMainActivity() {
		return LokApp.app().getXiuMainActivity();
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(final int paramInt, View convertView, ViewGroup paramViewGroup) {
		final RecordBean record = items.get(paramInt);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_find_gv_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (!TextUtils.isEmpty(record.getName())) {
			// The resource named by getCount() must be a StateListDrawable, or this cast throws
			// ClassCastException.
			StateListDrawable drawable = (StateListDrawable) viewHolder.tv_menu.getContext().getResources().getDrawable(record.getCount());
			if(AppEnviron.isPayEnabled()){
				// getCurrent() fixes the icon to the selector's present state. The TextView is
				// then made non-interactive so that touches reach the row's listener instead.
				Drawable d = drawable.getCurrent();
				viewHolder.tv_menu.setCompoundDrawablePadding(SizeUtils.dp2px(12.0F));
				viewHolder.tv_menu.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
				viewHolder.tv_menu.setEnabled(false);
				viewHolder.tv_menu.setFocusable(false);
				viewHolder.tv_menu.setClickable(false);
				viewHolder.tv_menu.setFocusableInTouchMode(false);
			}else{
				viewHolder.tv_menu.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
				viewHolder.tv_menu.setEnabled(true);
			}
			viewHolder.tv_menu.setText(record.getName());
			viewHolder.tv_menu.setTag(record);
			// In pay mode the listener goes on the row itself, whose tag is the ViewHolder. That
			// is why onClick has to unwrap the holder.
			if(AppEnviron.isPayEnabled()){
				convertView.setOnClickListener(this);
			}else{
				viewHolder.tv_menu.setOnClickListener(this);
			}
		} else {
			viewHolder.tv_menu.setTag(null);
			viewHolder.tv_menu.setEnabled(false);
			viewHolder.tv_menu.setOnClickListener(null);
			convertView.setOnClickListener(null);
			viewHolder.tv_menu.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			viewHolder.tv_menu.setText("");
		}
		if(viewHolder.v_divider!=null){
			// Only the last item hides its divider. With 5 items, position 4 is GONE and positions
			// 0 to 3 are VISIBLE.
			viewHolder.v_divider.setVisibility(paramInt == getCount() - 1 ? View.GONE : View.VISIBLE);
		}
		return convertView;
	}

	public void onClick(View v) {
		int resId = v.getId();
		// In pay mode the clicked view is the row, so the row's id must be rl_container or the
		// click does nothing.
		if (resId == R.id.tv_menu||resId == R.id.rl_container) {
			RecordBean r = null;
			if(v.getTag() instanceof RecordBean){
				r = (RecordBean) v.getTag();
			}else if(v.getTag() instanceof ViewHolder){
				//如果是在pay中，则点击事件设置在root view上，需要从ViewHolder中获取item的tag
				r = (RecordBean) ((ViewHolder) v.getTag()).tv_menu.getTag();
			}
			if (null != r) {
				RouteBuilder builder = null;
				// The drawable resource id also serves as the key for the menu entry. Each id maps
				// to one route, and two of the ids share the week-charts activity.
				if (r.getCount() == R.drawable.find_rank_mars_selector) {
					builder = RouteFactory.chartsMarsActivity(context);
				} else if (r.getCount() == R.drawable.find_start_selector) {
					builder = RouteFactory.chartsStarActivity(context);
				} else if (r.getCount() == R.drawable.find_super_star_selector) {
					builder = RouteFactory.superStarActivity(context);
				} else if (r.getCount() == R.drawable.find_knight_selector) {
					builder = RouteFactory.knightActivity(context);
				} else if (r.getCount() == R.drawable.find_wealth_selector) {
					builder = RouteFactory.chartsWealthActivity(context);
				} else if (r.getCount() == R.drawable.find_popular_selector) {
					builder = RouteFactory.chartsPopularActivity(context);
				} else if (r.getCount() == R.drawable.find_week_gift_selector) {
					builder = RouteFactory.chartsWeekActivity(context);
				} else if (r.getCount() == R.drawable.find_week_rich_selector) {
					// Same screen as the weekly gift chart, but with isAnchor passed as false.
					builder = RouteFactory.chartsWeekActivity(context).withBoolean("isAnchor", false);
				} else if (r.getCount() == R.drawable.find_family_top20_selector) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("param_no_tile", true);
					builder = RouteFactory.familyRankActivity(context).withExtras(bundle);
				} else if(r.getCount()== R.drawable.find_dynamic_selector){
					// The session state's count is reset to 0 before the dynamic page opens.
					ShareData.getInstance().getSessionState().setCount(0);
					builder = RouteFactory.dynamicV2Activity(context);
				}else if (r.getCount() == R.drawable.find_shop_selector) {
					builder = RouteFactory.marketActivity(context);
				} else if (r.getCount() == R.drawable.find_family_selector) {
					builder = RouteFactory.familyActivity(context);
				} else {
					// An unrecognized id leaves builder unset, so the method returns here. This
					// keeps builder.navigate() from running on null.
					return;
				}
				builder.navigate();
			}
		}
	}
	
	ViewHolder viewHolder;
	static class ViewHolder extends ViewBindingHolder{
		
		@BindView(R.id.tv_menu)
		public TextView	tv_menu;
		@BindView(R.id.v_divider)
		@Nullable
		public View v_divider;
		
		public ViewHolder(View rootView) {
			super(rootView);
		}
	}

	

}
