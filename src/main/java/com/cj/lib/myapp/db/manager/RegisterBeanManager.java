/*
 * Keeps the registration table down to one current row and derives registration status from it.
 * getCurrent loads every row, deletes all but the last, and inserts a fresh default bean when the
 * table is empty. Each mark and update method changes that bean and writes it back through save2,
 * which forces the bean's id to match the stored row first. The DAO comes from RegisterDbHelper's
 * shared session.
 */
package com.cj.lib.myapp.db.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cj.lib.greendao.gen.RegisterBeanDao;
import com.cj.lib.myapp.db.RegisterDbHelper;
import com.cj.lib.myapp.db.bean.RegisterBean;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.database2.DaoHelper;
import com.welraro.android.sdk.util.StatisticsHelper;

import java.util.List;
import java.util.Objects;

public class RegisterBeanManager extends DaoHelper<RegisterBeanDao, RegisterBean, Long> {

    private RegisterBeanManager() {

    }

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RegisterBeanManager instance;

    public static RegisterBeanManager getInstance() {
        if(instance==null) {
            synchronized (RegisterBeanManager.class) {
                if(instance==null) {
                    instance = new RegisterBeanManager();
                }
            }
        }
        return instance;
    }

    /**删除除最后一条以外的所有记录*/
    private void deleteDuplicates(List<RegisterBean> cachedList) {
        if (cachedList == null || cachedList.size() <= 1) {
            return;
        }
        try {
            StatisticsHelper.reportCustomError("RegisterBean count > 1,and execute delete");

            for (int i = 0; i < cachedList.size() - 1; i++) {
                delete2(cachedList.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.reportThrowable(e);
        }
    }

    @Nullable
    private RegisterBean getLatest() {
        List<RegisterBean> cachedList = loadAll2();

        if (cachedList == null || cachedList.isEmpty()) {
            return null;
        }

        // The entry returned next is the one row deleteDuplicates leaves in place.
        deleteDuplicates(cachedList);
        return cachedList.get(cachedList.size() - 1);
    }

    public void deleteAll3() {
        getDao().deleteAll();
    }

    @Override
    protected RegisterBeanDao getDao() {
        return RegisterDbHelper.getDaoSession().getRegisterBeanDao();
    }

    /**
     * 检查是否已注册
     * @return true-已注册
     */
    public boolean isRegistered() {
        RegisterBean register = getCurrent();
        // With a locked account, state 2 alone counts as registered and the upload flag is
        // ignored.
        if (AppEnviron.isAccountLocked()) {
            return register.getRegisterStateCode() == 2;
        }
        // 同时判断ApkUpLoadStatus的上报状态，只有在应用上报成功，才算注册成功
        return register.getRegisterStateCode() == 2 &&
            register.getApkUpLoadStatus() == 1;
    }

    /**
     * 注册成功
     */
    public void markRegisterSuccess() {
        RegisterBean register = getCurrent();
        // 本地缓存上，ApkUpLoadStatus的状态也强制改为成功
        register.setApkUpLoadOk(1);
        register.setRegisterState(2);
        save2(register);
    }

    /**
     * 上报成功
     */
    public void markApkUpLoadOk() {
        RegisterBean register = getCurrent();
        register.setApkUpLoadOk(1);
        save2(register);
    }

    /**
     * 更新注册状态
     * @param state
     */
    public void updateRegisterState(int state) {
        RegisterBean register = getCurrent();
        register.setRegisterState(state);
        save2(register);
    }

    /**
     * 更新注册信息
     * @param state 注册状态
     * @param guid
     * @param nextCheckTime
     */
    public void updateRegisterInfo(int state, String guid, long nextCheckTime) {
        RegisterBean register = getCurrent();
        register.setRegisterState(state);
        register.setGuid(guid == null ? "" : guid);
        register.setNextCheckTime(nextCheckTime);
        save2(register);
    }

    @NonNull
    public RegisterBean getCurrent() {
        RegisterBean bean = RegisterBeanManager.getInstance().getLatest();
        // On an empty table, delete-then-insert leaves one default row with state 0, upload flag 1
        // and an empty guid.
        if (bean == null) {
            bean = new RegisterBean();
            RegisterBeanManager.getInstance().deleteAll2();
            RegisterBeanManager.getInstance().insert2(bean);
        }
        return bean;
    }


    // id与表中当前记录不一致时，沿用表中记录的id再保存
    @Override
    public void save2(RegisterBean bean) {
        if (bean == null) {
            return;
        }
        try {
            // getCurrent also prunes duplicates and creates a row if none exists, so a bean with a
            // null or stale id takes the surviving row's id before super.save2 runs. Exceptions
            // are only printed, so callers get no signal that a write failed.
            RegisterBean latest = getCurrent();
            if(!Objects.equals(latest.getId(), bean.getId())) {
                StatisticsHelper.reportCustomError("this RegisterBean has no Key in table:" + bean);
                bean.setId(latest.getId());
            }
            super.save2(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
