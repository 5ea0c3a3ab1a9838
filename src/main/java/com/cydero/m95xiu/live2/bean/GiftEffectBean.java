/*
 * Holds one gift's display and effect data parsed from JSON: names, images, size, badge and show
 * types, animation resource URLs and their versions. Several booleans are derived from int flags
 * in the JSON. The loaded and tag fields never come from JSON and change only through their
 * setters. Two beans count as equal exactly when their ids match, so sets and maps keyed by this
 * bean hold one entry per gift id.
 */
package com.cydero.m95xiu.live2.bean;

import org.json.JSONObject;

public class GiftEffectBean {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private int id;
    private String name;
    private String desc;
    /**
     * 礼物过期时间
     */
    private String dateEnd;
    /**
     * Set to -1 when the JSON has no "a_type".
     */
    private int aType;
    /**
     * 是否全站限量
     */
    private boolean limit;
    /**
     * 是否显示
     */
    private boolean visible;
    private boolean expires;
    private String illumeImage;
    private String image;
    private int categoryId;
    /**
     * width and height become -1 when their keys are missing, which is not the same as a real size
     * of 0.
     */
    private int width;
    private int height;
    /**
     * 角标类型
     */
    private int badgeType;
    private int showType;
    private String jsonUrl;
    /**
     * The two resource versions are kept apart from their URLs, and a missing key gives 0.
     */
    private int jsonResVersion;
    private String svgaUrl;
    private int svgaResVersion;

    /**
     * 是否加载完成
     **/
    private boolean loaded;
    private String tag;

    public GiftEffectBean(JSONObject json) {
        if (json != null) {
            id = json.optInt("id");
            name = json.optString("name");
            desc = json.optString("desc");
            dateEnd = json.optString("date_end");
            aType = json.optInt("a_type", -1);
            // Only the value 1 sets limit and expires; for example islimit 2 gives false.
            limit = json.optInt("islimit") == 1;
            // Inverted: needhide 0 or a missing key makes the gift visible, and any other value
            // hides it.
            visible = json.optInt("needhide") == 0;
            expires = json.optInt("is_expires") == 1;
            illumeImage = json.optString("illume_image");
            image = json.optString("image");
            categoryId = json.optInt("category_id");
            width = json.optInt("width", -1);
            height = json.optInt("height", -1);
            badgeType = json.optInt("badge_type");
            showType = json.optInt("show_type");
            jsonUrl = json.optString("json_url");
            jsonResVersion = json.optInt("json_res_version");
            svgaUrl = json.optString("svga_url");
            svgaResVersion = json.optInt("svga_res_version");
        }
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Changing the id changes both equality and hashCode. A bean whose id changes while it sits in
     * a hash set or map can no longer be found there.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIllumeImage(String illumeImage) {
        this.illumeImage = illumeImage;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setExpires(boolean expires) {
        this.expires = expires;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getAType() {
        return aType;
    }

    public int getBadgeType() {
        return badgeType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof GiftEffectBean) {
            GiftEffectBean o = (GiftEffectBean) obj;
            if (id == o.id)
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getJsonResVersion() {
        return jsonResVersion;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public String getIllumeImage() {
        return illumeImage;
    }

    public String getTag() {
        return tag;
    }

    public int getShowType() {
        return showType;
    }

    public int getSvgaResVersion() {
        return svgaResVersion;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public int getWidth() {
        return width;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLimit() {
        return limit;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isExpires() {
        return expires;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAType(int aType) {
        this.aType = aType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
