/*
 * Gives singleton access to PlayRecord rows keyed by String through GiftHistoryBeanDao from the
 * LiveDb session. It adds no queries of its own, so callers use the methods inherited from
 * DaoHelper.
 */
package com.cydero.m95xiu.living.manager;

import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.library.baselive.gen.GiftHistoryBeanDao;
import com.cydero.m95xiu.db.LiveDb;
import com.cydero.m95xiu.db.entity.PlayRecord;

public class GiftHistoryBeanManager extends DaoHelper<GiftHistoryBeanDao, PlayRecord, String> {
    private static volatile GiftHistoryBeanManager instance;

    @Override
    protected GiftHistoryBeanDao getDao() {
        return LiveDb.getDaoSession().getGiftHistoryBeanDao();
    }

    public static GiftHistoryBeanManager getInstance() {
        if (instance == null) {
            synchronized (GiftHistoryBeanManager.class) {
                if (instance == null) {
                    instance = new GiftHistoryBeanManager();
                }
            }
        }
        return instance;
    }
}
