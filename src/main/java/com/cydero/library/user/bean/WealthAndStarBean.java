/*
 * Holds one level entry keyed by type and level: its point bounds, coin cost, image, gradient
 * colours and animation sources. It is built either from a JSONObject or, through the
 * full-argument constructor, from stored column values. It is also a DownloadTask whose download
 * URL is animJson; naming, path and suffix answers are delegated to DownloadTaskUtils, and its
 * identity key comes from ZipFilesManager using type and level. setDaoSession must run before
 * refresh, update or delete, which otherwise throw DaoException.
 */
package com.cydero.library.user.bean;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.download.DownloadTask;
import com.welraro.android.sdk.download.DownloadTaskUtils;
import com.welraro.android.sdk.download.ZipFilesManager;
import com.welraro.android.sdk.bean.RenderAnimRes;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.greendao.gen.BeanSession;
import com.cydero.library.user.greendao.gen.WealthAndStarBeanDao;

import org.greenrobot.greendao.DaoException;
import org.json.JSONObject;

public class WealthAndStarBean implements DownloadTask {

    /**
     * Row key; null until set through setBeanId or the stored-values constructor.
     */
    private Long beanId;
    private int type;
    private int level;
    private String image = "";
    private String levelName = "";
    private long bIntegral;
    private long eIntegral;
    private long needCoin;
    private boolean anim;
    private String animJson = "";
    private String animSvga = "";
    /**
     * Stays white when the JSON carries no usable gradient, and both colours are kept as packed
     * ARGB ints.
     */
    @ColorInt
    private int startColor = Color.WHITE;
    @ColorInt
    private int endColor = Color.WHITE;
    /**
     * Neither constructor sets this flag, so every new instance starts unselected.
     */
    private boolean selected;
    /**
     * The JSON constructor leaves width and height at 0; only the stored-values constructor and
     * the setters assign them.
     */
    private int width;
    private int height;

    public WealthAndStarBean (int type, JSONObject dataBean, long needCoin) {
        // When ObjectUtils reports the object empty, every field keeps its default, including type
        // and needCoin.
        if (ObjectUtils.isNotEmpty(dataBean)) {
            this.type = type;
            // Missing keys fall back to the given defaults rather than throwing, so a partial
            // object still yields an entry.
            this.levelName = dataBean.optString("level_name", "");
            this.level = dataBean.optInt("level", 0);
            this.bIntegral = dataBean.optLong("b_integral", 0);
            this.eIntegral = dataBean.optLong("e_integral", 0);
            this.needCoin = needCoin;
            LogUtils.logDebugWithTag("user_level_res_table", "type=" + type + ",level=" + level + ",needcoin=" + needCoin);
            this.image = dataBean.optString("image", "");
            // Any positive is_anim counts as animated; 0, a negative value or a missing key gives
            // false.
            this.anim = dataBean.optInt("is_anim", 0) > 0;
            this.animJson = dataBean.optString("anim_json", "");
            this.animSvga = dataBean.optString("anim_svga", "");

            // For "#FF0000-#00FF00-#0000FF" the first part becomes startColor and the last becomes
            // endColor, and the middle part is ignored.
            String gradient = dataBean.optString("gradient");
            if (!TextUtils.isEmpty(gradient) && gradient.contains("-")) {
                String[] temp = gradient.split("-");
                // Guards input such as "-", which passes the contains check but splits into an
                // empty array because trailing empty strings are dropped.
                if (temp.length > 0) {
                    try {
                        this.startColor = Color.parseColor(temp[0]);
                        this.endColor = Color.parseColor(temp[temp.length - 1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Restores all stored columns in this parameter order; selected is not among them.
     */
    public WealthAndStarBean(Long beanId, int type, int level, String image, String levelName,
            long bIntegral, long eIntegral, long needCoin, boolean anim, String animJson,
            String animSvga, int width, int height, int startColor, int endColor) {
        this.beanId = beanId;
        this.type = type;
        this.level = level;
        this.image = image;
        this.levelName = levelName;
        this.bIntegral = bIntegral;
        this.eIntegral = eIntegral;
        this.needCoin = needCoin;
        this.anim = anim;
        this.animJson = animJson;
        this.animSvga = animSvga;
        this.width = width;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public WealthAndStarBean() {
    }


    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Throws when setDaoSession was never called or was given null.
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }


    public void setAnimJson(String animJson) {
        this.animJson = animJson;
    }

    public void setAnimSvga(String animSvga) {
        this.animSvga = animSvga;
    }

    public void setBIntegral(long bIntegral) {
        this.bIntegral = bIntegral;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEIntegral(long eIntegral) {
        this.eIntegral = eIntegral;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBeanId(Long beanId) {
        this.beanId = beanId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNeedCoin(long needCoin) {
        this.needCoin = needCoin;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    @Override
    public String getName2() {
        // Like the other task callbacks below, this answers from DownloadTaskUtils using this
        // bean's own fields.
        return DownloadTaskUtils.getUrlFileName(this);
    }

    @NonNull
    @Override
    public String getDefaultName() {
        return DownloadTaskUtils.getSuffix(this);
    }

    @NonNull
    @Override
    public RenderAnimRes createBean() {
        return DownloadTaskUtils.createBean(this);
    }

    @Override
    public boolean isFolderTask() {
        return DownloadTaskUtils.hasThirdSuffix(this);
    }

    @Override
    public boolean isJsonTask() {
        return DownloadTaskUtils.hasSecondSuffix(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Beans with the same type and level are equal even when image, colours or coin cost
        // differ.
        if (obj instanceof WealthAndStarBean) {
            WealthAndStarBean temp = (WealthAndStarBean)obj;
            return getDbName().equals(temp.getDbName());
        }
        return false;
    }

    @Override
    public String getNameWith(Object obj) {
        return DownloadTaskUtils.buildName(this, obj);
    }

    @Override
    public String getPathWith(boolean a) {
        return DownloadTaskUtils.getBlankPathFlagged(this, a);
    }

    @Override
    public String getDbName() {
        // Everything that depends on identity (equals, hashCode) flows through this key, so it
        // must depend only on type and level.
        return ZipFilesManager.buildLevelDbName(getType(), getLevel());
    }

    @Override
    public String getDownloadUrl() {
        // The JSON animation link is what gets downloaded; animSvga plays no part in the task.
        return animJson;
    }

    @Override
    public String getTagName() {
        return DownloadTaskUtils.getBlankPath(this);
    }

    @Override
    public int getVersion() {
        // A constant version means the task reports no version change of its own.
        return 0;
    }

    @Override
    public String getFileName() {
        return DownloadTaskUtils.getFileName(this);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same key, so instances can be used consistently as HashMap
        // or HashSet keys.
        return getDbName().hashCode();
    }

    @Override
    public String getFileBase() {
        return DownloadTaskUtils.getPlaceholder(this);
    }

    @Override
    public boolean isSkipUnzip() {
        return DownloadTaskUtils.isNotZip(this);
    }

    @Override
    public boolean isThisBean(Object bean) {
        // Uses identity, unlike equals, so two distinct beans with the same type and level are
        // still told apart here.
        return this == bean;
    }

    @Override
    public boolean isValid() {
        // A bean counts as a valid task only when it is flagged animated and has a non-empty
        // animJson to fetch.
        return anim && !TextUtils.isEmpty(animJson);
    }

    @Override
    public boolean isDataTask() {
        return DownloadTaskUtils.hasFourthSuffix(this);
    }

    @Override
    public boolean isBeanTask() {
        return DownloadTaskUtils.hasFirstSuffix(this);
    }

    /** Attaches this entity to a DAO session. */
    public void setDaoSession(BeanSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, after which the DAO convenience calls throw again.
        dao = daoSession != null ? daoSession.getWealthAndStarBeanDao() : null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }


    /** Session this entity is attached to. */
    private transient BeanSession daoSession;

    /** Used for active entity operations. */
    private transient WealthAndStarBeanDao dao;

    public String getAnimJson() {
        return animJson;
    }

    public String getAnimSvga() {
        return animSvga;
    }

    public long getBIntegral() {
        return bIntegral;
    }

    public int getStartColor() {
        return startColor;
    }

    public long getEIntegral() {
        return eIntegral;
    }

    public int getHeight() {
        return height;
    }

    public Long getBeanId() {
        return beanId;
    }

    @Override
    public String toString() {
        // Shows only the key and size fields; colours, cost and animation fields are left out.
        return "WealthAndStarBean{" +
                "id=" + beanId +
                ", type=" + type +
                ", level=" + level +
                ", levelName='" + levelName + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public String getImage() {
        return image;
    }

    public boolean isAnim() {
        return anim;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public long getNeedCoin() {
        return needCoin;
    }

    public int getEndColor() {
        return endColor;
    }
}
