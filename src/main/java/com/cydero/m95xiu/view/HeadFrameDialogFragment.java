/*
 * Purchase dialog for one head frame held in myDecorateBean. It shows the frame's image, name,
 * price and duration plus the user's coin balance, then sets the main button's text and action
 * from the frame's rules. Both initContent and onClick check isEligibleToBuy first, then the
 * can_buy flag, the wealth-level limit and the activity link. A successful purchase saves the new
 * coin balance, refreshes HeadFrameManager and posts MoneyUpdatedEvent, and onEventMoneyUpdate
 * redraws the balance on that event. setResultListener receives true or false for each purchase
 * response.
 */
package com.cydero.m95xiu.view;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.cj.xinhai.show.pay.paytype.PurchaseHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.xiu.R;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.ImageHelper;
import com.welraro.android.sdk.widget.ImmersiveDialogFragment;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.DecorateAvailableBean;
import com.cydero.library.user.bean.MyDecorateBean;
import com.cydero.library.user.decorate.HeadFrameManager;
import com.cydero.library.user.decorate.LevelResManager;
import com.cydero.library.user.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/95xiu/fragment/headFrameDialog")
public class HeadFrameDialogFragment extends ImmersiveDialogFragment {

    @BindView(R.id.iv_buy_icon)
    ImageView ivBuyIcon;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.btn_recharge)
    ImageView btnRecharge;
    @BindView(R.id.tv_buy_unit)
    TextView tvBuyUnit;
    @BindView(R.id.tv_user_coins)
    TextView tvUserCoins;
    @BindView(R.id.btn_buy_immediately)
    TextView btnBuyImmediately;

    @Autowired(name = "head_frame_bean")
    MyDecorateBean myDecorateBean;

    @Autowired(name = "head_available_frame_bean")
    DecorateAvailableBean decorateAvailableBean;

    private ResultCallback2<Boolean> resultCallback;

    /**
     * user_type 0 lets anyone buy, 1 only users who are not anchors, and 2 only anchors. Any other
     * value, or a mismatch, returns false. Example: user_type 2 with a non-anchor user returns
     * false. myDecorateBean and the current user must be non-null.
     */
    private boolean isEligibleToBuy() {
        if (myDecorateBean.getUser_type() == 0) {
            return true;
        }
        if (myDecorateBean.getUser_type() == 1
                && !UserManager.getInstance().getUser().isAnchor()) {
            return true;
        }

        if (myDecorateBean.getUser_type() == 2
                && UserManager.getInstance().getUser().isAnchor()) {
            return true;
        }

        return false;
    }

    @Override
    protected void onLayoutCreated(LinearLayout layout) {
        super.onLayoutCreated(layout);
        if (isDialogInvalid()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_head_frame_dialog_fragment, layout, true);
    }

    @Override
    public void initContent(LinearLayout layout) {
        // With no bean nothing is filled in, and the button keeps its layout text and gets no
        // click listener here.
        if (myDecorateBean != null) {
            ImageHelper.loadImage(getContext(), myDecorateBean.getThumbUrl(), ivBuyIcon, com.cydero.library.baselive.R.drawable.car_default);
            tvBuyName.setText(myDecorateBean.getName());
            tvBuyPrice.setText(String.valueOf(myDecorateBean.getPrice()));
            tvBuyUnit.setText(ResourceText.getFormattedText(R.string.title_buy_price, myDecorateBean.getExpire_day()));
            btnBuyImmediately.setOnClickListener(this);
            tvUserCoins.setText(String.valueOf(UserManager.getInstance().getUser().getuCoin()));

            btnRecharge.setOnClickListener(v -> {
                PurchaseHelper.purchaseOrRecharge(getContext(), 2, null);
            });
            // For an ineligible user, the button shows a restriction message for user_type 1 or 2
            // and otherwise keeps its layout text. onClick ignores taps in this case.
            if (!isEligibleToBuy()) {
                //只针对用户、主播
                if (myDecorateBean.getUser_type() == 1) {
                    btnBuyImmediately.setText(R.string.head_frame_dialog_limited_user_access);
                    return;
                }
                if (myDecorateBean.getUser_type() == 2) {
                    btnBuyImmediately.setText(R.string.head_frame_dialog_limited_anchor_access);
                    return;
                }
                return;
            }

            //处理按钮状态
            if (myDecorateBean.getCan_buy() == 1) {
                //可以直接购买
                if (UserManager.getInstance().getUser().getuWealthLev() >= myDecorateBean.getLevel_limit()) {
                    //可以直接购买
                    btnBuyImmediately.setText(R.string.title_buy_immediately);
                } else {
                    //不可以直接购买，需要等级达到要求才行
                    SpannableString spannableString = LevelResManager.createRequest(getContext())
                            .setLevel(myDecorateBean.getLevel_limit())
                            .build().createSpannable();
                    // Below the level limit, the button reads head_frame_dialog_level_to, then the
                    // level badge from LevelResManager, then head_frame_dialog_can_buy, and a tap
                    // does nothing. Example: a limit of 10 with wealth level 7 gives this text.
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.head_frame_dialog_level_to));
                    stringBuilder.append(spannableString).append(getString(R.string.head_frame_dialog_can_buy));
                    btnBuyImmediately.setText(stringBuilder);
                }
                // Returning here stops the activity-link texts below from overwriting the can_buy
                // texts.
                return;
            }

            // head_frame_dialog_get needs a non-empty activity_url and is_expires other than 1.
            if (!TextUtils.isEmpty(myDecorateBean.getActivity_url()) && myDecorateBean.getIs_expires() != 1) {
                //有活动链接且未过期，去领取
                btnBuyImmediately.setText(R.string.head_frame_dialog_get);
            } else {
                // Used when there is no link or is_expires equals 1.
                btnBuyImmediately.setText(R.string.can_not_buy);
            }
        }
    }

    public void setResultListener(ResultCallback2<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_buy_immediately) {
            // Ineligible users leave here, and the dialog stays open.
            if (!isEligibleToBuy()) return;
            if (myDecorateBean.getCan_buy() == 1) {
                //可以直接购买
                if (UserManager.getInstance().getUser().getuWealthLev() >= myDecorateBean.getLevel_limit()) {
                    //可以直接购买
                    HeadFrameManager.getInstance().buyHeadFrame(myDecorateBean.getFrame_id(), myDecorateBean.getExpire_day(), new BaseHttpCallback<JSONObject>() {
                        @Override
                        protected String getTag() {
                            return "BUY_HEAD_FRAME";
                        }

                        @Override
                        public void onHttpListener(boolean isSuccess, JSONObject response) {
                            // httpResult and httpResultInt are inherited from BaseHttpCallback and
                            // are read after super.onHttpListener has run.
                            super.onHttpListener(isSuccess, response);
                            if (httpResult) {
                                if (resultCallback != null) {
                                    resultCallback.onSuccess(true);
                                }
                                // When httpResultInt is 3, the callback has already received true,
                                // but the balance is not updated and the default payment flow
                                // opens instead.
                                if (httpResultInt == 3) {
                                    PurchaseHelper.payWithDefaults(HeadFrameDialogFragment.this.getContext(), null);
                                    return;
                                }
                                if (ObjectUtils.isNotEmpty(response)) {
                                    JSONObject jsonObjectData = response.optJSONObject("data");
                                    if (ObjectUtils.isNotEmpty(jsonObjectData)) {
                                        // optLong gives 0 for a missing key, so a response without
                                        // gold sets the balance to 0. The long is narrowed to int
                                        // for setuCoin, which keeps only the low 32 bits of values
                                        // outside int range.
                                        long balance = jsonObjectData.optLong("gold");
                                        long expireMinutes = jsonObjectData.optLong("expire_minutes");
                                        myDecorateBean.setExpire_minutes(expireMinutes);
                                        UserManager.getInstance().getUser().setuCoin((int) balance);
                                        // The balance is saved before HeadFrameManager refreshes
                                        // and before MoneyUpdatedEvent is posted, so listeners
                                        // that read the user find the new value.
                                        UserManager.getInstance().saveUserJson();
                                        HeadFrameManager.getInstance().refresh();
                                        EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createHttp());
                                    }
                                }
                            } else {
                                if (resultCallback != null) {
                                    resultCallback.onSuccess(false);
                                }
                            }
                        }
                    });
                } else {
                    //不可以直接购买，需要等级达到要求才行
                    return;
                }
            } else {
                //有活动链接可以跳转
                if (!TextUtils.isEmpty(myDecorateBean.getActivity_url())
                        && myDecorateBean.getIs_expires() == 0) {
                    // When can_buy is not 1, a tap opens activity_url in the web activity only if
                    // is_expires is 0. Otherwise it returns and the dialog stays open.
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", myDecorateBean.getActivity_url());
                    RouteFactory.webLoadActivity(getContext()).with(bundle).navigation();
                } else {
                    return;
                }
            }
            // Reached after a purchase request starts or the web page opens. The dialog closes
            // without waiting for the purchase response.
            dismiss();
        }
    }

    /**
     * Runs on the main thread. The null check covers events that arrive before the views are bound
     * or after they are cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMoneyUpdate(Event.UserUpdatedEvent.MoneyUpdatedEvent moneyUpdatedEvent) {
        if (tvUserCoins != null) {
            tvUserCoins.setText(String.valueOf(UserManager.getInstance().getUser().getuCoin()));
        }
    }

}
