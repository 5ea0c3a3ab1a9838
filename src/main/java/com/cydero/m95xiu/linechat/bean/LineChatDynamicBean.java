/*
 * Represents one feed post built from server JSON: the poster's profile, its text, its image or
 * video media, and a local comment list. The JSON constructor runs parse, which fills the fields
 * and then derives layoutType from dynamicType and the media. getItemType hands that value to a
 * multi-type list adapter. Comments are appended in memory by callers, and the rich-text form of
 * content is built lazily on request and then cached.
 */
package com.cydero.m95xiu.linechat.bean;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cydero.m95xiu.util.RichMessageParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LineChatDynamicBean implements Serializable, MultiItemEntity {

    /**
     * Scalars default to 0, and booleans to false, when their key is missing. videoWidth and
     * videoHeight come only from the "video_size" string.
     */
    private int comment, dingCount, dynamicType, id, status, liveStatus, age, sex, uid, videoWidth, videoHeight,duration;
    private String content, headImage, time, nickname, videoCover, videoUrl;
    private boolean isDing,liked;
    private long createTime;
    private List<String> imageUrls, thumbUrls;
    /**
     * Starts empty so addComment and getLastComment work without setup. setComments may replace it
     * with null, which both methods tolerate.
     */
    private List<LineChatContact> comments = new ArrayList<>();
    /**
     * Holds one of the TYPE_ constants below. It stays 0 when dynamicType is neither 1 nor 2, or
     * when parsing stopped early.
     */
    private int layoutType;
    public static final int TYPE_MULTI_IMAGE = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;
    public static final int TYPE_VIDEO_LANDSCAPE = 3;
    public static final int TYPE_VIDEO_PORTRAIT = 4;

    public LineChatDynamicBean() {
    }

    public List<LineChatContact> getComments() {
        return comments;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isDing() {
        return isDing;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDingCount(int dingCount) {
        this.dingCount = dingCount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setDing(boolean ding) {
        isDing = ding;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public LineChatDynamicBean(JSONObject json) {
        this.parse(json);
    }

    public void addComment(LineChatContact lineChatContact) {
        // When the list was set to null, the comment is silently dropped.
        if (comments != null)
            comments.add(lineChatContact);
    }

    /**
     * Null or empty JSON returns at once, leaving the defaults. Any exception inside the try is
     * printed and ends parsing. For example, a non-string entry in an image array stops it there,
     * so later fields, layoutType among them, are never assigned.
     */
    private void parse(JSONObject json) {
        if (ObjectUtils.isEmpty(json))
            return;
        try {
            // Without the nested "anchor_info" object, age, headImage, liveStatus, nickname and
            // sex stay unset.
            JSONObject anchorInfo = json.optJSONObject("anchor_info");
            if (ObjectUtils.isNotEmpty(anchorInfo)) {
                this.age = anchorInfo.optInt("age");
                this.headImage = anchorInfo.optString("head_image");
                this.liveStatus = anchorInfo.optInt("live_status");
                this.nickname = anchorInfo.optString("nickname");
                this.sex = anchorInfo.optInt("sex");
            }
            this.status = json.optInt("status");
            this.comment = json.optInt("comment");
            this.content = json.optString("content");
            this.createTime = json.optLong("ctime");
            this.dingCount = json.optInt("ding");
            this.dynamicType = json.optInt("dynamic_type");
            this.id = json.optInt("id");
            this.time = json.optString("time");
            // A missing array leaves thumbUrls null, while an empty array yields an empty list.
            JSONArray thumbUrlsJson = json.optJSONArray("thumb_url");
            if (thumbUrlsJson != null) {
                thumbUrls = new ArrayList<>();
                for (int i = 0; i < thumbUrlsJson.length(); i++)
                    thumbUrls.add((String) thumbUrlsJson.get(i));
            }
            JSONArray imagesUrlsJson = json.optJSONArray("image_url");
            if (imagesUrlsJson != null) {
                imageUrls = new ArrayList<>();
                for (int i = 0; i < imagesUrlsJson.length(); i++)
                    imageUrls.add((String) imagesUrlsJson.get(i));
            }
            // Any positive "is_ding" counts as true.
            this.isDing = json.optInt("is_ding") > 0;
            this.uid = json.optInt("uid");
            this.videoCover = json.optString("video_cover");
            this.duration = json.optInt("duration");
            this.videoUrl = json.optString("video_url");
            // Expected as width and height joined by "x": "720x1280" gives width 720 and height
            // 1280. A value that does not split into exactly two parts leaves both at 0.
            String widthAndHeight = json.optString("video_size","");
            if(!TextUtils.isEmpty(widthAndHeight)){
                try {
                    String[] values = widthAndHeight.split("x");
                    if(values != null && values.length == 2){
                        this.videoWidth = Integer.valueOf(values[0]);
                        this.videoHeight = Integer.valueOf(values[1]);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    this.videoWidth = 0;
                    this.videoHeight = 0;
                }
            }
            // Type 1 is an image post. Zero or one URL gives TYPE_SINGLE_IMAGE; three URLs, for
            // example, give TYPE_MULTI_IMAGE.
            if(dynamicType == 1){
                layoutType = (imageUrls == null || imageUrls.size() <= 1) ? TYPE_SINGLE_IMAGE : TYPE_MULTI_IMAGE;
            }else if(dynamicType == 2){
                layoutType = videoWidth > videoHeight ? TYPE_VIDEO_LANDSCAPE: TYPE_VIDEO_PORTRAIT;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getComment() {
        return comment;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDingCount() {
        return dingCount;
    }

    /**
     * Equality depends on id alone, so list lookups and removals match posts regardless of content
     * or comments.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj instanceof LineChatDynamicBean) {
            LineChatDynamicBean compared = (LineChatDynamicBean) obj;
            ret = (compared != null && getId() == compared.getId());
        }
        return ret;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int getItemType() {
        return layoutType;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setThumbUrls(List<String> thumbUrls){
        this.thumbUrls=thumbUrls;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Returns null when the list is null or empty; otherwise returns the most recently appended
     * comment.
     */
    public LineChatContact getLastComment(){
        LineChatContact ret = null;
        if(ObjectUtils.isNotEmpty(comments))
            ret = comments.get(comments.size() - 1);
        return ret;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getThumbUrls(){
        return thumbUrls;
    }

    public String getTime() {
        return time;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getUid() {
        return uid;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Caches the parsed content. setContent does not clear it, so new text is only picked up when
     * the cached spannable is missing or empty.
     */
    private RichMessageParser.GiftMessageResult location;
    public RichMessageParser.GiftMessageResult getLocation(Context context) {
        // re-parse when nothing was parsed yet or the parsed text is empty while content is not
        if (location == null || location.getSpannable() == null
                || !TextUtils.isEmpty(this.content) && TextUtils.isEmpty(location.getSpannable()))
            this.location = RichMessageParser.parseGiftMessage(context, this.content);
        return location;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setComments(List<LineChatContact> comments) {
        this.comments = comments;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getSex() {
        return sex;
    }
}
