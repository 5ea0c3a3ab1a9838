/*
 * Builds a payment configuration from one server JSON object in a single constructor pass. It
 * reads on/off flags for three wap payments and in-app payment, three exchange rates, third-party
 * pay configs keyed by client type, activation images, per-pay-type UI configs and display
 * positions, and a pending flag. Each section is optional, and fields keep their defaults when a
 * key is missing or fails to parse. After construction the object is read through getters; only
 * setPendingValue changes state later, and it posts an EventBus event when the pending result
 * flips.
 */
package com.cydero.m95xiu.flavor.xiu.bean;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.f;
import com.blankj.utilcode.util.r_2;
import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.JsonUtils;
import com.cydero.m95xiu.anchorapply.config.ApplyFlags;
import com.cydero.m95xiu.anchorapply.config.InterPrefs;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class AsyPayConfig {
    private static final transient String TAG = "AsyPayConfig";

    // 默认汇率
    public static final transient int DEFAULT_RATE = 650;
    public static final transient int DEFAULT_RATE_GP = 400;
    public static final transient int DEFAULT_RATE_RMB = 100;

    // usd_rate 以“-”分隔，依次为 GP 汇率、美元汇率、人民币汇率
    private double usdRate = DEFAULT_RATE;
    /**
     * The Format fields keep the raw text of each usd_rate part and stay empty when usd_rate gives
     * no such part.
     */
    private String usdRateFormat = "";
    private double usdRateGP = DEFAULT_RATE_GP;
    private String usdRateGPFormat = "";
    private double rmbRate = DEFAULT_RATE_RMB;
    private String rmbRateFormat = "";

    private boolean isWapBeibaoOn;
    private boolean isWeChatWapOn;
    // 支付宝 on/off
    private boolean isAliWapOn;
    private boolean isInAppOn;
    /**
     * Keyed by client type and null until the first pay_keys entry is stored, which is why readers
     * go through r_2.l before using it.
     */
    private Map<Integer, DebitPayConfig> thirdPays;
    // 微信激活图片
    private String wechatActiveImg;
    // 支付宝激活图片
    private String alipayActiveImg;

    // 支付类型 -> 位置
    private SparseArray<Integer> locationPayGravities = new SparseArray<>();
    // 支付类型 -> 界面配置（激活图片、价格描述）
    private SparseArray<PayUiConfig> locationPayUiConfigs = new SparseArray<>();

    /**
     * pending_flag_a keeps the raw server value, while isPending is the derived result that a
     * debug level may override; see setPendingValue.
     */
    private boolean isPending;
    private int pending_flag_a;

    public AsyPayConfig(JSONObject configObj) {
        // When r_2.l rejects configObj, all fields keep their defaults, so every flag is false,
        // and only the logging below runs.
        if (r_2.l(configObj)) {
            // A flag is on when its value is above 0. Missing wap flags default to 1 when the app
            // is not restricted, while in-app defaults to 1 only when it is restricted. So a
            // config without these keys gives wap on and in-app off in an unrestricted app.
            isWapBeibaoOn = 0 < configObj.optInt("wappal_flag_a", getDefault(!AppEnviron.isRestricted()));
            isWeChatWapOn = 0 < configObj.optInt("wx_flag_a", getDefault(!AppEnviron.isRestricted()));
            isAliWapOn = 0 < configObj.optInt("ali_flag_a", getDefault(!AppEnviron.isRestricted()));
            isInAppOn = 0 < configObj.optInt("inapp_flag_a", getDefault(AppEnviron.isRestricted()));
            // The server value is stored only while the saved flag is still 0, so once a nonzero
            // value is kept, later configs do not replace it.
            if (InterPrefs.getInstance().getOtherPayFlag() == 0) {
                InterPrefs.getInstance().setOtherPayFlag(configObj.optInt("other_pay_flag_a", 0));
            }

            String usdRateStr = configObj.optString("usd_rate");
            if (!TextUtils.isEmpty(usdRateStr)) {
                try {
                    // For example "400-650-100" sets usdRateGP from "400", usdRate from "650" and
                    // rmbRate from "100", while "400" alone changes only the GP rate. This parsing
                    // runs before pay_keys because each DebitPayConfig is built with usdRate.
                    String[] strArray = usdRateStr.split("-");
                    if (strArray.length > 0) {
                        this.usdRateGP = f.o(strArray[0]);
                        this.usdRateGPFormat = strArray[0];
                        if (strArray.length > 1) {
                            this.usdRate = f.o(strArray[1]);
                            this.usdRateFormat = strArray[1];
                        }
                        if (strArray.length > 2) {
                            this.rmbRate = f.o(strArray[2]);
                            this.rmbRateFormat = strArray[2];
                        }
                    }

                } catch (Exception e) {
                    // Any exception resets all three rates to their defaults, while the Format
                    // strings keep whatever parts were stored before it.
                    e.printStackTrace();
                    this.usdRate = DEFAULT_RATE;
                    this.usdRateGP = DEFAULT_RATE_GP;
                    this.rmbRate = DEFAULT_RATE_RMB;
                }
            }

            if (thirdPays != null) {
                thirdPays.clear();
            }

            // pay_keys lists names of other top-level objects in configObj; each name found
            // becomes a DebitPayConfig, and names without a matching object are skipped.
            if (configObj.has("pay_keys")) {
                JSONArray arry = configObj.optJSONArray("pay_keys");
                if (r_2.l(arry)) {
                    try {
                        for (int i = 0; i < arry.length(); i++) {
                            // An exception on any entry ends the loop, but configs already stored
                            // stay in thirdPays.
                            String key = arry.opt(i).toString();
                            if (configObj.has(key)) {
                                DebitPayConfig payConfig = new DebitPayConfig(configObj.optJSONObject(key), usdRate);

                                // A config with no go content gets one formatted by
                                // FlavorsDispatcher from its currency and rate.
                                if (TextUtils.isEmpty(payConfig.getGoContent())) {
                                    payConfig.setGoContent(FlavorsDispatcher.getInstance().
                                            formatCharge(payConfig.getCurrency(), payConfig.getRate()));
                                }
                                if (thirdPays == null) {
                                    thirdPays = new LinkedHashMap<>();
                                }
                                // LinkedHashMap keeps pay_keys order; if two keys share a client
                                // type, the later config takes the earlier one's slot.
                                thirdPays.put(payConfig.getClientType(), payConfig);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (configObj.has("wechat_key")) {
                JSONObject wxPayObj = configObj.optJSONObject("wechat_key");
                if (r_2.l(wxPayObj)) {
                    // The image is kept only when active_switch is exactly 1; otherwise the field
                    // stays null.
                    if (wxPayObj.optInt("active_switch", 0) == 1) {
                        wechatActiveImg = wxPayObj.optString("active_img", "");
                    }
                }
            }

            if (configObj.has("alipay_key")) {
                JSONObject aliPayObj = configObj.optJSONObject("alipay_key");
                if (r_2.l(aliPayObj)) {
                    if (aliPayObj.optInt("active_switch", 0) == 1) {
                        alipayActiveImg = aliPayObj.optString("active_img", "");
                    }
                }
            }

            if (configObj.has("common_pay")) {
                JSONObject obj = configObj.optJSONObject("common_pay");
                if (obj != null) {
                    // Each key is a pay type as a decimal string, so "3" maps to 3. A key that
                    // does not parse is skipped on its own, because the try sits inside the loop.
                    Iterator<String> it = obj.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        try {
                            PayUiConfig uiConfig = new PayUiConfig(obj.optJSONObject(key));
                            locationPayUiConfigs.put(Integer.parseInt(key), uiConfig);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (configObj.has("gravities")) {
                JSONArray arry = configObj.optJSONArray("gravities");
                if (r_2.l(arry)) {
                    try {
                        for (int i = 0; i < arry.length(); i++) {
                            // Each entry is "type-position", so "3-1" puts pay type 3 at position
                            // 1. The try wraps the whole loop, so one malformed entry drops itself
                            // and every entry after it.
                            String[] strArry = arry.opt(i).toString().split("-");
                            locationPayGravities.put(Integer.parseInt(strArry[0]), Integer.parseInt(strArry[1]));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // This runs last. Because isPending starts false, an event is posted here only when
            // the result comes out true.
            setPendingValue(configObj.optInt("pending_flag_a", 0));
        }

        LogUtils.logWarnWithTag("pay_config", "国际（1=h5,2=sdk）："
                + "\nisWapBeibaoOn=" + isWapBeibaoOn
                + "\nisWeChatWapOn=" + isWeChatWapOn
                + "\nisAliWapOn=" + isAliWapOn
                + "\nisInAppOn=" + isInAppOn

                + "\nusdRateGP=" + usdRateGP
                + "\nusdRate=" + usdRate
                + "\nrmbRate=" + rmbRate
                + "\nisPending=" + isPending
                + "\n\n" + configObj);

        logThirdPayInfo();
    }

    private int getDefault(boolean b) {
        return b ? 1 : 0;
    }

    private void logThirdPayInfo() {
        try {
            StringBuilder sub = new StringBuilder("");
            // Logs "0" when r_2.l rejects thirdPays; otherwise it logs one line per client type.
            if (r_2.l(thirdPays)) {
                for (Integer i : thirdPays.keySet()) {
                    DebitPayConfig value = thirdPays.get(i);
                    sub.append("\n");
                    sub.append("key=" + i);
                    sub.append(",value=" + JsonUtils.toJson(value));
                }
            }
            LogUtils.logWarnWithTag("pay_config", "所有第三方支付："
                    + (TextUtils.isEmpty(sub) ? "0" : sub.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取指定支付类型的激活图片
     */
    public String getActiveImgByPayType(int payType) {
        PayUiConfig uiConfig = locationPayUiConfigs.get(payType);
        // Returns "" for a type with no common_pay entry, but may return null; see PayUiConfig.
        return uiConfig != null ? uiConfig.getActiveImg() : "";
    }

    /**
     * @return 支付宝激活图片
     */
    public String getAlipayActiveImg() {
        return alipayActiveImg;
    }

    @Nullable
    public Object[] getAllThirdPayConfigs() {
        Object[] objs = null;

        try {
            // Returns null unless r_2.l accepts the wrapped map. The array is filled in map order
            // and so follows pay_keys order.
            if (r_2.l(new Object[]{thirdPays})) {
                objs = new DebitPayConfig[thirdPays.size()];
                int i = 0;
                for (Iterator<Map.Entry<Integer, DebitPayConfig>> it = thirdPays.entrySet()
                        .iterator(); it.hasNext(); ++i) {
                    objs[i] = it.next().getValue();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return objs;
    }

    /**
     * 获取指定支付类型的价格描述文字
     */
    public String getGoContentByPayType(int payType) {
        PayUiConfig uiConfig = locationPayUiConfigs.get(payType);
        return uiConfig != null ? uiConfig.getPriceText() : "";
    }

    /**
     * 获取指定支付类型的位置
     *
     * @param payType 支付类型
     * @return 未配置时为 99
     */
    public int getGravityByPayType(int payType) {
        // indexOfKey is checked first because get returns a boxed Integer, which would be null for
        // a missing type and fail to unbox.
        if (locationPayGravities.indexOfKey(payType) > -1) {
            return locationPayGravities.get(payType);
        }

        return 99;
    }

    public int getPending_flag_a() {
        return pending_flag_a;
    }

    public double getRmbRate() {
        return rmbRate;
    }

    public String getRmbRateFormat() {
        return rmbRateFormat;
    }

    @NonNull
    public DebitPayConfig getThirdPayConfigById(int key) {
        DebitPayConfig config = null;
        if (r_2.l(thirdPays)) {
            config = thirdPays.get(key);
        }
        // Never returns null: a missing client type or a rejected map yields
        // DebitPayConfig.empty().
        if (config == null) {
            config = DebitPayConfig.empty();
        }
        return config;
    }

    public double getUsdRate() {
        return usdRate;
    }

    public String getUsdRateFormat() {
        return usdRateFormat;
    }

    public double getUsdRateGP() {
        return usdRateGP;
    }

    public String getUsdRateGPFormat() {
        return usdRateGPFormat;
    }

    /**
     * @return 微信激活图片
     */
    public String getWechatActiveImg() {
        return wechatActiveImg;
    }

    public boolean isAliWapOn() {
        return isAliWapOn;
    }

    public boolean isAnyThirdPayOn() {
        // In-app payment does not count here. The three wap flags decide first, then any stored
        // config whose isOn is true.
        if (isWapBeibaoOn || isWeChatWapOn || isAliWapOn) {
            return true;
        }

        if (r_2.l(thirdPays)) {
            for (Integer key : thirdPays.keySet()) {
                DebitPayConfig payConfig = thirdPays.get(key);
                if (payConfig != null && payConfig.isOn()) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isInAppOn() {
        return isInAppOn;
    }

    public boolean isOnlyInAppOn() {
        // True, for example, when in-app is on and every wap flag and third-party config is off.
        return isInAppOn && !isAnyThirdPayOn();
    }

    public boolean isPending() {
        return isPending;
    }

    public boolean isWapBeibaoOn() {
        return isWapBeibaoOn;
    }

    public boolean isWeChatWapOn() {
        return isWeChatWapOn;
    }

    public boolean isWechatSand() {
        return false;
    }

    public void setPendingValue(int flag) {
        // The old value is kept so ApplyFlags.FlagValue is posted only when the final result
        // changes.
        boolean tempFlag = this.isPending;
        this.pending_flag_a = flag;
        this.isPending = flag > 0;
        // 调试设置不为 0 时覆盖服务端的值
        int debugLevel = DebugDispatcher.getInstance().getDebugLevel();
        // Level 1 forces pending and any other nonzero level clears it, so flag 2 with level 2
        // gives false.
        if (debugLevel != 0) {
            this.isPending = debugLevel == 1;
        }

        if (tempFlag != this.isPending) {
            EventBus.getDefault().post(new ApplyFlags.FlagValue(isPending));
        }
    }

    /**
     * Holds one common_pay entry. priceText defaults to "", but activeImg stays null when r_2.l
     * rejects the object.
     */
    public static class PayUiConfig {

        private String priceText = "";
        private String activeImg;

        public PayUiConfig(JSONObject obj) {
            if (r_2.l(obj)) {
                activeImg = obj.optString("active_img", "");
                priceText = obj.optString("price_text", "");
            }
        }

        public String getActiveImg() {
            return activeImg;
        }

        public String getPriceText() {
            return priceText;
        }
    }
}
