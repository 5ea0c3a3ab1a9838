/*
 * Describes one payment method for a multi-type list: switch, client type, gravity, name, texts,
 * activity image, icon resource and item type. It is built from JSON or through the empty
 * factories. getActiveImg and getGoContent let the FlavorsDispatcher singleton override the stored
 * values per client type. ItemType and iconResId never come from JSON, so callers set them through
 * their setters.
 */
package com.cj.xinhai.show.pay.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.r_2;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welraro.android.sdk.flavors.FlavorsDispatcher;

import java.io.Serializable;

import org.json.JSONObject;

@Keep
public class LocalPayConfig implements Serializable, MultiItemEntity {
    protected boolean on;
    protected int clientType;
    protected int gravity;
    protected String name;
    /**
     * showInfo and goContent start as empty strings, so empty configs return "" rather than null
     * for them unless a setter stores null.
     */
    protected String showInfo = "";
    protected String goContent = "";
    protected String activeImg;
    protected int iconResId;
    /**
     * Defaults to 0, which matches neither type 1 nor type 2 in PayTypeAdapter.
     */
    protected int ItemType;
    protected String umengEvent;
    protected String umengClickEvent;
    protected String transEvent;

    protected LocalPayConfig() {
    }

    protected LocalPayConfig(int clientType) {
        this();
        this.clientType = clientType;
    }

    protected LocalPayConfig(int clientType, boolean on) {
        this(clientType);
        this.on = on;
    }

    public LocalPayConfig(JSONObject jo, double defaultRate) {
        if (r_2.l(jo)) {
            // Any switch value above 0 turns the method on; a missing key gives 0, which means
            // off.
            this.on = jo.optInt("switch", 0) > 0;
            this.name = jo.optString("name", "");
            this.showInfo = jo.optString("show_info", this.showInfo);
            this.clientType = jo.optInt("client_type", 0);
            this.gravity = jo.optInt("gravity", 99);
            this.activeImg = jo.optString("active_img", "");
            // goContent is read from the price_text key, and a missing gravity becomes 99.
            this.goContent = jo.optString("price_text", "");
        }
    }

    public static LocalPayConfig empty() {
        return new LocalPayConfig();
    }

    public static LocalPayConfig empty(int clientType) {
        return new LocalPayConfig(clientType);
    }

    public static LocalPayConfig emptyOn(int clientType) {
        return new LocalPayConfig(clientType, true);
    }

    public void setActiveImg(String activeImg) {
        this.activeImg = activeImg;
    }

    public String getActiveImg() {
        // A non-empty flavor value for this client type replaces the stored activeImg, so
        // setActiveImg has no visible effect while the flavor supplies one.
        String activeImg = FlavorsDispatcher.getInstance().getPayDesc(getClientType());
        if (!TextUtils.isEmpty(activeImg)) {
            return activeImg;
        }
        return this.activeImg;
    }

    public boolean isOn() {
        return on;
    }

    public int getClientType() {
        return clientType;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogName() {
        return name;
    }

    public String getShowInfo() {
        return showInfo;
    }

    public String getGoContent() {
        // Same override rule as getActiveImg, using the flavor's pay name for this client type.
        String goContent = FlavorsDispatcher.getInstance().getPayName(getClientType());
        if (!TextUtils.isEmpty(goContent)) {
            return goContent;
        }
        return this.goContent;
    }

    public void setGoContent(String goContent) {
        this.goContent = goContent;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public int getItemType() {
        return ItemType;
    }

    public void setItemType(int itemType) {
        ItemType = itemType;
    }

    public String getUmengEvent() {
        return umengEvent;
    }

    public String getUmengClickEvent() {
        return umengClickEvent;
    }

    public String getTransEvent() {
        return transEvent;
    }

    public void setUmengEvent(String umengEvent) {
        this.umengEvent = umengEvent;
    }

    public void setUmengClickEvent(String umengClickEvent) {
        this.umengClickEvent = umengClickEvent;
    }

    public void setTransEvent(String transEvent) {
        this.transEvent = transEvent;
    }
}
