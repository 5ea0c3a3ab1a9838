package com.cydero.m95xiu.live2.data;

import android.text.TextUtils;

import com.cydero.library.user.User;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.ChatBubbleBean;
import com.cydero.library.user.bean.FansClubIntro;
import com.cydero.library.user.common.UserInfo;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.welraro.android.sdk.util.JsonUtils;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A user as the room socket describes him (the "mSender" object of a message): identity, levels,
 * badges and the extras a chat line carries for its click action. Cached on disk by uid, hence
 * Serializable.
 */
public class WSChater implements Serializable, UserInfo, com.welraro.android.sdk.abs.HeaderItem {

    private static final long serialVersionUID = 1L;

    protected int uid;
    protected String nickName = "";
    protected String avatar_url = "";
    protected int uType;
    protected int starLev;
    protected int wealthLev;
    protected long star_integral;
    protected long star_next_integral;
    protected long wealth_integral;
    protected long wealth_next_integral;
    protected int isMystical;
    protected String realUid = "";
    protected String encryptUid = "";
    protected int liang;
    protected int sid;
    protected String sessionId = "";
    protected int vipType;
    protected boolean guarder;
    protected boolean gag;
    protected int headFrame;
    protected String badgeIds = "";
    protected FansClubIntro fansClubIntro;
    protected int carId;
    protected int effectId;
    protected int effectVersion;
    protected String familyName = "";
    protected int familyLevel;
    protected int memberActor;
    protected int room_id;
    protected String signature = "";
    protected String city = "";
    protected String contribution_val = "";
    protected int knightType;
    protected boolean myFans;
    protected int coins;
    protected int fansLevel;
    protected String fansBadgeName = "";
    protected String fansBadgeImg = "";
    protected String whisper_announ;
    protected String bubbleId = "";
    protected transient ChatBubbleBean bubbleBean;
    protected boolean competitor;
    protected boolean hide;
    protected boolean celebrateJoin;
    protected String clientContent = "";
    protected String plane_msg = "";
    protected WSChater plane_sender;

    // Click action of the chat line that carries this chater (LiveChatHelper.__95xiu_*__).
    protected String extra_msg = "";
    protected String extra_arg_url = "";
    protected int extra_arg_int;
    protected int extra_emo_id;

    public WSChater() {
    }

    public WSChater(JSONObject json) {
        if (json == null) {
            return;
        }
        uid = json.optInt("uid");
        nickName = json.optString("nickname", "");
        avatar_url = json.optString("avatar_url", "");
        uType = json.optInt("user_type");
        starLev = json.optInt("star_lev");
        wealthLev = json.optInt("wealth_lev");
        star_integral = json.optLong("star_integral");
        star_next_integral = json.optLong("star_next_integral");
        wealth_integral = json.optLong("wealth_integral");
        wealth_next_integral = json.optLong("wealth_next_integral");
        isMystical = json.optInt("is_myStical", 0);
        realUid = json.optString("real_uid", "");
        encryptUid = json.optString("encrypt_uid", "");
        liang = json.optInt("liang");
        sid = json.optInt("sid");
        sessionId = json.optString("session_id", "");
        vipType = json.optInt("vip");
        guarder = json.optInt("guard") == 1;
        gag = json.optInt("talk_status") == 1;
        headFrame = json.optInt("head_frame");
        badgeIds = json.optString("badge", "");
        String club = json.optString("fans_club", "");
        if (!TextUtils.isEmpty(club)) {
            fansClubIntro = JsonUtils.fromJson(club, FansClubIntro.class);
        }
        carId = json.optInt("car_id");
        effectId = json.optInt("effect_id");
        effectVersion = json.optInt("effect_version");
        familyName = json.optString("family_badge", "");
        familyLevel = json.optInt("family_level");
        memberActor = json.optInt("family_actor");
        room_id = json.optInt("room_id");
        signature = json.optString("signature", "");
        city = json.optString("city", "");
        contribution_val = json.optString("contribution_val", "");
        knightType = json.optInt("knight");
        myFans = json.optInt("is_my_fans") == 1;
        coins = json.optInt("coins");
        fansLevel = json.optInt("fans_level");
        fansBadgeName = json.optString("fans_badge_name", "");
        fansBadgeImg = json.optString("fans_badge_img", "");
        whisper_announ = json.has("whisper_announ") ? json.optString("whisper_announ") : null;
        bubbleId = json.optString("bubble_id", "");
        extra_msg = json.optString("extra_msg", "");
        extra_arg_url = json.optString("extra_arg_url", "");
        extra_arg_int = json.optInt("extra_arg_int");
        extra_emo_id = json.optInt("extra_emo_id");
    }

    /**
     * Null for a missing object.
     */
    public static WSChater parseChater(JSONObject json) {
        return json == null ? null : new WSChater(json);
    }

    /**
     * The logged-in user as a chater, for messages the client shows on its own.
     */
    public static WSChater fromCurUser() {
        WSChater chater = new WSChater();
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return chater;
        }
        chater.uid = user.getuId();
        chater.nickName = user.getuNickName();
        chater.avatar_url = user.getuAvatarUrl();
        chater.uType = user.getuType();
        chater.starLev = user.getuStarLev();
        chater.wealthLev = user.getuWealthLev();
        chater.star_integral = user.getuCurStarExps();
        chater.star_next_integral = user.getuStarLevNextExps();
        chater.wealth_integral = user.getuCurWealthExps();
        chater.wealth_next_integral = user.getuWealthLevNextExps();
        chater.vipType = user.getVipType();
        chater.sid = user.getSid();
        chater.liang = user.getSid() > 0 ? 1 : 0;
        chater.signature = user.getuSignature();
        chater.badgeIds = user.getBadgeIds() == null ? "" : user.getBadgeIds();
        chater.headFrame = user.getHeadFrame();
        chater.carId = user.getuCarId();
        chater.coins = user.getuCoin();
        chater.isMystical = user.isMystical() ? 1 : 0;
        chater.realUid = user.getRealUid();
        chater.encryptUid = user.getEncryptUid();
        chater.fansClubIntro = user.getFansClubIntro();
        return chater;
    }

    /**
     * Copies the anchor's identity into this chater (uType 1) and returns it.
     */
    public WSChater anchorTransformWSChater(AnchorBean anchor) {
        if (anchor != null) {
            uid = anchor.getUid();
            nickName = anchor.getNickName();
            avatar_url = anchor.getHeadUrl();
            starLev = anchor.getAnr_lev();
            wealthLev = anchor.getWealth_lev();
            headFrame = anchor.getHeadFrame();
            isMystical = anchor.getIsMystical();
            realUid = anchor.getRealUid();
            encryptUid = anchor.getEncryptUid();
            whisper_announ = anchor.getWhisper_announ();
            uType = 1;
        }
        return this;
    }

    /**
     * True when the chat line has a click action other than none.
     */
    public boolean isJumpExtraValid() {
        return !TextUtils.isEmpty(extra_msg) && !LiveChatHelper.__95xiu_none__.equals(extra_msg);
    }

    @Override
    public int getId() {
        return uid;
    }

    @Override
    public String getNickname() {
        return nickName;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getRealUid() {
        return realUid;
    }

    @Override
    public String getEncryptUid() {
        return encryptUid;
    }

    @Override
    public boolean isMystical() {
        return isMystical == 1;
    }

    /**
     * The uid the server knows this user by: the real uid when one was sent, else the uid.
     */
    public String getServerUid() {
        return TextUtils.isEmpty(realUid) ? String.valueOf(uid) : realUid;
    }

    /**
     * The announcement this chater carries, or the given one when it carries none.
     */
    public String getWhisper_announ(String defaultValue) {
        return whisper_announ == null ? defaultValue : whisper_announ;
    }

    public int getHeadId() {
        return uid;
    }

    public int getItemType() {
        return uType;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getuType() {
        return uType;
    }

    public void setuType(int uType) {
        this.uType = uType;
    }

    public int getStarLev() {
        return starLev;
    }

    public void setStarLev(int starLev) {
        this.starLev = starLev;
    }

    public int getWealthLev() {
        return wealthLev;
    }

    public void setWealthLev(int wealthLev) {
        this.wealthLev = wealthLev;
    }

    public long getStar_integral() {
        return star_integral;
    }

    public void setStar_integral(long star_integral) {
        this.star_integral = star_integral;
    }

    public long getStar_next_integral() {
        return star_next_integral;
    }

    public void setStar_next_integral(long star_next_integral) {
        this.star_next_integral = star_next_integral;
    }

    public long getWealth_integral() {
        return wealth_integral;
    }

    public void setWealth_integral(long wealth_integral) {
        this.wealth_integral = wealth_integral;
    }

    public long getWealth_next_integral() {
        return wealth_next_integral;
    }

    public void setWealth_next_integral(long wealth_next_integral) {
        this.wealth_next_integral = wealth_next_integral;
    }

    public void setIsMystical(int isMystical) {
        this.isMystical = isMystical;
    }

    public void setRealUid(String realUid) {
        this.realUid = realUid;
    }

    public void setEncryptUid(String encryptUid) {
        this.encryptUid = encryptUid;
    }

    public int getLiang() {
        return liang;
    }

    public void setLiang(int liang) {
        this.liang = liang;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public boolean isGuarder() {
        return guarder;
    }

    public void setGuarder(boolean guarder) {
        this.guarder = guarder;
    }

    public boolean isGag() {
        return gag;
    }

    public int getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(int headFrame) {
        this.headFrame = headFrame;
    }

    public String getBadgeIds() {
        return badgeIds;
    }

    public void setBadgeIds(String badgeIds) {
        this.badgeIds = badgeIds;
    }

    public FansClubIntro getFansClubIntro() {
        return fansClubIntro;
    }

    public void setFansClubIntro(FansClubIntro fansClubIntro) {
        this.fansClubIntro = fansClubIntro;
    }

    public int getCarId() {
        return carId;
    }

    public int getEffectId() {
        return effectId;
    }

    public int getEffectVersion() {
        return effectVersion;
    }

    public void setEffectVersion(int effectVersion) {
        this.effectVersion = effectVersion;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public int getMemberActor() {
        return memberActor;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContribution_val() {
        return contribution_val;
    }

    public void setContribution_val(String contribution_val) {
        this.contribution_val = contribution_val;
    }

    public int getKnightType() {
        return knightType;
    }

    public boolean isMyFans() {
        return myFans;
    }

    public int getCoins() {
        return coins;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public String getFansBadgeName() {
        return fansBadgeName;
    }

    public String getFansBadgeImg() {
        return fansBadgeImg;
    }

    public String getBubbleId() {
        return bubbleId;
    }

    public void setBubbleId(String bubbleId) {
        this.bubbleId = bubbleId;
    }

    public ChatBubbleBean getBubbleBean() {
        return bubbleBean;
    }

    public void setBubbleBean(ChatBubbleBean bubbleBean) {
        this.bubbleBean = bubbleBean;
    }

    public boolean isCompetitor() {
        return competitor;
    }

    public void setCompetitor(boolean competitor) {
        this.competitor = competitor;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isCelebrateJoin() {
        return celebrateJoin;
    }

    public void setCelebrateJoin(boolean celebrateJoin) {
        this.celebrateJoin = celebrateJoin;
    }

    public String getClientContent() {
        return clientContent;
    }

    public void setClientContent(String clientContent) {
        this.clientContent = clientContent;
    }

    public String getPlane_msg() {
        return plane_msg;
    }

    public void setPlane_msg(String plane_msg) {
        this.plane_msg = plane_msg;
    }

    public WSChater getPlane_sender() {
        return plane_sender;
    }

    public void setPlane_sender(WSChater plane_sender) {
        this.plane_sender = plane_sender;
    }

    public String getExtra_msg() {
        return extra_msg;
    }

    public void setExtra_msg(String extra_msg) {
        this.extra_msg = extra_msg;
    }

    public String getExtra_arg_url() {
        return extra_arg_url;
    }

    public void setExtra_arg_url(String extra_arg_url) {
        this.extra_arg_url = extra_arg_url;
    }

    public int getExtra_arg_int() {
        return extra_arg_int;
    }

    public void setExtra_arg_int(int extra_arg_int) {
        this.extra_arg_int = extra_arg_int;
    }

    public int getExtra_emo_id() {
        return extra_emo_id;
    }
}
