/*
 * Shows four BalanceItemView cells for the current period: phase, total hours, effective days and
 * gift income. Each constructor stores the context and inflates the layout, after which
 * ButterKnife fills the four fields. setData then writes label and value text into each cell, and
 * setType forwards one size style to all four. AppEnviron's overlay flags choose both the
 * container styling and which text goes in which slot.
 */
package com.cydero.m95xiu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.helpers.ResourceText;

public class BalanceFirstView extends LinearLayout {

    @BindView(R.id.bv_phase)
    BalanceItemView bvPhase;
    @BindView(R.id.bv_total_hour)
    BalanceItemView bvTotalHour;
    @BindView(R.id.bv_effect_day)
    BalanceItemView bvEffectDay;
    @BindView(R.id.bv_gift_income)
    BalanceItemView bvGiftIncome;

    private Context context;

    public BalanceFirstView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BalanceFirstView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BalanceFirstView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // With a null context nothing is inflated or bound, and the four cell fields stay unset.
        if (context != null) {
            inflate(context, R.layout.view_anchor_balance_first, this);
            ButterKnife.bind(this, this);
            // Only in the current overlay does the container become vertical and get the item
            // background.
            if (AppEnviron.isOverlayCurrent()) {
                setOrientation(VERTICAL);
                setBackgroundResource(R.drawable.bg_anchor_balance_item);
            }
        }
    }

    public void setData(String phase, String totalHour, String effectDay, String giftIncome) {
        // In the outdated overlay the value with its unit goes first and the label second;
        // otherwise the label with a unit suffix goes first and the raw value second. E.g. for
        // phase "3", outdated gives ("3 小时", label) and the other case gives (label + "/小时", "3").
        if (AppEnviron.isOverlayOutdated()) {
            bvPhase.setTexts(phase + " 小时", ResourceText.getRequestUrl(R.string.anchor_balance_current_phase));
            bvTotalHour.setTexts(totalHour + " 小时", ResourceText.getRequestUrl(R.string.anchor_balance_current_total_hour));
            bvEffectDay.setTexts(effectDay + " 天", ResourceText.getRequestUrl(R.string.anchor_balance_current_effect_day));
            bvGiftIncome.setTexts(giftIncome, ResourceText.getRequestUrl(R.string.anchor_balance_current_gift_income));
        } else {
            bvPhase.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_current_phase) + "/小时", phase);
            bvTotalHour.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_current_total_hour) + "/小时", totalHour);
            bvEffectDay.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_current_effect_day) + "/天", effectDay);
            bvGiftIncome.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_current_gift_income), giftIncome);
        }

    }

    public void setType(int type){
        bvPhase.setType(type);
        bvTotalHour.setType(type);
        bvEffectDay.setType(type);
        bvGiftIncome.setType(type);
    }
}
