/*
 * Models one gift. The (sceneType, JSONObject) constructor reads server keys with its own defaults
 * and keeps the JSON text in rawJson; toJsonObject parses that text into a new object on each
 * call. The protected copy constructor rebuilds a bean from the source's text and falls back to
 * copying fields when that text yields no valid data. It also records the source as parent, so
 * last-play time is read from and written along the chain of sources. Equality and hashing go by
 * the int form of the gift id, and refresh, update and delete delegate to the GiftBeanDao set by
 * setDaoSession.
 */
package com.cydero.m95xiu.db.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.util.FlavorConfig;
import com.cydero.library.baselive.gen.BaseLiveDaoSession;
import com.cydero.library.baselive.gen.GiftBeanDao;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.DaoException;
import org.json.JSONArray;
import org.json.JSONObject;

public class GiftBean implements Cloneable, Serializable {

    public static final int ANIM_STATE_1 = 1;
    public static final int ANIM_STATE_2 = 2;
    public static final int LIVE_TYPE_MINUS_1 = -1;
    public static final int LIVE_TYPE_1 = 1;
    public static final int LIVE_TYPE_2 = 2;
    public static final int LIVE_TYPE_3 = 3;
    public static final int LIVE_TYPE_4 = 4;
    public static final int LIVE_TYPE_5 = 5;
    public static final int LIVE_TYPE_6 = 6;
    public static final int LIVE_TYPE_7 = 7;
    public static final int LIVE_TYPE_8 = 8;
    public static final int LIVE_TYPE_9 = 9;
    public static final int LIVE_TYPE_10 = 10;
    public static final int LIVE_TYPE_11 = 11;
    public static final int LIVE_TYPE_12 = 12;
    public static final int LIVE_TYPE_13 = 13;
    public static final int LIVE_TYPE_14 = 14;
    public static final int LIVE_TYPE_15 = 15;
    public static final int GIFT_TYPE_0   = 0;
    public static final int GIFT_TYPE_1   = 1;
    public static final int GIFT_TYPE_2   = 2;
    public static final int GIFT_TYPE_3   = 3;
    public static final int GIFT_TYPE_10  = 10;
    public static final int GIFT_TYPE_11  = 11;
    public static final int GIFT_TYPE_12  = 12;

    /**
     * Null after the no-arg constructor; getGiftIdInt maps null to 0 and narrows the value to int
     * for equals and hashCode.
     */
    @SerializedName("gift_id")
    private Long giftId;
    
    /**
     * Comes from the constructor argument, never from JSON. The copy constructor passes
     * ZipFilesManager.getGiftAnimVersion() here and restores the source's value only on its
     * fallback path.
     */
    private int sceneType;

    @SerializedName("gift_type")
    private int giftType;

    /**
     * The JSON constructor never reads it, so parsed beans keep 1 unless setDisplayType changes
     * it; resolveLabel uses it as the map key.
     */
    private int displayType   = 1;

    @SerializedName("gift_name")
    private String giftName   = "";

    @SerializedName("price")
    private int price;

    @SerializedName("gift_image")
    private String giftImage  = "";
    // 动画特效间隔时长
    @SerializedName("animintervals")
    private String animIntervals = "";

    @SerializedName("animscount")
    private int animCount;

    @SerializedName("anim_type")
    private int animType      = GIFT_TYPE_0;

    /**
     * The 3000 default survives only the no-arg constructor; the JSON constructor stores 0 when
     * anim_value is absent.
     */
    @SerializedName("anim_value")
    private int animValue     = 3000;

    @SerializedName("anim_audio")
    private String animAudio  = "";

    @SerializedName("status")
    private int status;

    @SerializedName("is_combo")
    private int isCombo       = 0;

    /**
     * The JSON constructor falls back to the same value, 3, when live_type is absent.
     */
    @SerializedName("live_type")
    private int liveType      = LIVE_TYPE_3;

    /**
     * 0 when is_big is absent; isBigOne tests for 1 and isBigTwo for 2.
     */
    @SerializedName("is_big")
    private int isBig;

    /**
     * isAnimated, isPk and isAllPlay each have two setters and two readers that all touch the same
     * field.
     */
    private boolean isAnimated;

    private boolean isPk;

    private boolean isAllPlay;

    /**
     * When parent is set, getLastTimeMillis ignores this copy, but setLastTimeMillis still writes
     * it.
     */
    @SerializedName("last_time_millis")
    private long lastTimeMillis;

    private int version;

    private String url;

    private String festivalUrl;

    private int time;

    private String mp4Url;

    private int mp4ResVersion;

    private String mp4Md5;

    private boolean isPrefetched;

    private int uVersion;

    private String uUrl;

    /**
     * isPkBinary and multiSupport are flags that isPkBinaryEnabled and isMultiSupport test against
     * 1; missing keys give 0, so both read false.
     */
    private int isPkBinary;

    private int multiSupport;

    private int uMaxFace;

    private int uEffectType;

    private String uMd5;

    /**
     * Stored as parsed from ctime; getCreateTime multiplies it by 1000, so ctime 5 reads back as
     * 5000.
     */
    private long createTime;

    private String desc;

    /**
     * Neither the JSON constructor nor the copy constructor sets this; only setSortOrder changes
     * it.
     */
    private int sortOrder;
    // 复制来源，最后播放时间的读写都转到它
    private GiftBean parent;
    // 原始JSON
    private String rawJson;

    /**
     * Null unless gift_corner_mark is a non-empty array. The copy constructor's fallback and
     * copy() share this array with the source instead of duplicating it.
     */
    private int[] cornerMarks;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Kind {}

    public int getIsBig() {
        return isBig;
    }

    public boolean isMultiSupport() {
        return multiSupport == 1;
    }

    public boolean isPkBinaryEnabled() {
        return isPkBinary == 1;
    }

    public int getIsPkBinary() {
        return isPkBinary;
    }

    public void setAllPlay(final boolean allPlay) {
        isAllPlay = allPlay;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(final int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isPrefetchedFlag() {
        return isPrefetched;
    }

    public void setPkBinary(final int pkBinary) {
        isPkBinary = pkBinary;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public boolean isAnimatedFlag() {
        return isAnimated;
    }

    /**
     * The name is checked first, so a bean with an empty name returns false without unboxing
     * giftId. When a name is present, a null giftId throws NullPointerException.
     */
    public boolean hasValidData() {
        return !TextUtils.isEmpty(getGiftName()) && getGiftId() != 0
                && !TextUtils.isEmpty(getGiftImage());
    }

    public int getTime() {
        return time;
    }

    public void setTime(final int time) {
        this.time = time;
    }

    public void setSceneType(final int sceneType) {
        this.sceneType = sceneType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public boolean isBigOne() {
        return getIsBig() == 1;
    }

    public boolean isBigTwo() {
        return getIsBig() == 2;
    }

    public boolean isAllPlayFlag() {
        return isAllPlay;
    }

    public int getUMaxFace() {
        return uMaxFace;
    }

    public void setUMaxFace(final int uMaxFace) {
        this.uMaxFace = uMaxFace;
    }

    public int getUEffectType() {
        return uEffectType;
    }

    public void setUEffectType(final int uEffectType) {
        this.uEffectType = uEffectType;
    }

    public long getCreateTime() {
        return createTime * 1000;
    }

    public void setCreateTime(final long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(final String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getUMd5() {
        return uMd5;
    }

    public void setUMd5(final String uMd5) {
        this.uMd5 = uMd5;
    }

    public int getUVersion() {
        return uVersion;
    }

    public void setUVersion(final int uVersion) {
        this.uVersion = uVersion;
    }

    public String getUUrl() {
        return uUrl;
    }

    public void setUUrl(final String uUrl) {
        this.uUrl = uUrl;
    }

    /**
     * Writes locally and then recurses into parent, so a value set on a copy of a copy reaches
     * every bean up the chain.
     */
    public void setLastTimeMillis(final long lastTimeMillis) {
        this.lastTimeMillis = lastTimeMillis;
        if (parent != null) {
            parent.setLastTimeMillis(lastTimeMillis);
        }
    }

    public void setAnimated(final boolean animated) {
        isAnimated = animated;
    }

    public void setAnimatedFlag(final boolean animated) {
        isAnimated = animated;
    }

    public void setPkFlagAlt(final boolean pk) {
        isPk = pk;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public boolean isPkFlag() {
        return isPk;
    }

    public boolean isPkValue() {
        return isPk;
    }

    public void setPrefetched(final boolean prefetched) {
        isPrefetched = prefetched;
    }

    public void setAllPlayFlagAlt(final boolean allPlay) {
        isAllPlay = allPlay;
    }

    public boolean isAllPlayValue() {
        return isAllPlay;
    }

    /**
     * Appends the player name and version from FlavorConfig. A url containing ? gets &player=
     * followed by the name, then &player_v= followed by the version; a url without ? starts with
     * ?player= instead. A null or empty url is returned unchanged.
     */
    public String getPlayerUrl() {
        if (!TextUtils.isEmpty(url)) {
            String playerUrl = url.contains("?") ? url + "&player=" : url + "?player=";
            return playerUrl + FlavorConfig.getInstance().getGiftPlayerName() + "&player_v="
                    + FlavorConfig.getInstance().getGiftPlayerVersion();
        } else {
            return url;
        }
    }

    /**
     * Keeps the field initializers, such as animValue 3000 and liveType 3, and leaves giftId and
     * rawJson null.
     */
    public GiftBean() {
    }

    /**
     * Stores the given values only. rawJson stays null, so copying such a bean through the copy
     * constructor always ends in the field-by-field fallback.
     */
    public GiftBean(Long giftId, int sceneType, int giftType, int displayType, String giftName, int price, String giftImage, String animIntervals, int animCount, int animType, int animValue, String animAudio, int status, int isCombo, int liveType, int isBig, long lastTimeMillis, boolean isAnimated, boolean isPk, boolean isAllPlay) {
        this.giftId = giftId;
        this.sceneType = sceneType;
        this.giftType = giftType;
        this.displayType = displayType;
        this.giftName = giftName;
        this.price = price;
        this.giftImage = giftImage;
        this.animIntervals = animIntervals;
        this.animCount = animCount;
        this.animType = animType;
        this.animValue = animValue;
        this.animAudio = animAudio;
        this.status = status;
        this.isCombo = isCombo;
        this.liveType = liveType;
        this.isBig = isBig;
        this.lastTimeMillis = lastTimeMillis;
        this.isAnimated = isAnimated;
        this.isPk = isPk;
        this.isAllPlay = isAllPlay;
    }

    /**
     * Same as the longer constructor, but displayType stays 1 and isBig and lastTimeMillis stay 0.
     */
    public GiftBean(Long giftId, int sceneType, int giftType, String giftName, int price, String giftImage, String animIntervals, int animCount, int animType, int animValue, String animAudio, int status, int isCombo, int liveType, boolean isAnimated, boolean isPk, boolean isAllPlay) {
        this.giftId = giftId;
        this.sceneType = sceneType;
        this.giftType = giftType;
        this.giftName = giftName;
        this.price = price;
        this.giftImage = giftImage;
        this.animIntervals = animIntervals;
        this.animCount = animCount;
        this.animType = animType;
        this.animValue = animValue;
        this.animAudio = animAudio;
        this.status = status;
        this.isCombo = isCombo;
        this.liveType = liveType;
        this.isAnimated = isAnimated;
        this.isPk = isPk;
        this.isAllPlay = isAllPlay;
    }

    public GiftBean(int sceneType, JSONObject json) {
        // A null json leaves every field at its initializer and rawJson null.
        if (json != null) {
            setSceneType(sceneType);
            setGiftType(json.optInt("gift_type", GIFT_TYPE_0));
            setGiftId(json.optLong("gift_id", 0));
            setGiftName(json.optString("gift_name", ""));
            setPrice(json.optInt("price", 0));
            setGiftImage(json.optString("gift_image", ""));
            setAnimIntervals(json.optString("animintervals", ""));
            setAnimCount(json.optInt("animscount", 0));
            setAnimAudio(json.optString("anim_audio", ""));
            setAnimType(json.optInt("anim_type", 0));
            setAnimValue(json.optInt("anim_value", 0));
            // A missing status becomes 2. is_all_play counts as true unless it is present with a
            // value other than 1.
            setStatus(json.optInt("status", 2));
            setAllPlay(json.optInt("is_all_play", 1) == 1);
            setLiveType(json.optInt("live_type", 3));
            setIsCombo(json.optInt("is_combo", 0));
            setIsBig(json.optInt("is_big"));
            setVersion(json.optInt("version", 0));
            setUrl(json.optString("url", ""));
            setFestivalUrl(json.optString("festival_url", ""));

            setMp4Url(json.optString("mp4_url", ""));
            setMp4ResVersion(json.optInt("mp4_res_version", 0));
            setMp4Md5(json.optString("mp4_md5", ""));

            setUVersion(json.optInt("u_version", 0));
            setUUrl(json.optString("u_url", ""));
            setPkBinary(json.optInt("is_pk_binary"));

            setMultiSupport(json.optInt("is_multi_support"));

            setUMaxFace(json.optInt("u_maxFace", 0));
            setUEffectType(json.optInt("u_effectType", 0));
            setUMd5(json.optString("u_md5", ""));
            setCreateTime(json.optLong("ctime", 0));
            setTime(json.optInt("time", 0));
            // Entries that are not numbers become 0 through optInt, and an empty array leaves
            // cornerMarks null.
            if (json.has("gift_corner_mark")) {
                JSONArray tagArray = json.optJSONArray("gift_corner_mark");
                if (tagArray != null && tagArray.length() > 0) {
                    cornerMarks = new int[tagArray.length()];
                    for (int i = 0; i < tagArray.length(); i++) {
                        cornerMarks[i] = tagArray.optInt(i);
                    }
                }
            }

            setDesc(json.optString("gift_desc", ""));

            // Holds the whole input, including keys no field reads, for toJsonObject and the copy
            // constructor.
            rawJson = json.toString();
        }
    }

    /**
     * Fields come from the source's original JSON, not its current state, so setter changes or
     * consumeOne calls after parsing are lost unless the fallback runs. The fallback runs when
     * that JSON gives no valid name, id and image, and then copies fields one by one from the
     * source.
     */
    protected GiftBean(GiftBean giftBean) {
        this(ZipFilesManager.getGiftAnimVersion(), giftBean == null ? null : giftBean.toJsonObject());
        parent = giftBean;
        if (!hasValidData() && giftBean != null) {
            sceneType = giftBean.getSceneType();
            giftType = giftBean.getGiftType();
            giftId = giftBean.getGiftId();
            giftName = giftBean.getGiftName();
            price = giftBean.getPrice();
            giftImage = giftBean.getGiftImage();
            animIntervals = giftBean.getAnimIntervals();
            animAudio = giftBean.getAnimAudio();
            animType = giftBean.getAnimType();
            animValue = giftBean.getAnimValue();
            animCount = giftBean.getAnimCount();
            isCombo = giftBean.getIsCombo();
            liveType = giftBean.getLiveType();
            isAnimated = giftBean.isAnimatedValue();
            isPk = giftBean.isPkValue();
            isAllPlay = giftBean.isAllPlayValue();
            displayType = giftBean.getDisplayType();
            isBig = giftBean.getIsBig();
            lastTimeMillis = giftBean.getLastTimeMillis();
            version = giftBean.getVersion();
            // Reads the field directly, because getPlayerUrl would return it with the player
            // parameters added.
            url = giftBean.url;
            time = giftBean.getTime();
            mp4Url = giftBean.getMp4Url();
            mp4ResVersion = giftBean.getMp4ResVersion();
            mp4Md5 = giftBean.getMp4Md5();
            isPrefetched = giftBean.isPrefetchedFlag();
            uVersion = giftBean.getUVersion();
            uUrl = giftBean.getUUrl();
            isPkBinary = giftBean.getIsPkBinary();
            multiSupport = giftBean.getMultiSupport();
            uMaxFace = giftBean.getUMaxFace();
            uEffectType = giftBean.getUEffectType();
            uMd5 = giftBean.getUMd5();
            // Copies the raw value, because getCreateTime would return it already multiplied by
            // 1000.
            createTime = giftBean.createTime;
            cornerMarks = giftBean.getCornerMarks();
            desc = giftBean.getDesc();
        }
    }

    /**
     * Null maps to 0, and the long is narrowed to int, so ids 12 and 4294967308 give the same
     * value and compare equal.
     */
    public int getGiftIdInt() {
        return giftId != null ? giftId.intValue() : 0;
    }

    /**
     * Shallow clone. Unlike the copy constructor, it keeps the current field values and the same
     * parent, and shares cornerMarks. It returns null only if clone throws.
     */
    public GiftBean copy() {
        GiftBean copy = null;
        try {
            copy = (GiftBean) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * Lowers price by one and stops at 0, so 1 becomes 0 and 0 stays 0.
     */
    public void consumeOne() {
        if (price > 0) {
            price--;
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null || !(obj instanceof GiftBean)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        GiftBean other = (GiftBean) obj;
        // A null giftId compares equal to an id of 0.
        return this.getGiftIdInt() == other.getGiftIdInt();
    }

    @Override
    public int hashCode() {
        // Hashes the id as a string, so id 12 hashes the string "12", consistent with equals.
        return ("" + this.getGiftIdInt()).hashCode();
    }

    /**
     * Matching goes through equals, that is by gift id. Returns false when ObjectUtils.isNotEmpty rejects the list.
     */
    public boolean containsGift(List<GiftBean> giftBeanList) {
        if (ObjectUtils.isNotEmpty(giftBeanList)) {
            if (giftBeanList.contains(this)) {
                return true;
            }
            // Null entries are skipped.
            for (GiftBean gift : giftBeanList) {
                if (gift != null && this.equals(gift)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasFestivalUrl() {
        return !TextUtils.isEmpty(getFestivalUrl());
    }

    /**
     * Returns an empty string rather than null when ObjectUtils.isNotEmpty rejects the map, when
     * the displayType key is missing, or when that key maps to null.
     */
    public String resolveLabel(Map<Integer, String> labelMap) {
        String label = null;
        if (ObjectUtils.isNotEmpty(labelMap)) {
            label = labelMap.get(getDisplayType());
        }
        if (label == null) {
            label = "";
        }
        return label;
    }

    public void setPkFlag(final boolean pk) {
        isPk = pk;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int[] getCornerMarks() {
        return cornerMarks;
    }

    public void setCornerMarks(final int[] cornerMarks) {
        this.cornerMarks = cornerMarks;
    }

    /**
     * Parses rawJson again on each call, so edits to the result do not affect this bean. A parse
     * failure is printed and null is returned.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(rawJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public boolean isAnimatedValue() {
        return isAnimated;
    }

    public String getAnimIntervals() {
        return animIntervals;
    }

    public void setAnimIntervals(final String animIntervals) {
        this.animIntervals = animIntervals;
    }

    public int getAnimCount() {
        return animCount;
    }

    public void setAnimCount(final int animCount) {
        this.animCount = animCount;
    }

    public void setAnimAudio(final String animAudio) {
        this.animAudio = animAudio;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(final int liveType) {
        this.liveType = liveType;
    }

    public void setIsBig(final int isBig) {
        this.isBig = isBig;
    }

    public void setDisplayType(final int displayType) {
        this.displayType = displayType;
    }

    public void setGiftName(final String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(final String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftType(final int giftType) {
        this.giftType = giftType;
    }

    public void setPrice(final int price) {
        this.price = price;
    }

    public void setAnimType(final int animType) {
        this.animType = animType;
    }

    public void setAnimValue(final int animValue) {
        this.animValue = animValue;
    }

    /**
     * With a parent, this returns the value held at the end of the parent chain.
     */
    public long getLastTimeMillis() {
        if (parent != null) {
            return parent.getLastTimeMillis();
        }
        return lastTimeMillis;
    }

    public int getGiftType() {
        return giftType;
    }

    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public String getFestivalUrl() {
        return festivalUrl;
    }

    public void setFestivalUrl(final String festivalUrl) {
        this.festivalUrl = festivalUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    public String getAnimAudio() {
        return animAudio;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public int getPrice() {
        return price;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getMultiSupport() {
        return multiSupport;
    }

    public void setMultiSupport(final int multiSupport) {
        this.multiSupport = multiSupport;
    }

    public int getAnimType() {
        return animType;
    }

    public int getAnimValue() {
        return animValue;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(final String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public int getMp4ResVersion() {
        return mp4ResVersion;
    }

    public void setMp4ResVersion(final int mp4ResVersion) {
        this.mp4ResVersion = mp4ResVersion;
    }

    public String getMp4Md5() {
        return mp4Md5;
    }

    public void setMp4Md5(final String mp4Md5) {
        this.mp4Md5 = mp4Md5;
    }

    /**
     * Reloads this bean's fields from the database through GiftBeanDao; update and delete use the
     * same detached check.
     */
    public void refresh() {
        if (giftBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        giftBeanDao.refresh(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void setDaoSession(BaseLiveDaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears giftBeanDao and detaches the bean again.
        giftBeanDao = daoSession != null ? daoSession.getGiftBeanDao() : null;
    }

    public void update() {
        if (giftBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        giftBeanDao.update(this);
    }

    public void delete() {
        if (giftBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        giftBeanDao.delete(this);
    }

    /** used to resolve relations */
    private transient BaseLiveDaoSession daoSession;

    /** used for active entity operations. */
    private transient GiftBeanDao giftBeanDao;

}
