/*
 * Builds an anchor profile from server JSON by extending the shared anchor detail parsing with
 * line-chat fields: scalar stats, four tag lists and a gift wall. parse lets the superclass handle
 * the JSON first, then reads the extra keys from the same object. The gift wall comes from a
 * separate array passed to the constructor. Chat availability combines inherited prices with live
 * status, while noVideo is a snapshot of the inherited video URL taken at parse time.
 */
package com.cydero.m95xiu.linechat.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.bean.AnchorDetailBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LineChatAnchorBean extends AnchorDetailBean implements Serializable{
    /**
     * Each list stays null unless parse finds a non-empty array under its key, so callers must
     * null-check. tags hold name/value pairs, while talents and attrs hold id/name pairs.
     */
    private List<LineChatTag> tags, talents, attrs;
    private List<LineChatTag> professions;//职业
    private String anchorSignature;
    /**
     * Every int reads as 0 when its key is missing, because parse uses optInt.
     */
    private int id, connectTimes, height, oversea, openupLiang, duration, weight;
    private boolean  noVideo;
    private List<GiftWallDetailBean> giftWall;

    /**
     * These fields have no initializers, so if the superclass constructor calls the overridden
     * parse, the values it sets survive once this constructor resumes. The gift wall is filled
     * afterwards from giftWallArray alone; a null or empty array leaves getGiftWall returning
     * null.
     */
    public LineChatAnchorBean(JSONObject json,JSONArray giftWallArray) {
        super(json);
        parseGiftWall(giftWallArray);
    }

    public List<LineChatTag> getProfessions() {
        return professions;
    }


    public List<LineChatTag> getTags() {
        return tags;
    }

    public List<LineChatTag> getTalents() {
        return talents;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isNoVideo() {
        return noVideo;
    }

    /**
     * True only when parse saw no video URL and a voice URL is present now, e.g. an empty
     * anchor_video with a non-empty anchor_voice.
     */
    public boolean isVoiceOnly() {
        return noVideo && hasVoiceUrl();
    }

    /**
     * A price of 0 disables the mode even while live, and only a live status of exactly 1 counts
     * as live.
     */
    public boolean canVideoChat(){
        return getVideo_price() > 0 && getLive_status() == 1;
    }

    public boolean canVoiceChat(){
        return getVoice_price() > 0 && getLive_status() == 1;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setAnchorSignature(String anchorSignature) {
        this.anchorSignature = anchorSignature;
    }

    public void setAttrs(List<LineChatTag> attrs) {
        this.attrs = attrs;
    }

    public void setNoVideo(boolean noVideo) {
        this.noVideo = noVideo;
    }

    public void setConnectTimes(int connectTimes) {
        this.connectTimes = connectTimes;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGiftWall(List<GiftWallDetailBean> giftWall) {
        this.giftWall = giftWall;
    }

    public void setOversea(int oversea) {
        this.oversea = oversea;
    }

    public void setOpenupLiang(int openupLiang) {
        this.openupLiang = openupLiang;
    }

    public void setProfessions(List<LineChatTag> professions) {
        this.professions = professions;
    }

    public void setTags(List<LineChatTag> tags) {
        this.tags = tags;
    }

    /**
     * Uses each element's name and value. Non-object elements are skipped, and a fresh list
     * replaces any earlier one.
     */
    private void parseTags(JSONObject json){
        JSONArray tagsJson = json.optJSONArray("tags");
        if(ObjectUtils.isNotEmpty(tagsJson)){
            tags = new ArrayList<>();
            for(int i=0;i<tagsJson.length();i++){
                JSONObject tagJson = tagsJson.optJSONObject(i);
                if(ObjectUtils.isNotEmpty(tagJson)){
                    LineChatTag tag = new LineChatTag(tagJson.optString("name"),
                            tagJson.optString("value"));
                    tags.add(tag);
                }
            }
        }
    }

    /**
     * Reads the singular key "talent". A missing id becomes 0 and a missing name an empty string.
     */
    private void parseTalents(JSONObject json){
        JSONArray talentJson = json.optJSONArray("talent");
        if(ObjectUtils.isNotEmpty(talentJson)){
            talents = new ArrayList<>();
            for(int i=0;i<talentJson.length();i++){
                JSONObject tagJson = talentJson.optJSONObject(i);
                if(ObjectUtils.isNotEmpty(tagJson)){
                    LineChatTag tag= new LineChatTag(tagJson.optInt("id"),
                            tagJson.optString("name"));
                    talents.add(tag);
                }
            }
        }
    }

    /**
     * Same pattern as parseTalents, for the key "profession".
     */
    private void parseProfessions(JSONObject json){
        JSONArray professionJson = json.optJSONArray("profession");
        if(ObjectUtils.isNotEmpty(professionJson)){
            professions = new ArrayList<>();
            for(int i=0;i<professionJson.length();i++){
                JSONObject tagJson = professionJson.optJSONObject(i);
                if(ObjectUtils.isNotEmpty(tagJson)){
                    LineChatTag tag= new LineChatTag(tagJson.optInt("id"),
                            tagJson.optString("name"));
                    professions.add(tag);
                }
            }
        }
    }

    /**
     * Same pattern, for the key "attr".
     */
    private void parseAttrs(JSONObject json){
        JSONArray attrJson = json.optJSONArray("attr");
        if(ObjectUtils.isNotEmpty(attrJson)){
            attrs = new ArrayList<>();
            for(int i=0;i<attrJson.length();i++){
                JSONObject tagJson = attrJson.optJSONObject(i);
                if(ObjectUtils.isNotEmpty(tagJson)){
                    LineChatTag tag= new LineChatTag(tagJson.optInt("id"),
                            tagJson.optString("name"));
                    attrs.add(tag);
                }
            }
        }
    }

    /**
     * Non-object entries are dropped, so the list can be shorter than the array.
     */
    private void parseGiftWall(JSONArray array){
        if(ObjectUtils.isNotEmpty(array)){
            giftWall = new ArrayList<>();
            for(int i=0;i<array.length();i++){
                JSONObject giftJson = array.optJSONObject(i);
                if(ObjectUtils.isNotEmpty(giftJson)){
                    GiftWallDetailBean gift = new GiftWallDetailBean(giftJson.optInt("gift_id"),
                            giftJson.optInt("gift_count"),giftJson.optString("name"));
                    giftWall.add(gift);
                }
            }
        }
    }

    @Override
    public boolean hasVideoUrl() {
        // Unlike noVideo, this reads anchor_video at call time and so reflects later changes.
        return !TextUtils.isEmpty(this.anchor_video);
    }

    @Override
    public boolean hasVoiceUrl() {
        return !TextUtils.isEmpty(this.anchor_voice);
    }

    @Override
    public void parse(JSONObject json) {
        // Running the superclass first means noVideo, computed at the end, sees anchor_video after
        // the superclass has handled this same JSON.
        super.parse(json);
        if(ObjectUtils.isNotEmpty(json)){
            id = json.optInt("id");
            anchorSignature = json.optString("anchor_signature");
            connectTimes = json.optInt("connect_times");
            height = json.optInt("height");
            oversea = json.optInt("is_oversea");
            weight = json.optInt("weight");
            openupLiang = json.optInt("openup_liang");
            duration = json.optInt("duration");
            parseAttrs(json);
            parseTags(json);
            parseTalents(json);
            parseProfessions(json);
            // Not recomputed if anchor_video changes later.
            noVideo = TextUtils.isEmpty(anchor_video);
        }
    }

    /**
     * Returns the "id" key read in parse, kept apart from any identifier the superclass holds.
     */
    public int getId2() {
        return id;
    }

    public void setTalents(List<LineChatTag> talents) {
        this.talents = talents;
    }

    public int getHeight() {
        return height;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getAnchorSignature() {
        return anchorSignature;
    }

    public List<LineChatTag> getAttrs() {
        return attrs;
    }

    public int getConnectTimes() {
        return connectTimes;
    }

    public int getDuration() {
        return duration;
    }

    public List<GiftWallDetailBean> getGiftWall() {
        return giftWall;
    }

    public int getOversea() {
        return oversea;
    }

    public int getOpenupLiang() {
        return openupLiang;
    }

}
