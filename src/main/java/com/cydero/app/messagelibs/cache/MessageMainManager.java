/*
 * Manages the main message rows in a greenDAO table through the shared DbManager session, as one
 * lazily created instance over the generic DaoHelper. Queries filter by uid, related uid, type and
 * time and sort by Index, then online flag, then newest message time. Expiry removes old type-4
 * rows and, through MessageChatListManager.deleteByObjIds, the chat-list rows tied to their ids.
 * Writes through insert2, insertOrReplace2 and save2 pass only when the type code is in
 * MessageMainBean.typeValues, while resetUnreadCount updates through the DAO directly without that
 * check.
 */
package com.cydero.app.messagelibs.cache;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.database2.DaoHelper;
import com.cydero.app.messagelibs.d.DbManager;
import com.cydero.app.messagelibs.d.b.MessageMainBean;
import com.cydero.app.messagelibs.greendao.gen.MessageMainBeanDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MessageMainManager extends DaoHelper<MessageMainBeanDao, MessageMainBean, String> {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    private static volatile MessageMainManager instance;

    private MessageMainManager() {
    }

    public static MessageMainManager getInstance() {

        if (instance == null) {
            synchronized (MessageMainManager.class) {
                if (instance == null) {
                    instance = new MessageMainManager();
                }
            }
        }
        return instance;
    }

    /**
     * Write gate: a null bean, a null typeValues array or an unlisted type code all fail.
     */
    private boolean isAllowedType(MessageMainBean item) {
        return item != null && MessageMainBean.typeValues != null
                && Arrays.asList(MessageMainBean.typeValues).contains(item.getTypeCode());
    }

    /**
     * True when the uid has a row of type 3 with Isonline equal to 1; listConversations uses it to
     * choose a filter.
     */
    private boolean hasOnlineRecord(int uid) {
        return getDao().queryBuilder()
                .where(MessageMainBeanDao.Properties.Uid.eq(uid),
                        MessageMainBeanDao.Properties.Type.eq(3),
                        MessageMainBeanDao.Properties.Isonline.eq(1))
                .count() > 0;
    }

    /**
     * Only type-4 rows whose New_message_time is older than 7,776,000 seconds (90 days) before now
     * are removed.
     */
    public void deleteExpired() {
        try {
            List<MessageMainBean> list = getDao().queryBuilder()
                    .where(MessageMainBeanDao.Properties.New_message_time
                                    .lt(new Long(System.currentTimeMillis() / 1000 - 60 * 60 * 24 * 90)),
                            MessageMainBeanDao.Properties.Type.eq(4))
                    .list();

            if (list == null || list.isEmpty()) return;

            List<String> ids = new ArrayList<>();
            for (MessageMainBean bean : list) {
                // Beans with no message id are skipped, so their rows are neither deleted here nor
                // passed on.
                if (bean != null && !TextUtils.isEmpty(bean.getMessageId())) {
                    ids.add(bean.getMessageId());
                }
            }
            if (!ids.isEmpty()) {
                getDao().queryBuilder()
                        .where(MessageMainBeanDao.Properties._id.in(ids))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                // The same ids are matched against ObjId in the chat list, so dependent chat rows
                // go with their main rows.
                MessageChatListManager.getInstance().deleteByObjIds(ids);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteByField1(String field1) {
        getDao().queryBuilder()
                .where(MessageMainBeanDao.Properties.Field1.eq(field1))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public List<MessageMainBean> listByUidAndType(int uid, Object type) {
        return getDao().queryBuilder()
                .where(MessageMainBeanDao
                                .Properties
                                .Uid
                                .eq(uid),
                        MessageMainBeanDao
                                .Properties
                                .Type
                                .eq(type))
                .list();
    }

    public List<MessageMainBean> listByType(Object type) {
        return getDao().queryBuilder()
                .where(MessageMainBeanDao
                        .Properties
                        .Type
                        .eq(type))
                .list();
    }

    @Override
    protected MessageMainBeanDao getDao() {
        return DbManager.getDaoSession().getMessageMainBeanDao();
    }

    @Override
    public long insert2(MessageMainBean item) {
        if (isAllowedType(item)) return super.insert2(item);

        return -1;
    }

    @Override
    public long insertOrReplace2(MessageMainBean item) {
        if (isAllowedType(item)) return super.insertOrReplace2(item);

        return -1;
    }

    public boolean hasRecordForUid(int uid) {
        return getDao()
                .queryBuilder()
                .where(MessageMainBeanDao.Properties.Uid.eq(uid))
                .count() > 0;
    }

    /**
     * Matches rows where the user is either uid or relev_uid; an empty types argument falls back
     * to every value in typeValues.
     */
    public List<MessageMainBean> listConversations(int uid, long timeSpan, Object... types) {
        QueryBuilder<MessageMainBean> builder = getDao().queryBuilder();
        builder.where(builder.or(MessageMainBeanDao
                                .Properties
                                .Uid
                                .eq(uid),
                        MessageMainBeanDao
                                .Properties
                                .Relev_uid
                                .eq(uid)),
                        MessageMainBeanDao
                                .Properties
                                .Type
                                .in(ObjectUtils.isEmpty(types) ? MessageMainBean.typeValues : types),
                        hasOnlineRecord(uid) ?
                                MessageMainBeanDao
                                        .Properties
                                        .Type
                                        .notEq(2) :
                                MessageMainBeanDao
                                        .Properties
                                        ._id
                                        .notEq(""))
                .orderAsc(MessageMainBeanDao.Properties.Index)
                .orderDesc(MessageMainBeanDao.Properties.Isonline)
                .orderDesc(MessageMainBeanDao.Properties.New_message_time);

        // A timeSpan of 0 or less adds no bound; e.g. timeSpan=1700 keeps only rows with
        // New_message_time > 1700.
        if (timeSpan > 0) {
            builder.where(MessageMainBeanDao
                    .Properties
                    .New_message_time
                    .gt(timeSpan));
        }
        return builder.list();
    }

    /**
     * A uid of 0 gives an empty list with no query. Otherwise rows pass when they belong to the
     * uid with an allowed type, or when their type is 0 with feedEnabled set and 5 without it.
     * E.g. offset 20 and limitP 10 give the third page of ten.
     */
    public List<MessageMainBean> listPage(int uid, int offset, int limitP, Object... types) {
        QueryBuilder<MessageMainBean> queryBuilder = getDao().queryBuilder();

        return uid != 0 ? queryBuilder
                .whereOr(queryBuilder.and(MessageMainBeanDao.Properties.Uid.eq(uid),
                                MessageMainBeanDao
                                        .Properties
                                        .Type
                                        .in(ObjectUtils.isEmpty(types) ? MessageMainBean.typeValues : types)),
                        MessageMainBeanDao.Properties.Type.eq(AppEnviron.feedEnabled ? 0 : 5)

                )
                .offset(offset)
                .limit(limitP)
                .orderAsc(MessageMainBeanDao.Properties.Index)
                .orderDesc(MessageMainBeanDao.Properties.Isonline)
                .orderDesc(MessageMainBeanDao.Properties.New_message_time)
                .list() : new ArrayList<MessageMainBean>();
    }

    public MessageMainBean findById(String id) {
        return getDao()
                .queryBuilder()
                .where(MessageMainBeanDao.Properties._id.eq(id))
                .build()
                .unique();
    }

    /**
     * The stored row with this id, or a new unsaved one carrying the id.
     */
    public MessageMainBean getOrCreate(String id) {
        // An empty id skips the query entirely, and the new bean then carries that empty or null
        // id.
        MessageMainBean item = TextUtils.isEmpty(id) ? null : findById(id);
        if (item == null) {
            item = new MessageMainBean();
            item.setMessageId(id);
        }
        return item;
    }

    @Override
    public void save2(MessageMainBean item) {
        if (isAllowedType(item)) super.save2(item);
    }

    /**
     * Stores unreadCount in the calculate field of the matching row; no match leaves everything as
     * it is.
     */
    public void resetUnreadCount(String id, int unreadCount) {
        MessageMainBean item = getDao()
                .queryBuilder()
                .where(MessageMainBeanDao.Properties._id.eq(id))
                .build()
                .unique();
        if (item != null) {
            item.setCalculate(unreadCount);
            getDao().update(item);
        }
    }
}
