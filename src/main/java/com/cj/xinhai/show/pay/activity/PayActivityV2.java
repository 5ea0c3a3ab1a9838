/*
 * Payment screen. It takes the PayParams passed in the intent, builds a money loader and a
 * pay-type loader through FlavorsDispatcher, and links them with a discount loader so that
 * choosing a pay type reloads the amounts and discounts. When a preset amount and type arrive it
 * pays once by itself, unless the caller turned this off. It shows the user's balance, nickname
 * and avatar and a banner from a JSON channel list. It reports leaving without paying to a static
 * PayStatusListener, which must be registered before the activity is created.
 */
package com.cj.xinhai.show.pay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.IntentLauncher;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.t_2;
import com.cj.xinhai.show.pay.PayDiscountLoader;
import com.cj.xinhai.show.pay.PayMoneyLoader;
import com.cj.xinhai.show.pay.PayTypeItem;
import com.cj.xinhai.show.pay.PayTypeLoader;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.R2;
import com.cj.xinhai.show.pay.adapter.LiveMainBannerAdapter;
import com.cj.xinhai.show.pay.adapter.PayTypeAdapter;
import com.cj.xinhai.show.pay.bean.BannerBean;
import com.cj.xinhai.show.pay.bean.LocalPayConfig;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.ConnectionTypes.TransportType;
import com.cj.xinhai.show.pay.constants2.PseCodes;
import com.cj.xinhai.show.pay.databinding.ActivityPayV2Binding;
import com.cj.xinhai.show.pay.listener.PayStatusListener;
import com.cj.xinhai.show.pay.paytype.PayCalculator;
import com.cj.xinhai.show.pay.view.BannerIndicator;
import com.cj.xinhai.show.pay.view.FbServiceTextView;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.util.ActivityStack;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.PayConfig;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path. The generated injector in this package fills the three
 * Autowired fields from the extras "payparams", "game_replace" and "param_not_auto_pay".
 */
@Route(path = "/pay/activity/payCore", name = "支付主界面", extras = 1)
public class PayActivityV2 extends BasePayActivity implements TitleBarView.OnTitleBarClickListener, View.OnClickListener {

    /**
     * Preference file and keys for the last amount and pay type. saveLastPayInfo writes them, and
     * getLastPayMoney and getLastPayType read them back with 0 as the default.
     */
    public static final String PAY_LAST_FILE_NAME = "last_pay_activity.txt";
    public static final String PAY_LAST_PAYMONEY = "payMoney";
    public static final String PAY_LAST_PAYTYPE = "payType";

    @BindView(R2.id.bt_confirm)
    Button bt_confirm;
    @BindView(R2.id.bt_confirm2)
    Button bt_confirm2;
    @BindView(R2.id.ll_scroll_content)
    LinearLayout ll_scroll_content;
    @BindView(R2.id.tv_service)
    FbServiceTextView tv_service;
    @BindView(R2.id.ns_scroll)
    NestedScrollView ns_scroll;
    @BindView(R2.id.rv_money)
    RecyclerView rv_money;
    @BindView(R2.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R2.id.loadingHeader)
    LoadingHeader loadingHeader;
    /**
     * Text substituted for the "#game#" placeholder in the warning tips. When it is null or empty,
     * onClick substitutes the default word instead.
     */
    @Autowired(name = "game_replace")
    public String replace;
    @BindView(R2.id.mBannerView)
    Banner mBannerView;
    @BindView(R2.id.headAnimView)
    ImageView headAnimView;

    /**
     * Created on the first click of the warning icon and reused after that. Both finish and
     * onDestroy dismiss it and set it back to null.
     */
    private NormalDialogFragment mWarningDialog = null;
    /**
     * Static, so it is shared by every instance. payCallBack calls it at most once and then clears
     * it.
     */
    private static PayStatusListener mOnPayCallback;
    /**
     * Snapshot of the static callback taken in onCreate. onDestroy clears the static one only
     * while it is still this same listener, so a listener registered later for another launch is
     * not wiped.
     */
    private PayStatusListener mCallbackSimple;
    private PayDiscountLoader payDiscountLoader;
    private PayTypeLoader payTypeLoader;
    private PayMoneyLoader payMoneyLoader;
    private PayTypeAdapter payTypeAdapter;
    /**
     * When true, the automatic payment in onCreate is skipped. The injector uses the current value
     * as its default, so the flag stays false when the extra is absent.
     */
    @Autowired(name = "param_not_auto_pay")
    public boolean isNotAutoPay;
    /**
     * Set before the delayed payment is posted, so each instance schedules the automatic payment
     * at most once.
     */
    private boolean isAutoPayRun;

    @Override
    public String getPageName() {
        return "支付主界面";
    }

    @BindView(R2.id.payMoney)
    TextView payMoney;
    @BindView(R2.id.payUserName)
    TextView payUserName;
    @BindView(R2.id.mPayRecyclerView)
    RecyclerView mPayRecyclerView;
    @Autowired(name = "payparams")
    PayParams params;

    @Override
    public boolean onBackPressedEx() {
        // 取消支付
        cancelPay();
        return super.onBackPressedEx();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle(SdkUtils.getAppString(R.string.common_charge));
            titleBarView.setLeftListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocalPayConfig payConfig = null;
                    if (payTypeLoader != null) {
                        payConfig = payTypeLoader.getSelectedConfig();
                    }
                    if (payConfig != null) {
                        StatisticsHelper.trackEventWithLabel(DobyApp.app(), payConfig.getUmengClickEvent(), "s_退出选择金额");
                    }
                    cancelPay();
                }
            });
            // onClick(View, int) tells the two right-hand icons apart by these drawable ids.
            titleBarView.setRightDrawables(new int[]{R.drawable.titlebar_warning_selector, R.drawable.phone_call_selector});
            titleBarView.setOnTitleBarClickListener(this);
            //设置titlebar的背景为透明色
            titleBarView.setTitleBackgroundResource(R.color.transparent);
        }
    }

    @Override
    protected void setHolderBackground() {
        // A color int of 0 is fully transparent.
        super.setHolderBackgroundColor(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the listener must already be registered when the activity
        // starts.
        mCallbackSimple = mOnPayCallback;
        StatisticsHelper.trackEvent(DobyApp.app(), "u_switch__pay_main_v2");
        super.onCreate(savedInstanceState);
        ActivityPayV2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_v2);
        Bundle bundle = getIntent().getExtras();
        // With no extras at all there is nothing to pay for, so the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        // The layout is bound before the null check below. When params is null the screen closes
        // straight after binding.
        binding.setPayParams(params);
        binding.executePendingBindings();
        if (params == null) {
            SdkUtils.showDefaultMessage(SdkUtils.getAppString(R.string.pay_data_error));
            finish();
            return;
        }
        // Overwrites whatever order title and detail the caller passed.
        params.setOrder_titile(getResources().getString(R.string.subject));
        params.setOrder_detail(ResourceText.getText(R.string.buy_coin));

        // A value above 0 means the caller preset it. These are copied into locals so the listener
        // compares against the original presets. For example, payMoney 30 and payType 2 trigger a
        // payment once the money loader selects an item worth 30 and type 2 is available.
        boolean isHaveMoney = params.getPayMoney() > 0;
        boolean isHavePayType = params.getPayType() > 0;
        int payMoney = params.getPayMoney();
        int payType = params.getPayType();
        // The dispatcher returns the money loader, which is cast and then observes this activity's
        // lifecycle. Its listener fires each time an amount is selected.
        getLifecycle().addObserver(payMoneyLoader = (PayMoneyLoader) FlavorsDispatcher.getInstance().handleFlavorData(this, params, new PayMoneyLoader.PayMoneySelectListener() {
            @Override
            public void onPayMoneySelected(@NonNull PayParams params, @NonNull List<PayTypeItem> list, @NonNull PayTypeItem payTypeItem) {
                LogUtils.logWarnWithTag("onPayMoneySelected", "price=" + payTypeItem.getValue());
                // Auto-pay once when the preset amount and pay type are both available
                if (!isAutoPayRun && isHaveMoney && payMoney == payTypeItem.getValue() && isHavePayType
                        && isThisTypeValid(payType) && !isNotAutoPay) {
                    isAutoPayRun = true;
                    // The payment runs 200 ms later. The check inside repeats the comparison
                    // against the presets, so a selection the user changes during the delay stops
                    // it. Here params is the listener's argument, not the field.
                    RouteFactory.libsDispatcher().getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (params.getPayType() == payType && params.getPayMoney() == payMoney) {
                                payTypeLoader.pay();
                            }
                        }
                    }, 200);
                }
            }
        }));
        // Built after the money loader because it is given that loader. onPayTypeSelected later
        // drives both.
        payDiscountLoader = new PayDiscountLoader(this, params, payMoneyLoader);
        getLifecycle().addObserver(payTypeLoader = (PayTypeLoader) FlavorsDispatcher.getInstance().handleFlavorResult(this, params, new PayTypeLoader.PayTypeListener() {
            @Override
            public void onPayTypeCreated(@NonNull PayParams params, @NonNull List<LocalPayConfig> list) {
                // More than 8 pay types switches from bt_confirm to bt_confirm2. For example, 9
                // configs hide bt_confirm and show bt_confirm2, while 8 keep bt_confirm.
                boolean isBigSize = list.size() > 8;
                bt_confirm.setVisibility(isBigSize ? View.GONE : View.VISIBLE);
                bt_confirm2.setVisibility(bt_confirm.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                int height = t_2.a(50);
                // Only when the service text is hidden and bt_confirm2 is showing does the button
                // get a bottom margin, and the padding uses t_2.a(55) instead of t_2.a(50).
                if (tv_service.getVisibility() != View.VISIBLE && bt_confirm2.getVisibility() == View.VISIBLE) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bt_confirm2.getLayoutParams();
                    layoutParams.bottomMargin = t_2.a(5);
                    bt_confirm2.setLayoutParams(layoutParams);
                    height = t_2.a(55);
                }
                // The bottom padding changes only while bt_confirm2 is visible, presumably so the
                // scrolled content is not covered by it; otherwise the existing padding is kept.
                ll_scroll_content.setPadding(ll_scroll_content.getPaddingLeft(),
                        ll_scroll_content.getPaddingTop(),
                        ll_scroll_content.getPaddingRight(),
                        bt_confirm2.getVisibility() == View.VISIBLE ? height : ll_scroll_content.getPaddingBottom());
            }

            @Override
            public void onPayTypeSelected(@NonNull PayParams params, @NonNull List<LocalPayConfig> list, @NonNull LocalPayConfig payConfig) {
                LogUtils.logWarnWithTag("onPayTypeSelected", "name=" + payConfig.getName() + ",type=" + payConfig.getClientType());
                // A new pay type reloads the amount list for that client type and the discounts
                // that go with it.
                payMoneyLoader.loadPayType(payConfig.getClientType());
                payDiscountLoader.onPayTypeChanged(payConfig.getClientType());
            }

            @Override
            public boolean isYouPay() {
                // False until the money loader exists, then true only while it reports a special
                // offer.
                return payMoneyLoader != null && payMoneyLoader.hasSpecialOffer();
            }
        }));
        // Kept in step with the loader; onEventUserDataChanged replaces it when the pay types
        // reload.
        payTypeAdapter = payTypeLoader.getAdapter();
        // initView calls updateUserInfo, which closes the screen at once when nobody is logged in.
        initView();

        // 初始化banner
        String json = PayCalculator.getPayChannel();
        // When the view is missing or the JSON is empty, the banner's visibility is left as the
        // layout set it.
        if (mBannerView != null && !TextUtils.isEmpty(json)) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                if (jsonArray.length() > 0) {
                    List<BannerBean> urls = new ArrayList<>();
                    // Entries are added only when r_2.l accepts the array; otherwise the adapter
                    // gets an empty list.
                    if (r_2.l(jsonArray)) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            BannerBean bean = new BannerBean();
                            // A missing key yields an empty string. A null element makes the
                            // chained call throw, which the catch below turns into a hidden
                            // banner.
                            bean.setImageUrl(jsonArray.optJSONObject(i).optString("pic_new", ""));
                            bean.setUrl(jsonArray.optJSONObject(i).optString("url", ""));
                            urls.add(bean);
                        }
                    }
                    mBannerView.setAdapter(new LiveMainBannerAdapter(this, urls));
                    mBannerView.setVisibility(View.VISIBLE);
                    mBannerView.setLoopTime(5000);
                    BannerIndicator indicator = new BannerIndicator(this);
                    mBannerView.setIndicator(indicator);
                    mBannerView.setIndicatorGravity(1);
                    // Opens the web page only for entries that carry a non-empty URL.
                    mBannerView.setOnBannerListener((o, position) -> {
                        BannerBean bannerBean = (BannerBean) o;
                        if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getUrl())) {
                            Bundle bundleParams = new Bundle();
                            bundleParams.putString("web_url", bannerBean.getUrl());
                            StatisticsHelper.trackEvent(DobyApp.app(), "u_click__pay_banner");
                            RouteFactory.webLoadActivity(this).withBundle(bundleParams).navigate();
                        }
                    });
                } else {
                    mBannerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                mBannerView.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        updateUserInfo();
        // Pull-to-refresh asks for fresh user info; the callback passed to requestUserInfo handles
        // both success and failure.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is finished either way; the user info is shown again only when the
                // request succeeds.
                UserManager.getInstance().requestUserInfo(null, new ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonRet) {
                        super.onSuccess(jsonRet);
                        PayActivityV2.this.refreshLayout.B();
                        updateUserInfo();
                    }

                    @Override
                    public void onFail(int errCode, String message) {
                        super.onFail(errCode, message);
                        PayActivityV2.this.refreshLayout.B();
                    }
                });
            }
        });
    }

    /**
     * False while payTypeLoader is still null. If the money listener fires before the pay-type
     * loader is assigned in onCreate, no automatic payment happens.
     */
    private boolean isThisTypeValid(int payType) {
        return payTypeLoader != null && payTypeLoader.hasAvailablePayType(payType);
    }

    /**
     * Returns true only when the user is a guest pay user, after showing a login prompt. Otherwise
     * it dismisses any guest prompt still showing and returns false. Exceptions are printed and
     * also give false. It runs on every onResume, so coming back from login as a non-guest removes
     * the prompt.
     */
    public boolean isCheckRegisterBeforePay() {
        try {
            if (PayConfig.getInstance().isGuestPayUser()) {
                NormalDialogFragment dialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment.ResultListener() {
                    @Override
                    public void onCancelClick(View v) {
                        cancelPay();
                    }
                    @Override
                    public void onSureClick(View v) {
                        // Opens login and passes along whether guest pay applies. The prompt
                        // cannot be dismissed by the back key, so its two buttons decide between
                        // logging in and leaving the payment.
                        RouteFactory.loginActivity(PayActivityV2.this)
                                .withBoolean("param_login_type_guest", PayConfig.getInstance().isGuestPay())
                                .navigate();
                    }
                });
                dialogFragment.setCancelable(false);
                dialogFragment.setContentText(SdkUtils.getAppString(R.string.pay_guest_mode_tips));
                dialogFragment.setContentGravity2(Gravity.CENTER);
                dialogFragment.setSureText(SdkUtils.getAppString(com.welraro.android.sdk.R.string.common_login));
                dialogFragment.setCancelText(SdkUtils.getAppString(com.welraro.android.sdk.R.string.common_cancel));
                dialogFragment.setCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        cancelPay();
                    }
                });
                // The tag lets the non-guest branch find and dismiss this same dialog later.
                SdkUtils.showDialogFragmentWithTag(this, dialogFragment, "guestModeFragment");
                return true;
            } else {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("guestModeFragment");
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUserInfo();
        // The result is ignored here; the dialog is shown or dismissed as a side effect.
        isCheckRegisterBeforePay();
    }

    @Override
    public void finish() {
        // The warning dialog is dismissed before the activity finishes, presumably so it does not
        // outlive the activity.
        if (mWarningDialog != null) {
            mWarningDialog.dismiss();
            mWarningDialog = null;
        }
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDataChanged(Event.UserInfoEvent event) {
        // Acts only while logged in: it reloads the pay types, which replaces the adapter, then
        // the user info and the discounts. A logged-out state is handled by updateUserInfo
        // wherever that runs.
        if (UserManager.getInstance().isLoggedIn()) {
            if (payTypeLoader != null) {
                payTypeAdapter = payTypeLoader.reloadPayTypes();
            }
            updateUserInfo();
            if (payDiscountLoader != null) {
                payDiscountLoader.loadDiscount();
            }
        }
    }

    /**
     * Returns replace with every "#game#" swapped for content. It returns replace unchanged when
     * replace is empty or when content is the default word. For example, a template "Top up in
     * #game#" with content "Chess" gives "Top up in Chess".
     */
    public String replaceGame(String replace, String content) {
        try {
            if (!TextUtils.isEmpty(replace) && !"游戏".equals(content)) {
                return replace.replace("#game#", content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replace;
    }

    @OnClick({R2.id.bt_confirm, R2.id.bt_confirm2})
    @Override
    public void onClick(View v) {
        // Both confirm buttons do the same thing, and only one is visible at a time; the loader
        // performs the payment.
        if (R.id.bt_confirm == v.getId() || R.id.bt_confirm2 == v.getId()) {
            if (payTypeLoader != null) {
                payTypeLoader.pay();
            }
        }
    }

    @Override
    public void onClick(View v, int iconRes) {
        if (iconRes == R.drawable.titlebar_warning_selector) {
            if (mWarningDialog == null) {
                mWarningDialog = NormalDialogFragment.newInstance();
            }
            String playCharger = getResources().getString(R.string.charge_warning_tips);
            // The default word is passed when no replacement text was given, and replaceGame then
            // leaves the template as it is.
            playCharger = replaceGame(playCharger, TextUtils.isEmpty(replace) ? "游戏" : replace);
            mWarningDialog.setContentText(playCharger);
            mWarningDialog.setContentGravity2(Gravity.LEFT);
            mWarningDialog.setCancelVisible(View.GONE);
            mWarningDialog.show(getSupportFragmentManager(), "NormalDialogFragment");
        } else if (iconRes == R.drawable.phone_call_selector) {
            // Opens the dialer with the number from the resources.
            IntentLauncher.dial(PayActivityV2.this, getResources().getString(com.welraro.android.sdk.R.string.main_phone_number));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChargeSuccess(Event.UserUpdatedEvent.MoneyUpdatedEvent event) {
        // After a successful charge the user info is fetched again and the balance redrawn. A
        // failed fetch is ignored.
        UserManager.getInstance().requestUserInfo(null, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonRet) {
                super.onSuccess(jsonRet);
                updateUserInfo();
            }
        });
    }

    /**
     * Must be called before the activity is created, because onCreate takes its snapshot then.
     */
    public static void setOnPayCallback(PayStatusListener callback) {
        mOnPayCallback = callback;
    }

    public static PayStatusListener getOnPayCallback() {
        return mOnPayCallback;
    }

    /**
     * Reports an empty result: PSE_NULL, CTE_NULL, 0 and null. The listener is then cleared, so it
     * is told at most once per registration.
     */
    private void payCallBack() {
        // 支付失败时候返回
        if (mOnPayCallback != null) {
            mOnPayCallback.onPayComplete(PseCodes.PseResult.PSE_NULL, TransportType.CTE_NULL, 0, null);
            mOnPayCallback = null;
        }
    }

    @Override
    public void preActivitySwipeBack() {
        // A swipe back counts as leaving without paying.
        payCallBack();
        ActivityStack.getInstance().onBackground();
    }

    @Override
    protected void onDestroy() {
        if (mWarningDialog != null) {
            mWarningDialog.dismiss();
            mWarningDialog = null;
        }
        if (mBannerView != null) {
            mBannerView.destroy();
        }
        // Clears the static listener only when it is still the one this instance captured.
        if (mOnPayCallback != null && mCallbackSimple == mOnPayCallback) {
            mOnPayCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Hands the result to the pay-type loader; returns false when the loader was never created.
     */
    public boolean handleSuccessPayEvent(String order_num, float pay_money, String out_trade_no, String type, String charge, int payType) {
        if (payTypeLoader != null) {
            return payTypeLoader.requestPayment(order_num, pay_money, out_trade_no, type, charge, payType);
        }
        return false;
    }

    /**
     * Always returns true. It reports to the callback, marks the stack as foreground and finishes.
     * updateUserInfo also reaches it when nobody is logged in.
     */
    public boolean cancelPay() {
        payCallBack();
        ActivityStack.getInstance().onForeground();
        finish();
        return true;
    }

    public int getPayTypeCount() {
        // Returns 0 before the pay-type loader exists.
        return payTypeLoader != null ? payTypeLoader.getPayCount() : 0;
    }

    public static int getLastPayMoney() {
        return PrefsUtils.getIntOr(PAY_LAST_FILE_NAME, PAY_LAST_PAYMONEY, 0);
    }

    public static int getLastPayType() {
        return PrefsUtils.getIntOr(PAY_LAST_FILE_NAME, PAY_LAST_PAYTYPE, 0);
    }

    /**
     * Saves only when PayTypeLoader.canPay accepts the type and the coin amount divided by the
     * flavor discount, cut to an int, is above 0. For example, coin 60 with discount 1 gives 60
     * and saves, while coin 0 saves nothing.
     */
    public static void saveLastPayInfo(Context context, int payType, PayParams params) {
        if (PayTypeLoader.canPay(context, params, payType, false)) {
            if (context != null && params != null && Double.valueOf(params.getCoin() / FlavorsDispatcher.getInstance().getPayDiscount()).intValue() > 0) {
                PrefsUtils.putInt(PAY_LAST_FILE_NAME, PAY_LAST_PAYMONEY, params.getPayMoney());
                PrefsUtils.putInt(PAY_LAST_FILE_NAME, PAY_LAST_PAYTYPE, payType);
            }
        }
    }

    @CallSuper
    @Override
    protected void onHideSoftInputOnDispatchEvent(boolean isShouldHideInput, MotionEvent event) {
        super.onHideSoftInputOnDispatchEvent(isShouldHideInput, event);
        // The keyboard is hidden only when the base class decides the touch should hide it.
        if (isShouldHideInput) {
            hideSoftInput();
        }
    }

    private void updateUserInfo() {
        // Every caller can end the screen here, including onCreate, onResume, refresh and the
        // events, because a missing login cancels the payment.
        if (!UserManager.getInstance().isLoggedIn()) {
            cancelPay();
            return;
        }
        if (payMoney != null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append("");
            // The coin balance becomes a single colored span; the empty append before it adds no
            // text.
            SpannableString span = new SpannableString("" + UserManager.getInstance().getUser().getuCoin());
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lk_pay_coin_color)), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.append(span);
            payMoney.setText(spannableString, TextView.BufferType.SPANNABLE);
        }
        if (payUserName != null) {
            payUserName.setText(UserManager.getInstance().getUser().getuNickName());
        }
        if (headAnimView != null) {
            ImageHelper.loadCircleImage(this, UserManager.getInstance().getUser().getAvatarUrlAfterVerify(), headAnimView, R.drawable.img_user_icon);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request codes 2222, 1111 and 963 redraw the user info only on RESULT_OK.
            case 2222:
            case 1111:
            case 963: {
                if (resultCode == Activity.RESULT_OK) {
                    updateUserInfo();
                }
                break;
            }
            // Request code 1001 closes the screen whatever the result.
            case 1001: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the field only when a saved value exists. Objects built in onCreate keep the
        // instance they were given.
        if (savedInstanceState != null) {
            Serializable serializable = savedInstanceState.getSerializable("payparams");
            if (serializable != null) {
                params = (PayParams) serializable;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same key as the intent extra so that onRestoreInstanceState can read it
        // back.
        outState.putSerializable("payparams", params);
        super.onSaveInstanceState(outState);
    }
}
