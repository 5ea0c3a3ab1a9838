/*
 * Keeps ZipBean rows keyed by zip name so that each name ends up with one row. Inserts first
 * delete rows with that name, and saves do so only for beans without a task ID. Lookups keep the
 * last match and delete the rest. Updates of keyless beans borrow the task ID of a stored row with
 * the same name. Database errors are caught, printed and shown through SdkUtils, and in most paths
 * reported through StatisticsHelper, instead of being thrown.
 */
package com.welraro.android.sdk.dao;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.database.DatabaseManager;
import com.welraro.android.sdk.database2.DaoHelper;
import com.welraro.android.sdk.db.bean.ZipBean;
import com.welraro.android.sdk.gen.ZipBeanDao;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.util.StatisticsHelper;

import java.util.List;

public class ZipRepository extends DaoHelper<ZipBeanDao, ZipBean, Long> {

    private ZipRepository() {

    }

    private static volatile ZipRepository instance;

    public static ZipRepository getInstance() {
        if (instance == null) {
            synchronized (ZipRepository.class) {
                if (instance == null) {
                    instance = new ZipRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 根据zip名删除其他的
     *
     * @param name zip名
     */
    public void deleteByZipName(String name) {
        try {
            // Runs as one bulk DELETE in the database, and entities already loaded into the
            // session cache stay attached.
            getDao().queryBuilder()
                    .where(ZipBeanDao.Properties.ZipName.eq(name))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(DobyApp.app(), e);
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }

    @Override
    public ZipBeanDao getDao() {
        return DatabaseManager.getDaoSession().getZipBeanDao();
    }

    @Override
    public long insert2(ZipBean app) {
        if (app != null) {
            // A null bean skips the cleanup and goes to the parent insert as it is.
            deleteByZipName(app.getZipName());
        }
        return super.insert2(app);
    }

    @Override
    public void save2(ZipBean app) {
        if (app != null) {
            // 没有任务ID时才删除同名记录
            if (app.getTaskId() == null) {
                deleteByZipName(app.getZipName());
            }
        }
        super.save2(app);
    }

    public ZipBean findLastByZipName(String zipName) {
        ZipBean app = null;
        try {
            List<ZipBean> list = getDao().queryBuilder().where(ZipBeanDao.Properties.ZipName.eq(zipName)).list();
            if (list != null && !list.isEmpty()) {
                // No ordering is set, so the kept row is whichever the query returns last. For
                // example, three matches keep the third and delete the first two.
                app = list.get(list.size() - 1);
                list.remove(list.size() - 1);
                if (!list.isEmpty()) {
                    deleteEntities(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
        return app;
    }

    @Override
    public void update2(ZipBean app) {
        // Without a key the update cannot target a row, so a stored row with the same zip name is
        // looked up to borrow its task ID.
        if (!getDao().hasKey(app)) {
            ZipBean existing = null;
            try {
                existing = getDao()
                        .queryBuilder()
                        .where(ZipBeanDao.Properties.ZipName.eq(app.getZipName())).unique();
            } catch (Exception e) {
                e.printStackTrace();
                SdkUtils.showDefaultMessage(e.getMessage());
                StatisticsHelper.uploadThrowable(DobyApp.app(), e);

                // unique fails when more than one row has this name. This fallback then keeps the
                // last match and deletes the others, the same way findLastByZipName does.
                try {
                    List<ZipBean> list = getDao().queryBuilder().where(ZipBeanDao.Properties.ZipName.eq(app.getZipName())).list();
                    if (list != null && !list.isEmpty()) {
                        existing = list.get(list.size() - 1);
                        list.remove(list.size() - 1);
                        if (!list.isEmpty()) {
                            deleteEntities(list);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    SdkUtils.showDefaultMessage(e1.getMessage());
                    StatisticsHelper.uploadThrowable(DobyApp.app(), e1);
                }
            }
            if (existing != null) {
                app.setTaskId(existing.getTaskId());
            }
        }
        // Checked again because the key exists only if a task ID was copied above. With no match
        // the update is skipped.
        if (getDao().hasKey(app)) {
            super.update2(app);
        }
    }
}
