/*
 * Represents one gift message: sender and receiver chatters, gift id, count, name, gold values,
 * combo and compose identifiers with their hit counts, and display fields, parsed from JSON by the
 * constructor. Two beans are equal when they share a non-null oid or a non-null comoid, and
 * hashCode follows oid first, then comoid. The any* helpers choose between the combo values (hits,
 * oid) and the compose values (comhits, comoid), and isComboOrCompose combines them with a lookup
 * in GiftManager.
 */
package com.cydero.m95xiu.live2.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.cydero.m95xiu.live2.manager.GiftManager;

/**
 * 礼物实体 类
 */
@Keep
public class WSGiftBean {


    private WSChater mSender;
    private WSChater mReciever;
    private int mGiftId;
    private int mGiftCount;
    private int mStatus;
    private String mGiftName;
    private int mTotalGold;
    private String mMsgContent;
    private int mAnchorFreeAcount;
    private int hits;
    private String oid;
    /**
     * Read from the "grade" key, defaulting to 1 when the key is missing, but left at 0 if parsing
     * stops before it.
     */
    private int comboGradeLv;
    private int composegrade;
    private int countgrade;
    private int comhits;
    private String comoid;

    private int mTgold;
    private int activeGold; // 所获积分
    /**
     * True only when "is_shortcut" is exactly 1.
     */
    private boolean isShortcut;
    private String preserveAspectRatio;
    /**
     * Parsed from a string into BigDecimal so the digits are kept exactly; null when that parse
     * fails or when the no-argument constructor is used.
     */
    private BigDecimal anchorEarns; // 主播获得的收益
    private String clientContent; // 客户端显示的消息
    /**
     * 已记录的连击次数
     */
    private int hitsAsRecord;

    /**
     * 是否为历史消息
     */
    private boolean isHistory;

    /**
     * 当前下发礼物的直播效果。
     */
    private int pLiveEffectType = 0;

    // 创建时间
    private Date time;

    public void setPLiveEffectType(int pLiveEffectType) {
        this.pLiveEffectType = pLiveEffectType;
    }

    public int getpLiveEffectType() {
        return pLiveEffectType;
    }

    /**
     * time is stamped before any parsing, so even null input gets a creation time. mSender and
     * mReciever use getJSONObject, which throws when either is absent; the catch then leaves every
     * later field at its Java default, so mGiftName is null rather than "礼物" and comboGradeLv is 0
     * rather than 1.
     */
    public WSGiftBean(JSONObject jsonObject) {
        time = new Date();
        if (jsonObject != null && !jsonObject.equals("{}")) {
            try {
                mSender = WSChater.parseChater(jsonObject.getJSONObject("mSender"));
                mReciever = WSChater.parseChater(jsonObject.getJSONObject("mReciever"));
                mGiftId = jsonObject.optInt("mGiftId", 0);
                mGiftCount = jsonObject.optInt("mGiftCount", 0);
                mStatus = jsonObject.optInt("status", 0);

                mGiftName = jsonObject.optString("mGiftName", "礼物");

                mTotalGold = jsonObject.optInt("totalGold", 0);

                mMsgContent = jsonObject.optString("mMsgContent", "");
                // optInt without a default gives 0 for a missing or non-numeric value.
                mAnchorFreeAcount = jsonObject.optInt("mAnchorFreeAcount");

                hits = jsonObject.optInt("hits", 0);
                oid = jsonObject.optString("oid", "");
                comboGradeLv = jsonObject.optInt("grade", 1);

                composegrade = jsonObject.optInt("composegrade", 0);

                countgrade = jsonObject.optInt("countgrade");
                comhits = jsonObject.optInt("comhits");
                // optString without a fallback gives "" for a missing key, so isCompose is then
                // false.
                comoid = jsonObject.optString("comoid");

                mTgold = jsonObject.optInt("tgold");
                activeGold = jsonObject.optInt("active_gold",0);//所获积分

                isShortcut = jsonObject.optInt("is_shortcut",0) ==1;

                preserveAspectRatio = jsonObject.optString("preserve_aspect_ratio","");
                // A non-numeric "anchor_earns" throws NumberFormatException, caught below, which
                // leaves anchorEarns null and clientContent unread; "12.50" becomes 12.50 with its
                // scale kept.
                anchorEarns = new BigDecimal(jsonObject.optString("anchor_earns","0"));
                clientContent = jsonObject.optString("client_content","");
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public WSGiftBean() {
    }

    /**
     * null and non-WSGiftBean arguments compare false. Otherwise the beans are equal through a
     * matching oid, a matching comoid or the same instance; a bean with oid "x" and comoid "p"
     * equals one with oid "y" and comoid "p".
     */
    @Override
    public boolean equals(Object o) {
        if (o != null) {
            if (!(o instanceof WSGiftBean)) {
                return false;
            }
            return (oid != null && oid.equals(((WSGiftBean) o).getOid()))
                    || (comoid != null && comoid.equals(((WSGiftBean) o).getComoid()))
                    || super.equals(o);
        }
        return false;
    }

    public boolean isComboOrCompose() {
        // True only when GiftManager returns a loaded gift for mGiftId, oid or comoid is
        // non-empty, and anyHits lies between 1 and 519.
        return GiftManager.getInstance().getLoadedGift(mGiftId) != null && anyComboIdNotEmpty() && anyHitsValid();
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public boolean isCombo() {
        // Depends only on oid; the hit count is not checked here.
        return !TextUtils.isEmpty(oid);
    }

    public boolean isCompose() {
        return !TextUtils.isEmpty(comoid);
    }

    public int getComhits() {
        return comhits;
    }

    public void setComhits(int comhits) {
        this.comhits = comhits;
    }

    public String getComoid() {
        return comoid;
    }

    public void setComoid(String comoid) {
        this.comoid = comoid;
    }

    public WSChater getSender() {
        return mSender;
    }

    public void setSender(WSChater mSender) {
        this.mSender = mSender;
    }

    public WSChater getReciever() {
        return mReciever;
    }

    public void setReciever(WSChater mReciever) {
        this.mReciever = mReciever;
    }

    public int getGiftId() {
        return mGiftId;
    }

    public void setGiftId(int mGiftId) {
        this.mGiftId = mGiftId;
    }

    public int getGiftCount() {
        return mGiftCount;
    }

    public void setGiftCount(int mGiftCount) {
        this.mGiftCount = mGiftCount;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public String getGiftName() {
        return mGiftName;
    }

    public void setGiftName(String mGiftName) {
        this.mGiftName = mGiftName;
    }

    public int getmTotalGold() {
        return mTotalGold;
    }

    public void setmTotalGold(int mTotalGold) {
        this.mTotalGold = mTotalGold;
    }

    public String getmMsgContent() {
        return mMsgContent;
    }

    public int getmAnchorFreeAcount() {
        return mAnchorFreeAcount;
    }

    public void setmAnchorFreeAcount(int mAnchorFreeAcount) {
        this.mAnchorFreeAcount = mAnchorFreeAcount;
    }

    public int getComposegrade() {
        return composegrade;
    }

    public void setComposegrade(int composegrade) {
        this.composegrade = composegrade;
    }

    public int getCountgrade() {
        return countgrade;
    }

    public void setCountgrade(int countgrade) {
        this.countgrade = countgrade;
    }

    public int getTgold() {
        return mTgold;
    }

    public int getComboGradeLv() {
        return comboGradeLv;
    }

    public void setComboGradeLv(int comboGradeLv) {
        this.comboGradeLv = comboGradeLv;
    }

    public void setmTgold(int mTgold) {
        this.mTgold = mTgold;
    }

    public boolean isShortcut() {
        return isShortcut;
    }

    public void setShortcut(boolean shortcut) {
        isShortcut = shortcut;
    }

    public String getPreserveAspectRatio() {
        return preserveAspectRatio;
    }

    public int getActiveGold() {
        return activeGold;
    }

    public void setActiveGold(int activeGold) {
        this.activeGold = activeGold;
    }

    public BigDecimal getAnchorEarns() {
        return anchorEarns;
    }

    public String getClientContent() {
        return clientContent;
    }

    /**
     * Set only through the setter; the JSON constructor never fills it.
     */
    public int getAnyHitsAsRecord() {
        return hitsAsRecord;
    }

    public void setAnyHitsAsRecord(int hitAccount) {
        this.hitsAsRecord = hitAccount;
    }

    public boolean anyHitsValid() {
        int anyHits = anyHits();
        // Accepts 1 to 519: 519 is valid, while 0 and 520 are not.
        return anyHits > 0 && anyHits < 520;
    }

    public int anyHits() {
        // comhits takes priority: comhits 3 with hits 10 gives 3, comhits 0 with hits 10 gives 10,
        // and both at or below 0 give 0.
        if (comhits > 0) {
            return comhits;
        }
        if (hits > 0) {
            return hits;
        }
        return 0;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    @Override
    public int hashCode() {
        // Checks only for null, unlike the TextUtils emptiness checks in the any* helpers; with
        // neither id set it falls back to the identity hash.
        String oid = this.oid;
        if (oid != null) {
            return oid.hashCode();
        }
        String comoid = this.comoid;
        if (comoid != null) {
            return comoid.hashCode();
        }
        return super.hashCode();
    }

    public boolean anyComboIdNotEmpty() {
        // True when either oid or comoid is non-empty.
        String anyComboId = anyComboId();
        return !TextUtils.isEmpty(anyComboId);
    }
    // 先取连击 oid，否则取合成 comoid
    public String anyComboId() {
        if (!TextUtils.isEmpty(oid)) {
            return oid;
        }
        if (!TextUtils.isEmpty(comoid)) {
            return comoid;
        }
        return "";
    }
    /**
     * Reverse order from anyComboId: with oid "a" and comoid "b", anyComboId gives "a" and this
     * gives "b"; with only one of them set, both give it.
     */
    public String anyComboIdEffect() {
        if (!TextUtils.isEmpty(comoid)) {
            return comoid;
        }
        if (!TextUtils.isEmpty(oid)) {
            return oid;
        }
        return "";
    }
}
