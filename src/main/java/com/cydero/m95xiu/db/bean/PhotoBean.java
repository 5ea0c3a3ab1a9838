/*
 * A greenDAO entity for one photo row: a Long key, a sid, an album id, the photo and thumbnail
 * URLs, an upload state and a local path. Apart from plain getters and setters, its only behaviour
 * is delete, refresh and update. These forward to the DAO set by attachDao and throw DaoException
 * while the entity has none. PhotoBeanManager relies on sid to find the stored row when id is
 * unset, and it filters on uploadState values.
 */
package com.cydero.m95xiu.db.bean;

import com.cydero.m95xiu.greendao.gen.AppDaoSession;
import com.cydero.m95xiu.greendao.gen.PhotoBeanDao;

import org.greenrobot.greendao.DaoException;

public class PhotoBean {

    /**
     * Stays null for a bean that has not been stored; PhotoBeanManager.update2 fills it from a
     * stored row with the same sid before it updates.
     */
    private Long id;                    // 主键

    /**
     * This is the lookup value that PhotoBeanManager.update2 uses to recover the id of a bean that
     * has no key yet.
     */
    private String sid;                 // 唯一标识

    private String phAlbtmId;           // 相册id

    private String photoUrl;

    /**
     * Kept as a String; the manager's queries compare it with the literal "3".
     */
    private String uploadState;         // 上传状态

    private String localPath;           // 本地路径

    private String thumbnailUrl;

    /**
     * Both session fields are transient, so Java serialization skips them, and attachDao is the
     * only place that sets them.
     */
    private transient AppDaoSession daoSession;

    /** Used for active entity operations. */
    private transient PhotoBeanDao myDao;

    /**
     * Copies each argument into the field unchanged, with no checks, and leaves the entity
     * detached from any DAO.
     */
    public PhotoBean(Long id, String sid, String phAlbtmId, String photoUrl,
            String uploadState, String localPath, String thumbnailUrl) {
        this.id = id;
        this.sid = sid;
        this.phAlbtmId = phAlbtmId;
        this.photoUrl = photoUrl;
        this.uploadState = uploadState;
        this.localPath = localPath;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Leaves all fields null and the entity detached.
     */
    public PhotoBean() {
    }

    public String getUploadState() {
        return uploadState;
    }

    public Long getId() {
        return id;
    }

    public String getPhAlbtmId() {
        return phAlbtmId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSid() {
        return sid;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setUploadState(String uploadState) {
        this.uploadState = uploadState;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhAlbtmId(String phAlbtmId) {
        this.phAlbtmId = phAlbtmId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // greenDAO deletes by the entity's key, so id must be set for a row to be removed.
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
        // A null session also leaves myDao null, so delete, refresh and update then throw.
        myDao = daoSession != null ? daoSession.getPhotoBeanDao() : null;
    }

}
