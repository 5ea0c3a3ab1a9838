/*
 * Lazily created singleton that holds payment and login settings parsed from server JSON: a
 * guest-pay flag, an ordered list of login type ids, and a sort-ready flag that callers set. The
 * pay discount is not held in memory; it is read and written through PrefsUtils under
 * "pay_discount". isGuestPayUser combines the current user's register type with the guest-pay
 * flag, so it stays false until parseGuestPay has run.
 */
package com.cydero.library.user;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayConfig {

    private static PayConfig instance;
    private final List<Integer> loginTypeSort = new ArrayList<Integer>();
    boolean guestPay;
    private boolean sortReady;

    private PayConfig() {
    }

    public static PayConfig getInstance() {
        if (instance == null) {
            synchronized (PayConfig.class) {
                if (instance == null) {
                    instance = new PayConfig();
                }
            }
        }
        return instance;
    }

    public List<Integer> getLoginTypeSort() {
        // Returns the live list, not a copy, so a later parseLoginTypeSort changes what callers
        // already hold.
        return loginTypeSort;
    }

    public String getPayDiscount() {
        return PrefsUtils.getStringDefaultOr("pay_discount", "");
    }

    public void parseGuestPay(JSONObject object) {
        if (ObjectUtils.isNotEmpty(object)) {
            // Any is_guest_pay above 0 turns the flag on; a null or empty object leaves the
            // previous value in place.
            guestPay = object.optInt("is_guest_pay", 0) > 0;
        }
    }

    public boolean isGuestPayUser() {
        // True only for register type 6 while guest pay is on.
        return UserManager.getInstance().getUser().getuRegisterType() ==
                6 && isGuestPay();
    }

    public boolean isGuestPay() {
        return guestPay;
    }

    public boolean isSortReady() {
        return sortReady;
    }

    public void setPayDiscount(String discount) {
        PrefsUtils.putStringDefault("pay_discount", discount);
    }

    public void parseLoginTypeSort(JSONObject object) {
        // Cleared first, so a null object or a missing array leaves an empty list rather than
        // stale ids.
        loginTypeSort.clear();
        if (ObjectUtils.isNotEmpty(object)) {
            JSONArray jsonArray = object.optJSONArray("login_type_sort");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optInt gives 0 for any entry that is not a number.
                    loginTypeSort.add(jsonArray.optInt(i));
                }
            }
        }
    }

    public void setSortReady(boolean sortReady) {
        this.sortReady = sortReady;
    }
}
