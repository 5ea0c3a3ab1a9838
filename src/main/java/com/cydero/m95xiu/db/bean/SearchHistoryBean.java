package com.cydero.m95xiu.db.bean;

import com.cydero.m95xiu.greendao.gen.AppDaoSession;
import com.cydero.m95xiu.greendao.gen.SearchHistoryBeanDao;

import org.greenrobot.greendao.DaoException;

/**
 * One stored search keyword. SearchHistoryBeanManager keeps these unique by keyword and capped at
 * ten.
 */
public class SearchHistoryBean {

    private Long id;

    /**
     * The empty default applies only to the no-arg constructor; the full constructor and
     * setKeyword accept null. A stored null breaks the keyword comparison in insertOrReplace2.
     */
    private String keyword = "";

    /**
     * Sort key: the lowest value is dropped first at the cap, and listRecent returns the highest
     * first.
     */
    private long time;

    /**
     * Transient, so session links are not serialized.
     */
    private transient AppDaoSession daoSession;

    /** Used for active entity operations. */
    private transient SearchHistoryBeanDao myDao;

    public SearchHistoryBean(Long id, String keyword, long time) {
        this.id = id;
        this.keyword = keyword;
        this.time = time;
    }

    public SearchHistoryBean() {
    }

    public String getKeyword() {
        return keyword;
    }

    public Long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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

    /** Binds this entity to the DAO of the given session; a null session detaches it. */
    public void attachDao(AppDaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSearchHistoryBeanDao() : null;
    }

}
