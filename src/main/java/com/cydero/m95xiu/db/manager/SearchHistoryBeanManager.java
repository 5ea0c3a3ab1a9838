/*
 * A singleton that stores search keywords with a time and keeps roughly ten rows. insertOrReplace2
 * reuses the id of a stored row with the same keyword, so that row is replaced rather than
 * duplicated. For a new keyword, it first deletes the oldest row if ten or more already exist.
 * listRecent returns the rows newest first, or an empty list if the query fails.
 */
package com.cydero.m95xiu.db.manager;

import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.m95xiu.database.DatabaseManager;
import com.cydero.m95xiu.db.bean.SearchHistoryBean;
import com.cydero.m95xiu.greendao.gen.SearchHistoryBeanDao;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryBeanManager extends DaoHelper<SearchHistoryBeanDao, SearchHistoryBean, Long> {

    /**
     * 双重检查锁单例
     */
    private SearchHistoryBeanManager(){}

    private static volatile SearchHistoryBeanManager instance = null;

    public static SearchHistoryBeanManager getInstance(){
        if (instance == null) {
            synchronized (SearchHistoryBeanManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryBeanManager();
                }
            }
        }
        return instance;
    }

    @Override
    protected SearchHistoryBeanDao getDao() {
        return DatabaseManager.getDaoSession().getSearchHistoryBeanDao();
    }

    @Override
    public long insertOrReplace2(SearchHistoryBean searchHistoryBean) {
        try {
            // Sorted by ascending time, so list.get(0) is the oldest entry.
            List<SearchHistoryBean> list = getDao().queryBuilder().orderAsc(SearchHistoryBeanDao.Properties.Time).list();
            for (SearchHistoryBean historyBean : list) {
                // The match is exact and case-sensitive; a match replaces the same row, so the row
                // count does not change.
                if(historyBean.getKeyword().equals(searchHistoryBean.getKeyword())) {
                    searchHistoryBean.setId(historyBean.getId());
                    return super.insertOrReplace2(searchHistoryBean);
                }
            }
            // Example: with 10 stored rows and a new keyword, the oldest row is deleted and the
            // insert brings the count back to 10; only one row is removed even if more than ten
            // exist.
            if (list.size() >= 10) {
                delete2(list.get(0));
            }
        } catch (Exception e) {
            // If the lookup fails, the bean is still inserted below, without the duplicate check
            // or the cap.
            e.printStackTrace();
        }
        return super.insertOrReplace2(searchHistoryBean);
    }

    public List<SearchHistoryBean> listRecent() {
        try {
            return getDao().queryBuilder().orderDesc(SearchHistoryBeanDao.Properties.Time).list();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the caller gets an empty list, never null.
            return new ArrayList<>();
        }
    }
}
