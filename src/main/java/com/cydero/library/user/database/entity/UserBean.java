/*
 * greenDAO entity for a stored user record: key id, userId string, avatar url, password, nickname
 * and two int state fields. delete, refresh and update forward to the UserBeanDao bound by
 * attachDao, and each throws DaoException while that DAO is null. UserManager looks rows up by
 * userId, so that field acts as the logical identity alongside the numeric id.
 */
package com.cydero.library.user.database.entity;

import com.cydero.library.user.greendao.gen.BeanSession;
import com.cydero.library.user.greendao.gen.UserBeanDao;

import org.greenrobot.greendao.DaoException;

public class UserBean {
    private Long id;
    /**
     * 当前用户用户id
     */
    private String userId;
    /**
     * 头像地址
     */
    private String avatarUrl;

    private String userPwd;

    private String nickname;

    /**
     * UserManager.update2 clamps this to zero when negative, and hasShowDialogState counts rows
     * where it is above zero.
     */
    private int showDialogState;

    /**
     * Also clamped to at least zero by UserManager.update2 before saving.
     */
    private int chargeStatus;

    /**
     * Transient handles, not persisted; both stay null until attachDao receives a session.
     */
    private transient UserBeanDao userBeanDao;

    private transient BeanSession daoSession;

    /**
     * Takes every column in declaration order, including the key id.
     */
    public UserBean(Long id, String userId, String avatarUrl, String userPwd,
            String nickname, int showDialogState, int chargeStatus) {
        this.id = id;
        this.userId = userId;
        this.avatarUrl = avatarUrl;
        this.userPwd = userPwd;
        this.nickname = nickname;
        this.showDialogState = showDialogState;
        this.chargeStatus = chargeStatus;
    }

    public UserBean() {
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Guard repeated in refresh and update; a bean from either constructor stays detached
        // until attachDao runs.
        if (userBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        userBeanDao.delete(this);
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getShowDialogState() {
        return this.showDialogState;
    }

    public Long getId() {
        return this.id;
    }

    public int getChargeStatus() {
        return this.chargeStatus;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserPwd() {
        return this.userPwd;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. */
    public void refresh() {
        if (userBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        userBeanDao.refresh(this);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShowDialogState(int showDialogState) {
        this.showDialogState = showDialogState;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. */
    public void update() {
        if (userBeanDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        userBeanDao.update(this);
    }

    /**
     * A null session sets the DAO to null, detaching the bean again.
     */
    public void attachDao(BeanSession daoSession) {
        this.daoSession = daoSession;
        userBeanDao = daoSession != null ? daoSession.getUserBeanDao() : null;
    }

}
