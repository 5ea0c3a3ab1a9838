/*
 * Fills a grid-style list with one image cell per RecordBean and opens a game when a cell is
 * tapped. getView inflates a row or reuses one, keeping its ViewHolder in the row's tag. It then
 * paints the image from the record's label through ImageHelper or, when there is no label, uses
 * getCount() as a drawable resource id. The record is stored as the image's tag, so the one shared
 * onClick can read it back and pass its getRank() to LiveGameManager.openGameByIndex. A record
 * with neither a label nor a positive count gets a blank, disabled cell.
 */
package com.cydero.m95xiu.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.bean.RecordBean;
import com.cydero.m95xiu.live2.manager.LiveGameManager;

import java.util.List;

public class FindGameAdapter extends BaseAdapter implements
		View.OnClickListener {

	private List<RecordBean> games;
	private Context context;

	public FindGameAdapter(Context context, List<RecordBean> games) {
		this.games = games;
		this.context = context;
	}

	private Activity getMainActivity() {
		return LokApp.app().getXiuMainActivity();
	}

	public List<RecordBean> getGames() {
		return this.games;
	}

	public int getCount() {
		return this.games.size();
	}

	public Object getItem(int paramInt) {
		return this.games.get(paramInt);
	}

	/**
	 * The position doubles as the id, so ids are not stable if the list changes.
	 */
	public long getItemId(int paramInt) {
		return paramInt;
	}

	public View getView(final int paramInt, View convertView, ViewGroup paramViewGroup) {
		final RecordBean record = games.get(paramInt);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_find_game_gv_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// A non-empty label takes priority over count. A record with a label and count 0 still
		// shows the label image.
		if ((record.getCount() > 0) || !TextUtils.isEmpty(record.getLabel())) {
			if (!TextUtils.isEmpty(record.getLabel())) {
				ImageHelper.setSelectorBackground(viewHolder.iv_menu,SizeUtils.dp2px(157.0F), SizeUtils.dp2px(80.0F), record.getLabel(),"");
			} else {
				// Here getCount() is passed straight in as a drawable resource id rather than used
				// as a quantity.
				viewHolder.iv_menu.setBackgroundResource(record.getCount());
			}
			viewHolder.iv_menu.setTag(record);
			viewHolder.iv_menu.setEnabled(true);
			viewHolder.iv_menu.setOnClickListener(this);
		} else {
			// Clear these so a recycled cell does not keep the previous record's image or click target.
			viewHolder.iv_menu.setBackgroundResource(0);
			viewHolder.iv_menu.setTag(null);
			viewHolder.iv_menu.setEnabled(false);
			viewHolder.iv_menu.setOnClickListener(null);
		}
		return convertView;
	}

	/**
	 * The only listener registered is on iv_menu, and its tag holds the record that was bound
	 * last. A blanked cell has a null tag and no listener, so the null check ignores it.
	 */
	public void onClick(View v) {
		if(v.getId() == R.id.iv_menu){
			RecordBean record = (RecordBean)v.getTag();
			if(record!=null){
				LiveGameManager.getInstance().openGameByIndex(context, record.getRank());
			}
		}
	}
	
	/**
	 * Holds the holder of whichever row getView bound last. It is reassigned on every call, so it
	 * is meaningful only inside that call.
	 */
	ViewHolder viewHolder;
	static class ViewHolder extends ViewBindingHolder{
		
		@BindView(R.id.iv_menu)
		public ImageView	iv_menu;
		
		public ViewHolder(View rootView) {
			super(rootView);
		}
	}


}
