/*
 * Manages the cached chat-list rows in a greenDAO table, reached through the shared DbManager
 * session, on top of the generic DaoHelper. A single lazily created instance handles cleanup (rows
 * older than 90 days, downloaded local image files, rows by object id or phone) and lookups by
 * key, _id, phone or user. Writes through insert2, insertOrReplace2 and save2 pass only when the
 * row's news type is in MessageChatListBean.ITEM_TYPES, and listRecent reads only those types
 * back. Per-row updates set the badge, activation or image state.
 */
package com.cydero.app.messagelibs.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileHelper;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.app.messagelibs.d.DbManager;
import com.cydero.app.messagelibs.d.b.MessageChatListBean;
import com.cydero.app.messagelibs.greendao.gen.MessageChatListBeanDao;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MessageChatListManager extends DaoHelper<MessageChatListBeanDao, MessageChatListBean, String> {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    private static volatile MessageChatListManager instance;

    private MessageChatListManager() {
    }

    public static MessageChatListManager getInstance() {

        if (instance == null) {
            synchronized (MessageChatListManager.class) {
                if (instance == null) {
                    instance = new MessageChatListManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shared gate for the overridden write methods; a null bean, a null ITEM_TYPES array or an
     * unlisted news type all fail.
     */
    private boolean isAllowedType(MessageChatListBean item) {
        return item != null && MessageChatListBean.ITEM_TYPES != null
                && Arrays.asList(MessageChatListBean.ITEM_TYPES).contains(item.getNewsType());
    }

    /**
     * Ctime is in seconds, so the cutoff is now/1000 minus 7,776,000 seconds (60*60*24*90, i.e. 90
     * days); failures are only logged.
     */
    public void deleteExpired() {
        try {
            getDao().queryBuilder()
                    .where(MessageChatListBeanDao
                            .Properties
                            .Ctime
                            .lt(new Long(System.currentTimeMillis() / 1000 - 60 * 60 * 24 * 90)))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Targets rows whose Image_state is 0 and whose Local_url is set and non-empty, so that column
     * is the one getLocalImageUrl reads.
     */
    public void clearLocalImages() {
        List<MessageChatListBean> list = getDao().queryBuilder()
                .where(MessageChatListBeanDao.Properties.Image_state.eq(0),
                        MessageChatListBeanDao.Properties.Local_url.isNotNull(),
                        MessageChatListBeanDao.Properties.Local_url.notEq(""))
                .list();
        if (ObjectUtils.isNotEmpty(list)) {
            // One try wraps the whole loop, so an exception on one item also skips every item
            // after it.
            try {
                for (MessageChatListBean item : list) {
                    if (ObjectUtils.isNotEmpty(item) && ObjectUtils.isNotEmpty(item.getLocalImageUrl())) {
                        FileHelper.delete(item.getLocalImageUrl());
                        // Clearing the path before update2 keeps the row from pointing at the file
                        // that was just deleted.
                        item.setLocalImageUrl(null);
                        update2(item);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void deleteByObjId(String objId) {
        getDao().queryBuilder()
                .where(MessageChatListBeanDao.Properties.ObjId.eq(objId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteByObjIds(Collection<?> objIds) {
        getDao().queryBuilder()
                .where(MessageChatListBeanDao.Properties.ObjId.in(objIds))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteByIdPhone(String phone) {
        getDao().queryBuilder()
                .where(MessageChatListBeanDao.Properties._id_phone.eq(phone))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public MessageChatListBean findByKey(String key) {
        return load2(key);
    }

    public MessageChatListBean findById(String id) {
        if (TextUtils.isEmpty(id)) return null;

        try {
            return getDao().queryBuilder()
                    .where(MessageChatListBeanDao.Properties._id.eq(id))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns null: an empty phone, no match or a query failure all yield a new, unsaved
     * bean.
     */
    public MessageChatListBean getOrCreateByIdPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return new MessageChatListBean();
        try {
            List<MessageChatListBean> list = getDao().queryBuilder()
                    .where(MessageChatListBeanDao.Properties._id_phone.eq(phone))
                    .list();
            if (ObjectUtils.isNotEmpty(list)) {
                // With duplicates, every row after the first is deleted and the lookup runs again,
                // which should then find exactly one; e.g. three rows lead to two delete2 calls
                // and a second query.
                if (list.size() == 1) return list.get(0);
                else {
                    for (int i = 1; i < list.size(); i++) {
                        delete2(list.get(i));
                    }
                    return getOrCreateByIdPhone(phone);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MessageChatListBean();
    }

    @Override
    protected MessageChatListBeanDao getDao() {
        return DbManager.getDaoSession().getMessageChatListBeanDao();
    }

    @Override
    public long insert2(MessageChatListBean item) {
        // Returns -1 instead of a row id when the type check rejects the item.
        if (isAllowedType(item)) return super.insert2(item);
        return -1;
    }

    @Override
    public long insertOrReplace2(MessageChatListBean item) {
        if (isAllowedType(item)) return super.insertOrReplace2(item);
        return -1;
    }

    /**
     * Newest first by Ctime, at most limit rows, for one ObjId and the allowed news types only.
     */
    public List<MessageChatListBean> listRecent(String userId, long before, int limit) {
        QueryBuilder<MessageChatListBean> queryBuilder = getDao().queryBuilder()
                .where(MessageChatListBeanDao.Properties.ObjId.eq(userId),
                        MessageChatListBeanDao.Properties.News_type.in(MessageChatListBean.ITEM_TYPES))
                .limit(limit)
                .orderDesc(MessageChatListBeanDao.Properties.Ctime);
        // A before of 0 or less means no upper bound; e.g. before=1700 adds Ctime < 1700 on top of
        // the earlier conditions.
        if (before > 0) {
            queryBuilder.where(MessageChatListBeanDao.Properties.Ctime.lt(before));
        }
        List<MessageChatListBean> list = queryBuilder.list();
        if (ObjectUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                MessageChatListBean item = list.get(i);
                // Rows with no content keep no spanned text; the rest get rich text built from
                // their content.
                if (item == null || TextUtils.isEmpty(item.getContent())) {
                    continue;
                }
                item.setSpannedContent(RouteFactory.libsDispatcher().createRichText(DobyApp.app(), item.getContent()));
            }
        }

        return list;
    }

    @Override
    public void save2(MessageChatListBean item) {
        // Items with a disallowed type are dropped without any signal to the caller.
        if (isAllowedType(item)) super.save2(item);
    }

    /**
     * Marks this user's rows still in image state 1 as -1 once their Ctime is older than the
     * 30-second window in the SQL.
     */
    public void resetStuckImageStates(String userId) {
        String stuckAfterTime = "datetime('now', '-30 second')";
        execSql("update " + getDao().getTablename()
                        + " set " + MessageChatListBeanDao.Properties.Image_state.columnName + "=?"
                        + " where " + MessageChatListBeanDao.Properties.Image_state.columnName + "=? and " + MessageChatListBeanDao.Properties.ObjId.columnName + "=?" +
                        " and datetime(" + MessageChatListBeanDao.Properties.Ctime.columnName + ", 'unixepoch', 'localtime') <" + stuckAfterTime,
                new Object[] { -1, 1, userId });
    }

    /**
     * Loads by key; a missing row changes nothing, and save2 still applies the type check.
     */
    public void updateStatus(String id, int activate, String pro) {
        MessageChatListBean item = load2(id);
        if (item != null) {
            item.setActivate(activate);
            item.setFProcessing(pro);
            save2(item);
        }
    }

    public void updateStateByIdPhone(String idPhone, int state) {
        if (TextUtils.isEmpty(idPhone)) return;
        MessageChatListBean bean = getOrCreateByIdPhone(idPhone);
        // The message-id check skips beans that carry none, including the fallback instance from
        // getOrCreateByIdPhone when it has no id.
        if (bean != null && !TextUtils.isEmpty(bean.getMessageId())) {
            bean.setBadgeCount(state);
            update2(bean);
        }
    }

    /**
     * Sets the badge count to -1 for the row whose _id matches; an empty id or no match does
     * nothing.
     */
    public void resetStateById(String id) {
        if (TextUtils.isEmpty(id)) return;
        MessageChatListBean bean = findById(id);
        if (bean != null) {
            bean.setBadgeCount(-1);
            update2(bean);
        }
    }
}
