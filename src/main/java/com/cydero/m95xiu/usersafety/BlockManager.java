/*
 * Keeps the set of blocked user ids in memory on top of a database-backed store reached through
 * the library BlockManager of the same simple name, so isBlocked can answer without a query. The
 * private constructor seeds the set from the store's uids once, when getInstance first creates the
 * single instance. blockUser and unblockUser write to the store first and change the set only
 * after that write did not throw. filterBlocked and getBlockedList read the store directly, not
 * the in-memory set.
 */
package com.cydero.m95xiu.usersafety;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.fenretia.android.subinter.R;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.database.entity.BlockBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Contract;

/**
 * 屏蔽用户管理器
 *
 */
public class BlockManager {

    /**
     * Upper bound on stored blocks: blockUser refuses any new block once count2 reaches it, even
     * for a rid already stored, because the check runs before insertOrReplace2; with 100 rows
     * stored, the next call returns 2.
     */
    private static final int BLOCK_LIMIT = 100;
    private static BlockManager sInstance;
    @NonNull
    private Set<String> blockedUids = new HashSet<>();

    @Contract(pure = true)
    public static BlockManager getInstance() {
        // Creates the instance lazily on the first call; because the constructor loads every uid
        // from the store, that first call does database work.
        if (sInstance == null) {
            synchronized (BlockManager.class) {
                if (sInstance == null) {
                    sInstance = new BlockManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns 0 on success, 1 for an empty rid or a failed insert, and 2 when the limit is
     * reached; each failure path shows the user a message first.
     */
    public int blockUser(String rid, int type, String nickName, String avatar){
        if (TextUtils.isEmpty(rid)) {
            SdkUtils.showMessageRes(R.string.common_operation_failed);
            return 1;
        }

        long count = com.cydero.library.user.database.manager.BlockManager.getInstance().count2();
        if (count >= BLOCK_LIMIT) {
            SdkUtils.showDefaultMessage(String.format(StringUtils.getString(R.string.block_count_limit), BLOCK_LIMIT));
            return 2;
        }

        // Null nickname or avatar are stored as empty strings rather than null.
        if (null == nickName) nickName = "";
        if (null == avatar) avatar = "";

        BlockBean db = null;
        int ret = 0;
        try {
            db = new BlockBean(rid, type, nickName, avatar);
            com.cydero.library.user.database.manager.BlockManager.getInstance().insertOrReplace2(db);
        } catch (Exception e){
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
            ret = 1;
        }
        // The set is updated and the event posted only when the insert did not throw, so the cache
        // never holds a rid that the store refused.
        if (ret == 0) {
            // 数据库屏蔽用户成功，添加到内存缓存blocked uids
            blockedUids.add(rid);
            EventBus.getDefault().post(new Event.OrderResultEvent(db));
            SdkUtils.showMessageRes(R.string.block_success);
        }
        return ret;
    }

    public List<String> filterBlocked(List<String> rids) {
        return com.cydero.library.user.database.manager.BlockManager.getInstance().findUidsIn(rids);
    }

    public boolean unblockUser(String uid) {
        try {
            com.cydero.library.user.database.manager.BlockManager.getInstance().deleteByUid(uid);
        } catch (Exception e){
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
            return false;
        }
        blockedUids.remove(uid);
        return true;
    }

    /**
     * Reads only the in-memory set, which is never refreshed from the store after construction; an
     * empty or null uid always counts as not blocked.
     */
    public boolean isBlocked(String uid) {
        return !TextUtils.isEmpty(uid) && blockedUids.contains(uid);
    }

    public List<BlockBean> getBlockedList() {
        return com.cydero.library.user.database.manager.BlockManager.getInstance().loadAll2();
    }

    private BlockManager() {
        blockedUids.addAll(com.cydero.library.user.database.manager.BlockManager.getInstance().getAllUids());
    }

}
