/*
 * Loads and saves RoomBean rows through RoomBeanDao from the LiveDb session, as a lazily created
 * singleton. Lookups go by the Long key, and saving overwrites any row that has the same key.
 */
package com.cydero.m95xiu.living.manager;

import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.library.baselive.gen.RoomBeanDao;
import com.cydero.m95xiu.db.LiveDb;
import com.cydero.m95xiu.db.entity.RoomBean;

public class RoomBeanManager extends DaoHelper<RoomBeanDao, RoomBean, Long> {
    private static volatile RoomBeanManager instance;

    private RoomBeanManager() {
    }

    @Override
    protected RoomBeanDao getDao() {
        return LiveDb.getDaoSession().getRoomBeanDao();
    }

    public static RoomBeanManager getInstance() {
        if (instance == null) {
            synchronized (RoomBeanManager.class) {
                if (instance == null) {
                    instance = new RoomBeanManager();
                }
            }
        }
        return instance;
    }

    public RoomBean findById(long rid) {
        // The long argument is boxed to the Long key type for load2.
        return load2(rid);
    }

    public void saveRoom(RoomBean roomBean){
        // Insert-or-replace, so saving a room again replaces its stored row.
        insertOrReplace2(roomBean);
    }
}
