/*
 * Data holder for one recharge option in a multi-type list. itemType picks the row kind through
 * MultiItemEntity, spanSize sets the grid width, and value holds the amount. One constructor takes
 * only type and span, one takes a full option with pay type and text parts, and one takes a value
 * with a lock flag. Text getters turn null into empty strings, and getDisplayText builds the label
 * from them unless an explicit display text has been set.
 */
package com.cj.xinhai.show.pay;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 充值对象
 */
public class PayTypeItem implements MultiItemEntity {
    protected Object tag;
    protected int itemType;
    protected int payType; //充值支付方式
    protected int spanSize;
    protected int value; //充值分数
    protected boolean locked; //充值分数是否被锁
    protected String prefix;
    protected String suffix;
    protected String unit;
    protected String remark; //充值备注
    /**
     * When this is non-empty, getDisplayText returns it unchanged.
     */
    protected String displayText;//本地自定义的显示

    public PayTypeItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public PayTypeItem(int itemType, int spanSize, int payType, String unit, String prefix, String suffix, int value) {
        // Remark defaults to an empty string here, while the other short constructors leave it
        // null.
        this(itemType, spanSize, payType, unit, prefix, suffix, value, "");
    }

    public PayTypeItem(int itemType, int spanSize, int payType, String unit, String prefix, String suffix, int value, String remark) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.payType = payType;
        this.prefix = prefix;
        this.suffix = suffix;
        this.value = value;
        this.remark = remark;
        this.unit = unit;
    }

    /**
     * This constructor leaves itemType and payType at 0 and all text fields null.
     */
    public PayTypeItem(int value, int spanSize, boolean locked) {
        this.value = value;
        this.spanSize = spanSize;
        this.locked = locked;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPayTypeText() {
        return com.blankj.utilcode.util.f.n(getPayType());
    }

    public int getPayType() {
        return payType;
    }

    //获取充值后缀
    public String getSuffix() {
        // The field itself is replaced with an empty string, so later reads of suffix also see no
        // null.
        if (suffix == null) {
            suffix = "";
        }
        return suffix;
    }


    public String getUnit() {
        if (unit == null) {
            unit = "";
        }
        return unit;
    }

    //获取充值前缀
    public String getPrefix() {
        if (prefix == null) {
            prefix = "";
        }
        return prefix;
    }

    public String getRemark() {
        return remark;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    //获取占位大小
    public int getSpanSize() {
        return spanSize;
    }

    //充值分数
    public int getValue() {
        return value;
    }

    public String getDisplayText() {
        if (!TextUtils.isEmpty(displayText)) {
            return displayText;
        }
        // Spaces are added only next to parts that are non-empty. For example, prefix "A", value
        // 30 and suffix "B" give "A 30 B", while empty prefix and suffix give just "30".
        String prefix = TextUtils.isEmpty(getPrefix()) ? "" : getPrefix() + " ";
        String suffix = TextUtils.isEmpty(getSuffix()) ? "" : " " + getSuffix();
        return prefix + getValue() + suffix;
    }

    //是否锁定
    public boolean isLocked() {
        // Item type 5 counts as locked whatever the locked flag holds.
        return itemType == 5 || locked;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}
