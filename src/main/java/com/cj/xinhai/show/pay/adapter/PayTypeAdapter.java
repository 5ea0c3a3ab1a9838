/*
 * Lists LocalPayConfig payment methods in two styles and marks the one at selectedPosition. Type 1
 * rows use item_pay_type and show selection through their fl_main background level; type 2 rows
 * use item_pay_type_inter and show it through cb_check, plus a subtitle when goContent is
 * non-empty. Both types share the icon, activity image and title binding.
 */
package com.cj.xinhai.show.pay.adapter;

import android.graphics.drawable.LevelListDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.cj.xinhai.show.pay.bean.LocalPayConfig;
import com.welraro.android.sdk.util.ImageHelper;

import java.util.List;

public class PayTypeAdapter extends BaseMultiItemQuickAdapter<LocalPayConfig, BaseViewHolder> {
    /**
     * The -1 default means no selection, but the constructor always replaces it with its argument.
     */
    int selectedPosition = -1;

    public PayTypeAdapter(@Nullable List<LocalPayConfig> data, int selectedPosition) {
        super(data);
        this.selectedPosition = selectedPosition;
        O1(1, R.layout.item_pay_type);
        O1(2, R.layout.item_pay_type_inter);
    }

    @Override
    protected void G(BaseViewHolder helper, LocalPayConfig item) {
        // A positive icon resource id wins; otherwise only a DebitPayConfig has an icon URL to
        // load, with bg_list_normal passed along, and other configs leave iv_icon untouched.
        if (item.getIconResId() > 0) {
            helper.w(R.id.iv_icon, item.getIconResId());
        } else {
            if (item instanceof DebitPayConfig) {
                ImageHelper.loadImage(this.x, ((DebitPayConfig) item).getIcon(), (ImageView) helper.k(R.id.iv_icon), R.drawable.bg_list_normal);
            }
        }
        if (TextUtils.isEmpty(item.getActiveImg())) {
            helper.t(R.id.iv_activity, false);
        } else {
            helper.t(R.id.iv_activity, true);
            ImageHelper.loadImage(this.x, item.getActiveImg(), (ImageView) helper.k(R.id.iv_activity));
        }
        helper.N(R.id.tv_main_title, item.getName());

        if (item.getItemType() == 1) {
            LevelListDrawable drawable = (LevelListDrawable) helper.k(R.id.fl_main).getBackground();
            int level = 0;
            // Level 1 marks the selected row; every other row is reset to 0 so a reused background
            // does not stay highlighted.
            if (T().indexOf(item) == selectedPosition) {
                level = 1;
            } else {
                level = 0;
            }
            drawable.setLevel(level);
        } else if (item.getItemType() == 2) {
            helper.s(R.id.cb_check, T().indexOf(item) == selectedPosition);
            // The subtitle comes from getGoContent, which prefers the flavor's pay name over the
            // config's own price_text value.
            boolean isShowGoContent = !TextUtils.isEmpty(item.getGoContent());
            helper.t(R.id.tv_subtitle, isShowGoContent);
            if (isShowGoContent) {
                helper.N(R.id.tv_subtitle, item.getGoContent());
            }
        }
    }

    public boolean hasSelection() {
        return selectedPosition >= 0;
    }

    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition == selectedPosition) {
            return;
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
