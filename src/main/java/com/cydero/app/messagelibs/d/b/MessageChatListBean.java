/*
 * Holds one chat message for a list adapter and for DAO storage. A bean is built from a server
 * JSON object, from stored values through the long constructor, or as a bare bean from a type,
 * layout and time; attachDao can then bind it to a session so update, refresh and delete reach the
 * database. getItemType chooses the row layout from type, newsType and the sender compared with
 * currentUid, and records the choice in cachedItemType. Identity rests only on messageId and
 * peerUid, which equals and hashCode both use, so beans sharing that pair count as duplicates in
 * hash-based collections whatever their content.
 */
package com.cydero.app.messagelibs.d.b;

import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cydero.app.messagelibs.greendao.gen.MessageChatListBeanDao;
import com.cydero.app.messagelibs.greendao.gen.MessageDaoSession;

import org.greenrobot.greendao.DaoException;
import org.json.JSONObject;

public class MessageChatListBean implements MultiItemEntity {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    /**
     * Set only by attachDao and marked transient so Java serialization skips them; dao is null
     * while the bean is detached.
     */
    private transient MessageDaoSession daoSession;
    private transient MessageChatListBeanDao dao;


    public static final int SOURCE_NONE = 0;
    public static final int SOURCE_SELF = 1;
    public static final int SOURCE_OTHER = 2;

    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;
    public static final int ACTION_3 = 3;
    public static final int ACTION_4 = 4;
    public static final int ACTION_5 = 5;
    public static final int ACTION_6 = 6;
    public static final int ACTION_7 = 7;

    /**
     * The boxed values 1 to 7 in ascending order.
     */
    public static final Object[] ITEM_TYPES = {
        ACTION_1,
        ACTION_2,
        ACTION_3,
        ACTION_4,
        ACTION_5,
        ACTION_6,
        ACTION_7,
    };
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;

    public static final int NEWS_TYPE_1 = 1;
    public static final int NEWS_TYPE_2 = 2;
    public static final int NEWS_TYPE_3 = 3;
    public static final int NEWS_TYPE_4 = 4;
    public static final int NEWS_TYPE_5 = 5;

    /**
     * Return values of getItemType; since LAYOUT_TEXT is 0, a cachedItemType never set reads as
     * the text layout.
     */
    public static final int LAYOUT_TEXT = 0;
    public static final int LAYOUT_IMAGE = 1;
    public static final int LAYOUT_SYSTEM = 2;

    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;

    /**
     * Compared with TYPE_IMAGE in getItemType; the JSON constructor falls back to 0, equal to
     * TYPE_TEXT.
     */
    private int type;

    /**
     * Stored by constructors or setCachedItemType, then overwritten on each getItemType call;
     * getCachedItemType returns whatever was stored last.
     */
    private int cachedItemType;

    private String messageId;
    /**
     * 手机id
     * _id_phone
     */
    private String phoneId;

    /**
     * No JSON key feeds this field; only setPeerUid and the long constructor set it, yet it takes
     * part in equals and hashCode.
     */
    private String peerUid;

    private int newsType;
    private int receiverUid;
    private String receiverNickname;
    private String receiverHeadImage;
    private int sendUid;
    private String sendNickname;
    private String sendHeadImage;

    /**
     * True only when the JSON field reads as the string "1"; any other value, or a missing key,
     * gives false. isImage below follows the same rule.
     */
    private boolean isAll;

    private String content;
    /**
     * Rich-text form of content, supplied from outside through setSpannedContent, as
     * MessageResult.Detail.fromJson does; nothing here derives it.
     */
    private SpannableStringBuilder spannedContent;

    private String fProcessing;

    private boolean isImage;
    private int badgeCount;
    /**
     * imageUrl comes from JSON, localImageUrl only from setters or the long constructor;
     * getDisplayImageUrl prefers localImageUrl when it is non-empty.
     */
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private String localImageUrl;
    private String title;
    private String url;
    private String webUrl;
    private long ctime;
    private long actStartTime;
    private long actEndTime;
    private int anchorId;
    private String fid;
    /**
     * Starts at FLAG_1, and the JSON constructor also falls back to 1, so a missing key leaves the
     * same value either way.
     */
    private int activate = FLAG_1;
    private String comment;

    private int videoId;
    private int weiboId;

    /**
     * Viewer id compared with sendUid in getItemType; constructors that do not take it leave it 0.
     */
    private int currentUid;

    /**
     * No JSON key or constructor parameter feeds this flag; only setChecked changes it.
     */
    private boolean checked;

    /**
     * Set only through the long constructor and the setters.
     */
    private String extraA;
    private String extraB;
    private String extraC;

    /** Text shown for a message sent from this device, and the text as typed. Not stored. */
    private String showContent;
    private String originalContent;

    /**
     * Reads each field with opt calls, so a missing key yields its fallback instead of an
     * exception: numbers fall back to 0, except activate to 1, and strings to empty. A null
     * object, or one ObjectUtils treats as empty, leaves every field at its initial value, content
     * included, which then stays null.
     */
    public MessageChatListBean(JSONObject chatListInfo) {
        if (ObjectUtils.isNotEmpty(chatListInfo)) {
            messageId = chatListInfo.optString("_id", "");
            phoneId = chatListInfo.optString("_id_phone", "");
            type = chatListInfo.optInt("type", 0);
            newsType = chatListInfo.optInt("news_type", 0);
            receiverUid = chatListInfo.optInt("receiver_uid", 0);
            receiverNickname = chatListInfo.optString("receiver_nickname", "");
            receiverHeadImage = chatListInfo.optString("receiver_headimage", "");
            sendUid = chatListInfo.optInt("send_uid", 0);
            sendNickname = chatListInfo.optString("send_nickname", "");
            sendHeadImage = chatListInfo.optString("send_headimage", "");
            isAll = chatListInfo.optString("is_all", "").equals("1");
            // optString without a fallback returns an empty string for a missing key, so replace
            // does not run on null; each "[gift_start]" marker becomes a fixed bracketed label.
            String content = chatListInfo.optString("content");
            content = content.replace("[gift_start]", "[礼物]");
            this.content = content;
            isImage = chatListInfo.optString("is_image", "").equals("1");

            imageUrl = chatListInfo.optString("image_url", "");
            title = chatListInfo.optString("title", "");
            url = chatListInfo.optString("url", "");
            webUrl = chatListInfo.optString("web_url", "");
            ctime = chatListInfo.optLong("ctime");
            actStartTime = chatListInfo.optLong("act_stime", 0);
            actEndTime = chatListInfo.optLong("act_etime", 0);
            anchorId = chatListInfo.optInt("anchor_id", 0);
            fid = chatListInfo.optString("fid", "");
            activate = chatListInfo.optInt("activate", 1);
            imageWidth = chatListInfo.optInt("image_width", 0);
            imageHeight = chatListInfo.optInt("image_height", 0);
            comment = chatListInfo.optString("comment", "");
            videoId = chatListInfo.optInt("video_id", 0);
            weiboId = chatListInfo.optInt("weibo_id", 0);
            fProcessing = chatListInfo.optString("f_processing", "");
        }
    }

    /**
     * Parses the JSON first, then sets the two fields that the JSON path never touches.
     */
    public MessageChatListBean(int cachedItemType, int currentUid, JSONObject chatListInfo) {
        this(chatListInfo);
        this.currentUid = currentUid;
        this.cachedItemType = cachedItemType;

    }

    /**
     * Builds a bean without JSON; every other field keeps its initial value.
     */
    public MessageChatListBean(int type, int cachedItemType, long ctime) {
        this.type = type;
        this.cachedItemType = cachedItemType;
        this.ctime = ctime;
    }

    /**
     * Leaves currentUid at 0, so getItemType treats a message whose sendUid is 0 as sent by the
     * viewer.
     */
    public MessageChatListBean(int cachedItemType, JSONObject chatListInfo) {
        this(chatListInfo);
        this.cachedItemType = cachedItemType;
    }

    /**
     * Sets every stored field in one call; the DAO fields, cachedItemType, checked,
     * spannedContent, showContent and originalContent are not among its parameters and keep their
     * initial values.
     */
    public MessageChatListBean(int type, String messageId, String phoneId,
            String peerUid, int newsType, int receiverUid, String receiverNickname,
            String receiverHeadImage, int sendUid, String sendNickname,
            String sendHeadImage, boolean isAll, String content, String fProcessing,
            boolean isImage, int badgeCount, String imageUrl, int imageWidth,
            int imageHeight, String localImageUrl, String title, String url,
            String webUrl, long ctime, long actStartTime, long actEndTime,
            int anchorId, String fid, int activate, String comment, int videoId,
            int weiboId, int currentUid, String extraA, String extraB, String extraC) {
        this.type = type;
        this.messageId = messageId;
        this.phoneId = phoneId;
        this.peerUid = peerUid;
        this.newsType = newsType;
        this.receiverUid = receiverUid;
        this.receiverNickname = receiverNickname;
        this.receiverHeadImage = receiverHeadImage;
        this.sendUid = sendUid;
        this.sendNickname = sendNickname;
        this.sendHeadImage = sendHeadImage;
        this.isAll = isAll;
        this.content = content;
        this.fProcessing = fProcessing;
        this.isImage = isImage;
        this.badgeCount = badgeCount;
        this.imageUrl = imageUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.localImageUrl = localImageUrl;
        this.title = title;
        this.url = url;
        this.webUrl = webUrl;
        this.ctime = ctime;
        this.actStartTime = actStartTime;
        this.actEndTime = actEndTime;
        this.anchorId = anchorId;
        this.fid = fid;
        this.activate = activate;
        this.comment = comment;
        this.videoId = videoId;
        this.weiboId = weiboId;
        this.currentUid = currentUid;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
    }

    public MessageChatListBean() {
    }

    public int getReceiverUid() {
        return receiverUid;
    }

    public void setWeiboId(int weiboId) {
        this.weiboId = weiboId;
    }


    public String getSendHeadImage() {
        return sendHeadImage;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSendNickname() {
        return sendNickname;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public int getSendUid() {
        return sendUid;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public SpannableStringBuilder getSpannedContent() {
        return spannedContent;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getCachedItemType() {
        return cachedItemType;
    }

    public String getUrl() {
        return url;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public int getWeiboId() {
        return weiboId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    public void setActEndTime(long actEndTime) {
        this.actEndTime = actEndTime;
    }

    public void setActStartTime(long actStartTime) {
        this.actStartTime = actStartTime;
    }

    public void setActivate(int activate) {
        this.activate = activate;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setCurrentUid(int currentUid) {
        this.currentUid = currentUid;
    }

    public void setFProcessing(String fProcessing) {
        this.fProcessing = fProcessing;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * Passing null detaches the bean: dao becomes null, and update, refresh and delete then throw
     * DaoException.
     */
    public void attachDao(MessageDaoSession daoSession) {
        this.daoSession = daoSession;
        dao = daoSession != null ? daoSession.getMessageChatListBeanDao() : null;
    }

    public void setExtraA(String extraA) {
        this.extraA = extraA;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    public void setExtraB(String extraB) {
        this.extraB = extraB;
    }

    public long getActEndTime() {
        return actEndTime;
    }

    public void setExtraC(String extraC) {
        this.extraC = extraC;
    }

    public long getActStartTime() {
        return actStartTime;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getActivate() {
        return activate;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    /**
     * Beans are equal when messageId and peerUid both match, with null matching only null; every
     * other field is ignored. Example: two beans parsed from JSON with the same "_id" and no
     * peerUid set compare equal even if their content differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageChatListBean)) {
            return false;
        }

        MessageChatListBean that = (MessageChatListBean) obj;
        if (this.messageId == null ? that.getMessageId() != null : !this.messageId.equals(that.getMessageId())) {
            return false;
        }
        if (this.peerUid == null ? that.getPeerUid() != null : !this.peerUid.equals(that.getPeerUid())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, counting null as 0, so equal beans hash alike;
        // with both null the result is 31 * 0 + 0 = 0.
        int result = messageId != null ? messageId.hashCode() : 0;
        result = 31 * result + (peerUid != null ? peerUid.hashCode() : 0);
        return result;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getComment() {
        return comment;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * Checks in a fixed order, and the first match wins: type equal to TYPE_IMAGE gives
     * LAYOUT_TEXT, else newsType NEWS_TYPE_4 gives LAYOUT_SYSTEM, else a message whose sendUid
     * equals currentUid gives LAYOUT_TEXT, else LAYOUT_IMAGE. Example: type 0, newsType 2, sendUid
     * 7 and currentUid 9 fall through to LAYOUT_IMAGE. The result also overwrites cachedItemType.
     */
    @Override
    public int getItemType() {
        if (type == TYPE_IMAGE) {
            cachedItemType = LAYOUT_TEXT;
        } else if (newsType == NEWS_TYPE_4) {
            cachedItemType = LAYOUT_SYSTEM;
        } else if (sendUid == currentUid) {
            cachedItemType = LAYOUT_TEXT;
        } else {
            cachedItemType = LAYOUT_IMAGE;
        }
        return cachedItemType;
    }

    public String getContent() {
        return content;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public long getCtime() {
        return ctime;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public int getCurrentUid() {
        return currentUid;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }

    public String getFProcessing() {
        return fProcessing;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getFid() {
        return fid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public String getExtraA() {
        return extraA;
    }

    public void setReceiverHeadImage(String receiverHeadImage) {
        this.receiverHeadImage = receiverHeadImage;
    }

    public String getExtraB() {
        return extraB;
    }

    public void setReceiverNickname(String receiverNickname) {
        this.receiverNickname = receiverNickname;
    }

    public String getExtraC() {
        return extraC;
    }

    public void setReceiverUid(int receiverUid) {
        this.receiverUid = receiverUid;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setSendHeadImage(String sendHeadImage) {
        this.sendHeadImage = sendHeadImage;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setSendNickname(String sendNickname) {
        this.sendNickname = sendNickname;
    }

    /**
     * Falls back to imageUrl when localImageUrl is null or empty, so the result is null or empty
     * only if neither is set.
     */
    public String getDisplayImageUrl() {
        if (ObjectUtils.isNotEmpty(localImageUrl)) {
            return localImageUrl;
        }
        return imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setSendUid(int sendUid) {
        this.sendUid = sendUid;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setSpannedContent(SpannableStringBuilder spannedContent) {
        this.spannedContent = spannedContent;
    }

    public boolean isImage() {
        return isImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocalImageUrl() {
        return localImageUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNewsType() {
        return newsType;
    }

    public void setCachedItemType(int cachedItemType) {
        this.cachedItemType = cachedItemType;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReceiverHeadImage() {
        return receiverHeadImage;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getReceiverNickname() {
        return receiverNickname;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }
}
