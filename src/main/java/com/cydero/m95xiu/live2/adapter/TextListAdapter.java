/*
 * Adapts a list of HTML strings for an AdapterView, one centred, white, 10sp TextView per row. It
 * reuses the convert view when one is given.
 */
package com.cydero.m95xiu.live2.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.R;

import java.util.LinkedList;

public class TextListAdapter extends BaseAdapter {
	/**
	 * Held as passed in, so changes to the caller's list show up in getCount and getView.
	 */
	private LinkedList<String> items;
	private Context context;
	
	public TextListAdapter(Context context, LinkedList<String> items) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = null;
		// Every style setting below is reapplied on each call, so a recycled view carries nothing
		// over from the row it showed before.
		if (null == convertView) {
			view = new TextView(context);
		} else {
			view = (TextView) convertView;
		}
		view.setTextColor(ContextCompat.getColor(context, R.color.white));
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		// The string is parsed as HTML markup, not shown as plain text.
		view.setText(Html.fromHtml(items.get(position)));
		view.setGravity(Gravity.CENTER);
		view.setPadding(SizeUtils.dp2px(10.0F), 0, 0, 0);
		view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		return view;
	}

}
