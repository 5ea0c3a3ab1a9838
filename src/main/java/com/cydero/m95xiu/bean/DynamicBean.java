/*
 * Models one feed post parsed from JSON: text, image lists, an optional video with its size,
 * praise and comment counts, a like flag and the posting user as an AnchorBean. The constructor
 * hands the object to parse, which reads top-level keys and a nested "content" object, and setters
 * let callers change fields afterward. getTextLayout builds a rich-text layout on first use and
 * caches it. Equality and hashing rest only on the id.
 */
package com.cydero.m95xiu.bean;

import android.content.Context;
import android.text.TextUtils;

import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.util.RichMessageParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicBean implements Serializable {
    private static final long serialVersionUID = 6200514L;
    /**
     * Type codes; parse stores whatever the "type" key holds without checking it against these
     * values.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    private String txtMsg;
    private String id;
    private String time;
    private AnchorBean anchor;
    private int from;
    private int praiseCount;
    private int commentCount;
    private String title;
    private String extra;
    private int type;
    /**
     * Never read from JSON; only setSelected changes it.
     */
    private boolean selected;
    private String videoPath;
    private String videoImagePath;//视频缩略图
    private int videoId;
    private int videoWidth;
    private int videoHeight;
    /**
     * Raw value from "is_ding"; isDinged treats only 1 as true.
     */
    private int isDing;
    private List<String> imgUrls;
    private List<String> bigImgUrls;
    /**
     * Cache filled by getTextLayout; setTxtMsg does not clear it.
     */
    private RichMessageParser.GiftMessageResult textLayout;

    /**
     * Returns the cached layout, rebuilding it when none exists, when its spannable is null, or
     * when the text is non-empty but the cached spannable is empty. For example, after
     * setTxtMsg("hi") on a bean whose layout already holds other non-empty text, the old layout is
     * still returned.
     */
    public RichMessageParser.GiftMessageResult getTextLayout(Context context) {
        if (textLayout == null || textLayout.getSpannable() == null || (!TextUtils.isEmpty(txtMsg) && TextUtils.isEmpty(textLayout.getSpannable()))) {
            // Newlines are removed before parsing, and empty text is passed on as null.
            textLayout = RichMessageParser.parseGiftMessage(context, !TextUtils.isEmpty(txtMsg) ? txtMsg.replace("\n", "") : null);
            textLayout.fillBean(this);
        }
        return textLayout;
    }


    public List<String> getBigImgUrls() {
        return bigImgUrls;
    }

    public String getTxtMsg() {
        return txtMsg;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoId() {
        return videoId;
    }

    public boolean isDinged() {
        return isDing == 1;
    }

    public int getIsDing() {
        return isDing;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * False when no anchor is set; otherwise true only when the anchor's play flag is exactly 1.
     */
    public boolean isPlaying() {
        if (anchor != null) {
            return anchor.getIs_play() == 1;
        }
        return false;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Same rule as isPlaying, applied to the anchor's follow flag.
     */
    public boolean isFollowed() {
        if (anchor != null) {
            return anchor.getIs_follow() == 1;
        }
        return false;
    }


    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoImagePath() {
        return videoImagePath;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public int getFrom() {
        return from;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setTxtMsg(String txtMsg) {
        this.txtMsg = txtMsg;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDing(int isDing) {
        this.isDing = isDing;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setBigImgUrls(List<String> bigImgUrls) {
        this.bigImgUrls = bigImgUrls;
    }

    /**
     * Two beans are equal only when both ids are non-empty and match. A bean with an empty id
     * equals no other bean, not even one with the same empty id, though a reference still equals
     * itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so a subclass instance never equals a DynamicBean.
        if (DynamicBean.class != obj.getClass())
            return false;
        DynamicBean other = (DynamicBean) obj;
        if (TextUtils.isEmpty(getId()) || TextUtils.isEmpty(other.getId()) || !getId().equals(other.getId())) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals, because equal beans always share the same non-empty id; a null id
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }

    public AnchorBean getAnchor() {
        return anchor;
    }

    public void setAnchor(AnchorBean anchor) {
        this.anchor = anchor;
    }

    /**
     * Returns 0 when no anchor is set.
     */
    public int getUserType() {
        if (anchor != null) {
            return anchor.getUser_type();
        } else {
            return 0;
        }
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setVideoImagePath(String videoImagePath) {
        this.videoImagePath = videoImagePath;
    }

    /**
     * A null object leaves every field at its default, including a null anchor.
     */
    public DynamicBean(JSONObject object) {
        parse(object);
    }

    private void parse(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            // A missing id becomes "0", so two parsed posts without ids compare equal through
            // equals.
            this.id = json.optString("id", "0");
            this.time = json.optString("time");
            this.from = json.optInt("from");
            this.type = json.optInt("type");

            this.praiseCount = json.optInt("praise_count");
            this.commentCount = json.optInt("comment_count");
            // A missing content object is replaced by an empty one, so the reads below return
            // defaults without extra null checks.
            JSONObject c = json.optJSONObject("content");
            if (c == null) {
                c = new JSONObject();
            }
            JSONArray arr = null;
            int len = 0;
            // imgUrls stays null when the key is absent and becomes an empty list for an empty
            // array; elements keep their array order.
            arr = c.optJSONArray("img_urls");
            if (arr != null) {
                len = arr.length();
                imgUrls = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    imgUrls.add((String) arr.get(i));
                }
            }
            JSONObject videoInfo = c.optJSONObject("video_info");
            this.txtMsg = c.optString("txt_msg");
            if (videoInfo != null) {
                this.videoImagePath = videoInfo.optString("path_image");
                this.videoPath = videoInfo.optString("path");
                // Size comes as width and height joined by "x", for example "720x1280" giving
                // width 720 and height 1280.
                String size = videoInfo.optString("size", "");
                if (!TextUtils.isEmpty(size)) {
                    try {
                        String[] widthAndHeight = size.split("x");
                        // Any other number of parts, such as "720" or "1x2x3", leaves both
                        // dimensions at 0.
                        if (widthAndHeight != null && widthAndHeight.length == 2) {
                            this.videoWidth = Integer.valueOf(widthAndHeight[0]);
                            this.videoHeight = Integer.valueOf(widthAndHeight[1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.videoWidth = 0;
                        this.videoHeight = 0;
                    }
                }
                // Read only when video_info is present; otherwise the video id stays 0.
                this.videoId = videoInfo.optInt("id");
            }
            // Same rule as img_urls: null when absent, empty for an empty array.
            arr = c.optJSONArray("bigimg_urls");
            if (arr != null) {
                len = arr.length();
                bigImgUrls = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    bigImgUrls.add((String) arr.get(i));
                }
            }
            // An AnchorBean is built even when "user_info" is missing and null is passed, so
            // anchor is non-null after any parse that gets this far.
            this.anchor = new AnchorBean(json.optJSONObject("user_info"));
            this.isDing = json.optInt("is_ding");
        } catch (JSONException e) {
            LogUtils.logInfoWithTag("Exception", "dynamicBean parse error");
            e.printStackTrace();
        }
    }

}
