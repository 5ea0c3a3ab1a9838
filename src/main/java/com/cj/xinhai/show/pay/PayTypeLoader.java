/*
 * Builds the list of payment methods for the pay screen, shows it in a two-column grid, picks a
 * default and starts the payment flow for the chosen method. loadPayConfigs gathers enabled items
 * from FlavorsDispatcher, adds built-in items behind feature checks, sorts them by gravity and
 * moves the preferred type to the front. getAdapter then creates the adapter, selects a default
 * through findDefaultPayIndex and wires up item clicks. Every selection goes through a wrapping
 * listener that builds a new FlowController only when the client type changes, and pay() runs its
 * checks before handing payInfo to that controller. As a lifecycle observer it registers with
 * EventBus and the activity's result callbacks in onCreate and undoes both in onDestroy.
 */
package com.cj.xinhai.show.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.IntentLauncher;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.adapter.PayTypeAdapter;
import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.cj.xinhai.show.pay.bean.LocalPayConfig;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.PayErrorCodes;
import com.cj.xinhai.show.pay.paytype.ApiPaths;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.cj.xinhai.show.pay.paytype.PayTypes;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.activity.ActivityCallback;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.flavors.abs.FlowController;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.decorate.LoginStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式加载器
 */

public class PayTypeLoader implements DefaultLifecycleObserver, ActivityCallback {
    /**
     * Log tag used for the warnings written by this class.
     */
    private static final String TAG = "PayTypeLoader";

    /**
     * Cleared and refilled by every loadPayConfigs call. Its order is the display order and the
     * index space shared by adapter positions, indexOfPayType and findDefaultPayIndex.
     */
    protected final @NonNull
    List<LocalPayConfig> payConfigs = new ArrayList<>();
    protected @NonNull PayActivityV2 activity;
    protected @NonNull PayTypeListener listener;
    /**
     * Shared with the caller. Selection writes the pay type into it, and reloadPayTypes restores
     * the type and amount captured at construction.
     */
    protected @NonNull PayParams payInfo;
    /**
     * Stays null until ButterKnife.bind in the constructor fills it from the activity's views.
     */
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    protected @Nullable PayTypeAdapter adapter;
    /**
     * Kept so setupRecyclerView can remove the previous decoration before adding a new one.
     * Without this, each reload would stack another set of offsets.
     */
    private @Nullable RecyclerView.ItemDecoration itemDecoration;
    protected @Nullable
    FlowController payHandler;
    protected @Nullable
    LocalPayConfig selectedConfig;
    /**
     * Set when pay() hands off to the controller. Cleared in onPause and on a pay money-updated
     * event.
     */
    protected boolean paying;
    /**
     * Initial pay type and amount from payInfo. A positive payType takes precedence over
     * PayActivityV2.getLastPayType when the default is chosen.
     */
    protected int payType, payMoney;

    public PayTypeLoader(@NonNull PayActivityV2 activity, @NonNull PayParams payInfo, PayTypeListener listener) {
        this.activity = activity;
        this.payInfo = payInfo;
        this.payType = payInfo.getPayType();
        this.payMoney = payInfo.getPayMoney();
        // Inside this anonymous class, listener is the constructor parameter, which shadows the
        // field. This wrapper tolerates a null caller listener and keeps the selection bookkeeping
        // here.
        this.listener = new PayTypeListener() {
            @Override
            public boolean isYouPay() {
                return listener != null && listener.isYouPay();
            }

            @Override
            public void onPayTypeCreated(@NonNull PayParams payInfo, @NonNull List<LocalPayConfig> payConfigs) {
                if (listener != null)
                    listener.onPayTypeCreated(payInfo, payConfigs);
            }

            @Override
            public void onPayTypeSelected(@NonNull PayParams payInfo, @NonNull List<LocalPayConfig> payConfigs, @NonNull LocalPayConfig payConfig) {
                // Reselecting the same client type does nothing: no new handler, no tracking event
                // and no callback. For example, two taps on type 46 are handled only once.
                if (selectedConfig == null || selectedConfig.getClientType() != payConfig.getClientType()) {
                    selectedConfig = payConfig;
                    // The handler and payInfo are updated before the caller is notified, so the
                    // callback already sees the new pay type.
                    payHandler = createPayHandler(payConfig.getClientType());
                    payInfo.setPayType(payConfig.getClientType());
                    trackSelectedPayType();
                    if (listener != null)
                        listener.onPayTypeSelected(payInfo, payConfigs, payConfig);
                }
            }
        };
        // Binds the @BindView field from the activity's view tree, and it must run before
        // getAdapter touches recyclerView.
        ButterKnife.bind(this, activity);
    }

    /**
     * Types inside PayErrorCodes' range are looked up as a DebitPayConfig and get a detail flow. A
     * fixed set of other numbers maps to its own factory method. Any other type, or a range type
     * without a config, yields null.
     */
    @Nullable
    private FlowController createPayHandler(int payType) {
        if (PayErrorCodes.isCodeInRange(payType)) {
            DebitPayConfig config = (DebitPayConfig) FlavorsDispatcher.getInstance().getPayItem(payType);
            if (config != null) {
                return FlavorsDispatcher.getInstance().createDetailFlow(activity, config);
            }
        } else if (payType == 3) {
            return FlavorsDispatcher.getInstance().createChargeFlow(activity);
        } else if (payType == 4) {
            return FlavorsDispatcher.getInstance().createShareFlow(activity);
        } else if (payType == 5) {
            return FlavorsDispatcher.getInstance().createPayFlow(activity);
        } else if (payType == 43) {
            return FlavorsDispatcher.getInstance().createRewardFlow(activity);
        } else if (payType == 51) {
            return FlavorsDispatcher.getInstance().createLoginFlow(activity);
        } else if (payType == 45) {
            return FlavorsDispatcher.getInstance().createSettingsFlow(activity);
        } else if (payType == 46) {
            return FlavorsDispatcher.getInstance().createSwitchFlow(activity);
        }
        return null;
    }

    /**
     * Reports whether pay() may go straight to the flow controller. Type 0 never may. A range type
     * whose config has type 2 opens a web page and returns false, while type 1 only logs and
     * returns true. Types 6 and 50 open dedicated screens and return false, and every other type
     * returns true. Screens open only when isAttempt is true, so passing false probes without side
     * effects.
     */
    public static boolean canPay(Context context, PayParams payParams, int payType, boolean isAttempt) {
        if (payType == 0) return false;
        if (PayErrorCodes.isCodeInRange(payType)) {
            DebitPayConfig config = (DebitPayConfig) FlavorsDispatcher.getInstance().getPayItem(payType);
            if (config != null) {
                switch (config.getType()) {
                    case 1:
                        LogUtils.logWarnWithTag(TAG, "wait to pay.");
                        break;
                    case 2:
                        if (isAttempt) {
                            // The result for request code 1001 comes back through
                            // onActivityResult, which forwards it to payHandler.
                            RouteFactory.webLoadActivity(context)
                                    .putString("web_url", config.getApi())
                                    .putString("web_title", config.getName())
                                    .startForResult(1001);
                        }
                        return false;
                    default:
                        break;
                }
            }
        } else if (6 == payType) {
            if (isAttempt) {
                RouteFactory.payAsPhoneCardActivity(context)
                        .putExtra("PAY_PHONE_CARD_PARAMS", payParams)
                        .start();
            }
            return false;
        } else if (50 == payType) {
            if (isAttempt) {
                IntentLauncher.openWebPage(context, ApiPaths.bigRechargeUrl, "", "大额银行转账");
            }
            return false;
        }
        return true;
    }

    /**
     * The event name falls back to "u_pay_choose_" plus the client type, for example
     * "u_pay_choose_46" when the config has no click event. The trans-event report is sent only
     * when that event is set.
     */
    private void trackSelectedPayType() {
        if (selectedConfig != null) {
            String title = selectedConfig.getUmengClickEvent();
            if (TextUtils.isEmpty(title))
                title = "u_pay_choose_" + selectedConfig.getClientType();
            StatisticsHelper.trackEventWithLabel(DobyApp.app(), title, selectedConfig.getName());
            title = selectedConfig.getTransEvent();
            if (!TextUtils.isEmpty(title)) {
                FlavorsDispatcher.getInstance().reportTaskSize(title, payInfo.getPayMoney(), "clickPay");
            }
        }
    }

    /**
     * Required by ActivityCallback and always returns 0 here.
     */
    @Override
    public int getResultCode() {
        return 0;
    }

    /**
     * The list is rebuilt from scratch on each call and may end up empty. The cast to
     * DebitPayConfig sits inside the try around the loop. If one item is of another type, the loop
     * stops there, keeping only the items added before it.
     */
    protected List<LocalPayConfig> loadPayConfigs() {
        payConfigs.clear();
        Object[] debitPayConfigs = FlavorsDispatcher.getInstance().getPayItems();
        try {
            for (Object item : debitPayConfigs) {
                LocalPayConfig digit = (DebitPayConfig) item;
                if (digit != null && digit.isOn()) {
                    payConfigs.add(digit);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each built-in entry is created by emptyOn with its client type. Its gravity comes from
        // getPayIconRes, and that value drives the sort below.
        if (FlavorsDispatcher.getInstance().isPayCancelled()) {
            LocalPayConfig payConfig = LocalPayConfig.emptyOn(42);
            payConfig.setIconResId(FlavorsDispatcher.getInstance().getChargeType());
            payConfig.setName(FlavorsDispatcher.getInstance().getChargeUnit());
            payConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(payConfig.getClientType()));
            // The go content is the charge text for the amount PayCalculator derives from payInfo
            // for this client type.
            payConfig.setGoContent(FlavorsDispatcher.getInstance().toChargeText(PayCalculator.goldToAmount(payInfo, 42, 1.0)));
            payConfig.setTransEvent("pay_type_inapp");
            payConfig.setUmengEvent("u_pay_inapp");
            payConfig.setUmengClickEvent("u_pay_inapp");
            payConfigs.add(payConfig);
        }

        if (FlavorsDispatcher.getInstance().isPayLocked()) {
            LocalPayConfig payConfig = LocalPayConfig.emptyOn(43);
            payConfig.setIconResId(R.drawable.ic_paypal);
            payConfig.setName(FlavorsDispatcher.getInstance().getChargeLabel());
            payConfig.setGoContent(FlavorsDispatcher.getInstance().toChargeText(PayCalculator.goldToAmount(payInfo, 43, 1.0)));
            payConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(payConfig.getClientType()));
            payConfig.setTransEvent("pay_type_paypalweb");
            payConfig.setUmengEvent("u_pay_beibao_web");
            payConfig.setUmengClickEvent("u_pay_beibao_web");
            payConfigs.add(payConfig);
        }

        if (FlavorsDispatcher.getInstance().isPayRetryable()) {
            LocalPayConfig payConfig = LocalPayConfig.emptyOn(4);
            payConfig.setIconResId(R.drawable.ic_alipay);
            payConfig.setName(FlavorsDispatcher.getInstance().getPayProductId());
            payConfig.setGoContent(getPayTipText());
            payConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(payConfig.getClientType()));
            payConfig.setActiveImg(FlavorsDispatcher.getInstance().getPayUserId());
            payConfig.setUmengEvent("u_pay_alipay");
            payConfig.setUmengClickEvent("u_switch__alipay");
            payConfigs.add(payConfig);
        }

        if (FlavorsDispatcher.getInstance().isGpPay()) {
            LocalPayConfig payConfig = LocalPayConfig.emptyOn(46);
            payConfig.setIconResId(R.drawable.ic_alipay);
            payConfig.setName(FlavorsDispatcher.getInstance().getPayProductId());
            payConfig.setGoContent(getPayTipText());
            payConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(payConfig.getClientType()));
            payConfig.setActiveImg(FlavorsDispatcher.getInstance().getPayUserId());
            payConfig.setTransEvent("pay_type_aliwap");
            payConfig.setUmengEvent("u_pay_anchor_alipay_wap");
            payConfig.setUmengClickEvent("u_pay_anchor_alipay_wap");
            payConfigs.add(payConfig);
        }

        if (FlavorsDispatcher.getInstance().isPaySuccess()) {
            LocalPayConfig localPayConfig = LocalPayConfig.emptyOn(3);
            localPayConfig.setIconResId(R.drawable.ic_pay_wechat);
            localPayConfig.setName(FlavorsDispatcher.getInstance().getPayRegion());
            localPayConfig.setGoContent(getPayTipText());
            localPayConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(localPayConfig.getClientType()));
            localPayConfig.setActiveImg(FlavorsDispatcher.getInstance().getPayMethod());
            localPayConfig.setUmengEvent("u_pay_wechat");
            localPayConfig.setUmengClickEvent("u_switch__wechatpay");
            payConfigs.add(localPayConfig);
        }

        if (FlavorsDispatcher.getInstance().isRechargeOpen()) {
            LocalPayConfig localPayConfig = LocalPayConfig.emptyOn(45);
            localPayConfig.setIconResId(R.drawable.ic_pay_wechat);
            localPayConfig.setName(FlavorsDispatcher.getInstance().getPayRegion());
            localPayConfig.setGoContent(getPayTipText());
            localPayConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(localPayConfig.getClientType()));
            localPayConfig.setActiveImg(FlavorsDispatcher.getInstance().getPayMethod());
            localPayConfig.setTransEvent("pay_type_wechatwap");
            // Click and display events swap on the account-lock state, and both resolve to the
            // same name in each state.
            localPayConfig.setUmengEvent(AppEnviron.isAccountLocked() ? "u_pay_google_wechat_wap" : "u_pay_anchor_wechat_wap");
            localPayConfig.setUmengClickEvent(!AppEnviron.isAccountLocked() ? "u_pay_anchor_wechat_wap" : "u_pay_google_wechat_wap");
            payConfigs.add(localPayConfig);
        }

        if (FlavorsDispatcher.getInstance().isPayBlocked()) {
            LocalPayConfig payConfig = LocalPayConfig.emptyOn(51);
            payConfig.setIconResId(R.drawable.ic_pay_wechat);
            payConfig.setName(FlavorsDispatcher.getInstance().getPayRegion());
            payConfig.setGoContent(getPayTipText());
            payConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(payConfig.getClientType()));
            payConfig.setActiveImg(FlavorsDispatcher.getInstance().getPayMethod());
            payConfig.setUmengEvent("u_pay_wechat_sand");
            payConfig.setUmengClickEvent("u_pay_wechat_sand");
            payConfigs.add(payConfig);
        }

        // The bank-transfer entry appears only while onboarding is pending and the current user's
        // wealth level is at least 24.
        if (AppEnviron.isOnboardingPending() && RouteFactory.libsDispatcher().getCurrentUser().getuWealthLev() >= 24) {
            LocalPayConfig payConfig = LocalPayConfig.emptyOn(50);
            payConfig.setIconResId(R.drawable.ic_high_value);
            payConfig.setName("大额银行转账");
            payConfig.setGoContent(getPayTipText());
            payConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(payConfig.getClientType()));
            payConfig.setUmengClickEvent("u_high_value");
            payConfigs.add(payConfig);
        }

        // This entry sets no tracking events, so trackSelectedPayType and pay fall back to their
        // generated names for type 49.
        if (FlavorConfig.getInstance().isLele()) {
            LocalPayConfig localPayConfig = LocalPayConfig.emptyOn(49);
            localPayConfig.setIconResId(R.drawable.ic_glod_exchange_xiu);
            localPayConfig.setName("金币兑换秀币");
            localPayConfig.setGoContent("1金币=1秀币");
            localPayConfig.setGravity(FlavorsDispatcher.getInstance().getPayIconRes(localPayConfig.getClientType()));

            payConfigs.add(localPayConfig);
        }

        Collections.sort(payConfigs, new Comparator<LocalPayConfig>() {
            @Override
            public int compare(LocalPayConfig o1, LocalPayConfig o2) {
                // Negating a compare with swapped arguments gives ascending gravity, so gravity 1
                // sorts before 5. Collections.sort is stable, so entries with equal gravity keep
                // their insertion order.
                return -Integer.compare(o2.getGravity(), o1.getGravity());
            }
        });

        // The preferred type moves to the front. It is payType when positive, otherwise the last
        // used type. An index of 0 is already in front, and -1 means absent or off. For example,
        // [3, 46, 4] with a preferred type of 4 becomes [4, 3, 46].
        int lastPayKey = payType > 0 ? payType : PayActivityV2.getLastPayType();
        if (lastPayKey > 0) {
            int index = indexOfPayType(lastPayKey);
            if (index > 0) {
                try {
                    LocalPayConfig target = payConfigs.get(index);
                    if (target != null) {
                        if (payConfigs.remove(target)) {
                            payConfigs.add(0, target);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Every entry gets the same item type: 2 while the account is locked, otherwise 1.
        for (int i = 0; i < payConfigs.size(); ++i) {
            payConfigs.get(i).setItemType(AppEnviron.isAccountLocked() ? 2 : 1);
        }
        // The caller is notified on every load, including loads triggered by reloadPayTypes.
        listener.onPayTypeCreated(payInfo, payConfigs);
        return payConfigs;
    }

    protected void setupRecyclerView() {
        // Two columns, with scrolling turned off in both directions on the grid itself.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Drops the decoration added by an earlier call so offsets are not applied twice.
        if (itemDecoration != null) recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions form the left column and get no left inset, while odd positions
                // get one. Positions 0 and 1 form the first row and get no top inset; later rows
                // do. Sizes come from t_2.a.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = t_2.a(15.0F);
                }

                if (parent.getChildAdapterPosition(view) >= 2) {
                    outRect.top = t_2.a(6.0F);
                } else {
                    outRect.top = 0;
                }
            }
        });
    }

    /**
     * Uses the preferred type if it is in the list and canPay passes without side effects.
     * Otherwise it scans from index 0 for the first payable type. If nothing is payable, or the
     * list is empty, get throws past the end, the catch sets -1, and the method returns null.
     */
    @Nullable
    protected Pair<Integer, LocalPayConfig> findDefaultPayIndex() {
        int lastPayKey = payType > 0 ? payType : PayActivityV2.getLastPayType();
        int index = indexOfPayType(lastPayKey);

        if (index < 0 || !canPay(activity, payInfo, lastPayKey, false)) {
            try {
                int key = payConfigs.get(0).getClientType();
                index = 0;
                // Advance to the first pay type that can be paid directly
                while (!canPay(activity, payInfo, key, false)) {
                    ++index;
                    key = payConfigs.get(index).getClientType();
                }
            } catch (Exception e) {
                e.printStackTrace();
                index = -1;
            }
        }


        // Bounds check so a -1 or out-of-range index becomes a null result rather than an
        // exception.
        LocalPayConfig config = (index >= 0 && index < payConfigs.size()) ? payConfigs.get(index) : null;
        return null != config ? new Pair<Integer, LocalPayConfig>(index, config) : null;
    }

    public LocalPayConfig getSelectedConfig() {
        return selectedConfig;
    }

    /**
     * Loads the list lazily if nothing has been loaded yet.
     */
    public int getPayCount() {
        if (payConfigs.isEmpty()) loadPayConfigs();
        return payConfigs.size();
    }

    /**
     * Returns false when no controller exists; otherwise the controller's advanceFlow decides.
     */
    public boolean requestPayment(String orderId, float amount, String version, String apiUrl, String unit, int coin) {
        return payHandler != null && payHandler.advanceFlow(orderId, amount, version, apiUrl, unit, coin);
    }

    /**
     * The first call builds the adapter and later calls return the cached one. The default
     * selection fires the wrapping listener, which sets selectedConfig and payHandler before the
     * click listener is attached.
     */
    public PayTypeAdapter getAdapter() {
        if (payConfigs.isEmpty()) loadPayConfigs();
        if (adapter == null) {
            setupRecyclerView();
            Pair<Integer, LocalPayConfig> defaultPair = findDefaultPayIndex();
            int index = defaultPair != null ? defaultPair.first : -1;
            adapter = new PayTypeAdapter(payConfigs, index);
            recyclerView.setAdapter(adapter);
            LocalPayConfig defaultConfig = index < 0 || payConfigs.size() <= index ? null
                    : payConfigs.get(index);
            if (defaultConfig != null) {
                listener.onPayTypeSelected(payInfo, payConfigs, defaultConfig);
            }

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LocalPayConfig selectedPay = payConfigs.get(position);
                    // A tap on a type that can't pay directly runs its side effect (a web page or
                    // another screen) and leaves the current selection unchanged.
                    if (!canPay(activity, payInfo, selectedPay.getClientType(), true)) return;
                    PayTypeLoader.this.adapter.setSelectedPosition(position);
                    listener.onPayTypeSelected(payInfo, payConfigs, selectedPay);
                }
            });
        }
        return adapter;
    }

    /**
     * Linear search for an enabled entry with this client type. Key 0 is always false, and an
     * exception during the scan also gives false.
     */
    public boolean hasAvailablePayType(int key) {
        if (key == 0) return false;
        try {
            for (int i = 0; i < payConfigs.size(); ++i) {
                if (payConfigs.get(i).getClientType() == key
                        && payConfigs.get(i).isOn()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks run in this order: login, registration, a selection, a positive amount, then the
     * report, canPay with side effects, and the listener's own payment. Because the report comes
     * before canPay, types that open their own screen are still reported.
     */
    public void pay() {

        if (!LoginStats.checkLogin(activity)) return;

        if (activity.isCheckRegisterBeforePay())
            return;

        if (selectedConfig == null) {
            SdkUtils.showMessageRes(R.string.lk_pay_way_choose);
            return;
        }

        if (payInfo.getPayMoney() <= 0) {
            SdkUtils.showMessageRes(R.string.charge_select_money);
            return;
        }

        String title = selectedConfig.getUmengEvent();
        if (TextUtils.isEmpty(title))
            title = "u_pay_exc_event_" + selectedConfig.getClientType();

        PayTypes.reportPayWithInfo(DobyApp.app(), title, payInfo, selectedConfig.getName() + "_s_执行支付");

        if (!canPay(activity, payInfo, selectedConfig.getClientType(), true)) return;

        if (listener.isYouPay()) return;

        // Built lazily if selection did not produce a controller. For a type createPayHandler
        // can't handle it stays null, and nothing starts.
        if (payHandler == null)
            payHandler = createPayHandler(selectedConfig.getClientType());

        if (payHandler != null) {
            paying = true;
            payHandler.handleFlow(payInfo);
        }
    }

    /**
     * Clears the selection and adapter and restores the original type and amount, so getAdapter
     * rebuilds the grid. With selectedConfig null, the wrapper treats the default as a new
     * selection and recreates the handler.
     */
    public PayTypeAdapter reloadPayTypes() {
        selectedConfig = null;
        adapter = null;
        payInfo.setPayType(payType);
        payInfo.setPayMoney(payMoney);
        loadPayConfigs();
        return getAdapter();
    }

    /**
     * Fills the lk_money_1_to_100 format with the dispatcher's pay discount, formatted by f.m.
     */
    protected String getPayTipText() {
        return String.format(ResourceText.getText(R.string.lk_money_1_to_100), com.blankj.utilcode.util.f.m(FlavorsDispatcher.getInstance().getPayDiscount()));
    }

    /**
     * Results, including request 1001 from canPay, go to the current controller only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (payHandler != null)
            payHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        LogUtils.logWarnWithTag(TAG, "onCreate");
        // Matched by unregister in onDestroy. EventBus requires at least one @Subscribe method,
        // and onEventChargeSuccess provides it.
        EventBus.getDefault().register(this);
        activity.addActivityResultCallback(this);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        paying = false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Detaches from the lifecycle, EventBus and result callbacks, then finishes the current
        // controller.
        owner.getLifecycle().removeObserver(this);
        EventBus.getDefault().unregister(this);
        activity.removeActivityResultCallback(this);
        if (payHandler != null) {
            payHandler.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChargeSuccess(Event.UserUpdatedEvent.MoneyUpdatedEvent event) {
        // Only money updates flagged as payments clear the paying flag.
        if (event.isPay()) paying = false;
    }

    /**
     * Returns the first position whose client type matches and is on. Non-positive keys, absent
     * types and any exception give -1.
     */
    public int indexOfPayType(int payType) {
        try {
            if (payType > 0) {
                for (int i = 0; i < payConfigs.size(); ++i) {
                    if (payConfigs.get(i).getClientType() == payType
                            && payConfigs.get(i).isOn()) {
                        return i;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * If isYouPay returns true, pay() stops after its checks and reporting without starting a
     * flow.
     */
    public interface PayTypeListener {
        boolean isYouPay();

        void onPayTypeCreated(@NonNull PayParams payParams, @NonNull List<LocalPayConfig> payConfigs);

        void onPayTypeSelected(@NonNull PayParams payParams, @NonNull List<LocalPayConfig> payConfigs, @NonNull LocalPayConfig selectedPayItem);
    }
}
