/*
 * Family record filled from a JSONObject, whose raw text is also kept in jsonString. parseFromJson
 * is the entry that returns null for missing or empty input, while the constructor maps keys to
 * fields with defaults for missing ones. As a MultiItemEntity it reports itemType to a
 * BaseQuickAdapter multi-type list, which picks the row layout from it. NORMAL and TOP_THREE are
 * the values defined here.
 */
package com.cydero.library.user.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import org.json.JSONObject;

@Keep
@SuppressWarnings("ConstantConditions")
public class FamilyBean implements Serializable, MultiItemEntity {
    /**
     * Fixed so Java serialization can still read stored or passed objects after the class changes.
     * Changing the number makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 2195859168958082009L;
    private String id;
    private String familyName;
    private String familyManager;
    private String familyCreateTime;
    private int familyLevel;
    private int familyMemberCount;
    private int familyStatus;
    private String familyUrl;
    private String description;
    private int createStatus;
    private String badgeName;
    /**
     * The full text of the JSONObject given to the constructor.
     */
    private String jsonString;
    private int contributeValues;
    private int reputation;
    private int memberType;
    private int memberActor;
    /**
     * Not read from JSON. It stays 0, which equals NORMAL, until setItemType is called.
     */
    private int itemType;
    /**
     * Public and filled from the key user_type, with no getter or setter.
     */
    public int user_type;


    public static final int NORMAL=0;
    public static final int TOP_THREE=1;

    public FamilyBean() {
    }

    /**
     * Several keys differ from the field names: creator_nickname goes into familyManager,
     * apply_status into familyStatus, logo_image into familyUrl and publish into description.
     * Likewise gold_count goes into contributeValues, level_integral into reputation, ufType into
     * memberType and honour into memberActor. A missing string key gives an empty string and a
     * missing int key gives 0. A null json leaves every field null or 0.
     */
    public FamilyBean(JSONObject json ) {
        if (json != null) {
            jsonString = json.toString();
            id = json.optString("id");
            familyName = json.optString("family_name");
            familyManager = json.optString("creator_nickname");
            familyCreateTime = json.optString("create_time");
            familyLevel = json.optInt("level");
            familyMemberCount = json.optInt("member_count", 0);
            familyStatus = json.optInt("apply_status");
            familyUrl = json.optString("logo_image");
            description = json.optString("publish");
            // Unlike the other ints, a missing create_status defaults to 1.
            createStatus = json.optInt("create_status", 1);
            badgeName=json.optString("badge_name", "");
            contributeValues=json.optInt("gold_count");
            reputation=json.optInt("level_integral");
            memberType=json.optInt("ufType", 0);
            memberActor=json.optInt("honour");
            user_type = json.optInt("user_type");
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public static FamilyBean parseFromJson(JSONObject json ){
        // An empty JSONObject prints as "{}", so this check returns null for it as well as for
        // null. Callers must handle null, even though the constructor itself would accept both
        // inputs.
        if(json!=null&&!TextUtils.isEmpty(json.toString())&&!"{}".equals(json.toString())){
            return  new FamilyBean(json);
        }
        return  null;
    }

    public int getMemberActor() {
        return memberActor;
    }

    public void setMemberActor(int memberActor) {
        this.memberActor = memberActor;
    }

    public int getContributeValues() {
        return contributeValues;
    }

    public void setContributeValues(int contributeValues) {
        this.contributeValues = contributeValues;
    }

    public int getReputation() {
        return reputation;
    }

    public void setReputation(int reputation) {
        this.reputation = reputation;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public int getCreateStatus() {
        return createStatus;
    }

    public void setCreateStatus(int createStatus) {
        this.createStatus = createStatus;
    }

    public String getDescription() {
        return description;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyManager() {
        return familyManager;
    }

    public void setFamilyManager(String familyManager) {
        this.familyManager = familyManager;
    }

    public String getFamilyCreateTime() {
        return familyCreateTime;
    }

    public void setFamilyCreateTime(String familyCreateTime) {
        this.familyCreateTime = familyCreateTime;
    }

    public int getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public int getFamilyMemberCount() {
        return familyMemberCount;
    }

    public void setFamilyMemberCount(int familyMemberCount) {
        this.familyMemberCount = familyMemberCount;
    }

    public int getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(int familyStatus) {
        this.familyStatus = familyStatus;
    }

    public String getFamilyUrl() {
        return familyUrl;
    }

    public void setFamilyUrl(String familyUrl) {
        this.familyUrl = familyUrl;
    }
}
