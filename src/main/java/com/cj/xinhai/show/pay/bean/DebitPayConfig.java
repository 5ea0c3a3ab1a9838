/*
 * Adds debit fields read from JSON to a payment method config: type, rate, the rate as text,
 * currency, api, icon URL and a list of money amounts, plus the three inherited event names. The
 * private no-argument constructor behind empty() parses nothing: rateFormat stays empty, type and
 * rate stay 0, and the other fields stay null.
 */
package com.cj.xinhai.show.pay.bean;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.r_2;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

@Keep
public class DebitPayConfig extends LocalPayConfig implements Serializable {
    private int type;
    private double rate;
    private String rateFormat = "";
    private String currency;
    private String api;
    private String icon;
    private int[] moneys;

    private DebitPayConfig() {
    }

    public DebitPayConfig(JSONObject jo, double defaultRate) {
        super(jo, defaultRate);
        if (r_2.l(new Object[]{jo})){
            type = jo.optInt("type", 1);
            rate = jo.optDouble("rate", defaultRate);
            // The same "rate" key is read again as a string; a missing key gives an empty string
            // while rate falls back to defaultRate.
            rateFormat = jo.optString("rate","");
            currency = jo.optString("currency", "美元");
            api = jo.optString("api", "");

            icon = jo.optString("img_url","");
            try {
                JSONArray ja = jo.optJSONArray("moneys");
                if (r_2.l(ja)) {
                    moneys = new int[ja.length()];
                    for (int i = 0; i < ja.length(); i++) {
                        // Each entry must be an Integer; a string or decimal entry throws, and the
                        // catch then sets the whole array to null instead of keeping a partly
                        // filled one.
                        moneys[i] = (Integer) ja.opt(i);
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
                moneys = null;
            }
            // These inherited event fields are set only here, never by the LocalPayConfig JSON
            // constructor.
            umengEvent = jo.optString("umeng_event", "");
            umengClickEvent = jo.optString("umeng_click_event", "");
            transEvent = jo.optString("trans_event", "");
        }
    }

    public static DebitPayConfig empty() {
        return new DebitPayConfig();
    }

    public int[] getMoneys() {
        return moneys;
    }

    public int getType() {
        return type;
    }

    public double getRate() {
        return rate;
    }

    public String getRateFormat() {
        return rateFormat;
    }

    public String getCurrency() {
        return currency;
    }

    public String getApi() {
        return api;
    }

    public String getIcon() {
        return icon;
    }
}
