/*
 * Pay page that stores what setPayInfo receives in its own fields and exposes it through one
 * InfoProvider, created on first request. The provider reads the fields on every call, so after
 * setPayInfo replaces them and refreshes the page, the same provider returns the new tag, ids,
 * type and map. Before any setPayInfo it returns an empty tag, an empty map and id array, and type
 * 0.
 */
package com.cydero.m95xiu.flavor.pay;

import android.app.Activity;

import java.util.HashMap;

public class GooglePayPageM extends InAppPayHelper {
    private String payTag = "";
    private HashMap<String, SkuItem> skuMap = new HashMap<>();
    private String[] skuIds = new String[0];
    private int flags = 0;
    private int payType = 0;
    private InfoProvider provider;

    public GooglePayPageM(Activity activity, boolean loadSkuOnline, boolean quiterAfterFinished, PayPageListener dataListener) {
        super(activity, loadSkuOnline, quiterAfterFinished, dataListener);
    }

    @Override
    protected InfoProvider createInfoProvider() {
        if (null == provider) {
            provider = new InAppPayHelper.InfoProvider() {
                @Override
                public String getPayTag() {
                    return payTag;
                }

                @Override
                public String[] getSkuIds() {
                    return skuIds;
                }

                @Override
                public int getPayType() {
                    return payType;
                }

                @Override
                public HashMap<String, SkuItem> getSkuMap() {
                    return skuMap;
                }
            };
        }
        return provider;
    }

    @Override
    protected void setPayInfo(HashMap<String, SkuItem> map, int type, String[] ids, String tag, int satatus) {
        payTag = tag;
        skuMap = map;
        skuIds = ids;
        flags = satatus;
        payType = type;
        refreshPayPage();
    }
}
