/*
 * Holds the state of one download task: byte counters, percentage, status, error code, file name
 * and path, extra text, and three flags. It serves both as a greenDAO entity saved through
 * DownloadBeanDao and as a Parcelable. update, delete and refresh work only after attachDaoSession
 * has been given a non-null session; otherwise they throw DaoException. The parcel form leaves out
 * taskId and the DAO references, so a bean rebuilt from a parcel has a null taskId and is detached
 * from any session.
 */
package com.welraro.android.sdk.db.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.welraro.android.sdk.gen.DaoSession;
import com.welraro.android.sdk.gen.DownloadBeanDao;

import org.greenrobot.greendao.DaoException;

/**
 * 下载任务类
 */
public class DownloadBean implements Parcelable {
    /**
     * Boxed so it can be null; the no-key constructor and the parcel path both leave it null.
     */
    public Long taskId;
    //当前进度
    public long curSize;
    //总进度
    public long totalSize;
    //进度
    public int progress;

    //错误码
    public int errorCode;

    public String fileName;

    //文件路径
    public String filePath;
    //额外字段
    public String extra;
    public String appName;
    /**
     * These three true defaults hold only for the no-argument constructor; the other two
     * constructors overwrite all three.
     */
    public boolean resumable = true;
    public boolean autoStart = true;
    public boolean completed = true;
    /**
     * 下载状态
     */
    public int status;

    /**
     * Transient and never parcelled, so the session link is lost whenever the bean crosses a
     * parcel.
     */
    private transient DaoSession daoSession;

    private transient DownloadBeanDao myDao;

    /**
     * Sets every stored field, including the key.
     */
    public DownloadBean(Long taskId, int status, long curSize, long totalSize,
                        int progress, int errorCode, String fileName, String filePath, String extra,
                        String appName, boolean autoStart, boolean completed, boolean resumable) {
        this.taskId = taskId;
        this.status = status;
        this.curSize = curSize;
        this.totalSize = totalSize;
        this.progress = progress;
        this.errorCode = errorCode;
        this.fileName = fileName;
        this.filePath = filePath;
        this.extra = extra;
        this.appName = appName;
        this.resumable = resumable;
        this.autoStart = autoStart;
        this.completed = completed;
    }

    /**
     * Sets everything except taskId, which stays null; CREATOR depends on this parameter order
     * matching the write order.
     */
    public DownloadBean(int status, long curSize, long totalSize, int progress,
                        int errorCode, String fileName, String filePath, String extra,
                        String appName, boolean autoStart, boolean completed, boolean resumable) {
        this.status = status;
        this.curSize = curSize;
        this.totalSize = totalSize;
        this.progress = progress;
        this.errorCode = errorCode;
        this.fileName = fileName;
        this.filePath = filePath;
        this.extra = extra;
        this.appName = appName;
        this.resumable = resumable;
        this.autoStart = autoStart;
        this.completed = completed;
    }

    public DownloadBean() {
    }

    public void setCompleted(boolean isCompleted) {
        this.completed = isCompleted;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setCurSize(long curSize) {
        this.curSize = curSize;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Throws if attachDaoSession was never called or was last called with null.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao, which detaches the bean so the three DAO calls throw.
        myDao = daoSession != null ? daoSession.getDownloadBeanDao() : null;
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

    public String getFilePath() {
        return this.filePath;
    }

    public String getFileName() {
        return this.fileName;
    }

    @SuppressLint("WrongConstant")
    @Override
    public int describeContents() {
        return 10;
    }

    public int getStatus() {
        return this.status;
    }

    public String getExtra() {
        return this.extra;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public Long getTaskId() {
        return this.taskId;
    }

    public String getAppName() {
        return this.appName;
    }

    public boolean getResumable() {
        return this.resumable;
    }

    public boolean getAutoStart() {
        return this.autoStart;
    }

    public boolean getCompleted() {
        return this.completed;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public long getCurSize() {
        return this.curSize;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the stored row into this object, overwriting any unsaved field changes.
        myDao.refresh(this);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must match the order CREATOR reads: status, curSize, totalSize,
        // progress, errorCode, the four strings, then the autoStart, completed and resumable
        // bytes.
        dest.writeInt(this.status);
        dest.writeLong(this.curSize);
        dest.writeLong(this.totalSize);
        dest.writeInt(this.progress);
        dest.writeInt(this.errorCode);
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeString(this.extra);
        dest.writeString(this.appName);
        // Each flag is one byte, 1 for true and 0 for false; for example, autoStart true,
        // completed false and resumable true write 1, 0, 1 and read back as true, false, true.
        dest.writeByte(this.autoStart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.resumable ? (byte) 1 : (byte) 0);
    }

    public static final Creator<DownloadBean> CREATOR = new Creator<DownloadBean>() {
        @Override
        public DownloadBean createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so each read lands in the constructor
            // parameter of the same position; any byte greater than 0 reads back as true.
            return new DownloadBean(source.readInt(), source.readLong(), source.readLong(), source.readInt(), source.readInt(),
                    source.readString(), source.readString(), source.readString(), source.readString()
                    , source.readByte() > 0, source.readByte() > 0, source.readByte() > 0);
        }

        @Override
        public DownloadBean[] newArray(int size) {
            // Array slots start null; the framework fills them.
            return new DownloadBean[size];
        }
    };

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
