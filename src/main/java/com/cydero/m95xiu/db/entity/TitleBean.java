/*
 * Holds one live-room title row: its type id, display name, normal and clicked image links,
 * background image links, a sort weight, a click count and an index copied from that count. The
 * DAO constructors rebuild a stored row, and the setters are filled from server JSON by
 * TitleBeanManager.importTitles. Equality ignores the storage id, so the same title compares equal
 * whichever row it came from. The delete, refresh and update calls only work after attachSession
 * has been given a non-null session.
 */
package com.cydero.m95xiu.db.entity;

import com.cydero.library.baselive.gen.BaseLiveDaoSession;
import com.cydero.library.baselive.gen.TitleBeanDao;

import org.greenrobot.greendao.DaoException;

public class TitleBean {
    /**
     * Boxed, so it can hold null. It is exposed under the name recordId through getRecordId and
     * setRecordId.
     */
    private Long id;
    private int titleId;
    /**
     * The name and the two main image links start as empty strings, while the background links
     * start as null.
     */
    private String titleName = "";
    private String clickImgUrl = "";
    private String imgUrl = "";
    /**
     * Neither full constructor takes this flag, so entities built by them start unselected;
     * importTitles selects only the element at array position 0.
     */
    private boolean isSelected;
    /**
     * First sort key, descending, in every ordering TitleBeanManager.loadSorted builds.
     */
    private int weight;
    /**
     * Raised by one per TitleBeanManager.incrementCount, and summed across rows by getTotalCount
     * to choose the sort mode.
     */
    private int count;
    // 用于排序，定期由count更新
    private int index;
    private String bgImgUrl;
    private String bgImgClickUrl;

    /**
     * Leaves weight, count, index and every image link at their defaults.
     */
    public TitleBean(String titleName, int titleId) {
        this.titleName = titleName;
        this.titleId = titleId;
    }

    public TitleBean() {
    }

    public TitleBean(Long id, int titleId, String titleName, String clickImgUrl, String imgUrl, int weight, int count, String bgImgUrl, String bgImgClickUrl, int index) {
        this.id = id;
        this.titleId = titleId;
        this.titleName = titleName;
        this.clickImgUrl = clickImgUrl;
        this.imgUrl = imgUrl;
        this.weight = weight;
        this.count = count;
        this.bgImgUrl = bgImgUrl;
        this.bgImgClickUrl = bgImgClickUrl;
        this.index = index;
    }

    /**
     * Same as the ten-argument constructor but leaves both background links null.
     */
    public TitleBean(Long id, int titleId, String titleName, String clickImgUrl, String imgUrl, int weight, int count, int index) {
        this.id = id;
        this.titleId = titleId;
        this.titleName = titleName;
        this.clickImgUrl = clickImgUrl;
        this.imgUrl = imgUrl;
        this.weight = weight;
        this.count = count;
        this.index = index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setClickImgUrl(String clickImgUrl) {
        this.clickImgUrl = clickImgUrl;
    }

    public String getClickImgUrl() {
        return clickImgUrl;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setRecordId(Long recordId) {
        this.id = recordId;
    }

    public Long getRecordId() {
        return id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getIndex() {
        return index;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public String getBgImgClickUrl() {
        return bgImgClickUrl;
    }

    public void setBgImgClickUrl(String bgImgClickUrl) {
        this.bgImgClickUrl = bgImgClickUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj)
            return false;
        if (!(obj instanceof TitleBean))
            return false;
        TitleBean title2 = (TitleBean) obj;
        // Two titles are equal when both titleId and titleName match; id, links, weight, count and
        // index are ignored.
        return titleId == title2.getTitleId() && titleName.equals(title2.titleName);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal titles hash alike; for example,
        // titleId 2 with name "a" gives 31*2+97 = 159.
        return 31 * titleId + (titleName != null ? titleName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Printed by TitleBeanManager's internal-build logging and by its duplicate lookup log.
        return "id=" + id +
                ",titleId=" + titleId +
                ",titleName=" + titleName +
                ",isSelect=" + isSelected +
                ",clickImgUrl=" + clickImgUrl +
                ",imgUrl=" + imgUrl +
                ",weight=" + weight +
                ",count=" + count +
                ",index=" + index +
                ",bgImgUrl=" + bgImgUrl +
                ",bgImgClickUrl=" + bgImgClickUrl;
    }

    /** Used to resolve relations */
    private transient BaseLiveDaoSession session;

    /** Used for active entity operations. */
    private transient TitleBeanDao myDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao stays null until attachSession receives a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(BaseLiveDaoSession session) {
        this.session = session;
        // Passing null detaches the entity, after which delete, refresh and update throw
        // DaoException.
        myDao = session != null ? session.getTitleBeanDao() : null;
    }
}
