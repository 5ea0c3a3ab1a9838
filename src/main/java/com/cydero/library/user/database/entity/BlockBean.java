/*
 * greenDAO entity for a blocked user, holding uid, flag, nickname and avatar, with delete, refresh
 * and update forwarding to the BlockBeanDao bound by attachDao. Those three calls throw
 * DaoException until attachDao has run with a non-null session, and attachDao(null) detaches the
 * bean again.
 */
package com.cydero.library.user.database.entity;

import com.cydero.library.user.greendao.gen.BeanSession;
import com.cydero.library.user.greendao.gen.BlockBeanDao;

import org.greenrobot.greendao.DaoException;

/**
 * @desc 拉黑数据表
 */
public class BlockBean {
    private Long id;
    private String uid;
    private int flag;
    private String nickname;
    private String avatar;

    /**
     * Transient, so they are not persisted; set only by attachDao.
     */
    private transient BlockBeanDao blockBeanDao;
    private transient BeanSession daoSession;

    public BlockBean() {
    }


    /**
     * Constructor taking every column, including the key id.
     */
    public BlockBean(Long id, String uid, int flag, String nickname, String avatar) {
        this.id = id;
        this.uid = uid;
        this.flag = flag;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    /**
     * Leaves id null, so the object carries no key until one is assigned.
     */
    public BlockBean(String uid, int flag, String nickname, String avatar) {
        this.uid = uid;
        this.flag = flag;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Guard shared by delete, refresh and update: a bean built by either constructor is
        // detached until attachDao is called.
        if (blockBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        blockBeanDao.delete(this);
    }

    public Long getId() {
        return this.id;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getFlag() {
        return this.flag;
    }

    public String getUid() {
        return this.uid;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. */
    public void refresh() {
        if (blockBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        blockBeanDao.refresh(this);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. */
    public void update() {
        if (blockBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        blockBeanDao.update(this);
    }

    /**
     * Stores the session and fetches its BlockBeanDao; a null session clears the DAO, so later
     * delete, refresh or update calls throw.
     */
    public void attachDao(BeanSession daoSession) {
        this.daoSession = daoSession;
        blockBeanDao = daoSession != null ? daoSession.getBlockBeanDao() : null;
    }
}
