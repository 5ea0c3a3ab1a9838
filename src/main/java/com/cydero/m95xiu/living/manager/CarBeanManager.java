/*
 * Serves as the single access point for stored car rows, with CarBeanDao taken from the LiveDb
 * session. It offers key lookup, full load, delete by key, update and batch save, all built on the
 * DaoHelper methods with the 2 suffix. saveList writes each car on its own, so one failing row
 * does not stop the rest.
 */
package com.cydero.m95xiu.living.manager;

import android.database.sqlite.SQLiteConstraintException;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.database2.DaoHelper;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.library.baselive.gen.CarBeanDao;
import com.cydero.m95xiu.db.LiveDb;
import com.cydero.m95xiu.db.entity.CarBean;

import java.util.List;

public class CarBeanManager extends DaoHelper<CarBeanDao, CarBean, Long> {
    private static volatile CarBeanManager instance;

    private CarBeanManager() {
    }

    @Override
    public CarBeanDao getDao() {
        // Looks up the DAO from the session on every call rather than caching it.
        return LiveDb.getDaoSession().getCarBeanDao();
    }

    public static CarBeanManager getInstance() {
        if (instance == null) {
            synchronized (CarBeanManager.class) {
                if (instance == null) {
                    // Double-checked creation on the volatile field, so concurrent first callers
                    // end up with one instance.
                    instance = new CarBeanManager();
                }
            }
        }
        return instance;
    }

    public CarBean findById(Long sid) {
        return load2(sid);
    }

    public List<CarBean> getAllCars() {
        return loadAll2();
    }

    public void deleteById(Long id) {
        deleteByKey2(id);
    }

    public void update(CarBean entity) {
        super.update2(entity);
    }

    public void saveList(List<CarBean> carBeans) {
        // Nothing is written when ObjectUtils.isNotEmpty rejects the list.
        if (!ObjectUtils.isNotEmpty(carBeans)) {
            return;
        }
        for (CarBean cb : carBeans) {
            // Null entries in the list are skipped.
            if (cb != null) {
                try {
                    // Replaces any stored car that has the same key.
                    insertOrReplace2(cb);
                } catch (SQLiteConstraintException e) {
                    e.printStackTrace();
                    // Constraint failures are reported with the car's id and title, and the loop
                    // continues.
                    StatisticsHelper.uploadCustomError(DobyApp.app(), "SQLiteConstraintException in CarBeanTable as id=" + cb.getId() + " carName=" + cb.getTitle());
                } catch (Exception e) {
                    // Other failures are only printed, and the next car is still saved.
                    e.printStackTrace();
                }
            }
        }
    }
}
