/*
 * Routes the logged-in user's mall purchases and wallet top-ups. Each public buy method fixes a
 * type code and a cost and hands them to sendPurchase. sendPurchase checks login and, for most
 * purchases, the coin balance, opening the recharge flow when the balance is short. It then posts
 * to one of two purchase endpoints, whose JSON reply updates UserManager and ends in the caller's
 * ResultCallback2. Top-ups go through launchPay, which builds PayParams for PayHelper.pay and
 * turns its callbacks into toasts, a money-updated EventBus post and a MoneyChangeListener call.
 * The class holds no mutable state of its own; user data lives in UserManager and preferences.
 */
package com.cj.xinhai.show.pay.paytype;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.u_2;
import com.cj.xinhai.show.pay.PayHelper;
import com.cj.xinhai.show.pay.R;
import com.cj.xinhai.show.pay.bean.PayParams;
import com.cj.xinhai.show.pay.constants2.PseCodes.PseResult;
import com.cj.xinhai.show.pay.listener.MoneyChangeListener;
import com.cj.xinhai.show.pay.listener.PayListeners;
import com.cj.xinhai.show.pay.listener.PayResultListener;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpRequests;
import com.welraro.android.sdk.http.RequestParams;
import com.welraro.android.sdk.task.ResultCallback2;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.LoadingDialogManager;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.welraro.android.sdk.widget.CommonDialogFragment;
import com.welraro.android.sdk.widget.NormalDialogFragment;
import com.cydero.library.dobyfunction.LibraryConfig;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ToolUseBean;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.ToolManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess", "SameParameterValue", "Convert2Diamond"})
public class PurchaseHelper {
    // Type codes sent as the "type" request field and matched in showPurchaseTitle; TYPE_PROPS
    // also makes purchaseWithCoin send the item id under "props" instead of "car_id".
    public static final int TYPE_VIP = 5;
    public static final int TYPE_SVIP = 6;
    public static final int TYPE_DVIP = 41;
    public static final int TYPE_CAR = 7;
    public static final int TYPE_BROADCAST = 8;
    public static final int TYPE_SAME_CITY = 9;
    public static final int TYPE_SONG = 10;
    public static final int TYPE_LOTTERY_TIMES = 11;
    public static final int TYPE_NICKNAME = 12;
    public static final int TYPE_PROPS = 53;
    public static final int TYPE_GIFT = 56;
    // Fixed cost that buyBroadcast passes to sendPurchase.
    public static final int BROADCAST_GOLD = 600;
    // Fixed cost used by buyNickname and buySameCity.
    public static final int DEFAULT_COIN_AMOUNT = 1000;
    public static final int DEFAULT_PAY_AMOUNT = 100;
    public static final int DEFAULT_GOLD_AMOUNT = 1000;

    // The prop id rides in the carId slot; purchaseWithCoin moves it to the "props" field because
    // the type is TYPE_PROPS.
    public static void buyProps(Context context, int cost, int propId, int month, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_PROPS, cost, propId, month, 0, "", callback);
    }

    public static void buyCar(Context context, int cost, int carId, int month, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_CAR, cost, carId, month, 0, "", callback);
    }

    // The gift id is sent as "car_id", since only TYPE_PROPS gets a field of its own.
    public static void buyGift(Context context, int cost, int giftId, int month, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_GIFT, cost, giftId, month, 0, "", callback);
    }

    // Costs DEFAULT_COIN_AMOUNT (1000); TYPE_NICKNAME is sent through purchaseWithGold and may
    // skip the balance check, as decided in sendPurchase.
    public static void buyNickname(Context context, String nickName, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_NICKNAME, DEFAULT_COIN_AMOUNT, 0, 0, 0, nickName, callback);
    }

    // Unlike the other buy methods, songId comes before cost here; songs are sent through
    // purchaseWithGold with car_id and month at 0.
    public static void buySong(Context context, int songId, int cost, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_SONG, cost, 0, 0, songId, "", callback);
    }

    // VIP, DVIP and SVIP purchases differ only in the type code; month is passed through unchanged
    // as the "month" field.
    public static void buyVip(Context context, int cost, int month, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_VIP, cost, 0, month, 0, "", callback);
    }

    public static void buyDvip(Context context, int cost, int month, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_DVIP, cost, 0, month, 0, "", callback);
    }

    public static void buySvip(Context context, int cost, int month, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_SVIP, cost, 0, month, 0, "", callback);
    }

    // No cost argument: the price is always BROADCAST_GOLD (600).
    public static void buyBroadcast(Context context, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_BROADCAST, BROADCAST_GOLD, 0, 0, 0, "", callback);
    }

    public static void buySameCity(Context context, final ResultCallback2<JSONObject> callback) {
        sendPurchase(context, TYPE_SAME_CITY, DEFAULT_COIN_AMOUNT, 0, 0, 0, "", callback);
    }

    // Posts to bean_exchange.php with pseId in the "gold" field and index in the "type" field; the
    // same pseId is later passed to showPurchaseTitle as the price.
    public static void exchangeBean(Context context, int index, int pseId, String extraInfo, final
    ResultCallback2<JSONObject> callback) {
        RequestParams params = new RequestParams();
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("gold", "" + pseId);
        params.putString("type", "" + index);
        params.putString("extraParams", extraInfo);
        HttpRequests.sendSimple("/app/landlords/bean_exchange.php", params, new BaseHttpCallback<JSONObject>() {
            @Override
            public void onHttpListener(boolean success, JSONObject httpResultObj) {
                super.onHttpListener(success, httpResultObj);
                // Code 1 is success and code 0 is a server refusal; any other code matches neither
                // branch, so the callback is not called.
                if (success && httpResultObj != null) {
                    int result = httpResultObj.optInt("code", 0);
                    if (result == 1) {
                        // Tracking only fires when index equals one of the titled type constants
                        // in showPurchaseTitle.
                        showPurchaseTitle(index, 1, pseId);
                        JSONObject data = httpResultObj.optJSONObject("data");
                        // The user's stored exchange data is updated before the callback runs, so
                        // the callback already sees the new values.
                        UserManager.getInstance().updateExchangeInfo(data);
                        if (callback != null) {
                            JSONObject info = null;
                            if (data != null) {
                                // The callback gets only data.url_param, not the whole reply; it
                                // is null when data or that key is missing.
                                info = data.optJSONObject("url_param");
                            }
                            // The default success toast appears only when the callback's own
                            // message comes back empty.
                            String msg = getErrorMsg(success, httpResultObj, false);
                            if (TextUtils.isEmpty(msg)) {
                                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(R.string.pay_exchange_success));
                            }
                            callback.onSuccess(info);
                        }
                    } else if (result == 0) {
                        String msg;
                        if (!TextUtils.isEmpty(httpResultObj.optString("desc"))) {
                            msg = httpResultObj.optString("desc");
                        } else {
                            // Fallback failure text, used when the server sends no "desc".
                            msg = "兑换失败";
                        }

                        if (callback != null) {
                            callback.onFail(result, msg);
                        }
                    }
                } else {
                    // A failed request or an empty body is reported with code 0 and a fixed
                    // network-error text.
                    if (callback != null) {
                        callback.onFail(0, "网络异常，兑换失败");
                    }
                }
            }

            @Override
            protected String getTag() {
                return "RQ_DDZ_EXCHANGE";
            }
        });
    }

    // Maps a pay-type id to a PayHelper channel: 42 gives 4, and any other non-zero id gives 2 on
    // a special-pay flavor. Everything else gives 0. For example, pseId 7 gives 2 on a special
    // flavor and 0 otherwise, and pseId 0 always gives 0.
    public static int getPayChannel(int pseId) {
        if (pseId == 42) {
            return 4;
        } else if (FlavorsDispatcher.getInstance().isSpecialPayFlavor() && pseId != 0) {
            return 2;
        } else {
            return 0;
        }
    }

    // With an empty desc it pays at once on channel 0. Otherwise it shows a dialog and pays only
    // on confirm, on the channel chosen by getPayChannel. Cancel does nothing, so the listener is
    // not called on that path.
    public static void buyWithConfirm(final Context context, final MoneyChangeListener listener, String desc, final int
            cost, final int pseId) {
        if (TextUtils.isEmpty(desc)) {
            launchPay(context, 0, listener, pseId, cost);
        } else {
            NormalDialogFragment dialogFragment = NormalDialogFragment.newInstanceWithCallback(new CommonDialogFragment
                    .ResultListener() {
                @Override
                public void onSureClick(View v) {
                    launchPay(context, getPayChannel(pseId), listener, pseId, cost);
                }

                @Override
                public void onCancelClick(View v) {

                }
            });
            // Not cancellable, so the dialog closes only through its sure or cancel button.
            dialogFragment.setCancelable(false);
            dialogFragment.setContentText(desc);
            dialogFragment.setContentGravity2(Gravity.CENTER);
            String tag = "PurchaseDialogFragment";
            SdkUtils.showDialogFragmentWithTag(context, dialogFragment, tag);
        }
    }

    // Shared gate for every buy method. It checks login, then the balance unless a nickname tool
    // use remains, then picks the endpoint: songs and nicknames go to purchaseWithGold, and every
    // other type goes to purchaseWithCoin.
    private static void sendPurchase(final Context context, int type, final int cost, int carId, int month, int songId,
                                     String nickName, final ResultCallback2<JSONObject> callback) {
        // Unlike launchPay, a logged-out user gets only a toast and a code-0 failure here; no
        // login screen is opened.
        if (!UserManager.getInstance().isLoggedIn()) {
            SdkUtils.showDefaultMessage(SdkUtils.localizeLoginText(ResourceText.getRequestUrl(R.string.pay_please_login)));
            if (callback != null) {
                callback.onFail(0, SdkUtils.localizeLoginText("请先登录"));
            }
            return;
        }
        boolean checkCoin = true;
        if (type == TYPE_NICKNAME) {
            // 102: change-nickname tool; a remaining use skips the coin check
            ToolUseBean useBean = ToolManager.getInstance().getOrCreateUserTool(102);
            if (useBean != null && useBean.getDatavalue() > 0) {
                checkCoin = false;
            }
        }
        // true selects purchaseWithCoin; it is cleared below for songs and nicknames, which
        // selects purchaseWithGold.
        boolean goldAmount = true;
        // When the balance is short, checkCoinOrRecharge starts a top-up and returns false at
        // once. The purchase is not retried afterwards, and the callback only hears about a failed
        // top-up.
        if (checkCoin && !checkCoinOrRecharge(context, cost, callback)) {
            return;
        }

        if (type == TYPE_SONG || type == TYPE_NICKNAME) {
            goldAmount = false;
        }

        if (goldAmount) {
            purchaseWithCoin(context, type, cost, carId, month, songId, nickName, callback);
        } else {
            purchaseWithGold(context, type, cost, carId, month, songId, nickName, callback);
        }
    }

    // Checks the balance again before sending; a shortfall gives a toast and a code-0 failure
    // without any request.
    private static void purchaseWithCoin(final Context context, final int type, final int cost, int carId, int
            month, int songId, String nickName, final ResultCallback2<JSONObject> callback) {
        if (!hasEnoughCoin(cost)) {
            SdkUtils.showDefaultMessage(ResourceText.getText(R.string
                    .common_coin_not_enough));
            if (callback != null) {
                callback.onFail(0, ResourceText
                        .getText(R.string.common_coin_not_enough));
            }
            return;
        }
        // Closes the most recent loading dialog for this context before the request is sent.
        LoadingDialogManager.getInstance().dismissLatest(context);
        RequestParams params = new RequestParams();
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("gold", "" + cost);
        params.putString("type", "" + type);
        // Props send their id as "props" and every other type sends it as "car_id"; the remaining
        // fields are always sent, with 0 or an empty string when unused.
        if (type == TYPE_PROPS) {
            params.putString("props", Integer.toString(carId));
        } else {
            params.putString("car_id", "" + carId);
        }
        params.putString("month", "" + month);
        params.putString("song_id", "" + songId);
        params.putString("nickname", nickName);
        HttpRequests.sendSimple("/app/mallbuy/gold_buy.php", params, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            public void onHttpListener(boolean success, JSONObject httpResultObj) {
                super.onHttpListener(success, httpResultObj);
                if (success && httpResultObj != null) {
                    int result = httpResultObj.optInt("code", 0);
                    // On code 1 it tracks the purchase, stores the reply's data in UserManager,
                    // posts an HTTP MoneyUpdatedEvent and then passes the whole reply to the
                    // callback.
                    if (result == 1) {
                        showPurchaseTitle(type, 1, cost);
                        UserManager.getInstance().updateBuyInfo(httpResultObj.optJSONObject("data"));
                        EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createHttp());
                        if (callback != null) {
                            callback.onSuccess(httpResultObj);
                        }
                    } else if (result == 0) {
                        String msg;
                        if (!TextUtils.isEmpty(httpResultObj.optString("desc"))) {
                            msg = httpResultObj.optString("desc");
                        } else {
                            // Fallback failure text, used when the server sends no "desc".
                            msg = "购买失败";
                        }

                        if (callback != null) {
                            callback.onFail(result, msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        // A failed request or an empty body is reported with code 0 and a fixed
                        // network-error text.
                        callback.onFail(0, "网络异常，购买失败");
                    }
                }
            }

            @Override
            protected String getErrorMsg(boolean success, JSONObject httpResultObj, boolean resultBool, String msg) {
                String errorMsg = super.getErrorMsg(success, httpResultObj, resultBool, msg);
                if (TextUtils.isEmpty(errorMsg) && success && httpResultObj != null) {
                    int result = httpResultObj.optInt("code", 0);
                    if (result == 1) {
                        errorMsg = ResourceText.getRequestUrl(R.string.pay_buy_success);
                    } else {
                        errorMsg = httpResultObj.optString("desc");
                    }
                }
                return errorMsg;
            }

            @Override
            protected String getTag() {
                return "RQ_BUY_GOODS_NEW";
            }
        });

    }

    // Used for songs and nicknames; it adds no balance check of its own and always sends the id as
    // "car_id".
    private static void purchaseWithGold(final Context context, final int type, final int cost, int carId, int
            month, int songId, String nickName, final ResultCallback2<JSONObject> callback) {
        LoadingDialogManager.getInstance().dismissLatest(context);
        RequestParams params = new RequestParams();
        params.putString("uid", "" + UserManager.getInstance().getUser().getuId());
        params.putString("session_id", UserManager.getInstance().getUser().getuSessionId());
        params.putString("gold", "" + cost);
        params.putString("type", "" + type);
        params.putString("car_id", "" + carId);
        params.putString("month", "" + month);
        params.putString("song_id", "" + songId);
        params.putString("nickname", nickName);
        HttpRequests.sendSimple("/pay/pay_gold.php", params, new BaseHttpCallback<JSONObject>(context, true) {
            @Override
            public void onHttpListener(boolean success, JSONObject httpResultObj) {
                super.onHttpListener(success, httpResultObj);
                if (success && httpResultObj != null) {
                    try {
                        // The message is computed up front but is used only in the failure
                        // callback.
                        String msg = getErrorMsg(success, httpResultObj, false);
                        // httpResult comes from the base callback; httpResultInt holds the code
                        // that checkResult stored.
                        if (httpResult) {
                            showPurchaseTitle(type, 1, cost);
                            // getJSONObject throws when "userinfo" is missing. The catch below
                            // then reports a failure even though tracking for this purchase has
                            // already fired.
                            UserManager.getInstance().updateBuyInfo(httpResultObj.getJSONObject("userinfo"));
                            if (callback != null) {
                                callback.onSuccess(httpResultObj);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFail(httpResultInt, msg);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callback != null) {
                            // The failure carries the code from checkResult and the exception
                            // message instead of a server text.
                            callback.onFail(httpResultInt, e.getMessage());
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(0, "网络异常，购买失败");
                    }
                }
            }

            @Override
            protected String getTag() {
                return "RQ_BUY_GOODS";
            }

            @Override
            protected boolean checkResult(boolean success, @NonNull JSONObject httpResultObj) {
                // result = 1 正常，result = 100 需要验证，均按成功处理
                int code = getResult(success, httpResultObj);
                // The code is kept in the field so onHttpListener and getErrorMsg can read it
                // after this check.
                httpResultInt = code;
                return (code == 1 || code == 100);
            }

            @Override
            protected String getErrorMsg(boolean success, JSONObject httpResultObj, boolean resultBool, String msg) {
                // Passes false in place of resultBool, whatever the caller gave.
                String err = super.getErrorMsg(success, httpResultObj, false, msg);
                if (TextUtils.isEmpty(err)) {
                    // Used only when the base gives no message. Codes 2 and 4 map to the
                    // name-repeat and broadcast-ban texts, and any unlisted code, such as 3, gets
                    // the generic failure text. Code 100 counts as success in checkResult but
                    // still gets the verify text.
                    switch (httpResultInt) {
                        case 1:
                            err = DobyApp.app().getString(R.string
                                    .pay_buy_success);
                            break;
                        case 2:
                            err = DobyApp.app().getString(com.cydero
                                    .library.user.R
                                    .string.modify_name_repeat);
                            break;
                        case 4:
                            err = "你已被禁止发送广播";
                            break;
                        case 100:
                            err = u_2.c(R.string
                                    .http_result_verify);
                            break;
                        default:
                            err = "购买失败";
                            break;
                    }
                }
                return err;
            }
        });
    }

    // Reports a tracking event titled after the purchase type, with status and price. Types
    // without a title, such as TYPE_PROPS and TYPE_GIFT, are not tracked, and every caller shown
    // passes status 1.
    private static void showPurchaseTitle(int type, int status, int price) {
        String title;
        switch (type) {
            case TYPE_CAR:
                title = "购买座驾";
                break;
            case TYPE_VIP:
                title = "购买VIP";
                break;
            case TYPE_DVIP:
                title = "购买DVIP";
                break;
            case TYPE_SVIP:
                title = "购买SVIP";
                break;
            case TYPE_BROADCAST:
                title = "购买广播";
                break;
            case TYPE_SONG:
                title = "购买歌曲";
                break;
            case TYPE_LOTTERY_TIMES:
                title = "购买抽奖次数";
                break;
            case TYPE_SAME_CITY:
                title = "购买同城";
                break;
            case TYPE_NICKNAME:
                title = "购买昵称";
                break;
            default:
                title = "";
        }
        if (!TextUtils.isEmpty(title)) {
            FlavorsDispatcher.getInstance().trackEvent(title, status, price);
        }
    }

    // Consume type is always 1. A type or amount of 0 or less is not set, leaving the PayParams
    // default; for example createBean(3, 0) sets pay type 3 and leaves the money unset.
    private static PayParams createBean(int type, int amount) {
        PayParams params = new PayParams();
        params.setConsumeType(1);
        if (type > 0) {
            params.setPayType(type);
        }
        if (amount > 0) {
            params.setPayMoney(amount);
        }
        return params;
    }

    private static PayParams createDefaultBean() {
        return createBean(0, 0);
    }


    public static void openPayPage(Context context, String url, String userId) {
        PayHelper.init(context, url, userId);
    }

    // payType becomes the PayParams pay type, and amount 0 leaves the pay money at its default.
    public static void payWithPayType(Context context, MoneyChangeListener listener, int payType) {
        launchPay(context, 0, listener, payType, 0);
    }

    // Goes through purchaseOrRecharge on channel 0, so the Lele flavor opens the charge screen
    // instead of PayHelper.
    public static void payWithDefaults(Context context, final MoneyChangeListener listener) {
        purchaseOrRecharge(context, 0, listener);
    }

    // This and payWithChannel4 fix the pay type at 3 or 4 while staying on channel 0; the method
    // names refer to that pay type.
    public static void payWithChannel3(Context context, final MoneyChangeListener listener, int amount) {
        launchPay(context, 0, listener, 3, amount);
    }

    public static void payWithChannel4(Context context, final MoneyChangeListener listener, int amount) {
        launchPay(context, 0, listener, 4, amount);
    }

    /**
     * 直接支付（不关心是否有足够的余额）
     */
    public static void purchaseOrRecharge(Context context, int channel, MoneyChangeListener listener) {
        // On the Lele flavor it opens the charge activity with an order_from_type extra and
        // returns, so the listener is never called on this path.
        if (FlavorConfig.getInstance().isLele()) {
            Bundle bundle = new Bundle();
            bundle.putInt("order_from_type", 37);
            RouteFactory.chargeActivity(context).withBundle(bundle).navigate();
            return;
        }
        launchPay(context, channel, listener, 0, 0);
    }

    /**
     * 检查是否有足够的余额，不足则进入充值
     */
    private static boolean checkCoinOrRecharge(final Context context, final int coin, final ResultCallback2<JSONObject>
            callback) {
        // Shows the not-enough toast, starts a default top-up and returns false without waiting
        // for it. The callback hears only a failed top-up, with errorMsg or a fallback text; a
        // successful top-up reports nothing.
        if (!hasEnoughCoin(coin)) {
            SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.pay_coin_not_enough)));
            payWithDefaults(context, new MoneyChangeListener() {
                @Override
                public void onMoneyChanged(boolean isSuccess, String errorMsg) {
                    if (!isSuccess && callback != null) {
                        callback.onFail(0, TextUtils.isEmpty(errorMsg) ? ResourceText
                                .replaceGameAndCoin("购买#coin#失败") : errorMsg);
                    }
                }
            });
            return false;
        }
        return true;
    }

    // Inclusive comparison: a balance of 600 covers a cost of 600, but a balance of 599 does not.
    public static boolean hasEnoughCoin(int coin) {
        return UserManager.getInstance().getUser().getuCoin() >= coin;
    }

    public static void launchPay(final Context context, int channel, final MoneyChangeListener listener, int payType,
                                 int amount) {
        // A logged-out user is sent to the login screen and the listener gets false with a
        // localized please-login text; no payment starts.
        if (!UserManager.getInstance().isLoggedIn()) {
            if (!UserManager.getInstance().isLoggedIn()) {
                RouteFactory.loginActivity(context).navigate();
            }
            if (listener != null) {
                listener.onMoneyChanged(false, SdkUtils.localizeLoginText("请先登录"));
            }
            return;
        }
        PayParams params = createBean(payType, amount);
        // The activity name from LibraryConfig is passed to PayHelper along with the channel and
        // the built params.
        PayHelper.pay(context, channel, params, LibraryConfig.getInstance().getActivityName(), new
                PayResultListener() {

                    @Override
                    public void onPay(PseResult result, int code) {
                        // Forwards to PayListeners with this listener itself; onMoneyCheck below
                        // does the same for balance checks.
                        PayListeners.notifyPay(this, result, code);
                    }

                    @Override
                    public void onPayListener(PseResult result, int code, boolean callResult) {
                        // A toast is shown only when callResult is false: cancel gives pay_cancel,
                        // success gives pay_commit_wait and any other result gives pay_faild.
                        // PSE_NULL shows nothing, and this method never calls the
                        // MoneyChangeListener.
                        int stringId;
                        switch (result) {
                            case PSE_NULL:
                                break;
                            case PSE_CANCLE:
                                if (!callResult) {
                                    stringId = R.string.pay_cancel;
                                } else {
                                    return;
                                }
                                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(stringId));
                                break;
                            case PSE_SUCCESSED:
                                if (!callResult) {
                                    stringId = R.string.pay_commit_wait;
                                } else {
                                    return;
                                }
                                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(stringId));
                                break;
                            default:
                                if (!callResult) {
                                    stringId = R.string.pay_faild;
                                } else {
                                    return;
                                }
                                SdkUtils.showDefaultMessage(ResourceText.getRequestUrl(stringId));
                                break;
                        }
                    }

                    @Override
                    public void onMoneyCheck(PseResult result, boolean success, int code, Object resultValue) {
                        PayListeners.notifyMoneyCheck(this, result, success, code, resultValue);
                    }

                    @Override
                    public void onMoneyCheckListener(PseResult result, boolean success, int code, Object
                            resultValue, boolean autoCheck) {
                        // Anything other than PSE_SUCCESSED is ignored, so the listener is not
                        // called for those results.
                        if (result != PseResult.PSE_SUCCESSED) {
                            return;
                        }
                        if (success) {
                            // The stored user info is refreshed only for code 1 with a JSONObject
                            // value that passes r_2.l; the event and listener below run either
                            // way.
                            if (code == 1 && resultValue instanceof JSONObject) {
                                if (r_2.l(resultValue)) {
                                    JSONObject jsonObject = (JSONObject) resultValue;
                                    UserManager.getInstance().updateBuyInfo(jsonObject.optJSONObject("userinfo"));
                                }
                            }
                            StatisticsHelper.trackEvent(DobyApp.app(), "u_success__pay");
                            // A pay-sourced MoneyUpdatedEvent is posted on every successful check,
                            // whatever the code.
                            EventBus.getDefault().post(Event.UserUpdatedEvent.MoneyUpdatedEvent.createPay());
                            // autoCheck suppresses only the toast; the listener is still told of
                            // the result.
                            if (!autoCheck) {
                                SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.pay_coin_success)));
                            }
                            if (listener != null) {
                                listener.onMoneyChanged(true, null);
                            }
                        } else {
                            if (!autoCheck) {
                                SdkUtils.showDefaultMessage(ResourceText.replaceGameAndCoin(ResourceText.getRequestUrl(R.string.pay_coin_fail)));
                            }
                            if (listener != null) {
                                String msg;
                                // A String result value is passed on as the failure text; any
                                // other value gets the fallback purchase-failed text.
                                if (resultValue instanceof String) {
                                    msg = (String) resultValue;
                                } else {
                                    msg = ResourceText.replaceGameAndCoin("购买#coin#失败");
                                }
                                listener.onMoneyChanged(false, msg);
                            }
                        }
                    }
                });
    }

    // Reads the last pay type and price from the "last_pay_activity.txt" preferences, both
    // defaulting to 0. It is true only for type 42, the same id getPayChannel maps to channel 4,
    // with a price above 0; for example type 42 with price 0 gives false.
    public static boolean hasLastPayActivity() {
        int lastPayType = PrefsUtils.getIntOr("last_pay_activity.txt", "payType", 0);
        int lastPayPrice = PrefsUtils.getIntOr("last_pay_activity.txt", "payMoney", 0);
        return lastPayType == 42 && lastPayPrice > 0;
    }
}
