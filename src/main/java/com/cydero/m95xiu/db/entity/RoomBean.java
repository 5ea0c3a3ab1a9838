package com.cydero.m95xiu.db.entity;

import com.cydero.library.baselive.gen.BaseLiveDaoSession;
import com.cydero.library.baselive.gen.RoomBeanDao;

import org.greenrobot.greendao.DaoException;

/**
 * greenDAO-style entity. The DAO is only set through attachSession, so delete, refresh and update
 * throw DaoException until a session is attached.
 */
public class RoomBean {

    private long roomId;

    private int roomType;

    private long lastUpdate;

    public RoomBean(long roomId, int roomType, long lastUpdate) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.lastUpdate = lastUpdate;
    }

    public RoomBean() {

    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /** Used to resolve relations */
    private transient BaseLiveDaoSession session;

    /** Used for active entity operations. */
    private transient RoomBeanDao roomDao;

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (roomDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        roomDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (roomDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        roomDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (roomDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        roomDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attachSession(BaseLiveDaoSession session) {
        this.session = session;
        // Passing null detaches the entity, and later delete, refresh or update calls throw again.
        roomDao = session != null ? session.getRoomBeanDao() : null;
    }
}
