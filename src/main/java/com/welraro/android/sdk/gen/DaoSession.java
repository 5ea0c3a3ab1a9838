/*
 * Holds one DAO per entity for a single session, each with its own copy of the config that
 * DaoMaster registered. Copying the config before initIdentityScope gives each session a separate
 * entity cache of the requested scope type. clear empties those caches without touching the
 * database.
 */
package com.welraro.android.sdk.gen;

import com.welraro.android.sdk.db.bean.DownloadBean;
import com.welraro.android.sdk.db.bean.ZipBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding the DAOs of the schema.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downloadConfig;
    private final DaoConfig zipConfig;

    private final DownloadBeanDao downloadDao;
    private final ZipBeanDao zipDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope out of the shared map, so sessions from the same master
        // do not share cached entities.
        downloadConfig = daoConfigMap.get(DownloadBeanDao.class).clone();
        downloadConfig.initIdentityScope(type);

        zipConfig = daoConfigMap.get(ZipBeanDao.class).clone();
        zipConfig.initIdentityScope(type);

        downloadDao = new DownloadBeanDao(downloadConfig, this);
        zipDao = new ZipBeanDao(zipConfig, this);

        // Maps each entity class to its DAO so the generic session methods find the right one.
        registerDao(DownloadBean.class, downloadDao);
        registerDao(ZipBean.class, zipDao);
    }
    
    public void clear() {
        downloadConfig.clearIdentityScope();
        zipConfig.clearIdentityScope();
    }

    public DownloadBeanDao getDownloadBeanDao() {
        return downloadDao;
    }

    public ZipBeanDao getZipBeanDao() {
        return zipDao;
    }

}
