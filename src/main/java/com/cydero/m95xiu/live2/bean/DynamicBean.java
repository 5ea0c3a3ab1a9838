/*
 * Models one dynamic post that is either parsed from JSON or built from fields, and also serves as
 * a MultiItemEntity list item and a UserInfo. The JSON constructor reads the post keys and splits
 * a WIDTHxHEIGHT size string into width and height. The other constructors fill only the fields
 * they take, and itemType stays TYPE_NORMAL unless DynamicBean(int) sets it. Equality and hash
 * code rest on id alone, so two instances with the same id count as the same post whatever their
 * other fields hold.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import org.json.JSONObject;

import com.cydero.library.user.common.UserInfo;

/*动态*/
public class DynamicBean implements MultiItemEntity, Serializable, UserInfo {

    public static final int TYPE_NORMAL = 0;//正常的展示
    public static final int TYPE_SPECIAL = 1;

    /**
     * Public and returned by getItemType; every constructor except DynamicBean(int) keeps
     * TYPE_NORMAL.
     */
    public int itemType = TYPE_NORMAL;
    private int id;
    /**
     * category, imageUrl, remark, selected, tag, score and level are never read from JSON; only
     * setters change them.
     */
    private int category;
    private int width;
    private int height;
    private String imageUrl;
    private String nickname;
    private String remark;
    private boolean selected;

    private int uid;

    //sys_weibo
    private int status;
    private String path;
    private String pathImage;
    private int dingCount;
    private long createTime;
    private int dimension;
    private int weiboId;
    private int hitCount;
    private int tag;
    //等级、信用分相关
    private int score;
    private int level;


    private String content;

    public DynamicBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * @param id
     * @param path
     * @param pathImage
     * @param status
     * @param content
     * @param uid
     */
    public DynamicBean(Integer id, String path, String pathImage, int status, String content, int uid) {
        // A null id throws NullPointerException here when it is unboxed.
        this.id = id;
        this.path = path;
        this.pathImage = pathImage;
        this.status = status;
        this.content = content;
        this.uid = uid;
    }

    public DynamicBean(String nickname, String path, int dingCount) {
        // Only name, path and ding count are set and id stays 0, so every instance built this way
        // equals every other.
        this.nickname = nickname;
        this.path = path;
        this.dingCount = dingCount;
    }

    /**
     * If the ObjectUtils.isNotEmpty check fails, every field keeps its Java default (0 or null). Otherwise missing
     * keys give 0 or an empty string.
     */
    public DynamicBean(JSONObject wr) {
        if (ObjectUtils.isNotEmpty(wr)) {
            //sys_weibo
            createTime = wr.optLong("ctime", 0);
            dingCount = wr.optInt("ding", 0);
            hitCount = wr.optInt("hit", 0);
            id = wr.optInt("id", 0);
            nickname = wr.optString("nick_name");
            path = wr.optString("path", "");
            pathImage = wr.optString("path_image", "");
            dimension = wr.optInt("dimension", 0);
            content = wr.optString("content", "");
            weiboId  = wr.optInt("weibo_id", 0);
            uid = wr.optInt("uid", 0);
            status = wr.optInt("status", 0);
            // 666x1262
            String size = wr.optString("size", "");

            // "720x1280" gives width 720 and height 1280. "720" or "720x" splits into one part, so
            // both stay 0. "720xabc" sets width and then throws NumberFormatException, and the
            // catch resets both to 0.
            if (!TextUtils.isEmpty(size)) {
                try {
                    String[] ret = size.split("x");
                    if (ret != null && ret.length == 2) {
                        width = Integer.valueOf(ret[0]);
                        height = Integer.valueOf(ret[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    width = 0;
                    height = 0;
                }
            }

        }
    }

    /**
     * Takes uid before id, the reverse of DynamicBean(Integer, ...), so the two int arguments are
     * easy to swap by mistake.
     */
    public DynamicBean(int uid, int id, String path, String pathImage, int width, int height) {
        this.uid = uid;
        this.path = path;
        this.pathImage = pathImage;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public void setDingCount(int dingCount) {
        this.dingCount = dingCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathImage(String pathImage) {
        this.pathImage = pathImage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setWeiboId(int weiboId) {
        this.weiboId = weiboId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getCategory() {
        return category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * A null argument throws NullPointerException when it is unboxed.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getDimension() {
        return dimension;
    }

    public int getDingCount() {
        return dingCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getHitCount() {
        return hitCount;
    }

    public String getPath() {
        return path;
    }

    public String getPathImage() {
        return pathImage;
    }

    public int getStatus() {
        return status;
    }

    public int getWeiboId() {
        return weiboId;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Returns the same value as getNickname.
     */
    public String getDisplayName() {
        return nickname;
    }

    @Override
    public boolean isMystical() {
        return false;
    }

    @Override
    public String getEncryptUid() {
        return "";
    }

    @Override
    public String getRealUid() {
        return "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses getClass rather than instanceof, so a DynamicBean never equals a DynamicCommentBean
        // even when the ids match.
        if (getClass() != obj.getClass())
            return false;
        DynamicBean other = (DynamicBean) obj;
        if (this.getId() != other.getId())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the id itself as the hash, matching equals; all instances with id 0 share a hash
        // and compare equal.
        return this.getId();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getTag() {
        return tag;
    }

    public int getUid() {
        return uid;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }
}
