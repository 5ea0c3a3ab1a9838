/*
 * Persisted registration record mapped through greenDAO: one keyed row holding the device guid,
 * registration state, next check time, upload flag, heart time, IMEI and channel. Several fields
 * have two accessor pairs that read or write the same field; for example, getGuidString and
 * getGuid both return guid. Once attachSession has given the bean a DAO, delete, refresh and
 * update act on its row. Before that, they throw DaoException.
 */
package com.cj.lib.myapp.db.bean;

import com.cj.lib.greendao.gen.DaoSession;
import com.cj.lib.greendao.gen.RegisterBeanDao;

import org.greenrobot.greendao.DaoException;

public class RegisterBean {

    /**
     * Row key, null on a bean made with the no-arg constructor; RegisterBeanManager.save2 compares
     * it with the stored row's id and overwrites it when they differ.
     */
    private Long id;
    /**
     * Defaults to register only for the no-arg constructor; the full constructor stores whatever
     * it is given, including null.
     */
    private String keyName = "register";

    /**
     * guid, imei and channel default to empty strings, not null, for beans built with the no-arg
     * constructor.
     */
    private String guid = "";
    private long nextCheckTime;
    private int registerState;
    /**
     * Defaults to 1, so a fresh bean already passes the upload part of
     * RegisterBeanManager.isRegistered; only registerState then decides.
     */
    private int apkUpLoadOk=1;
    private long appHeartTime;
    private String imei = "";
    private String channel="";


    /**
     * Not persisted; set only by attachSession and null on beans that were never attached.
     */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RegisterBeanDao myDao;

    /**
     * Stores every argument as given, so null strings replace the empty-string defaults.
     */
    public RegisterBean(Long id, String keyName, String guid, long nextCheckTime, int registerState, int apkUpLoadOk, long appHeartTime,
                        String imei, String channel) {
        this.id = id;
        this.keyName = keyName;
        this.guid = guid;
        this.nextCheckTime = nextCheckTime;
        this.registerState = registerState;
        this.apkUpLoadOk = apkUpLoadOk;
        this.appHeartTime = appHeartTime;
        this.imei = imei;
        this.channel = channel;
    }

    public RegisterBean() {
    }

    public String getGuidString() {
        return guid;
    }

    public void setGuidValue(String guid) {
        this.guid = guid;
    }

    public int getRegisterStateCode() {
        return registerState;
    }

    public void setRegisterState(int registerState) {
        this.registerState = registerState;
    }

    public long getNextCheckTimeMillis() {
        return nextCheckTime;
    }

    public void setNextCheckTimeValue(long nextCheckTime) {
        this.nextCheckTime = nextCheckTime;
    }

    public int getApkUpLoadStatus() {
        return apkUpLoadOk;
    }

    public void setApkUpLoadOkFlag(int uplodaOK) {
        this.apkUpLoadOk = uplodaOK;
    }

    public long getAppHeartTime() {
        return appHeartTime;
    }

    public void setAppHeartTime(long time) {
        this.appHeartTime = time;
    }

    public String getKeyName() {
        return this.keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public long getNextCheckTime() {
        return this.nextCheckTime;
    }

    public void setNextCheckTime(long nextCheckTime) {
        this.nextCheckTime = nextCheckTime;
    }

    public int getRegisterState() {
        return this.registerState;
    }

    public int getApkUpLoadOk() {
        return this.apkUpLoadOk;
    }

    public void setApkUpLoadOk(int apkUpLoadOk) {
        this.apkUpLoadOk = apkUpLoadOk;
    }

    /**
     * Same effect as setRegisterState; both write registerState.
     */
    public void resetRegisterState(int state) {
        this.registerState = state;
    }

    public String getImei() {
        return this.imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao stays null until attachSession runs with a non-null session, so a bean created
        // with new must be attached before delete, refresh or update.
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
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the bean; after that, delete, refresh and update throw.
        myDao = daoSession != null ? daoSession.getRegisterBeanDao() : null;
    }

    @Override
    public String toString() {
        // Joins labels and values with no separators, e.g. id:5keyName:registermGuid:... for a row
        // with id 5.
        return "id:" + id + "keyName:" + keyName + "mGuid:" + guid + "mNextCheckTime:" + nextCheckTime +
            "mRegisterState:" + registerState + "mApkUpLoadOK:" + apkUpLoadOk + "mAppHeartTime:" + appHeartTime
            + "imei:" + imei + "channel:" + channel;
    }
}
