/*
 * Gives one shared DAO helper for DownloadBean rows with Long keys. Every inherited operation uses
 * the DownloadBeanDao taken from DatabaseManager's session on each call, so it always follows the
 * current session.
 */
package com.welraro.android.sdk.dao;

import com.welraro.android.sdk.database.DatabaseManager;
import com.welraro.android.sdk.database2.DaoHelper;
import com.welraro.android.sdk.db.bean.DownloadBean;
import com.welraro.android.sdk.gen.DownloadBeanDao;

public class DownloadRepository extends DaoHelper<DownloadBeanDao, DownloadBean, Long> {

    private DownloadRepository() {

    }

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile DownloadRepository instance;

    public static DownloadRepository getInstance() {
        if (instance == null) {
            synchronized (DownloadRepository.class) {
                if (instance == null) {
                    instance = new DownloadRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public DownloadBeanDao getDao() {
        return DatabaseManager.getDaoSession().getDownloadBeanDao();
    }
}
