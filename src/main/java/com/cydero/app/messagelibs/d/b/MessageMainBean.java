/*
 * Represents one entry of the message overview list, parsed from server JSON or set field by field
 * through the long constructor, with attachDao linking it to a DAO session for update, refresh and
 * delete. itemType holds the server "type" and serves as the adapter item type; only the JSON
 * constructor derives viewType from it, through resolveViewType, while the other constructors and
 * setItemType leave viewType as given. The two static arrays list type values whose last element
 * depends on AppEnviron.feedEnabled when the class is loaded.
 */
package com.cydero.app.messagelibs.d.b;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.app.messagelibs.greendao.gen.MessageDaoSession;
import com.cydero.app.messagelibs.greendao.gen.MessageMainBeanDao;

import org.greenrobot.greendao.DaoException;
import org.json.JSONObject;

public class MessageMainBean implements MultiItemEntity {

    /**
     * Evaluated once at class initialization: the last entry is 0 when feedEnabled is true,
     * otherwise 5, and a later change to the flag does not alter the array.
     */
    public static final Object[] typeValues = {
        1,
        2,
        3,
        4,
        AppEnviron.feedEnabled ? 0 : 5
    };
    /**
     * Same as typeValues but without 3.
     */
    public static final Object[] typeValueList = {
        1,
        2,
        4,
        AppEnviron.feedEnabled ? 0 : 5
    };

    /**
     * Values of the server "type" field, which resolveViewType also reuses as viewType codes.
     */
    public static final int MESSAGE_TYPE_1 = 1;
    public static final int MESSAGE_TYPE_2 = 2;
    public static final int MESSAGE_TYPE_3 = 3;
    public static final int MESSAGE_TYPE_4 = 4;
    public static final int MESSAGE_TYPE_5 = 5;


    private String uid;
    private String nickname;
    private long lastCheckTime;
    private int calculate;
    private String headImage;
    private String messageId;
    private long relevUid;
    private boolean online;


    private String lastContent;
    private long newMessageTime;
    private String relationship;
    private String extraA;
    private String extraB;

    /**
     * Server type, returned by both getItemType and getTypeCode.
     */
    private int itemType;
    /**
     * Layout code set by resolveViewType, setViewType or the long constructor; 0 until one of them
     * runs.
     */
    private int viewType;
    /**
     * Set only by attachDao and skipped by Java serialization; dao is null while the bean is
     * detached.
     */
    private transient MessageDaoSession daoSession;
    private transient MessageMainBeanDao dao;

    /**
     * Missing keys fall back to 0, empty strings or, for isonline, the string "0". A null object,
     * or one ObjectUtils treats as empty, leaves every field at its default, viewType 0 included,
     * because resolveViewType is skipped too.
     */
    public MessageMainBean(JSONObject item) {
        if (ObjectUtils.isNotEmpty(item)) {
            itemType = item.optInt("type", 0);
            uid = item.optString("uid", "");
            nickname = item.optString("nickname", "");
            lastCheckTime = item.optLong("last_check_time", 0);
            newMessageTime = item.optLong("new_message_time");
            calculate = item.optInt("calculate", 0);
            headImage = item.optString("head_image", "");
            lastContent = item.optString("last_content", "");
            messageId = item.optString("_id", "");
            relevUid = item.optLong("relev_uid", 0);
            // Only the string "1" counts as online.
            online = item.optString("isonline", "0").equals("1");
            relationship = item.optString("relationship", "");

            // Has to follow the read of itemType above, since the mapping depends on it.
            resolveViewType(itemType);
        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public void setNewMessageTime(long newMessageTime) {
        this.newMessageTime = newMessageTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRelevUid(long relevUid) {
        this.relevUid = relevUid;
    }

    /**
     * viewType is not recomputed here and keeps its earlier value.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Assigns every stored field as given, with no mapping between itemType and viewType.
     */
    public MessageMainBean(String uid, String nickname, long lastCheckTime, int calculate,
            String headImage, String messageId, long relevUid, boolean online, int itemType, String lastContent,
            long newMessageTime, int viewType,
            String relationship, String extraA, String extraB) {
        this.uid = uid;
        this.nickname = nickname;
        this.lastCheckTime = lastCheckTime;
        this.calculate = calculate;
        this.headImage = headImage;
        this.messageId = messageId;
        this.relevUid = relevUid;
        this.online = online;
        this.itemType = itemType;
        this.lastContent = lastContent;
        this.newMessageTime = newMessageTime;
        this.viewType = viewType;
        this.relationship = relationship;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    /**
     * itemType becomes MESSAGE_TYPE_4 while viewType stays 0, since resolveViewType runs only in
     * the JSON constructor.
     */
    public MessageMainBean() {
        itemType = MESSAGE_TYPE_4;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    /**
     * Passing null detaches the bean, after which update, refresh and delete throw DaoException.
     */
    public void attachDao(MessageDaoSession daoSession) {
        this.daoSession = daoSession;
        dao = daoSession != null ? daoSession.getMessageMainBeanDao() : null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    public int getCalculate() {
        return calculate;
    }

    public String getLastContent() {
        return lastContent;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getExtraA() {
        return extraA;
    }

    public String getExtraB() {
        return extraB;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isOnline() {
        return online;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public long getNewMessageTime() {
        return newMessageTime;
    }

    public String getNickname() {
        return nickname;
    }

    public long getRelevUid() {
        return relevUid;
    }

    /**
     * Returns the same value as getItemType.
     */
    public int getTypeCode() {
        return itemType;
    }

    public String getUid() {
        return uid;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns the same value as isOnline.
     */
    public boolean isOnlineState() {
        return online;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    public void setCalculate(int calculate) {
        this.calculate = calculate;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setExtraA(String extraA) {
        this.extraA = extraA;
    }

    public void setExtraB(String extraB) {
        this.extraB = extraB;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Maps the server type to a layout code: 1 to 1, 2 to 3, 4 to 4 and 5 to 2. Type 3 and any
     * other value leave viewType unchanged, which after the JSON constructor means 0. Example: a
     * JSON "type" of 5 gives itemType 5 and viewType 2.
     */
    private void resolveViewType(int itemType) {
        switch (itemType) {
            case MESSAGE_TYPE_1:
                viewType = MESSAGE_TYPE_1;
                break;
            case MESSAGE_TYPE_2:
                viewType = MESSAGE_TYPE_3;
                break;
            case MESSAGE_TYPE_3:
                break;
            case MESSAGE_TYPE_4:
                viewType = MESSAGE_TYPE_4;
                break;
            case MESSAGE_TYPE_5:
                viewType = MESSAGE_TYPE_2;
                break;
            default:
                break;
        }
    }
}
