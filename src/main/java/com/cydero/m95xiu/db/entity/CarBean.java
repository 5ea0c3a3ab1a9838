/*
 * Holds one car entry. fromJson maps server keys onto fields with its own defaults and keeps the
 * source object in rawJson. The rank field drives every isStatus predicate, and the two offset
 * getters turn andOffset from dp into pixels while keeping its sign. refresh, update and delete
 * pass this instance to the CarBeanDao taken from the session given to setDaoSession. They throw
 * DaoException until that call has been made with a non-null session.
 */
package com.cydero.m95xiu.db.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cydero.library.baselive.gen.BaseLiveDaoSession;
import com.cydero.library.baselive.gen.CarBeanDao;

import org.greenrobot.greendao.DaoException;
import org.json.JSONObject;

public class CarBean
{
    /**
     * Boxed, so it can be null after the no-arg constructor or when the full constructor gets
     * null; getIdValue unboxes it and needs it non-null.
     */
    private Long id;

    private String title;
    private String tab;
    private int categoryId;
    private String price;
    private String shake;
    private String type;
    /**
     * fromJson never sets this; it comes only from the full constructor or setImageUrl.
     */
    private String imageUrl;
    private String sound;
    private String carThumbUrl;
    /**
     * Set from car_status but read only by getStatus; the isStatus predicates read rank instead.
     */
    private int status;
    /**
     * Exposed twice: isBuyable and getCanBuy both read it, and setCanBuyFlag and setCanBuy both
     * write it.
     */
    private boolean canBuy;

    private String bgColorImg;

    private String cornerMark;

    private String url;

    private int jsonResVersion;

    private String svgaUrl;

    private int svgaResVersion;

    private String mp4Url;

    private int mp4ResVersion;

    private String mp4Md5;

    private int mp4Gravity;

    private int levelLimit;

    /**
     * Filled from the carshowary key as a string, with a fixed fallback text when the key is
     * absent.
     */
    private String arrivalText;

    private int rank;

    private boolean isCustom;

    /**
     * Kept in dp and may be negative; read as pixels through getAbsAndOffset or
     * getSignedAndOffset.
     */
    private int andOffset;

    /**
     * The very object passed to fromJson, kept by reference, so later edits to that object show
     * through getRawJson.
     */
    private JSONObject rawJson;

    /**
     * Both stay null until setDaoSession runs with a non-null session, and the active-entity
     * methods check carBeanDao for that.
     */
    private transient CarBeanDao carBeanDao;
    private transient BaseLiveDaoSession daoSession;

    /**
     * Returns null when ObjectUtils.isNotEmpty rejects the input or it has no keys. Missing keys take the defaults given below, so
     * the id is never null here (0 when car_id is absent or not numeric).
     */
    public static CarBean fromJson(JSONObject json) {
        if (!ObjectUtils.isNotEmpty(json) || json.length() == 0) {
            return null;
        }

        CarBean carBean = new CarBean();
        carBean.setId(json.optLong("car_id"));
        carBean.setTitle(json.optString("car_title"));
        carBean.setPrice(json.optString("car_price"));
        carBean.setType(json.optString("car_type"));
        carBean.setSound(json.optString("car_sound"));
        carBean.setCarThumbUrl(json.optString("carThumbUrl"));
        // shake is kept as a string and defaults to "0" rather than to an empty string.
        carBean.setShake(json.optString("shake", "0"));
        // Only the value 1 counts as buyable: can_buy 0 or 2 gives false, and a missing key gives
        // true.
        carBean.setCanBuyFlag(json.optInt("can_buy", 1) == 1);
        carBean.setStatus(json.optInt("car_status", 1));
        // An absent category_id becomes -1, unlike the 0 defaults used for level_limit and
        // car_rank.
        carBean.setCategoryId(json.optInt("category_id", -1));
        carBean.setTab(json.optString("tab"));
        carBean.setLevelLimit(json.optInt("level_limit", 0));

        carBean.setArrivalText(json.optString("carshowary", "来了"));
        // Any nonzero isCustom counts as custom, so 2 gives true, and 0 or a missing key gives
        // false.
        carBean.setCustom(json.optInt("isCustom", 0) == 0 ? false : true);
        json.optJSONArray("carshowary");

        carBean.setRank(json.optInt("car_rank", 0));

        carBean.setUrl(json.optString("url", ""));
        carBean.setJsonResVersion(json.optInt("json_res_version", 0));

        carBean.setSvgaUrl(json.optString("svga_url", ""));
        carBean.setSvgaResVersion(json.optInt("svga_res_version", 0));

        carBean.setMp4Url(json.optString("mp4_url", ""));
        carBean.setMp4ResVersion(json.optInt("mp4_res_version", 0));
        carBean.setMp4Md5(json.optString("mp4_md5", ""));
        carBean.setMp4Gravity(json.optInt("mp4_gravity_and", 0));

        carBean.setBgColorImg(json.optString("bg_color_img"));
        carBean.setCornerMark(json.optString("corner_mark"));

        // Read with optInt's default of 0, in the dp units the offset getters expect.
        carBean.setAndOffset(json.optInt("and_offset"));
        carBean.setRawJson(json);
        return carBean;
    }

    public int getMp4Gravity() {
        return mp4Gravity;
    }

    public void setMp4Gravity(int mp4Gravity) {
        this.mp4Gravity = mp4Gravity;
    }

    public String getMp4Md5() {
        return mp4Md5;
    }

    public void setMp4Md5(String mp4Md5) {
        this.mp4Md5 = mp4Md5;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public int getMp4ResVersion() {
        return mp4ResVersion;
    }
    public void setMp4ResVersion(int mp4ResVersion) {
        this.mp4ResVersion = mp4ResVersion;
    }
    public int getSvgaResVersion() {
        return svgaResVersion;
    }
    public void setSvgaResVersion(int svgaResVersion) {
        this.svgaResVersion = svgaResVersion;
    }
    public String getSvgaUrl() {
        return svgaUrl;
    }
    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    /**
     * These checks compare rank, not status. Rank 3 passes isStatusThree, isStatusAboveTwo and
     * isStatusFourOrThree, while rank 2 passes only isStatusTwo.
     */
    public boolean isStatusThree() {
        return getRank() == 3;
    }

    public boolean isStatusAboveTwo() {
        return getRank() > 2;
    }

    /**
     * True only for rank 3 or 4; rank 5 passes isStatusAboveTwo but fails this one.
     */
    public boolean isStatusFourOrThree() {
        return isStatusFour() || isStatusThree();
    }

    public boolean isStatusFour() {
        return getRank() == 4;
    }

    public boolean isStatusTwo() {
        return getRank() == 2;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public boolean isBuyable() {
        return canBuy;
    }

    public int getAndOffset() {
        return andOffset;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public int getRank() {
        return rank;
    }

    public void setCategoryId(final int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public String getArrivalText() {
        return arrivalText;
    }

    public void setArrivalText(String arrivalText) {
        this.arrivalText = arrivalText;
    }

    public void setCanBuyFlag(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setAndOffset(int andOffset) {
        this.andOffset = andOffset;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
    public String getTab() {
        return tab;
    }

    public void setRawJson(JSONObject json) {
        rawJson = json;
    }

    public JSONObject getRawJson() {
        return rawJson;
    }

    /**
     * Always built from the magnitude of andOffset passed through SizeUtils.dp2px, so the result carries no
     * sign of its own.
     */
    public int getAbsAndOffset() {
        return SizeUtils.dp2px(Math.abs(getAndOffset()));
    }

    /**
     * Sign is reapplied after SizeUtils.dp2px. For example, andOffset -5 gives -SizeUtils.dp2px(5), 5 gives SizeUtils.dp2px(5),
     * and 0 gives SizeUtils.dp2px(0).
     */
    public int getSignedAndOffset() {
        boolean isNegative = getAndOffset() < 0;
        return isNegative ? -getAbsAndOffset() : getAbsAndOffset();
    }

    public int getLevelLimit() {
        return levelLimit;
    }

    public void setLevelLimit(final int levelLimit) {
        this.levelLimit = levelLimit;
    }

    public String getBgColorImg() {
        return bgColorImg;
    }

    public void setBgColorImg(String bgColorImg) {
        this.bgColorImg = bgColorImg;
    }

    public String getCornerMark() {
        return cornerMark;
    }

    public void setCornerMark(String icon) {
        this.cornerMark = icon;
    }

    public String getShake() {
        return shake;
    }

    public void setShake(String shake) {
        this.shake = shake;
    }

    public int getJsonResVersion() {
        return jsonResVersion;
    }

    public void setJsonResVersion(int jsonResVersion) {
        this.jsonResVersion = jsonResVersion;
    }

    /**
     * Sets only these thirteen fields. rank, url, arrivalText, the svga and mp4 values and
     * andOffset keep their Java defaults of 0, false or null.
     */
    public CarBean(Long id, String title, String tab, int categoryId, String price,
            String shake, String type, String imageUrl, String sound, String carThumbUrl,
            int status, boolean canBuy, int levelLimit) {
        this.id = id;
        this.title = title;
        this.tab = tab;
        this.categoryId = categoryId;
        this.price = price;
        this.shake = shake;
        this.type = type;
        this.imageUrl = imageUrl;
        this.sound = sound;
        this.carThumbUrl = carThumbUrl;
        this.status = status;
        this.canBuy = canBuy;
        this.levelLimit = levelLimit;
    }

    /**
     * Leaves every field at its Java default; fromJson starts from this and fills the fields
     * through setters.
     */
    public CarBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSound() {
        return this.sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getCarThumbUrl() {
        return this.carThumbUrl;
    }

    public void setCarThumbUrl(String carThumbUrl) {
        this.carThumbUrl = carThumbUrl;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Unboxes id, so a null id throws NullPointerException. It narrows to int by dropping the high
     * bits, so id 4294967297 gives 1.
     */
    public int getIdValue() {
        return Long.valueOf(this.id.longValue()).intValue();
    }

    public boolean getCanBuy() {
        return this.canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    /**
     * Reloads this instance's fields from the database through CarBeanDao; update and delete use
     * the same detached check.
     */
    public void refresh() {
        if (carBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        carBeanDao.refresh(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setDaoSession(BaseLiveDaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears carBeanDao and detaches the entity again.
        carBeanDao = daoSession != null ? daoSession.getCarBeanDao() : null;
    }

    /**
     * Writes the current field values to this entity's row through CarBeanDao.
     */
    public void update() {
        if (carBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        carBeanDao.update(this);
    }

    /**
     * Removes this entity's row through CarBeanDao.
     */
    public void delete() {
        if (carBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        carBeanDao.delete(this);
    }

}
