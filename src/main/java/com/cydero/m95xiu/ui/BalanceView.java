/*
 * Shows the previous period's balance in up to four BalanceItemView cells plus an optional title.
 * Construction inflates the layout and binds the fields. tvTitle and bvPhase may be absent from
 * the layout and are then left null, so every use of them is guarded. setData fills labels and
 * values in an order chosen by AppEnviron's overlay flag, and setType forwards one size style to
 * each cell present.
 */
package com.cydero.m95xiu.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.dobyfunction.helpers.ResourceText;

public class BalanceView extends LinearLayout {

    @BindView(R.id.tv_title)
    @Nullable
    TextView tvTitle;
    @BindView(R.id.bv_phase)
    @Nullable
    BalanceItemView bvPhase;
    @BindView(R.id.bv_total_hour)
    BalanceItemView bvTotalHour;
    @BindView(R.id.bv_effect_day)
    BalanceItemView bvEffectDay;
    @BindView(R.id.bv_gift_income)
    BalanceItemView bvGiftIncome;

    private Context context;

    public BalanceView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BalanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        if (context != null) {
            inflate(context, R.layout.view_anchor_balance, this);
            ButterKnife.bind(this, this);
            // Only the current overlay turns the container vertical and gives it the item
            // background.
            if (AppEnviron.isOverlayCurrent()) {
                setOrientation(VERTICAL);
                setBackgroundResource(R.drawable.bg_anchor_balance_item);
            }
        }
    }

    public void setData(String phase, String totalHour, String effectDay, String giftIncome) {
        // In the outdated overlay the phase goes into the bvPhase cell, and hours and days get
        // units appended to their values. Otherwise phase becomes the title text and the labels
        // carry the unit suffixes instead. E.g. for totalHour "12", outdated gives (label, "12
        // 小时") and the other case gives (label + "/小时", "12").
        if (AppEnviron.isOverlayOutdated()) {
            if (null != bvPhase) {
                bvPhase.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_previous_phase), phase);
            }
            bvTotalHour.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_previous_total_hour), totalHour + " 小时");
            bvEffectDay.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_previous_effect_day), effectDay + " 天");
            bvGiftIncome.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_previous_gift_income), giftIncome);
        } else {
            if (null != tvTitle) {
                tvTitle.setText(phase);
            }
            bvTotalHour.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_previous_total_hour) + "/小时", totalHour);
            bvEffectDay.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_previous_effect_day) + "/天", effectDay);
            // The gift-income label here also gets "/" plus the common coin text.
            bvGiftIncome.setTexts(ResourceText.getRequestUrl(R.string.anchor_balance_previous_gift_income) + "/" + ResourceText.getText(R.string.common_coin), giftIncome);
        }

    }

    public void setType(int type) {
        if (null != bvPhase){
            bvPhase.setType(type);
        }
        bvTotalHour.setType(type);
        bvEffectDay.setType(type);
        bvGiftIncome.setType(type);
    }
}
