/*
 * A lazily created singleton over DaoHelper for the PhotoBean table. getDao fetches the DAO from
 * DatabaseManager's current session on every call and does not keep it. The class updates the
 * upload state by album id and URL with raw SQL, deletes rows by album id and URL, and runs two
 * queries for rows whose upload state is "3". Its update2 first resolves a missing id through sid
 * and then delegates. The delete and query methods catch exceptions, print them and report them
 * through StatisticsHelper; after such a failure the queries return null, not an empty list.
 */
package com.cydero.m95xiu.db.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.database2.DaoHelper;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.database.DatabaseManager;
import com.cydero.m95xiu.db.bean.PhotoBean;
import com.cydero.m95xiu.greendao.gen.PhotoBeanDao;

import java.util.List;

public class PhotoBeanManager extends DaoHelper<PhotoBeanDao, PhotoBean, Long> {

    /**
     * 双重检查锁单例
     */
    private PhotoBeanManager(){}

    /**
     * volatile makes a fully built instance visible to other threads that pass the unsynchronized
     * first check.
     */
    private static volatile PhotoBeanManager instance = null;

    public static PhotoBeanManager getInstance(){
        if (instance == null) {
            synchronized (PhotoBeanManager.class) {
                if (instance == null) {
                    instance = new PhotoBeanManager();
                }
            }
        }
        return instance;
    }

    @Override
    public PhotoBeanDao getDao() {
        // Because the DAO is not cached, a session replaced in DatabaseManager takes effect on the
        // next call.
        return DatabaseManager.getDaoSession().getPhotoBeanDao();
    }

    /**
     * 根据相册id和图片地址更新上传状态
     */
    public void updateUploadState(String uploadState, String phAlbtmId, String photoUrl) {
        // Table and column names come from the generated Properties, and the three values are
        // bound as ? parameters, in the order state, album id, URL.
        String sql = "update " + getDao().getTablename() + " set " + PhotoBeanDao.Properties.UploadState.columnName
                + "=? where " + PhotoBeanDao.Properties.PhAlbtmId.columnName + "=? and "
                + PhotoBeanDao.Properties.PhotoUrl.columnName + "=?";
        execSql(sql, new Object[] {uploadState, phAlbtmId, photoUrl});
    }

    public void deleteByAlbumAndUrl(String phAlbtmId, String photoUrl) {
        try{
            // The delete runs directly in SQL and does not detach cached entities, so PhotoBean
            // objects already loaded in the session can outlive their deleted rows.
            getDao().queryBuilder()
                    .where(PhotoBeanDao.Properties.PhAlbtmId.eq(phAlbtmId), PhotoBeanDao.Properties.PhotoUrl.eq(photoUrl))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(LokApp.app(), e);
        }
    }

    public List<PhotoBean> queryPendingUploads() {
        try {
            return getDao().queryBuilder()
                    .where(PhotoBeanDao.Properties.UploadState.eq("3"))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(LokApp.app(), e);
        }
        // Reached only when the query threw, so callers must check for null.
        return null;
    }

    public List<PhotoBean> queryPendingUploadsByAlbum(String phAlbtmId) {
        try {
            return getDao().queryBuilder()
                    .where(PhotoBeanDao.Properties.PhAlbtmId.eq(phAlbtmId),
                            PhotoBeanDao.Properties.UploadState.eq("3"))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
            StatisticsHelper.uploadThrowable(LokApp.app(), e);
        }
        return null;
    }

    @Override
    public void update2(PhotoBean photoBean) {
        // hasKey is false while id is null, which means the bean has not yet been tied to a stored
        // row.
        if (!getDao().hasKey(photoBean)) {
            PhotoBean searchBean = null;
            try {
                // unique() throws when more than one row shares the sid; the fallback then lists
                // the matches and takes the first one.
                searchBean = getDao().queryBuilder()
                        .where(PhotoBeanDao.Properties.Sid.eq(photoBean.getSid()))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
                StatisticsHelper.uploadThrowable(LokApp.app(), e);
                try {
                    List<PhotoBean> dbBeans = getDao().queryBuilder()
                            .where(PhotoBeanDao.Properties.Sid.eq(photoBean.getSid()))
                            .list();
                    if (ObjectUtils.isNotEmpty(dbBeans)) {
                        searchBean = dbBeans.get(0);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    StatisticsHelper.uploadThrowable(LokApp.app(), e1);
                }
            }
            // With no match, id stays null, so the second hasKey check fails.
            if (searchBean != null) {
                photoBean.setId(searchBean.getId());
            }
        }

        // Only a bean that has a key is written, so a bean with an unknown sid is neither updated
        // nor inserted.
        if (getDao().hasKey(photoBean)) {
            super.update2(photoBean);
        }
    }
}
