/*
 * Shows a VIP price grid in a full-screen dialog opened by route with title and vipType arguments.
 * onLayoutCreated adds the fixed-size layout and routes its clicks to onClick; setupContent picks
 * the price list for vipType, binds the adapter and the item listener set earlier, and sets the
 * title. Each cell shows an icon by position and the final price with a coin suffix. Item clicks
 * go to the caller's listener, while onClick only dismisses and may report cancel.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.t_2;
import com.welraro.android.sdk.viewholder.ViewBindingHolder;
import com.welraro.android.sdk.widget.BaseFullDialogFragment;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.live2.bean.VipPriceBean;
import com.cydero.m95xiu.live2.manager.VipListManager;

import java.util.List;

/**
 * 购买VIP页面对话框
 */

@Route(path = "/baselive/dialog/buyVipDialog", name = "购买VIP")
public class BuyVipDialog extends BaseFullDialogFragment {
    @BindView(4799)
    GridView gv;
    @BindView(4936)
    ImageView iv_buy_cancel;
    @BindView(5697)
    TextView title;

    @Autowired(name = "title")
    String mtitle;
    @Autowired(name = "vipType")
    int vipType = 0;

    private List<VipPriceBean> vipList;
    /**
     * Indexed by grid position in getView, so it covers positions 0 to 3 only.
     */
    private int[] vipIcons = {R.drawable.ic_buyvip_1month, R.drawable.ic_buyvip_3month, R.drawable.ic_buyvip_6month, R.drawable.ic_buyvip_12month};
    /**
     * Told only when the iv_cancel view is clicked, after the dialog is dismissed.
     */
    protected CommonDialogFragment.ResultListener closeListener;
    /**
     * Must be set through setOnItemClickListener before setupContent runs, since setupContent
     * hands the current value to the grid once.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    @Override
    public void setResultListener(CommonDialogFragment.ResultListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    protected void onLayoutCreated(LinearLayout baseFullDialogContent) {
        // Skipped when the container is null or the dialog is invalid, so no content view is
        // added.
        if (baseFullDialogContent != null && !isDialogInvalid()) {
            View btnView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_kt_vip_lty, null);
            btnView.setOnClickListener(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(t_2.a(295.0F), t_2.a(285.0F));
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin + t_2.a(30.0F));
            baseFullDialogContent.addView(btnView, params);
        }
    }

    @Override
    public void setupContent(LinearLayout baseFullDialogContent) {
        // Type 2 takes getSvipList, 3 takes getDvipList, and any other value, including the
        // default 0, takes getVipList.
        switch (vipType) {
            case 2:
                vipList = VipListManager.getInstance().getSvipList();
                break;
            case 3:
                vipList = VipListManager.getInstance().getDvipList();
                break;
            default:
                vipList = VipListManager.getInstance().getVipList();
                break;
        }
        iv_buy_cancel.setOnClickListener(this);
        BuyVipDialog.VipMenuAdapter adapter = new BuyVipDialog.VipMenuAdapter();
        // The adapter reads vipList at call time, so the list has to be chosen before the grid is
        // filled.
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(itemClickListener);
        if (getArguments() != null) {
            title.setText(mtitle);
        }
    }

    public static class ViewHolder extends ViewBindingHolder {

        @BindView(5717)
        public TextView tv_content;

        public ViewHolder(View view) {
            super(view);
        }
    }

    private class VipMenuAdapter extends BaseAdapter {
        private BuyVipDialog.ViewHolder holder;

        @Override
        public int getCount() {
            return vipList == null ? 0 : vipList.size();
        }

        @Override
        public Object getItem(int position) {
            return vipList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New cells inflate the item layout and store their holder as the tag; recycled cells
            // reuse that tag, so the view lookup happens once per cell.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_kt_vip_menu, null);
                holder = new BuyVipDialog.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (BuyVipDialog.ViewHolder) convertView.getTag();
            }
            holder.tv_content.setCompoundDrawablesWithIntrinsicBounds(0, vipIcons[position], 0, 0);
            // For example, a final price of 30 shows as 30 followed by the common_space_coin text.
            holder.tv_content.setText(vipList.get(position).getFinalPrice() + ResourceText.getText(R.string.common_space_coin));
            return convertView;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The parent handler runs first for every click; iv_cancel then dismisses and notifies
        // closeListener, while iv_buy_vip_cancel, the bound close icon, only dismisses.
        if(v.getId() == R.id.iv_cancel){
            dismiss();
            if (closeListener != null) {
                closeListener.onCancelClick(v);
            }
        }else if (v.getId() == R.id.iv_buy_vip_cancel) {
            dismiss();
        }
    }
}
