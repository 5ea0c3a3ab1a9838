package com.cydero.m95xiu.flavor.pay;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.channel.BasePayChannel;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes;
import com.cj.xinhai.show.pay.constants2.PseCodes;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.toast.ToastManager;
import com.welraro.android.sdk.util.AlertUtil;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.util.ApiEndpoints;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Google Play in-app billing channel (pay type 42). It connects a BillingClient, loads the coin
 * packages (SKU ids with their coins, titles and discounts) from the shop API, queries their prices
 * from the store, and buys one of them. A purchase counts only after the server has verified its
 * token ({@link ApiEndpoints#UPDATE_GOOGLE}); only then is it consumed and the new balance handed
 * on. While the store cannot be reached nothing is bought: SKUs load as null and every purchase
 * ends as failed.
 */
public abstract class InAppPayHelper extends BasePayChannel implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "InAppPayHelper";
    /**
     * Pay type of this channel.
     */
    public static final int PAY_TYPE = 42;

    /**
     * Loads SKUs and reports coin changes to a pay page.
     */
    public interface PayPageListener {
        void onCoinsUpdated(int coins);

        /**
         * null when the SKUs could not be loaded; otherwise the store's details of the SKUs the
         * server offers.
         */
        void onSkusLoaded(@Nullable List<BillingSkuWrapper> skuList);
    }

    /**
     * Steps of a flow opened by {@link #start}, which redelivers purchases that were paid but not
     * yet credited. Each method returns true when the flow should stop at that step.
     */
    public interface Callback {
        boolean onProvidersChecked(boolean success, @NonNull Set<String> providers, @NonNull String message);

        boolean onResult(boolean success);

        boolean onPayResult(int type, boolean paid, String message);
    }

    /**
     * Pay data the page holds: the SKU ids on sale and the coin package behind each.
     */
    public interface InfoProvider {
        String getPayTag();

        String[] getSkuIds();

        int getPayType();

        HashMap<String, SkuItem> getSkuMap();
    }

    public interface PayInterceptor {
        /**
         * Returns true for a result that must not reach the global pay callback; the pay page is
         * only dismissed then.
         */
        interface Filter {
            boolean shouldIntercept(PseCodes.PseResult result, ConnectionTypes.TransportType reason);
        }
    }

    /**
     * One coin package the server offers for a SKU id.
     */
    public static class SkuItem {
        public final String sku;
        public final int coin;
        public final String title;
        public final String subTitle;
        public final String discount;

        public SkuItem(String sku, int coin, String title, String subTitle, String discount) {
            this.sku = sku;
            this.coin = coin;
            this.title = title;
            this.subTitle = subTitle;
            this.discount = discount;
        }

        static SkuItem parse(@NonNull JSONObject obj) {
            return new SkuItem(obj.optString("sku"), obj.optInt("coin"), obj.optString("title"),
                    obj.optString("subtitle"), obj.optString("discount"));
        }
    }

    protected final boolean loadSkuOnline;
    protected final boolean quitAfterFinished;
    @Nullable
    protected final PayPageListener dataListener;
    @Nullable
    private Callback callback;
    @Nullable
    private PayInterceptor.Filter interceptor;
    @Nullable
    private BillingClient billingClient;
    private boolean connected;
    private boolean released;
    /**
     * Store details of the SKUs on sale, keyed as the pages key them (BillingSkuWrapper.getSkuType).
     */
    private final HashMap<String, BillingSkuWrapper> skuMap = new HashMap<>();
    private final List<BillingSkuWrapper> skuList = new ArrayList<>();
    /**
     * Purchase tokens already sent to the server, so one purchase is credited once.
     */
    private final Set<String> handledTokens = new HashSet<>();

    protected InAppPayHelper(Activity activity, boolean loadSkuOnline, boolean quiterAfterFinished, PayPageListener dataListener) {
        super(activity);
        this.loadSkuOnline = loadSkuOnline;
        this.quitAfterFinished = quiterAfterFinished;
        this.dataListener = dataListener;
    }

    /**
     * Opens a pay page for the activity: it connects to the store and, with loadSkuOnline, loads
     * the SKUs on sale and hands them to the listener.
     */
    public static InAppPayHelper create(Activity activity, boolean loadSkuOnline, boolean quitAfterFinished, PayPageListener listener) {
        if (activity == null) return null;
        InAppPayHelper helper = newPage(activity, loadSkuOnline, quitAfterFinished, listener);
        helper.connect();
        return helper;
    }

    /**
     * Opens a flow that checks the store and credits purchases paid earlier but never credited.
     */
    public static InAppPayHelper start(Activity activity, boolean loadSkuOnline, boolean quitAfterFinished, Callback callback) {
        if (activity == null) return null;
        InAppPayHelper helper = newPage(activity, loadSkuOnline, quitAfterFinished, null);
        helper.callback = callback;
        helper.connect();
        return helper;
    }

    private static InAppPayHelper newPage(Activity activity, boolean loadSkuOnline, boolean quitAfterFinished, PayPageListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new GooglePayPageQ(activity, loadSkuOnline, quitAfterFinished, listener);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new GooglePayPageP(activity, loadSkuOnline, quitAfterFinished, listener);
        }
        return new GooglePayPageM(activity, loadSkuOnline, quitAfterFinished, listener);
    }

    /**
     * Amount in whole currency units that PayParams carries for a SKU: the store price rounded up.
     */
    public static int toPayMoney(BillingSkuWrapper sku) {
        if (sku == null) return 0;
        return (int) Math.ceil(sku.getPriceMicros() / 1000000.0);
    }

    protected abstract InfoProvider createInfoProvider();

    /**
     * Stores the pay data loaded from the server and refreshes the page.
     */
    protected abstract void setPayInfo(HashMap<String, SkuItem> map, int type, String[] ids, String tag, int satatus);

    public void setInterceptor(PayInterceptor.Filter interceptor) {
        this.interceptor = interceptor;
    }

    public HashMap<String, BillingSkuWrapper> getSkuMap() {
        return skuMap;
    }

    public List<BillingSkuWrapper> getSkuList() {
        return skuList;
    }

    @Nullable
    private SkuItem getSkuItem(String skuType) {
        InfoProvider provider = createInfoProvider();
        if (provider == null || provider.getSkuMap() == null || skuType == null) return null;
        return provider.getSkuMap().get(skuType);
    }

    public int getCoin(String skuType) {
        SkuItem item = getSkuItem(skuType);
        return item == null ? 0 : item.coin;
    }

    public String getTitle(String skuType) {
        SkuItem item = getSkuItem(skuType);
        return item == null ? "" : item.title;
    }

    public String getSubTitle(String skuType) {
        SkuItem item = getSkuItem(skuType);
        return item == null ? "" : item.subTitle;
    }

    public String getDiscountText(String skuType) {
        SkuItem item = getSkuItem(skuType);
        return item == null ? "" : item.discount;
    }

    public String getPriceText(String skuType) {
        BillingSkuWrapper sku = skuMap.get(skuType);
        return sku == null ? "" : sku.getFormattedPrice();
    }

    private void connect() {
        try {
            billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
            billingClient.startConnection(this);
        } catch (Exception e) {
            LogUtils.logWarnWithTag(TAG, "billing client failed: " + e);
            onConnectFailed(e.toString());
        }
        if (loadSkuOnline) {
            loadPayInfo();
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult result) {
        if (released) return;
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            connected = true;
            if (callback != null) {
                Set<String> providers = new HashSet<>();
                providers.add(BillingClient.ProductType.INAPP);
                if (callback.onProvidersChecked(true, providers, "")) {
                    endFlow(true);
                } else {
                    queryUncreditedPurchases();
                }
            }
            refreshPayPage();
        } else {
            onConnectFailed(result.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        connected = false;
    }

    private void onConnectFailed(String message) {
        connected = false;
        if (released) return;
        if (callback != null) {
            if (callback.onProvidersChecked(false, Collections.<String>emptySet(), message == null ? "" : message)) {
                endFlow(false);
            }
        } else if (dataListener != null) {
            dataListener.onSkusLoaded(null);
        }
    }

    private void endFlow(boolean success) {
        boolean stop = callback == null || callback.onResult(success);
        if (stop && quitAfterFinished) {
            finish();
        }
    }

    /**
     * Loads the coin packages on sale from the server and passes them to setPayInfo.
     */
    private void loadPayInfo() {
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("userid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putInt("type", PAY_TYPE);
        HttpRequests.sendSimple(ApiEndpoints.SHOP, params, new BaseHttpCallback<JSONObject>() {
            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                if (released) return;
                if (!success || response == null || !httpResult) {
                    if (dataListener != null) dataListener.onSkusLoaded(null);
                    return;
                }
                HashMap<String, SkuItem> map = new HashMap<>();
                JSONArray list = response.optJSONArray("list");
                List<String> ids = new ArrayList<>();
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject obj = list.optJSONObject(i);
                        if (obj == null) continue;
                        SkuItem item = SkuItem.parse(obj);
                        if (TextUtils.isEmpty(item.sku)) continue;
                        map.put(item.sku, item);
                        ids.add(item.sku);
                    }
                }
                setPayInfo(map, response.optInt("type", PAY_TYPE), ids.toArray(new String[0]),
                        response.optString("tag"), response.optInt("status"));
            }
        });
    }

    /**
     * Queries the store for the SKUs the info provider holds and hands them to the listener.
     * Nothing is queried until both the store connection and the SKU ids are there.
     */
    protected void refreshPayPage() {
        if (released || !connected || billingClient == null) return;
        InfoProvider provider = createInfoProvider();
        String[] ids = provider == null ? null : provider.getSkuIds();
        if (ids == null || ids.length == 0) return;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(BillingClient.ProductType.INAPP).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    if (handler != null) handler.post(() -> onProductsLoaded(result, details));
                });
    }

    private void onProductsLoaded(BillingResult result, List<ProductDetails> details) {
        if (released) return;
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null) {
            if (dataListener != null) dataListener.onSkusLoaded(null);
            return;
        }
        skuMap.clear();
        skuList.clear();
        for (ProductDetails detail : details) {
            if (detail == null || detail.getOneTimePurchaseOfferDetails() == null) continue;
            BillingSkuWrapper wrapper = new BillingSkuWrapper(detail);
            skuMap.put(wrapper.getSkuType(), wrapper);
            skuList.add(wrapper);
        }
        if (dataListener != null) dataListener.onSkusLoaded(new ArrayList<>(skuList));
    }

    /**
     * Buys the SKU named by bean.getInAppSku(). Without a store connection or with an unknown SKU
     * the purchase fails at once.
     */
    public void purchase(PayParams bean) {
        startPayFlow(bean);
    }

    @Override
    protected void startPayFlow(PayParams bean) {
        if (bean == null || bean.getPayMoney() <= 0 || TextUtils.isEmpty(bean.getInAppSku())) {
            sendFailureMessage();
            return;
        }
        payBean = bean;
        BillingSkuWrapper sku = skuMap.get(bean.getInAppSku());
        if (!connected || billingClient == null || sku == null || sku.getSkuDetails() == null) {
            AlertUtil.showErrorWithListener(activity, failText, new PayPageDialogClickListener(this));
            sendFailureMessage();
            return;
        }
        List<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        list.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(sku.getSkuDetails()).build());
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(list);
        builder.setObfuscatedAccountId("" + UserManager.getInstance().getUser().getuId());
        BillingResult result = billingClient.launchBillingFlow(activity, builder.build());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            sendFailureMessage();
        } else {
            openPay();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
        if (released) return;
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    verifyPurchase(purchase, false);
                } else {
                    // Pending: nothing is paid yet.
                    sendCancelMessage();
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            sendCancelMessage();
        } else {
            sendFailureMessage();
        }
    }

    private void queryUncreditedPurchases() {
        if (billingClient == null) {
            endFlow(false);
            return;
        }
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, purchases) -> {
                    if (handler == null) return;
                    handler.post(() -> {
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            endFlow(false);
                            return;
                        }
                        boolean any = false;
                        for (Purchase purchase : purchases) {
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                any = true;
                                verifyPurchase(purchase, true);
                            }
                        }
                        if (!any) endFlow(true);
                    });
                });
    }

    /**
     * Sends the purchase to the server. Only a verified purchase is consumed and credited.
     */
    private void verifyPurchase(@NonNull Purchase purchase, boolean redeliver) {
        String token = purchase.getPurchaseToken();
        if (!handledTokens.add(token)) return;
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putInt("userid", UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("order_id", purchase.getOrderId());
        params.putString("sku", purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0));
        params.putString("purchase_token", token);
        params.putString("signature", purchase.getSignature());
        params.putString("purchase_data", purchase.getOriginalJson());
        if (payBean != null) {
            params.putInt("total_fee", payBean.getPayMoney());
        }
        HttpRequests.sendSimple(ApiEndpoints.UPDATE_GOOGLE, params, new BaseHttpCallback<JSONObject>() {
            @Override
            public void onHttpListener(boolean success, JSONObject response) {
                super.onHttpListener(success, response);
                boolean verified = success && response != null && httpResult;
                if (!verified) {
                    handledTokens.remove(token);
                    onPurchaseHandled(redeliver, false, response == null ? failText : response.optString("msg", failText), 0);
                    return;
                }
                int coins = response.optInt("coin", UserManager.getInstance().getUser().getuCoin());
                orderId = purchase.getOrderId();
                if (billingClient != null) {
                    billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build(),
                            (consumeResult, consumedToken) -> LogUtils.logWarnWithTag(TAG, "consumed " + consumeResult.getResponseCode()));
                }
                onPurchaseHandled(redeliver, true, successText, coins);
            }
        });
    }

    private void onPurchaseHandled(boolean redeliver, boolean paid, String message, int coins) {
        if (released) return;
        if (paid) {
            UserManager.getInstance().getUser().setuCoin(coins);
            if (dataListener != null) dataListener.onCoinsUpdated(coins);
        }
        if (redeliver) {
            if (callback != null && callback.onPayResult(PAY_TYPE, paid, message)) {
                endFlow(paid);
            }
        } else if (paid) {
            sendSuccessMessageWithData(orderId);
        } else {
            sendFailureMessage();
        }
    }

    /**
     * The page asks to end the purchase as failed.
     */
    public void notifyPayFailed() {
        sendFailureMessage();
    }

    /**
     * Closes what the pay page shows (the waiting dialog) without reporting a result.
     */
    public void dismissPayPage() {
        hideLoading();
    }

    private boolean intercepted(PseCodes.PseResult result, ConnectionTypes.TransportType type) {
        return interceptor != null && interceptor.shouldIntercept(result, type);
    }

    @Override
    protected boolean handlePayMessage(@NonNull Message msg) {
        if (msg.what == 0 && intercepted(PseCodes.PseResult.PSE_FAILED, ConnectionTypes.TransportType.CTE_NULL)
                || msg.what == 12 && intercepted(PseCodes.PseResult.PSE_CANCLE, ConnectionTypes.TransportType.CTE_NULL)) {
            if (msg.what == 0) ToastManager.getInstance().showToast(failText);
            dismissPayPage();
            return true;
        }
        return super.handlePayMessage(msg);
    }

    @Override
    protected void onPaySuccess(boolean finish, ConnectionTypes.TransportType type, Object data, String msg) {
        finishPaySuccess(true, type, data, msg, quitAfterFinished);
    }

    @Override
    protected String getEventId() {
        return "u_pay_inapp";
    }

    @Override
    protected int getPayType() {
        return PAY_TYPE;
    }

    @Override
    public void finish() {
        released = true;
        hideLoading();
        super.finish();
        if (billingClient != null) {
            try {
                billingClient.endConnection();
            } catch (Exception e) {
                e.printStackTrace();
            }
            billingClient = null;
        }
        connected = false;
    }
}
