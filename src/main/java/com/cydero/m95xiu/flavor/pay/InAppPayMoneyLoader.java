/*
 * Supplies the amount list for in-app purchases. loadPayMoneyList creates an InAppPayHelper page,
 * turns the loaded products into PayTypeItem entries sorted by price and keeps them in
 * productItems. hasSpecialOffer later maps the chosen entry back to its product and rewrites the
 * pay parameters before handing them to the page. release drops both the list and the page, so
 * afterwards calcAmount returns 0 and hasSpecialOffer returns false.
 */
package com.cydero.m95xiu.flavor.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.xinhai.show.pay.PayMoneyLoader;
import com.cj.xinhai.show.pay.PayTypeItem;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes;
import com.cj.xinhai.show.pay.constants2.PseCodes;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.cj.xinhai.show.pay.paytype.PayTypes;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.event.Event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InAppPayMoneyLoader extends PayMoneyLoader.PayMoneyProvider {
    
    private static final String TAG = "r";
    
    /**
     * Created in loadPayMoneyList; null before loading and after release.
     */
    private InAppPayHelper payPage;
    
    public InAppPayMoneyLoader(@NonNull Context context, @NonNull PayParams payParams) {
        super(context, payParams);
    }

    @Override
    protected String getUnitText() {
        return "inApp";
    }

    /**
     * With a page open, failure only dismisses it; without one, the user is told, the failure is
     * reported, any registered pay callback gets PSE_FAILED for type 42, and the top activity is
     * closed.
     */
    private void handlePayFailure() {
        if (null != payPage) {
            payPage.dismissPayPage();
        } else {
            SdkUtils.showMessageIfNotEmpty(context, SdkUtils.getAppString(R.string.pay_faild));
            PayTypes.reportPayWithInfo(context, "u_pay_inapp", payParams, ResourceText.getRequestUrl(R.string.common_s_pay_faild));
            if (PayActivityV2.getOnPayCallback() != null)
                PayActivityV2.getOnPayCallback().onPayComplete(PseCodes.PseResult.PSE_FAILED, ConnectionTypes.TransportType.CTE_NULL, 42, null);
            ActivityStack.getInstance().finishTop();
        }
    }

    @Override
    public void release() {
        super.release();
        productItems = null;
        if (null != payPage) {
            payPage.finish();
            payPage = null;
        }
    }

    @Override
    protected float getRate(double cnyRate) {
        // Always 0; in-app amounts come from the loaded products through toPayMoney instead.
        return 0;
    }

    @Override
    public double getPricePerCoin() {
        return PayCalculator.getRateForType(payParams.getPayType());
    }

    @Override
    public boolean hasSpecialOffer() {
        // Returns false when the pay type changed, no page exists, or no unlocked entry is
        // selected.
        if (this.isPayTypeChanged()) return false;
        if (null == payPage) return false;
        PayTypeItem item = this.selectedMoney;
        if (null == item || item.isLocked()) return false;

        try {
            // The entry's tag, set in onSkusLoaded, is the key into the page's product map; a
            // missing product counts as a pay failure.
            String skuName = (String) selectedMoney.getTag();
            BillingSkuWrapper skuItem = (BillingSkuWrapper) payPage.getSkuMap().get(skuName);
            if (null == skuItem) {
                handlePayFailure();
                return false;
            }
            LogUtils.logWarnWithTag(TAG, "---> you click a sku " + skuName);
            // Rewrites the request for the chosen product: amount from the product, coin from the
            // entry, pay type 42 and the product key, then lets the page reparse it.
            payParams.setPayMoney(InAppPayHelper.toPayMoney(skuItem));
            payParams.setCoin(selectedMoney.getPayType());
            payParams.setPayType(42);
            payParams.setInAppSku(skuName);
            payPage.reparsePayBean(payParams);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Nullable
    List<PayTypeItem> productItems;

    @Override
    protected double calcAmount(int coins) {
        // Linear search that returns the pay type of the first item whose value equals coins, or 0
        // when nothing matches or nothing is loaded.
        if (null != productItems) {
            for (int i = 0; i < productItems.size(); ++i) {
                if (productItems.get(i).getValue() == coins) return productItems.get(i).getPayType();
            }
        }
        return 0;
    }

    @Override
    protected void loadPayMoneyList(@NonNull final List<PayTypeItem> result, @NonNull final ResultCallback2<List<PayTypeItem>> callback) {
        fillEmptyList(result, callback);
        // The page is built with both flags true; its listener fills the list asynchronously.
        payPage = InAppPayHelper.create((Activity) context, true, true, new InAppPayHelper.PayPageListener() {
            @Override
            public void onCoinsUpdated(int coins) {
                EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createPay());
            }

            @Override
            public void onSkusLoaded(@Nullable List<BillingSkuWrapper> skuList) {
                // A result that arrives after the pay type changed is dropped.
                if (isPayTypeChanged()) return;
                // A null list only shows a load failure; the callback is not called then, nor for
                // an empty list.
                if (null == skuList) SdkUtils.showMessageRes(R.string.common_load_fail);
                if (null != payPage && null != skuList && !skuList.isEmpty()) {

                    // Bubble sort ascending by price in micros, so the cheapest product comes
                    // first; a ProductDetails without a one-time offer throws here.
                    for (int i = 0; i < skuList.size() - 1; ++i) {
                        for (int j = 0; j < skuList.size() - i - 1; ++j) {
                            if (skuList.get(j).getPriceMicros() > skuList.get(j + 1).getPriceMicros()) {
                                BillingSkuWrapper tmp = skuList.get(j);
                                skuList.set(j, skuList.get(j + 1));
                                skuList.set(j + 1, tmp);
                            }
                        }
                    }
                    result.clear();
                    boolean needOffer = false;
                    BillingSkuWrapper mostImportantSku = null;
                    for (int i = 0; i < skuList.size(); ++i) {
                        BillingSkuWrapper item = skuList.get(i);
                        if (null == item) continue;
                        String coinTitle = payPage.getTitle(item.getSkuType());
                        String coinSubTitle = payPage.getSubTitle(item.getSkuType());

                        // needOffer is decided once, from the cheapest product: title "100 coins"
                        // (9 chars) plus subtitle "bonus" (5) gives 14, which is over 10, so every
                        // item shows title and subtitle on two lines; otherwise subtitle and title
                        // share one line and the item gets no title.
                        if (null == mostImportantSku) {
                            mostImportantSku = item;
                            if ((coinTitle + coinSubTitle).length() > 10) {
                                needOffer = true;
                            }
                        }
                        String discount = payPage.getDiscountText(item.getSkuType());
                        // A non-empty discount gets the discount prefix text.
                        if (!TextUtils.isEmpty(discount)) discount = SdkUtils.getAppString(R.string.inapp_coin_discount) + discount;
                        PayTypeItem payTypeItem = new PayTypeItem(4, 42, payPage.getCoin(item.getSkuType()), needOffer ? coinTitle : "", "", "", InAppPayHelper.toPayMoney(item), discount);
                        payTypeItem.setTag(item.getSkuType());
                        payTypeItem.setDisplayText(needOffer ? (coinTitle + "\n" + coinSubTitle) : (coinSubTitle + " " + coinTitle));
                        result.add(payTypeItem);
                    }
                    // Keeps the list for calcAmount and hands the same list object to the caller.
                    callback.onSuccess(productItems = result);
                }
            }
        });
        if (null != payPage) {
            // The filter intercepts every pay result except success.
            payPage.setInterceptor(new InAppPayHelper.PayInterceptor.Filter() {
                @Override
                public boolean shouldIntercept(PseCodes.PseResult result, ConnectionTypes.TransportType reason) {
                    return result != PseCodes.PseResult.PSE_SUCCESSED;
                }
            });
        }
    }
}
