package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.fenretia.android.xiu.R;

import java.util.List;

/**
 * Grid of the privileges the user holds now ("present_privilege"): one centred name per cell.
 */
public class MyCurrentPrivilegeAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> privileges;

    public MyCurrentPrivilegeAdapter(Context context, List<String> privileges) {
        this.context = context;
        this.privileges = privileges;
    }

    @Override
    public int getCount() {
        return privileges == null ? 0 : privileges.size();
    }

    @Override
    public String getItem(int position) {
        return privileges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTextColor(context.getResources().getColor(R.color.c333333));
            int padding = SizeUtils.dp2px(6f);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.setText(getItem(position));
        return textView;
    }
}
