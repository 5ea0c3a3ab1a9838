/*
 * Drives the amount-selection part of the pay screen: it binds the screen's views, shows a
 * three-column grid of amounts plus a free-entry field for the current pay type, and keeps the
 * chosen amount, rate and coin count in the shared PayParams. loadPayType swaps in a
 * PayMoneyProvider, which supplies the unit, hint, bonus rates, coin maths and the amount list;
 * once the list arrives, updateView builds the grid and restores the amount remembered for that
 * pay type. Grid taps, typed text and restored choices all go through one wrapping select
 * listener, which records the choice, updates PayParams and the coin text, then forwards to the
 * caller's listener. onCreate must run as a lifecycle callback before the field reacts to typing
 * or the soft keyboard, and onDestroy unregisters and releases the provider.
 */
package com.cj.xinhai.show.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.f;
import com.blankj.utilcode.util.t_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cj.xinhai.show.pay.activity.PayActivityV2;
import com.cj.xinhai.show.pay.adapter.PayMoneyAdapter;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.view.FbServiceTextView;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.refresh.LoadingHeader;
import com.welraro.android.sdk.refresh.MySmartRefreshLayout;
import com.welraro.android.sdk.session.KeyboardListener;
import com.welraro.android.sdk.session.KeyboardObserver;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.bean.LevelConfigBean;
import com.cydero.library.user.decorate.LevelConfigs;
import com.cydero.library.user.event.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值费率,充值限制
 */
public class PayMoneyLoader implements DefaultLifecycleObserver {
    private static final String TAG = "PayMoneyLoader";
    @NonNull
    protected PayActivityV2 activity;
    @NonNull
    protected final PayMoneySelectionMemory selectionMemory;
    @NonNull
    protected PayParams payParams;
    //支付类型
    protected PayMoneyProvider provider;
    /**
     * 内部维护,无选中项目时为null
     */
    protected PayTypeItem selectedMoney;

    /**
     * 软键盘弹出前tv_service的可见性
     */
    int savedServiceVisibility = View.GONE;

    /**
     * Wraps the caller's listener, which may be null, in a non-null one stored in the field;
     * inside the lambda, selectListener names the constructor parameter, not the field.
     */
    public PayMoneyLoader(@NonNull PayActivityV2 activity, @NonNull PayParams payParams, @Nullable PayMoneySelectListener selectListener) {
        this.activity = activity;
        this.payParams = payParams;
        this.selectionMemory = new PayMoneySelectionMemory(payParams);
        this.selectListener = (params, list, selected) -> {
            // These two steps run before the duplicate check, so the per-type memory and the
            // highlighted cell follow every selection, even a repeated one.
            selectionMemory.rememberMoney(provider, selected.getValue());
            if (adapter != null) adapter.setSelectedPosition(indexOfSelected(selected));

            //数据更细
            PayTypeItem last = selectedMoney;
            // Stops repeat work when the same value and span size are selected again for the same
            // provider. This also ends the round trip where updateCoinDescription writes
            // et_pay_money, afterTextChanged fires and selects again.
            if (last != null
                    && last.getValue() == selected.getValue()
                    && last.getSpanSize() == selected.getSpanSize()
                    && (provider == null || provider.selectedMoney == last)) return;
            // Reached after a pay-type switch even for the same value, because the new provider's
            // selectedMoney starts null and so differs from last; this lets the new rate and coin
            // count reach PayParams.
            selectedMoney = selected;

            payParams.setPayMoney(selected.getValue());
            if (provider != null) {
                payParams.setRate(provider.getPricePerCoin());
                // The coin count uses the provider's calcAmount, which gives coins before any
                // level bonus.
                payParams.setCoin(f.l(provider.calcAmount(selected.getValue())));
                provider.setSelectedMoney(selectedMoney);
            }


            updateCoinDescription();
            if (selectListener != null) selectListener.onPayMoneySelected(params, list, selected);
        };
        // Fills the @BindView fields from the activity's view hierarchy, so those views must
        // already be in the activity's content when this loader is built.
        ButterKnife.bind(this, activity);
    }

    /**
     * Shared list object: the provider fills it, the adapter shows it, and the index lookups read
     * it.
     */
    protected final List<PayTypeItem> payMoneyList = new ArrayList<>();
    @Nullable
    protected PayMoneyAdapter adapter;


    public interface PayMoneySelectListener {
        void onPayMoneySelected(@NonNull PayParams payParams, @NonNull List<PayTypeItem> payMoneyList, @NonNull PayTypeItem selected);
    }

    /**
     * Never null, since the constructor always assigns the wrapping lambda; every selection path
     * in this class calls it.
     */
    @NonNull
    protected final PayMoneySelectListener selectListener;


    /**
     * Uses the flavor pay discount as the coins-per-unit rate, the same factor calcAmount
     * multiplies by.
     */
    public static class DefaultPayMoneyProvider extends PayMoneyProvider {
        public DefaultPayMoneyProvider(@NonNull Context context, @NonNull PayParams payParams) {
            super(context, payParams);
        }

        @Override
        public double getPricePerCoin() {
            return FlavorsDispatcher.getInstance().getPayDiscount();
        }
    }


    public abstract static class PayMoneyProvider {
        /**
         * Amounts used for the default list; fillEmptyList also uses its length as the placeholder
         * count.
         */
        public static final int[] presetAmounts = {10, 50, 100, 300, 500, 1000};
        @NonNull
        protected Context context;
        @NonNull
        protected PayParams payParams;
        protected int payType;
        @Nullable
        protected LevelConfigBean rateInfo;
        /**
         * Set by the loader's select listener; the loader compares it with its own last choice to
         * tell a repeat from a pay-type switch.
         */
        protected PayTypeItem selectedMoney;

        /**
         * Both the pay type and the level rate table are captured once here, so later changes to
         * PayParams or the level do not reach this instance.
         */
        public PayMoneyProvider(@NonNull Context context, @NonNull PayParams payParams) {
            this.context = context;
            this.payParams = payParams;
            this.payType = payParams.getPayType();
            rateInfo = LevelConfigs.getCurrentLevel();
        }

        /**
         * Overrides must call super; the loader calls this when a provider is replaced, when its
         * load result is dropped, or when the lifecycle ends.
         */
        @CallSuper
        public void release() {
        }

        /**
         * 金额单位
         */
        protected String getUnitText() {
            return "元";
        }

        /**
         * 金额下的一行文字
         */
        protected String getLimitText() {
            return ResourceText.getRequestUrl(R.string.pay_coin_limit);
        }

        /**
         * 通过充值获得赠送金币的比例(百分比)
         */
        protected float getRate(double money) {
            // With no level table the bonus rate is 0, which calcCoinsWithBonus treats as no
            // bonus.
            return rateInfo == null ? 0f : rateInfo.findValue(money);
        }

        public int getPayType() {
            return payType;
        }

        /**
         * 兑换比例 币/元
         */
        public abstract double getPricePerCoin();

        protected String getHint() {
            return "";
        }

        /**
         * True once PayParams points at another pay type than this provider was built for;
         * loadPayType uses it to drop late results.
         */
        public boolean isPayTypeChanged() {
            return getPayType() != payParams.getPayType();
        }

        public boolean hasSpecialOffer() {
            return false;
        }

        protected double calcAmount(int payMoney) {
            return payMoney * FlavorsDispatcher.getInstance().getPayDiscount();
        }

        public void setSelectedMoney(PayTypeItem selectedMoney) {
            this.selectedMoney = selectedMoney;
        }

        /**
         * Puts one placeholder item per preset amount into the list, replacing its contents, and
         * reports success with that same list.
         */
        protected void fillEmptyList(@NonNull List<PayTypeItem> payMoneyList, @NonNull ResultCallback2<List<PayTypeItem>> callback) {
            payMoneyList.clear();
            for (int i = 0; i < presetAmounts.length; i++) {
                payMoneyList.add(new PayTypeItem(5, -1));
            }
            callback.onSuccess(payMoneyList);
        }

        protected void loadPayMoneyList(@NonNull List<PayTypeItem> payMoneyList, @NonNull ResultCallback2<List<PayTypeItem>> callback) {
            // Builds items only into an empty list; a list that already has items is reported back
            // unchanged.
            if (payMoneyList.isEmpty()) {
                for (int i = 0; i < presetAmounts.length; i++) {
                    int money = presetAmounts[i];
                    double amount = calcAmount(money);
                    payMoneyList.add(new PayTypeItem(1, payType, f.l(amount), "", "¥", "", money));
                }
            }
            callback.onSuccess(payMoneyList);
        }


        /**
         * [0]为充值+赠送的金币,[1]为赠送的金币
         */
        @NonNull
        protected double[] calcCoinsWithBonus(int money) {
            // Example: if calcAmount(100) gives 1000 and the rate is 5, the gift is round(5 × 1000
            // / 100) = 50, so the result is {1050, 50}; with no table or a zero rate the gift slot
            // stays 0.
            double[] coinsGot = new double[]{0, 0};
            double amount = calcAmount(money);
            if (rateInfo == null) {
                coinsGot[0] = amount;
            } else {
                float rate = getRate(money);

                if (rate == 0f) {
                    coinsGot[0] = amount;
                } else {
                    double gift = Math.round(rate * amount / 100);
                    coinsGot[0] = amount + gift;
                    coinsGot[1] = gift;
                }
            }
            return coinsGot;

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChargeSuccess(Event.UserUpdatedEvent.MoneyUpdatedEvent event) {

    }

    /**
     * Remembers the chosen amount per pay type for this screen, falling back to the amount passed
     * in or the last one PayActivityV2 stored.
     */
    private static class PayMoneySelectionMemory {
        int defaultPayType;
        int defaultPayMoney;

        public PayMoneySelectionMemory(@NonNull PayParams params) {
            // A pay type or amount of 0 or less in PayParams means none was given, so the last
            // stored one is used.
            defaultPayType = params.getPayType() > 0 ? params.getPayType() : PayActivityV2.getLastPayType();
            defaultPayMoney = params.getPayMoney() > 0 ? params.getPayMoney() : PayActivityV2.getLastPayMoney();
        }

        //<支付类型,选择的金额>
        Map<Integer, Integer> payMoneyMap = new HashMap<>();

        /**
         * Order: the amount remembered for this provider's type, then the default amount if the
         * type matches the default type, else 0; a stored null also gives 0.
         */
        int lookupMoney(PayMoneyProvider provider) {
            if (provider != null && provider.getPayType() > 0) {
                if (payMoneyMap.containsKey(provider.getPayType())) {
                    Integer money = payMoneyMap.get(provider.getPayType());
                    return money == null ? 0 : money;
                }
                if (provider.getPayType() == this.defaultPayType) {
                    return this.defaultPayMoney;
                }
            }
            return 0;
        }

        void rememberMoney(PayMoneyProvider provider, int money) {
            // Pay types of 0 or less are never stored.
            if (provider != null && provider.getPayType() > 0) {
                payMoneyMap.put(provider.getPayType(), money);
            }
        }


    }

    @NonNull
    private PayTypeItem createPayMoney(int money) {
        // When the first list item is locked, the new item gets pay type -1 and a true flag
        // instead of the current pay type and false.
        boolean isSpecialOfferSupport = payMoneyList.size() > 0 && payMoneyList.get(0).isLocked();
        return new PayTypeItem(money, isSpecialOfferSupport ? -1 : payParams.getPayType(), isSpecialOfferSupport);
    }

    /**
     * With choiceInfoOnly true only the unit, hint and input state change, which loadPayType does
     * before the list exists; with false the grid, adapter, restored selection and click handling
     * are rebuilt.
     */
    private void updateView(@NonNull PayMoneyProvider provider, boolean choiceInfoOnly) {
        if (choiceInfoOnly) {
            tv_et_currency.setText(provider.getUnitText());
            tv_show_info.setText(getRateDescription());
            // Pay type 42 turns off free entry and clears the field.
            setAmountInputEnabled(payParams.getPayType() != 42);
        } else {
            // The layout manager refuses both scroll directions, so the grid never scrolls by
            // itself.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3) {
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

            // Drops the decoration added by the previous full update so gaps do not stack on each
            // reload.
            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
                recyclerView.removeItemDecorationAt(i);
            }
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Example: position 4 is column 1, so it gets a left gap from t_2.a(9), and
                    // being in the second row it also gets a top gap from t_2.a(3); positions 0 to
                    // 2 have no top gap.
                    if (parent.getChildAdapterPosition(view) % 3 == 0) {
                        outRect.left = 0;
                    } else if (parent.getChildAdapterPosition(view) % 3 == 1 || parent.getChildAdapterPosition(view) % 3 == 2) {
                        outRect.left = t_2.a(9);
                    }
                    if (parent.getChildAdapterPosition(view) >= 3) {
                        outRect.top = t_2.a(3);
                    } else {
                        outRect.top = 0;
                    }
                }
            });

            //恢复上一次的选择
            int lastMoney = selectionMemory.lookupMoney(provider);

            // In pay debug mode the remembered amount is replaced with 2.
            if (DebugDispatcher.getInstance().isPayDebugEnabled()) lastMoney = 2;

            int selectedIndex = indexOfMoney(lastMoney);
            // Example: a remembered 0 falls back to index 1, the second item; a remembered 77 not
            // in the list gives -1, which builds a custom item for 77 below.
            selectedIndex = selectedIndex >= 0 ? selectedIndex : lastMoney > 0 ? -1 : 1;

            adapter = new PayMoneyAdapter(activity, payMoneyList, selectedIndex);
            recyclerView.setAdapter(adapter);
            PayTypeItem selectedItem = null;
            // With a list of one item or fewer, index 1 is out of range and nothing is selected.
            if (payMoneyList.size() > selectedIndex && selectedIndex >= 0) {
                selectedItem = payMoneyList.get(selectedIndex);
            }
            if (selectedIndex < 0) {
                selectedItem = createPayMoney(lastMoney);
            }
            if (selectedItem != null) {
                // Going through the wrapper writes the restored amount into PayParams and
                // refreshes the coin text, just as a tap would.
                selectListener.onPayMoneySelected(payParams, payMoneyList, selectedItem);
            }
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PayTypeItem payMoney = payMoneyList.get(position);
                    // Locked items ignore taps, so neither the highlight nor the selection
                    // changes.
                    if (payMoney.isLocked()) return;
                    PayMoneyLoader.this.adapter.setSelectedPosition(position);
                    selectListener.onPayMoneySelected(payParams, payMoneyList, payMoney);
                }
            });
        }
    }


    /**
     * Matches on value only and returns the first hit, or -1 when no item has that value.
     */
    private int indexOfMoney(int payMoney) {
        for (int i = 0; i < payMoneyList.size(); i++) {
            PayTypeItem item = payMoneyList.get(i);
            if (item.getValue() == payMoney) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfSelected(PayTypeItem selectedMoney) {
        if (selectedMoney != null) {
            return indexOfMoney(selectedMoney.getValue());
        }
        return -1;
    }

    /**
     * Always returns the default provider here; being protected, a subclass may return another
     * provider per pay type.
     */
    @NonNull
    protected PayMoneyProvider createProvider(@NonNull Context context, int payType) {
        return new DefaultPayMoneyProvider(context, payParams);
    }

    /**
     * This and the getters below give an empty string, 0 or false until loadPayType has set a
     * provider.
     */
    public String getUnit() {
        return provider != null ? provider.getUnitText() : "";
    }

    public String getLimitText() {
        return provider != null ? provider.getLimitText() : "";
    }


    public float getRate(double money) {
        return provider != null ? provider.getRate(money) : 0f;
    }

    public String getRateDescription() {
        String hint = provider != null ? provider.getHint() : "";
        // An empty hint becomes a single space, never empty text.
        return TextUtils.isEmpty(hint) ? " " : hint;
    }

    public boolean hasSpecialOffer() {
        return provider != null && provider.hasSpecialOffer();
    }

    public double getCoins(int money) {
        return provider != null ? provider.calcAmount(money) : 0;
    }

    /**
     * Order: release the old provider, install the new one, update the header views, empty the
     * list, then load; the default provider fills the list and calls back before loadProvider
     * returns.
     */
    public void loadPayType(int payType) {
        if (provider != null) provider.release();//释放上一次的实例
        PayMoneyProvider newProvider = createProvider(activity, payType);
        provider = newProvider;
        updateView(provider, true);
        payMoneyList.clear();
        provider.loadPayMoneyList(payMoneyList, new ResultCallback<List<PayTypeItem>>() {
            @Override
            protected void onResult(boolean success, @Nullable List<PayTypeItem> result, int code, String msg) {
                super.onResult(success, result, code, msg);
                // A result that arrives after PayParams has moved to another pay type is dropped
                // and its provider released, so the grid never shows a stale list.
                if (newProvider.isPayTypeChanged()) {
                    newProvider.release();
                    return;
                }
                if (success && result != null) {
                    // When the provider filled the shared list itself, result is that same list
                    // and no copy is needed.
                    if (payMoneyList != result) {
                        payMoneyList.clear();
                        payMoneyList.addAll(result);
                    }
                    updateView(provider, false);
                }

            }
        });
    }


    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.loadingHeader)
    LoadingHeader loadingHeader;
    @BindView(R.id.tv_show_info)
    TextView tv_show_info;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_pay_money)
    EditText et_pay_money;

    @BindView(R.id.ll_container)
    ViewGroup ll_container;
    @BindView(R.id.tv_coin_des)
    TextView tv_coin_des;
    @BindView(R.id.bt_confirm)
    Button bt_confirm;
    @BindView(R.id.ns_scroll)
    NestedScrollView ns_scroll;

    @BindView(R.id.tv_service)
    FbServiceTextView tv_service;
    @BindView(R.id.ll_et_group)
    ViewGroup ll_et_group;

    @BindView(R.id.tv_et_currency)
    TextView tv_et_currency;

    private void setAmountInputEnabled(boolean enabled) {
        tv_et_currency.setVisibility(enabled ? View.VISIBLE : View.GONE);
        et_pay_money.setEnabled(enabled);
        // Clearing the text also triggers the text watcher, which leaves the empty field blank.
        if (!enabled) {
            et_pay_money.setText("");
        }
        //只有一种支付方式并且无法编辑时，不显示输入框
        if (!enabled && activity.getPayTypeCount() == 1) {
            et_pay_money.setVisibility(View.GONE);
        }
    }

    private void setConfirmEnabled(boolean enabled) {
        bt_confirm.setEnabled(enabled);
        bt_confirm.setTextColor(enabled ? Color.parseColor("#F3F2F5") : Color.WHITE);
    }

    private void updateCoinDescription() {
        // Nothing is shown until a selection and a provider both exist.
        if (selectedMoney == null || this.provider == null) return;
        if (payMoneyList.size() > 0) {
            CharSequence text;
            // The first list item's value is treated as the minimum; with the default list a typed
            // 5 is below 10 and shows the limit text instead of a coin count.
            if (selectedMoney.getValue() < payMoneyList.get(0).getValue()) {
                text = getLimitText();
            } else {
                //第一个为充值+赠送,第二个为赠送
                double[] coinsGot = provider.calcCoinsWithBonus(selectedMoney.getValue());
                SpannableStringBuilder builder = new SpannableStringBuilder(ResourceText.getRequestUrl(R.string.charge_coin_you_get));
                builder.append(f.n(coinsGot[0]));
                builder.append(ResourceText.getText(R.string.common_coin));
                // The gift part is appended only when there is a bonus, with the gift number
                // coloured.
                if (coinsGot[1] > 0) {
                    builder.append("，");
                    String coinGift = f.n(coinsGot[1]);
                    SpannableStringBuilder coinGainedBuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.charge_include));
                    SpannableString spaChargeGift = new SpannableString(coinGift);
                    spaChargeGift.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.pay_special_offer_discount_text_color)), 0, coinGift.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    coinGainedBuilder.append(spaChargeGift);
                    coinGainedBuilder.append(ResourceText.getText(R.string.common_coin));
                    builder.append(coinGainedBuilder);
                }
                text = builder;
            }
            tv_coin_des.setText(text);
            // Confirm needs an unlocked item at or above the first item's value; in pay debug mode
            // any value of 0 or more passes.
            boolean enabled = !selectedMoney.isLocked() && selectedMoney.getValue() >= (DebugDispatcher.getInstance().isPayDebugEnabled() ? 0 : payMoneyList.get(0).getValue());
            setConfirmEnabled(enabled);

            if (this.et_pay_money.isEnabled()) {
                this.et_pay_money.setText(f.n(selectedMoney.getValue()));
                // Keeps the cursor after the last character once the text is rewritten.
                this.et_pay_money.setSelection(this.et_pay_money.getText().toString().length());
            } else {
                this.et_pay_money.setText("");
            }
        } else {
            tv_coin_des.setText(R.string.common_data_operation_failed);
            setConfirmEnabled(false);
        }

    }


    //格式化输入的金额,并同步选中项
    TextWatcher afterTextChanged = new TextWatcher() {
        // Holds the processed form of the text this watcher last wrote, so the nested call caused
        // by its own setText can stop early.
        String editValue = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtils.logWarnWithTag("afterTextChanged", "beforeTextChanged = " + s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Parses the typed amount, highlights the matching grid cell, selects it, then rewrites
        // the field with the formatted amount when it differs.
        @Override
        public void afterTextChanged(Editable s) {
            LogUtils.logWarnWithTag("afterTextChanged", "afterTextChanged = " + s);
            int payMoney = 0;
            // Text that is only whitespace is handled like empty text: no selection is made and
            // the field is reformatted from 0.
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim())) {
                String str = s.toString().trim();
                LogUtils.logWarnWithTag("afterTextChanged", "replaceAll(str) = " + f.c(str) + ",mEditValue=" + editValue);

                try {
                    // Input longer than six characters after f.c is capped at 999999 instead of
                    // being parsed.
                    if (f.c(str).length() > 6) {
                        payMoney = 999999;
                    } else {
                        payMoney = Integer.parseInt(f.c(str));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (adapter != null) {
                    int position = -1;
                    for (int i = 0; i < payMoneyList.size(); i++) {
                        if (payMoneyList.get(i).getValue() == payMoney) {
                            position = i;
                            break;
                        }
                    }
                    // Position -1 is passed when no grid item has the typed value.
                    adapter.setSelectedPosition(position);
                }
                // Each call builds a new item; the wrapper's value and span-size check stops
                // repeated work for an unchanged amount.
                selectListener.onPayMoneySelected(payParams, payMoneyList, createPayMoney(payMoney));
                // When the processed text equals what this watcher last wrote, the text is already
                // formatted and the rewrite below is skipped, which ends the loop started by
                // setText.
                if (f.c(str).equals(editValue)) return;
                LogUtils.logWarnWithTag("afterTextChanged", "its diff execute continue ");
            }
            String formatStr = f.d(payMoney);
            // A formatted "0" becomes empty, so the field shows nothing rather than 0.
            if ("0".equals(formatStr)) formatStr = "";
            LogUtils.logWarnWithTag("afterTextChanged", "formatStr = " + formatStr + ",etPayToPayMoneyEt=" + et_pay_money.getText() + ",mEditValue=" + editValue + ",s=" + s);

            editValue = TextUtils.isEmpty(formatStr) ? formatStr : f.c(formatStr);
            // setText calls this watcher again; editValue is set first so that nested call returns
            // at the equality check.
            if (!formatStr.equals(s.toString())) {
                et_pay_money.setText(formatStr);
                LogUtils.logWarnWithTag("afterTextChanged", "setText=" + formatStr);
            }
            LogUtils.logWarnWithTag("afterTextChanged", "end, mPreEditValue=" + editValue + ",setSelection=" + formatStr.length());
            et_pay_money.setSelection(formatStr.length());

        }
    };

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        KeyboardObserver.attach(activity, new KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                LogUtils.logWarnWithTag("isImeVisible", "keyBoardShow");
                // Saves the service view's visibility so it can be restored after the keyboard
                // closes.
                savedServiceVisibility = tv_service.getVisibility();
                tv_service.setVisibility(View.GONE);
                // Posting defers the scroll until after the layout pass that follows the keyboard
                // opening, when the heights are current.
                ns_scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        int screenHeight = t_2.c(activity);
                        int containerHeight = ns_scroll.getHeight();
                        int scrollY = ns_scroll.getScrollY();
                        // Example: with ll_et_group ending at 900 and a scroll view 600 high, it
                        // scrolls to 300 so the input group's bottom edge meets the visible
                        // bottom; a bottom of 500 gives 0.
                        int translationY = Math.max(ll_et_group.getBottom() - ns_scroll.getHeight(), 0);
                        if (scrollY != translationY) {
                            ns_scroll.scrollTo(0, translationY);
                        }
                        LogUtils.logWarnWithTag("isImeVisible", "start scroll,scrollY=" + scrollY
                                + ",ll_et_group.getBottom=" + ll_et_group.getBottom()
                                + ",containerHeight=" + containerHeight
                                + ",ns_scroll.getHeight=" + ns_scroll.getHeight()
                                + ",screenHeight=" + screenHeight
                                + ",scrollTo=" + translationY);
                    }
                });
            }

            @Override
            public void onKeyboardHidden() {
                LogUtils.logWarnWithTag("isImeVisible", "keyBoardHide");
                // The service view comes back 100 ms after the keyboard closes, with the
                // visibility saved when it opened.
                RouteFactory.libsDispatcher().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_service.setVisibility(savedServiceVisibility);
                    }
                }, 100);

                // With a grid item selected, focus moves to the container and away from the amount
                // field.
                if (adapter != null && adapter.hasSelection()) {
                    ll_container.requestFocus();
                }
            }
        });

        // Returning false leaves the editor action to the default handling.
        et_pay_money.setOnEditorActionListener((view, actionId, event) -> false);
        et_pay_money.addTextChangedListener(afterTextChanged);

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes itself from the lifecycle and from EventBus, then releases the current provider;
        // the lifecycle delivers this once.
        owner.getLifecycle().removeObserver(this);
        EventBus.getDefault().unregister(this);
        if (provider != null) provider.release();

    }
}
