/*
 * Extends CommentBean with reply details read from the same JSON object: the replied-to comment's
 * id and nickname. The JSON constructor first lets the superclass parse the common fields, then
 * reads the reply fields and, for replies, prefixes the inherited content with "回复 <nickname>: ".
 */
package com.cydero.m95xiu.linechat.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.play.model.CommentBean;

import org.json.JSONObject;

public class LineChatReplyMessage extends CommentBean {

    public static final int TYPE_REPLY = 2;

    private int replyType, replyId;
    private String replyNickname;

    public LineChatReplyMessage() {
        super();
    }

    public LineChatReplyMessage(JSONObject jsonObject) {
        this(jsonObject, false);
    }

    /**
     * The super call must run first, because content and replyUid are inherited fields that the
     * reply check reads.
     */
    public LineChatReplyMessage(JSONObject jsonObject, boolean isNew) {
        super(jsonObject, isNew);
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            // optInt gives 0 and optString gives "" for a missing key, so absent reply data leaves
            // replyId 0 and replyNickname empty.
            replyId = jsonObject.optInt("did");
            replyNickname = jsonObject.optString("replay_nickname");
            // Prefixes only when content, replyUid and replyNickname are all set; for example
            // content "hi" with nickname "A" becomes "回复 A: hi".
            if (!TextUtils.isEmpty(content) && replyUid != 0 && !TextUtils.isEmpty(replyNickname)) {
                content = "回复 ".concat(replyNickname).concat(": ").concat(content);
            }
        }
    }

    public int getReplyType() {
        return replyType;
    }

    public int getReplyId() {
        return replyId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    @Override
    public String getCommentNickname() {
        return replyNickname;
    }
}
