/*
 * Lazily created singleton giving uid-based queries over the block table on top of DaoHelper. Each
 * call fetches the DAO afresh from DatabaseManager's shared session, which opens the database on
 * first use. Query failures are caught and printed, so callers get false, a possibly partial list
 * or a silent no-op instead of an exception.
 */
package com.cydero.library.user.database.manager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.library.user.database.DatabaseManager;
import com.cydero.library.user.database.entity.BlockBean;
import com.cydero.library.user.greendao.gen.BlockBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.CloseableListIterator;

public class BlockManager extends DaoHelper<BlockBeanDao, BlockBean, Long> {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile BlockManager instance;

    private BlockManager() {
    }

    @Override
    protected BlockBeanDao getDao() {
        return DatabaseManager.getDaoSession().getBlockBeanDao();
    }

    public static BlockManager getInstance() {
        if (instance == null) {
            synchronized (BlockManager.class) {
                if (instance == null) {
                    instance = new BlockManager();
                }
            }
        }
        return instance;
    }

    public boolean existsByUid(String uid) {
        try {
            // Several rows for one uid still count as blocked; any failure, including a null
            // session, yields false.
            return getDao().queryBuilder().where(BlockBeanDao.Properties.Uid.eq(uid)).count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 在uids中找已经拉黑的uid,返回已拉黑的uid列表
     */
    public List<String> findUidsIn(List<String> uids) {
        List<String> contain = new ArrayList<>();
        CloseableListIterator<BlockBean> iterator = null;
        try {
            // Matches come back in query order and repeat if a uid has several rows; an exception
            // keeps whatever was collected so far.
            iterator = getDao().queryBuilder().where(BlockBeanDao.Properties.Uid.in(uids)).listIterator();
            while (iterator.hasNext()) {
                BlockBean block = iterator.next();
                contain.add(block.getUid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the lazy cursor even after a failure; iterator is still null if the query
            // itself threw.
            if (iterator != null) {
                try {
                    iterator.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return contain;
    }

    public void deleteByUid(String uid) {
        try {
            // Removes every row with this uid in one SQL delete, leaving any cached entity objects
            // attached.
            getDao().queryBuilder().where(BlockBeanDao.Properties.Uid.eq(uid)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public List<String> getAllUids() {
        List<String> uids = new ArrayList<>();
        // loadAll2 comes from DaoHelper; a null or empty result gives an empty list, and null
        // entries are skipped.
        List<BlockBean> blocks = loadAll2();
        if (ObjectUtils.isNotEmpty(blocks)) {
            for (int i = 0; i < blocks.size(); i++) {
                BlockBean blockBean = blocks.get(i);
                if (blockBean != null) {
                    uids.add(blockBean.getUid());
                }
            }
        }
        return uids;
    }
}
