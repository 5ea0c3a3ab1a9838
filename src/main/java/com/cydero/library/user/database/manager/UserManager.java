/*
 * Lazily created singleton that reads and writes stored user rows by their userId string, taking
 * the DAO from DatabaseManager's shared session on every call. The four update methods each issue
 * one parameterised SQL UPDATE for a single column through execSql. Lookups upload failures to
 * StatisticsHelper and fall back to false or null, while update2 normalises state fields and
 * resolves the row key before delegating to DaoHelper.
 */
package com.cydero.library.user.database.manager;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.database2.DaoHelper;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.user.database.DatabaseManager;
import com.cydero.library.user.database.entity.UserBean;
import com.cydero.library.user.greendao.gen.UserBeanDao;

import java.util.List;

public class UserManager extends DaoHelper<UserBeanDao, UserBean, Long> {
    private static volatile UserManager instance;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public void updateChargeStatus(int userId, int chargeStatus) {
        // Table and column names come from the generated DAO and values are bound as parameters;
        // userId 42 is bound as the string "42", matching rows whose UserId is exactly that text.
        String sql = "update " + getDao().getTablename() + " set " +
                UserBeanDao.Properties.ChargeStatus.columnName + "=? where "
                + UserBeanDao.Properties.UserId.columnName + "=?";
        // Raw SQL changes only the table; UserBean objects already loaded keep the old value until
        // refresh() is called.
        execSql(sql, new Object[]{chargeStatus, userId + ""});
    }

    public void updateAvatarUrl(int userId, String avatarUrl) {
        String sql = "update " + getDao().getTablename() + " set " +
                UserBeanDao.Properties.AvatarUrl.columnName + "=? where "
                + UserBeanDao.Properties.UserId.columnName + "=?";
        execSql(sql, new Object[]{avatarUrl, userId + ""});
    }

    public void updateUserPwd(int userId, String pwd) {
        String sql = "update " + getDao().getTablename() + " set " +
                UserBeanDao.Properties.UserPwd.columnName + "=? where "
                + UserBeanDao.Properties.UserId.columnName + "=?";
        execSql(sql, new Object[]{pwd, userId + ""});
    }

    public void updateShowDialogState(int userId, int showDialogState) {
        String sql = "update " + getDao().getTablename() + " set " +
                UserBeanDao.Properties.ShowDialogState.columnName + "=? where "
                + UserBeanDao.Properties.UserId.columnName + "=?";
        execSql(sql, new Object[]{showDialogState, userId + ""});
    }

    @Override
    public UserBeanDao getDao() {
        return DatabaseManager.getDaoSession().getUserBeanDao();
    }

    /**
     * True when some row for this user has showDialogState above zero; errors are uploaded and
     * give false.
     */
    public boolean hasShowDialogState(int userId) {
        try {
            return getDao().queryBuilder().where(
                    UserBeanDao.Properties.UserId.eq(userId + ""),
                    UserBeanDao.Properties.ShowDialogState.gt(0))
                    .count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(DobyApp.app(), e);
            return false;
        }
    }

    public UserBean findByUserId(String userId) {
        try {
            // unique() throws when more than one row matches, which sends duplicated users into
            // the catch below.
            return getDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(userId)).unique();

        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(DobyApp.app(), e);
            try {
                // Retries as a plain list and takes the first row, so duplicated users still
                // resolve; a second failure ends in null.
                List<UserBean> beans = getDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(userId)).list();
                if (beans != null && !beans.isEmpty()) {
                    return beans.get(0);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                StatisticsHelper.uploadThrowable(DobyApp.app(), e1);
            }
        }
        return null;
    }

    public List<UserBean> getAll() {
        return loadAll2();
    }

    @Override
    public void update2(UserBean userBean) {
        try {
            // Negative states are stored as zero, e.g. showDialogState -3 becomes 0 while 2 stays
            // 2; the caller's object is changed in place.
            userBean.setShowDialogState(userBean.getShowDialogState() <= 0 ? 0 : userBean.getShowDialogState());
            userBean.setChargeStatus(userBean.getChargeStatus() <= 0 ? 0 : userBean.getChargeStatus());
            // A bean without a key borrows the id of the stored row with the same userId; if none
            // exists it stays keyless.
            if (!getDao().hasKey(userBean)) {
                UserBean userSaved = getDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(userBean.getUserId())).unique();
                if (userSaved != null) {
                    // reuse the stored id so the update hits the existing row
                    userBean.setId(userSaved.getId());
                }
            }
            // Only keyed beans reach DaoHelper.update2, so an unknown user is not inserted and the
            // call does nothing.
            if (getDao().hasKey(userBean)) {
                super.update2(userBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(DobyApp.app(), e);
        }
    }
}
