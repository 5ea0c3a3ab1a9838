/*
 * Prices pay items in US dollars for the pay-money picker. Unit and limit texts come from app
 * strings. Rates, price per coin and the amount for a gold count are worked out by PayCalculator
 * for the pay type held in payParams. loadPayMoneyList turns presetAmounts into items only when it
 * receives an empty list.
 */
package com.cydero.m95xiu.flavor.pay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.f;
import com.cj.xinhai.show.pay.PayMoneyLoader;
import com.cj.xinhai.show.pay.PayTypeItem;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.SdkUtils;

import java.util.List;

public class UsdMoneyLoader extends PayMoneyLoader.PayMoneyProvider {
    public UsdMoneyLoader(@NonNull Context context, @NonNull PayParams payParams) {
        super(context, payParams);
    }

    @Override
    protected String getUnitText() {
        return SdkUtils.getAppString(R.string.pay_more_usd);
    }

    @Override
    protected String getLimitText() {
        // Formats the first preset amount and the USD unit into the extra-coins string, so
        // presetAmounts must hold at least one entry.
        return String.format(SdkUtils.getAppString(R.string.pay_more_extra_coins_usd), presetAmounts[0], SdkUtils.getAppString(R.string.pay_more_usd));
    }

    @Override
    protected float getRate(double p) {
        // The input is first converted by convertGoldRate for the current pay type, and the base
        // rate lookup then runs on the converted value.
        return super.getRate(PayCalculator.convertGoldRate(this.payParams.getPayType(), p));
    }

    @Override
    public double getPricePerCoin() {
        return PayCalculator.getRateForType(this.payParams.getPayType());
    }

    @Override
    protected double calcAmount(int gold) {
        return PayCalculator.goldToAmount(this.payParams, this.payParams.getPayType(), gold);
    }

    @Override
    protected void loadPayMoneyList(@NonNull List<PayTypeItem> defaultList, @NonNull ResultCallback2<List<PayTypeItem>> callback) {
        // A caller-supplied non-empty list is passed back unchanged, so presets are added only
        // once.
        if (defaultList.isEmpty()) {
            for (int i = 0; i < presetAmounts.length; i++) {
                int gold = presetAmounts[i];
                // Each preset becomes a type-2 item for this.payType, with the amount from
                // calcAmount passed through f.l and "$" as its symbol; the preset value is kept as
                // the item's gold.
                defaultList.add(new PayTypeItem(2, this.payType, f.l(calcAmount(gold)), "", "$", "", gold));
            }
        }
        callback.onSuccess(defaultList);
    }
}
