/*
 * A dialog for buying or renewing a car for 1, 3, 6 or 12 months. The router injects carId and
 * isFromLiveChat. initContentView looks the car up in CarManager, fills in the icon, name, price
 * and coin balance, wires the month buttons, and preselects one month. selectBuyOption holds the
 * chosen button and month and recomputes the shown price. The buy button either hands the car and
 * purchaseCallback to CarKindTipDialog or calls PurchaseHelper.buyCar directly, then dismisses. A
 * main-thread event keeps the coin balance current.
 */
package com.cydero.m95xiu.live2.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.task.ResultCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.ImmersiveDialogFragment;
import com.cydero.library.baselive.R;
import com.cydero.library.baselive.R2;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.event.Event;
import com.cydero.m95xiu.db.entity.CarBean;
import com.cydero.m95xiu.live2.manager.CarManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(name = "座驾提示", path = "/baselive/dialog/carStoreDialog")
public class CarStoreDialog extends ImmersiveDialogFragment {
    @BindView(R2.id.iv_buy_icon)
    ImageView ivBuyIcon;
    @BindView(R2.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R2.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R2.id.tv_buy_unit)
    TextView tvBuyUnit;
    @BindView(R2.id.btn_buy_1)
    TextView btnBuy1;
    @BindView(R2.id.btn_buy_3)
    TextView btnBuy3;
    @BindView(R2.id.btn_buy_6)
    TextView btnBuy6;
    @BindView(R2.id.btn_buy_12)
    TextView btnBuy12;
    @BindView(R2.id.btn_buy_immediately)
    TextView btnBuyImmediately;
    @BindView(R2.id.tv_user_coins)
    TextView tvUserCoins;
    @BindView(R2.id.btn_recharge)
    ImageView btnRecharge;

    /**
     * The month count chosen last. It is passed to buyCar and first set to 1 by the performClick
     * in initContentView.
     */
    private int buyMonths;
    /**
     * The option button now highlighted. It lets the next choice deselect the previous one, so
     * only one option shows as selected.
     */
    private View selectedView;

    @Autowired(name = "from_line_chat")
    boolean isFromLiveChat;

    @Autowired(name = "car_id")
    int carId;
    /**
     * An optional receiver for the purchase result, set through setPurchaseCallback. Both the
     * direct purchase and CarKindTipDialog report to it, and each use is null-checked.
     */
    private ResultCallback2<CarBean> purchaseCallback;

    /**
     * Selection and month are stored before the car lookup, so they change even if the price
     * cannot be shown. The car is read again on each click and may have left CarManager since the
     * dialog opened.
     */
    private void selectBuyOption(View v, int month) {
        if (null != selectedView && selectedView != v) {
            selectedView.setSelected(false);
        }
        selectedView = v;
        selectedView.setSelected(true);

        buyMonths = month;

        // 获取座驾信息
        CarBean carBean = CarManager.getInstance().getCarBean(carId);
        // Without the car there is nothing to price, so the user is told and the dialog closes.
        if (null == carBean) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_has_no_car));
            dismiss();
            return;
        }
        // 修改座驾价格
        if (month == 1) {
            // One month shows the stored price string as is.
            tvBuyPrice.setText(carBean.getPrice());
        } else {
            long carPrice;
            try {
                // The price string must parse as a long to be multiplied. For example "300" with
                // month 6 shows "1800".
                carPrice = Long.parseLong(carBean.getPrice());
            } catch (NumberFormatException e) {
                // A non-numeric price returns here, leaving the previous price text while
                // buyMonths already holds the new month.
                return;
            }
            tvBuyPrice.setText(String.valueOf(carPrice * month));
        }

    }

    /*********************************** 基本逻辑 ***********************************/
    @Override
    public void setResultListener(CommonDialogFragment.ResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    protected void onLayoutCreated(LinearLayout container) {
        super.onLayoutCreated(container);
        // The layout is inflated only once, even if onLayoutCreated runs again for the same
        // content.
        if (isContentLoaded()) {
            return;
        }
        // attachToRoot is true, so the inflated car store view is added straight into container.
        LayoutInflater.from(getContext()).inflate(R.layout.view_car_store, container, true);
    }

    @Override
    public void initContentView(LinearLayout container) {
        // 获取座驾信息
        CarBean carBean = CarManager.getInstance().getCarBean(carId);
        // Same guard as in selectBuyOption. A missing car stops setup before any view is filled.
        if (null == carBean) {
            SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_has_no_car));
            dismiss();
            return;
        }
        ImageHelper.loadImage(getContext(), carBean.getCarThumbUrl(), ivBuyIcon, R.drawable.car_default);
        tvBuyName.setText(carBean.getTitle());
        tvBuyPrice.setText(carBean.getPrice());
        tvBuyUnit.setText(ResourceText.getText(R.string.common_coin));

        btnBuy1.setOnClickListener(v -> selectBuyOption(v, 1));
        btnBuy3.setOnClickListener(v -> selectBuyOption(v, 3));
        btnBuy6.setOnClickListener(v -> selectBuyOption(v, 6));
        btnBuy12.setOnClickListener(v -> selectBuyOption(v, 12));
        // This runs selectBuyOption(btnBuy1, 1), so the dialog opens with the 1-month option
        // highlighted and buyMonths = 1.
        btnBuy1.performClick();

        // The button reads "renew" only for a logged-in user who already owns this car. Otherwise
        // it reads "buy".
        if (UserManager.getInstance().isLoggedIn() && UserManager.getInstance().hasCar(carId)) {
            btnBuyImmediately.setText(ResourceText.getRequestUrl(R.string.title_renew_immediately));
        } else {
            btnBuyImmediately.setText(ResourceText.getRequestUrl(R.string.title_buy_immediately));
        }
        // This routes the buy button to this dialog's onClick.
        btnBuyImmediately.setOnClickListener(this);

        tvUserCoins.setText(String.valueOf(UserManager.getInstance().getUser().getuCoin()));
        btnRecharge.setOnClickListener(v -> PurchaseHelper.purchaseOrRecharge(getContext(), 2, null));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every buy-button click ends in dismiss(), whether a purchase was started or only a
        // message was shown.
        if (R.id.btn_buy_immediately == v.getId()) {
            CarBean carBean = CarManager.getInstance().getCarBean(carId);
            // A car with status 2 gets the same "no car" message as a missing one.
            if (null == carBean || carBean.getStatus() == 2) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_has_no_car));
            } else if (!carBean.getCanBuy()) {
                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.live_not_buy_car));
            } else {
                // From live chat, the purchase is left to CarKindTipDialog. It receives the car
                // and purchaseCallback only in onFinishInitView, once its views exist.
                if (isFromLiveChat) {
                    CarKindTipDialog dialog;
                    ((CarKindTipDialog) (dialog = (CarKindTipDialog) RouteFactory.carKindTipDialog().navigation())).setResultListener(
                            new CommonDialogFragment.ResultListener() {
                                @Override
                                public void onFinishInitView() {
                                    dialog.setCarInfo(carBean, purchaseCallback);
                                }
                            });

                    SdkUtils.showDialogFragmentWithTag(getContext(), dialog, "CarKindTipDialog");
                } else {
                    // Sends the per-month price string converted with Integer.parseInt, the car id
                    // and buyMonths.
                    PurchaseHelper.buyCar(getContext(), Integer.parseInt(carBean.getPrice()), carBean.getIdValue(), buyMonths,
                            new ResultCallback<JSONObject>() {
                                @Override
                                public void onFail(int code, String error) {
                                    // Failure codes and messages pass through unchanged to
                                    // purchaseCallback.
                                    super.onFail(code, error);
                                    if (null != purchaseCallback) {
                                        purchaseCallback.onFail(code, error);
                                    }
                                }

                                @Override
                                public void onSuccess(JSONObject resultData) {
                                    // On success the callback gets the CarBean, not the JSON
                                    // response.
                                    super.onSuccess(resultData);
                                    if (null != purchaseCallback) {
                                        purchaseCallback.onSuccess(carBean);
                                    }
                                }
                            });
                }
            }

            // The dialog closes before the purchase answers, so purchaseCallback is reached
            // through the anonymous callbacks after dismissal.
            dismiss();
        }
    }

    /**
     * tvUserCoins is null after the view binding is cleared, so an update arriving then is
     * skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMoneyUpdate(Event.UserUpdatedEvent.MoneyUpdatedEvent event) {
        if (null != tvUserCoins) {
            tvUserCoins.setText(String.valueOf(UserManager.getInstance().getUser().getuCoin()));
        }
    }

    /**
     * It must be set before the buy button is clicked, because onClick reads the field at that
     * moment.
     */
    public void setPurchaseCallback(ResultCallback2<CarBean> purchaseCallback) {
        this.purchaseCallback = purchaseCallback;
    }
}
