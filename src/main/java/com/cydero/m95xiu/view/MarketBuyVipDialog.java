/*
 * A confirmation dialog for buying a VIP plan, reached by ARouter path, that shows the plan's
 * name, months, discount and final price and passes the confirm tap to a PayListener. vipBean
 * arrives through the vip_bean argument, which the generated Autowired injector copies into the
 * field. onContentInflated adds the content layout, and setupContent2 then fills the title and the
 * plan views, which needs vipBean to be set by that point.
 */
package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.widget.FullDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.live2.bean.VipPriceBean;

@Route(path = "/95xiu/fragment/marketBuyVipDialog", name = "商城VIP购买确认")
public class MarketBuyVipDialog extends FullDialogFragment {
    @BindView(8130)
    TextView tv_vip_name;
    @BindView(8133)
    TextView tv_vip_time;
    @BindView(8132)
    TextView tv_vip_price;
    @BindView(7654)
    TextView tv_discount;

    @Autowired(name = "vip_bean")
    VipPriceBean vipBean;

    private View contentView = null;
    private PayListener callback;

    /**
     * Writes only to the existing arguments Bundle, not to the vipBean field; nothing happens when
     * no arguments were set or vipBean is null, and the field takes the value only when the
     * injector runs.
     */
    public void setVipBean(VipPriceBean vipBean) {
        Bundle bundle = getArguments();
        if (bundle != null && vipBean != null) {
            bundle.putSerializable("vip_bean", vipBean);
        }
    }

    /**
     * BufferType.SPANNABLE lets append keep the span, so the label is followed by the price text
     * colored with main_orange_ffa827 over its full length, for example the label then "1200" in
     * orange.
     */
    private void showPrice(String price) {
        tv_vip_price.setText(ResourceText.getText(R.string.vip_account_text), TextView.BufferType.SPANNABLE);
        SpannableStringBuilder priceText = new SpannableStringBuilder(price);
        priceText.setSpan(new ForegroundColorSpan(LokApp.app().getResources().getColor(R.color.main_orange_ffa827)), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_vip_price.append(priceText);
    }

    private void applyArguments() {
        tv_vip_name.setText(ResourceText.getText(R.string.vip_name_text) + vipBean.title);
        // For a 3 month plan this reads the time label, then "3", then the
        // dialog_market_buy_vip_tip text.
        tv_vip_time.setText(ResourceText.getText(R.string.vip_time_text) + Integer.toString(vipBean.getMonths()) + ResourceText.getText(R.string.dialog_market_buy_vip_tip));
        // A discount of 0 shows nothing; a discount of 8 shows "(8折)".
        tv_discount.setText(vipBean.getDiscount() != 0 ? "(" + vipBean.getDiscount() + "折)" : "");
        showPrice(Integer.toString(vipBean.getFinalPrice()));
    }


    @Override
    protected void onContentInflated(LinearLayout dialgContent) {
        // The content layout is added only when shouldSetupContent returns true.
        if (dialgContent != null) {
            if (shouldSetupContent()) {
                contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_market_buy_vip, null);
                dialgContent.addView(contentView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The listener gets vipBean before the superclass handles the click, so the pay request is
        // made first whatever super.onClick does.
        if (v.getId() == R.id.tv_sure) {
            if (callback != null)
                callback.toPay(vipBean);
        }
        super.onClick(v);
    }

    @Override
    public void setupContent2(LinearLayout contentMain1) {
        if (tvTitle != null) {
            tvTitle.setText("确认购买");
        }
        // Fills the views from vipBean, so vipBean must be non-null here or the first field access
        // throws.
        applyArguments();
    }

    public interface PayListener {
        void toPay(VipPriceBean vipBean);
    }

    public void setPayListener(PayListener callback) {
        this.callback = callback;
    }
}
