/*
 * Reads stored gift rows through GiftBeanDao from the LiveDb session. It can return them as a map
 * keyed by gift id, or as a list filtered by gift type. It is a lazily created singleton.
 */
package com.cydero.m95xiu.living.manager;

import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.library.baselive.gen.GiftBeanDao;
import com.cydero.m95xiu.db.LiveDb;
import com.cydero.m95xiu.db.entity.GiftBean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GiftBeanManager extends DaoHelper<GiftBeanDao, GiftBean, Long> {
    private static volatile GiftBeanManager instance;

    private GiftBeanManager() {
    }

    public static GiftBeanManager getInstance() {
        if (instance == null) {
            synchronized (GiftBeanManager.class) {
                if (instance == null) {
                    instance = new GiftBeanManager();
                }
            }
        }
        return instance;
    }

    @Override
    public GiftBeanDao getDao() {
        return LiveDb.getDaoSession().getGiftBeanDao();
    }

    public ConcurrentHashMap<Long, GiftBean> getGiftMap() {
        // A new map is built on each call, so later changes to the table do not reach maps already
        // handed out.
        ConcurrentHashMap<Long, GiftBean> map = new ConcurrentHashMap<>();
        List<GiftBean> list = loadAll2();
        // A null result from loadAll2 yields an empty map.
        for (int i = 0; list != null && i < list.size(); i++) {
            GiftBean bean = list.get(i);
            // When several rows share a gift id, the first row loaded is kept.
            if (!map.containsKey(bean.getGiftId())) {
                map.put(bean.getGiftId(), bean);
            }
        }
        return map;
    }

    public List<GiftBean> queryByGiftType(int giftType) {
        // Returns every row whose gift type equals the argument, as a list.
        return getDao().queryBuilder().where(GiftBeanDao.Properties.GiftType.eq(giftType)).list();
    }
}
