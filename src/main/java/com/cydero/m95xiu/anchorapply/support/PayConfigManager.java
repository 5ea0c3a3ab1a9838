/*
 * Singleton that answers PermissionGate's pay-setting hooks from one cached AsyPayConfig.
 * getConfig loads the config lazily from the PAY_TYPE_GP preference and keeps it in memory.
 * saveConfig replaces the cache and writes it back as JSON, and d4 and L3 reach it when a server
 * response arrives. Most hooks return a fixed fallback when no config exists yet: false, an empty
 * string, null, or a default number. J4 also appends device and attribution identifiers to
 * requests whose path is empty or contains login or register.
 */
package com.cydero.m95xiu.anchorapply.support;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.xinhai.show.pay.bean.DebitPayConfig;
import com.cj.xinhai.show.pay.paytype.PermissionGate;
import com.welraro.android.sdk.DeviceInfo;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.m95xiu.flavor.xiu.bean.AsyPayConfig;

import org.json.JSONObject;

public class PayConfigManager extends PermissionGate {

    private static PayConfigManager instance;
    /**
     * The in-memory cache; it stays null until getConfig parses the stored JSON or saveConfig sets
     * a value.
     */
    private AsyPayConfig config;

    private PayConfigManager() {
    }

    public static PayConfigManager getInstance() {
        if (instance == null) {
            synchronized (PayConfigManager.class) {
                if (instance == null) {
                    instance = new PayConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the image for the given pay type, or an empty string when no config is cached.
     */
    @Override
    public String d(int pay_type) {
        AsyPayConfig config = getConfig();
        return config != null ? config.getActiveImgByPayType(pay_type) : "";
    }

    /**
     * Unlike d, this hook and c2 return null rather than an empty string without a config, so
     * callers must handle null.
     */
    @Override
    public String g0() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getWechatActiveImg() : null;
    }

    @Override
    public String c2() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getAlipayActiveImg() : null;
    }

    @Override
    public String k1() {
        return "";
    }

    @Override
    public String d3() {
        return "";
    }

    /**
     * Returns the config's rate, or 100 when no config is cached.
     */
    @Override
    public double e4() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getRmbRate() : 100d;
    }

    /**
     * Only types 0 and 1 are stored; any other type leaves both the cache and the preferences
     * untouched.
     */
    @Override
    public void d4(int type, JSONObject jsonObject) {
        if (type == 0 || type == 1) {
            saveConfig(new AsyPayConfig(jsonObject));
        }
    }

    @Override
    public boolean K2() {
        return false;
    }

    /**
     * Same answer as o, the config's WeChat sand flag.
     */
    @Override
    public boolean j2() {
        return o();
    }

    @Override
    public boolean U() {
        AsyPayConfig config = getConfig();
        return config != null && config.isWapBeibaoOn();
    }

    @Override
    public boolean C4() {
        AsyPayConfig config = getConfig();
        return config != null && config.isPending();
    }

    /**
     * Treats a raw response as a type 0 config, so it always replaces the cached and stored
     * config.
     */
    @Override
    public void L3(JSONObject respObj) {
        d4(0, respObj);
    }

    @Override
    public boolean x() {
        AsyPayConfig config = getConfig();
        return config != null && config.isInAppOn();
    }

    @Override
    public String Q3() {
        return "";
    }

    /**
     * Returns true only when it has appended parameters. For example, "user/login" and an empty
     * api both qualify, but "pay/order" returns false and leaves requestParams unchanged.
     */
    @Override
    public boolean J4(String api, HttpClient.RequestParams requestParams) {
        if (requestParams == null) {
            return false;
        }
        boolean isTarget = false;
        if (TextUtils.isEmpty(api) || api.contains("login") || api.contains("register")) {
            isTarget = true;
        }
        if (!isTarget) {
            return false;
        }
        // Attaches device, advertising and attribution identifiers to every qualifying request.
        requestParams.putString("device_id", DeviceInfo.getDeviceId());
        requestParams.putString("gg_adv_id", DeviceInfo.getAdvId());
        // Indexes 0 and 1 assume the helper returns at least two elements: id first, then MAC.
        String[] idAndMac = StatisticsHelper.getDeviceIdAndMac(DobyApp.app());
        requestParams.putString("umeng_device_id", idAndMac[0]);
        requestParams.putString("umeng_mac", idAndMac[1]);
        requestParams.putString("adjust_id", AttributionManager.getAdjustId());
        requestParams.putString("amazon_id", AttributionManager.getAmazonAdId());
        // A push_token the caller already set is kept; only an empty or missing one is filled in
        // below.
        String push_token = (String) requestParams.getUrlParams().get("push_token");
        //仅在无push_token时补充
        if (TextUtils.isEmpty(push_token)) {
            // Only the second element of the credentials pair is sent, and a null pair leaves
            // push_token unset.
            Pair<String, String> pair = FlavorsDispatcher.getInstance().getUserCredentials(DobyApp.app());
            if (pair != null) {
                requestParams.putString("push_token", pair.second);
            }
        }
        // Reads the field directly rather than calling getConfig, so pending_flag_a is omitted
        // until the config has been loaded or saved in this process.
        if (config != null) {
            requestParams.putInt("pending_flag_a", config.getPending_flag_a());
        }
        LogUtils.logWarnWithTag("attachPendingParams", "" + requestParams);
        return true;
    }

    /**
     * Returns the pending flag, or 0 when no config is cached.
     */
    @Override
    public int z1() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getPending_flag_a() : 0;
    }

    /**
     * Changes only the in-memory config; this method does not call saveConfig, so nothing is
     * written to preferences here.
     */
    public void setPendingValue(int value) {
        AsyPayConfig config = getConfig();
        if (config != null) {
            config.setPendingValue(value);
        }
    }

    /**
     * Always false; every isPay… forwarding method below and isOrderPaid return this value.
     */
    @Override
    public boolean S() {
        return false;
    }

    @Override
    public boolean o() {
        AsyPayConfig config = getConfig();
        return config != null && config.isWechatSand();
    }

    @Override
    public boolean q() {
        AsyPayConfig config = getConfig();
        return config != null && config.isAnyThirdPayOn();
    }

    @Override
    public String f() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getRmbRateFormat() : "";
    }

    @Override
    public String S4() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getUsdRateFormat() : "";
    }

    /**
     * Returns the non-in-app dollar rate, or 650 when no config is cached.
     */
    @Override
    public double Q0() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getUsdRate() : 650d;
    }

    @Override
    public boolean A4() {
        AsyPayConfig config = getConfig();
        return config != null && config.isAliWapOn();
    }

    @Override
    public boolean D() {
        AsyPayConfig config = getConfig();
        return config != null && config.isWeChatWapOn();
    }

    /**
     * Never null: without a config it returns DebitPayConfig.empty() instead of a config for the
     * id.
     */
    @NonNull
    @Override
    public Object P0(int i) {
        AsyPayConfig config = getConfig();
        return config != null ?
                config.getThirdPayConfigById(i) :
                DebitPayConfig.empty();
    }

    /**
     * Returns null, not an empty array, when no config is cached.
     */
    @Override
    public Object[] X() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getAllThirdPayConfigs() : null;
    }

    /**
     * Returns the gravity for the pay type, or 99 when no config is cached.
     */
    @Override
    public int b(int payType) {
        AsyPayConfig config = getConfig();
        return config != null ? config.getGravityByPayType(payType) : 99;
    }

    @Override
    public String c(int payType) {
        AsyPayConfig config = getConfig();
        return config != null ? config.getGoContentByPayType(payType) : "";
    }

    /**
     * This hook and h1 return fixed Chinese display labels for the two wallet pays, regardless of
     * config.
     */
    @Override
    public String p1() {
        return "支付宝";
    }

    @Override
    public String h1() {
        return "微信支付";
    }

    @Override
    public String Q2() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getUsdRateGPFormat() : "";
    }

    /**
     * Returns the in-app dollar rate, or 400 when no config is cached.
     */
    @Override
    public double V() {
        AsyPayConfig config = getConfig();
        return config != null ? config.getUsdRateGP() : 400;
    }

    @Nullable
    public AsyPayConfig getConfig() {
        // Loads only while the cache is empty. A missing or empty stored string leaves it null, so
        // every fallback above applies.
        if (config == null) {
            String guiSlantPayConfig = PrefsUtils.getString2("PAY_TYPE_GP", "PAY_TYPE_GP", "");
            if (!TextUtils.isEmpty(guiSlantPayConfig)) {
                try {
                    // A parse failure is printed and the cache stays null, so the next call tries
                    // to parse the same stored string again.
                    config = JsonUtils.fromJson(guiSlantPayConfig, AsyPayConfig.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return config;
    }

    public boolean isOnlyInApp() {
        AsyPayConfig config = getConfig();
        return config != null && config.isOnlyInAppOn();
    }

    // Named pay settings the flavor dispatcher reads that PermissionGate does not name; each is
    // answered by this flavor's hook or config value of the same kind.

    /** Any third-party pay on, so pay pages may offer more than in-app pay. */
    public boolean isPayVisible() {
        return q();
    }

    /** Only in-app pay is on; the third-party entries stay quiet. */
    public boolean isPayQuiet() {
        return isOnlyInApp();
    }

    /**
     * Always false, because S returns false; the same holds for the six methods that follow.
     */
    public boolean isPayReady() {
        return S();
    }

    public boolean isPayConfirmed() {
        return S();
    }

    public boolean isPayRequired() {
        return S();
    }

    public boolean isPayTest() {
        return S();
    }

    public boolean isPayAvailable() {
        return S();
    }

    public boolean isOrderPaid() {
        return S();
    }

    public boolean isPayRefundable() {
        return S();
    }

    /**
     * Returns an empty string, as getPayOrderId and getPayToken do, because Q3, k1 and d3 all
     * return empty strings.
     */
    public String getPayTitle() {
        return Q3();
    }

    public String getPayOrderId() {
        return k1();
    }

    public String getPayToken() {
        return d3();
    }

    /** Coins-per-yuan rate text. */
    public String getPayNotice() {
        return f();
    }

    /** Coins-per-dollar rate text for pays other than in-app. */
    public String getPayCurrency() {
        return S4();
    }

    /** Coins-per-dollar rate text for in-app pay. */
    public String getPayChannel() {
        return Q2();
    }

    /** Coins per dollar for pays other than in-app. */
    public double getPayPrice() {
        return Q0();
    }

    /** Coins per dollar for in-app pay. */
    public double getBalance() {
        return V();
    }

    /**
     * The cache takes the new value before anything is written. Passing null clears only the
     * cache, so the next getConfig reloads the previously stored JSON.
     */
    public void saveConfig(AsyPayConfig config) {
        this.config = config;
        // A serialization failure is printed, while the in-memory config keeps the new value.
        if (this.config != null) {
            try {
                PrefsUtils.putString("PAY_TYPE_GP", "PAY_TYPE_GP",
                        JsonUtils.toJson(config));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
