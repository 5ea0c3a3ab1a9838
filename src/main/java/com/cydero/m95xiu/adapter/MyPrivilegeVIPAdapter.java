/*
 * Lists VIP privileges from a list of NameValueBean, one row each with a name and an icon. getView
 * reuses recycled rows through the ViewHolder kept in the row's tag, sets the name, loads the icon
 * from the bean's value with a placeholder, and dims both views when the bean's state is 0.
 */
package com.cydero.m95xiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.cydero.m95xiu.bean.NameValueBean;

import java.util.List;

public class MyPrivilegeVIPAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference and must be non-null, since getCount reads its size directly.
     */
    private List<NameValueBean> privileges;
    private ViewHolder holder;

    public MyPrivilegeVIPAdapter(Context context, List<NameValueBean> privileges, int defaultResId) {
        this.context = context;
        this.privileges = privileges;

    }

    @Override
    public int getCount() {
        return privileges.size();
    }

    @Override
    public Object getItem(int position) {
        return privileges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the list supplies the layout params when it adds the
            // row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_privilege_vip, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NameValueBean bean = privileges.get(position);
        // A null bean at this position returns the row without setting any text, image or alpha.
        if (bean == null || context == null || holder == null) {
            return convertView;
        }
        holder.tv_vip.setText(bean.getName());
        // The bean's value is passed as the image source, and ic_privilege_hide is the placeholder
        // resource.
        ImageHelper.loadImage(context, bean.getValue(), holder.imgv_vip, R.drawable.ic_privilege_hide);
        // States other than 0 and 1 leave whatever alpha the recycled row already had.
        if (bean.getState() == 0) {// 0: dimmed, 1: fully visible
            holder.tv_vip.setAlpha(0.3f);
            holder.imgv_vip.setAlpha(0.3f);
        } else if (bean.getState() == 1) {
            holder.tv_vip.setAlpha(1.0f);
            holder.imgv_vip.setAlpha(1.0f);
        }
        return convertView;
    }

    static class ViewHolder extends ViewBindingHolder {

        @BindView(R.id.tv_vip)
        TextView tv_vip;
        @BindView(R.id.imgv_vip)
        ImageView imgv_vip;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
