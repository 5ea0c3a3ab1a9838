/*
 * Models one video comment as an item for a multi-type list adapter. The JSON constructor fills
 * the fields from server keys, and for a reply it builds a reply line and may prefix the content
 * with it. getContentSpan and getReplySpan turn content and replyText into RichSpannable text
 * through RichMessageParser. They parse lazily and cache the resulting holder in a field, so later
 * calls reuse it. itemType is never read from JSON, so it stays 0, the TYPE_TEXT value, until
 * setItemType changes it.
 */
package com.cydero.m95xiu.play.model;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.animation.rich.RichSpannable;
import com.cydero.m95xiu.util.RichMessageParser;

import org.json.JSONObject;

/**
 * @description 视频评论
 */

public class CommentBean implements MultiItemEntity {
    /**
     * Values for itemType, which getItemType returns to the adapter; a bean built from JSON
     * reports 0 unless setItemType is called.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    protected int videoId;
    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    protected int id;
    protected int uid;
    protected String nickname;
    protected String content;
    protected long ctime;
    protected String headImage;
    protected int replyCommentId;
    /**
     * In the JSON constructor, a non-zero value here together with a non-empty commentNickname
     * marks the comment as a reply.
     */
    protected int replyUid;
    protected String commentNickname;
    protected String time;
    protected String replyCommentContent;

    protected int itemType;
    /**
     * Only the JSON constructor sets this field and there is no setter, so a bean built with the
     * empty constructor keeps it null.
     */
    protected String replyText;
    /**
     * Cached parse results for getContentSpan and getReplySpan, null until their first call. The
     * setters do not clear them, so after setContent the old span is still returned unless it is
     * empty while the new content is not.
     */
    RichMessageParser.SpannableHolder contentSpan;
    RichMessageParser.SpannableHolder replySpan;

    /**
     * Empty bean for callers that fill every field through the setters; all fields start at their
     * Java defaults.
     */
    public CommentBean() {

    }

    /**
     * Delegates with isAdmin false, so the reply prefix reaches content only when
     * AppEnviron.isAccountLocked() is true.
     */
    public CommentBean(JSONObject jsonObject) {
        this(jsonObject, false);
    }

    /**
     * Fields are read only when ObjectUtils.isNotEmpty(jsonObject) passes. Otherwise they keep Java defaults, so
     * nickname, content and replyText stay null.
     */
    public CommentBean(JSONObject jsonObject, boolean isAdmin) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            videoId = jsonObject.optInt("video_id");
            id = jsonObject.optInt("id");
            uid = jsonObject.optInt("uid");
            nickname = jsonObject.optString("nickname", "");
            content = jsonObject.optString("content", "");
            ctime = jsonObject.optLong("ctime");
            headImage = jsonObject.optString("head_image");
            replyCommentId = jsonObject.optInt("reply_comment_id");
            replyUid = jsonObject.optInt("reply_uid");
            commentNickname = jsonObject.optString("comment_nickname");
            time = jsonObject.optString("time");
            replyCommentContent = jsonObject.optString("reply_comment_content");
            // Both checks must pass; a reply to uid 5 with an empty comment_nickname gets no
            // replyText and no content prefix.
            if (replyUid != 0 && !TextUtils.isEmpty(commentNickname)) {
                // For comment_nickname "abc" and reply_comment_content "hi", this gives "回复 abc:
                // hi".
                replyText = "回复 " + getCommentNickname() + ": " + replyCommentContent;
                // The prefix is copied into content only for a locked account or an admin build;
                // for example, content "ok" becomes "回复 abc: ok". Otherwise the prefix appears
                // only in replyText.
                if (AppEnviron.isAccountLocked() || isAdmin) {
                    // Empty content stays empty rather than becoming a bare prefix.
                    if (!TextUtils.isEmpty(content)) {
                        content = "回复 " + getCommentNickname() + ": " + content;
                    }
                }
            }
        }
    }

    public String getCommentNickname() {
        return commentNickname;
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplyText() {
        return replyText;
    }

    /**
     * The multi-item adapter reads this value to pick the row layout; see the TYPE_ constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getReplyCommentContent() {
        return replyCommentContent;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public int getReplyUid() {
        return replyUid;
    }

    /**
     * Parses getContent() at most once while the cache stays valid; context is used only when a
     * parse actually happens.
     */
    public RichSpannable getContentSpan(Context context) {
        // Re-parses when no holder exists, when its spannable is null, or when content is
        // non-empty but the cached spannable is empty. An example is an empty first parse followed
        // by setContent("hi").
        if (contentSpan == null || contentSpan.getSpannable() == null ||
                ((!TextUtils.isEmpty(getContent()) && TextUtils.isEmpty(contentSpan.getSpannable())))) {
            contentSpan = RichMessageParser.parse(context, getContent());
        }
        return contentSpan.getSpannable();
    }

    /**
     * Uses the same caching rule as getContentSpan, applied to replyText instead of content.
     */
    public RichSpannable getReplySpan(Context context) {
        if (replySpan == null || replySpan.getSpannable() == null ||
                ((!TextUtils.isEmpty(replyText) && TextUtils.isEmpty(replySpan.getSpannable())))) {
            replySpan = RichMessageParser.parse(context, replyText);
        }
        return replySpan.getSpannable();
    }

    public String getTime() {
        return time;
    }

    public int getUid() {
        return uid;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setCommentNickname(String commentNickname) {
        this.commentNickname = commentNickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplyCommentContent(String replyCommentContent) {
        this.replyCommentContent = replyCommentContent;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyUid(int replyUid) {
        this.replyUid = replyUid;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
