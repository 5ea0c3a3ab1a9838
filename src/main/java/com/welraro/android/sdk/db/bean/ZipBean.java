/*
 * greenDAO entity for a zip download that records its key, byte counters, source URL, file name
 * and version code. __setDaoSession links it to ZipBeanDao, and delete, refresh and update all
 * need that link; without it they throw DaoException. Unlike DownloadBean it is not Parcelable,
 * and all of its fields are private behind getters and setters.
 */
package com.welraro.android.sdk.db.bean;

import com.welraro.android.sdk.gen.DaoSession;
import com.welraro.android.sdk.gen.ZipBeanDao;

import org.greenrobot.greendao.DaoException;

public class ZipBean {
    private Long taskId;
    private long curSize;
    private long totalSize;
    /**
     * The empty-string defaults apply only through the no-argument constructor; the full
     * constructor stores whatever it is given, null included.
     */
    private String downloadUrl = "";
    private String zipName = "";
    private int versionCode;

    private transient DaoSession daoSession;
    private transient ZipBeanDao dao;

    /**
     * Copies the arguments as given, with no checks on sizes or strings.
     */
    public ZipBean(Long taskId, long curSize, long totalSize, String downloadUrl,
                   String zipName, int versionCode) {
        this.taskId = taskId;
        this.curSize = curSize;
        this.totalSize = totalSize;
        this.downloadUrl = downloadUrl;
        this.zipName = zipName;
        this.versionCode = versionCode;
    }

    public ZipBean() {
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Throws when no non-null session has been set through __setDaoSession.
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }
    public long getCurSize() {
        return this.curSize;
    }
    public String getDownloadUrl() {
        return this.downloadUrl;
    }
    public Long getTaskId() {
        return this.taskId;
    }
    public long getTotalSize() {
        return this.totalSize;
    }
    public int getVersionCode() {
        return this.versionCode;
    }
    public String getZipName() {
        return this.zipName;
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites in-memory values with the stored row, discarding unsaved setter changes.
        dao.refresh(this);
    }
    public void setCurSize(long curSize) {
        this.curSize = curSize;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
    public void setZipName(String zipName) {
        this.zipName = zipName;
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

    /**
     * Passing null detaches the entity, after which delete, refresh and update throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        dao = daoSession != null ? daoSession.getZipBeanDao() : null;
    }

    @Override
    public String toString() {
        // Labels taskId as id and downloadUrl as downLoadUrl; for example, key 5, sizes 10 and 20,
        // URL u, name z and version 3 print as ZipBean{id=5, curSize=10, totalSize=20,
        // downLoadUrl='u', zipName='z', versionCode=3}.
        return "ZipBean{" +
                "id=" + taskId +
                ", curSize=" + curSize +
                ", totalSize=" + totalSize +
                ", downLoadUrl='" + downloadUrl + '\'' +
                ", zipName='" + zipName + '\'' +
                ", versionCode=" + versionCode +
                '}';
    }
}
