/*
 * Lazily created singleton over the wealth/star level table, keyed by type and level, with the DAO
 * taken from DatabaseManager's shared session. findByTypeAndLevel clamps the level into the range
 * of rows stored for the type, then deletes duplicate rows for that level as a side effect of
 * reading.
 */
package com.cydero.library.user.database.manager;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.library.user.bean.WealthAndStarBean;
import com.cydero.library.user.database.DatabaseManager;
import com.cydero.library.user.greendao.gen.WealthAndStarBeanDao;

import java.util.List;

public class WealthStarManager extends DaoHelper<WealthAndStarBeanDao, WealthAndStarBean, Long> {
    private static volatile WealthStarManager instance;

    private WealthStarManager() {
    }

    public static WealthStarManager getInstance() {
        if (instance == null) {
            synchronized (WealthStarManager.class) {
                if (instance == null) {
                    instance = new WealthStarManager();
                }
            }
        }
        return instance;
    }

    @Override
    public WealthAndStarBeanDao getDao() {
        return DatabaseManager.getDaoSession().getWealthAndStarBeanDao();
    }

    public WealthAndStarBean findByTypeAndLevel(int type, int level) {
        level = Math.max(0, level);
        int count = countByType(type);
        // Clamps into 0..count-1, e.g. level 9 with 5 rows of that type becomes 4; with no rows it
        // becomes -1 and the query finds nothing.
        level = Math.min(count - 1, level);
        // 同一级别有重复项时只保留第一项,删除其余项
        List<WealthAndStarBean> listRedirect = getDao().queryBuilder().where(WealthAndStarBeanDao.Properties.Type.eq(type),
                WealthAndStarBeanDao.Properties.Level.eq(level)).list();
        if (ObjectUtils.isNotEmpty(listRedirect)) {
            if (listRedirect.size() > 1) {
                for (int i = 1; i < listRedirect.size(); i++) {
                    delete2(listRedirect.get(i));
                }
            }
            return listRedirect.get(0);
        } else {
            return null;
        }
    }

    public int countByType(int type) {
        try {
            // Loads every row of the type just to count them; any error counts as zero.
            return getDao().queryBuilder().where(WealthAndStarBeanDao.Properties.Type.eq(type)).list().size();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return 0;
    }

    public boolean isLastLevel(int type, int level) {
        // Treats the last level as the row count minus one, e.g. 5 rows make level 4 the last.
        return level == countByType(type) - 1;
    }
}
