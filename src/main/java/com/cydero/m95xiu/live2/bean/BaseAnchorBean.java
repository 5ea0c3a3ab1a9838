/*
 * Holds one anchor's profile and streaming-line state. `parse` fills it from a JSON object and
 * keeps that JSON as a string, so the bean can be rebuilt later as an AnchorBean. `parse` reads
 * the fields, applies a configured line override and two debug switches, and records when it ran;
 * `isTime2CheckItAgain` compares against that time. `setCDN` and `setLiveMode` change the line and
 * the mode, and on a real change they post an EventBus event and store the line/mode pair in
 * AnchorStateCache. `setAnchorState` applies a cached pair back to both the fields and the stored
 * JSON.
 */
package com.cydero.m95xiu.live2.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.debug.DebugDispatcher;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.common.UserInfo;
import com.cydero.m95xiu.live2.manager.AnchorStateCache;
import com.cydero.m95xiu.live2.util.LiveChatHelper;
import com.cydero.m95xiu.live2.util.LiveConfig;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BaseAnchorBean implements Serializable, UserInfo {

    /**
     * Keep this fixed so that instances already serialized still deserialize; changing it makes
     * those reads fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5717031153710702933L;

    protected int anchorId;             //主播用户ID
    protected String anr_imageUrl;      //主播头像静态图片Url
    protected int anr_lev;              //主播等级
    protected int wealth_lev;           //主播财富等级
    protected String anr_nick_name;     //主播昵称
    protected boolean anr_is_liveing;   //主播是否在直播
    /**
     * This is the line index actually used: the raw "cdn" value, replaced by a LiveConfig egg
     * value when one exists and by 10000 under push mock.
     */
    protected int domain_idx;           //主播CDN
    private int isMystical;             //是否神秘人
    private String realUid;             //真实id
    //<editor-fold desc="两线相关变量">
    protected int domainV0;             //主播CDN以前的记录
    /**
     * Volatile so that a mode written on one thread is seen by readers on others; parse,
     * setLiveMode and setAnchorState all write it.
     */
    protected volatile int live_mode;
    //</editor-fold>
    protected int user_type;            //用户类型
    /**
     * Not read by parse; it is set only through setPcPhoneJumpFlag, so a freshly parsed bean
     * leaves it null.
     */
    protected Object pcPhoneJumpFlag;
    /**
     * The elapsedRealtime of the last parse; it is 0 on a bean built with the no-argument
     * constructor and never parsed.
     */
    private long createTime;
    /**
     * The JSON text the fields came from, including the debug edits; it is "{}" after parsing a
     * null object. cloneAsAnchor and setAnchorState rebuild from it.
     */
    protected String json_Obj;
    //主播房间的头像框
    protected int headFrame;


    /**
     * Returns this same object when it already is an AnchorBean, so callers share its state.
     * Otherwise it builds a new AnchorBean from json_Obj, and only when that string is empty or
     * fails to parse does it fall back to copying fields one by one through setters.
     */
    public AnchorBean cloneAsAnchor() {
        if (this instanceof AnchorBean) {
            return (AnchorBean) this;
        } else if (!TextUtils.isEmpty(json_Obj)) {
            try {
                return new AnchorBean(new JSONObject(json_Obj));
            } catch (JSONException e) {
                // A parse error is only logged; control then drops to the field-by-field copy
                // below.
                e.printStackTrace();
            }
        }
        AnchorBean ab = new AnchorBean(null);
        ab.setNickName(getNickName());
        ab.setLiving(isLiving());
        // Goes through setLiveMode, so the copy takes the mode only if that method's type check
        // accepts it.
        ab.setLiveMode(live_mode);
        ab.setAnchorId(getAnchorId());
        ab.setAnr_imageUrl(getHeadUrl());
        ab.setJson_Obj(json_Obj);
        ab.setAnr_lev(anr_lev);
        ab.setWealth_lev(wealth_lev);
        ab.setUser_type(user_type);
        ab.setDomain_idx(domain_idx);
        ab.setPcPhoneJumpFlag(pcPhoneJumpFlag);
        ab.setHeadFrame(headFrame);
        ab.setIsMystical(isMystical);
        ab.setRealUid(realUid);
        return ab;
    }

    public BaseAnchorBean() {
    }

    public BaseAnchorBean(JSONObject json) {
        parse(json);
    }

    /**
     * Can be called again on an existing bean: with a null object (or one ObjectUtils treats as
     * empty) only createTime and json_Obj are reset, and every other field keeps its previous
     * value.
     */
    public void parse(JSONObject json) {
        createTime = SystemClock.elapsedRealtime();
        json_Obj = "{}";
        if (ObjectUtils.isNotEmpty(json)) {
            // A missing "uid" leaves anchorId at 0, which isEmpty treats as no anchor.
            anchorId = json.optInt("uid", 0);
            anr_imageUrl = json.optString("head_image", "");
            anr_lev = json.optInt("star_level", 0);
            wealth_lev = json.optInt("wealth_level", 0);
            anr_nick_name = json.optString("nickname", "");
            // Only a value that reads as the string "1" counts as live; optString turns a numeric
            // 1 into "1", while "0", "true" or a missing key all give false.
            anr_is_liveing = "1".equals(json.optString("is_play", ""));
            // domainV0 keeps the raw value from before the overrides below; for example, cdn 3
            // with an egg value of 5 gives domainV0 3 and domain_idx 5.
            domainV0 = domain_idx = json.optInt("cdn", 0);
            Integer eggValue = LiveConfig.getInstance().getEggValue(domain_idx);
            if (eggValue != null)
                domain_idx = eggValue;
            // Debug push mock forces the line and also writes it into the caller's JSON object, so
            // the json_Obj string built at the end carries the same value.
            if (DebugDispatcher.getInstance().isPushMock()) {
                domain_idx = 10000;
                try {
                    json.putOpt("cdn", domain_idx);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SdkUtils.showDefaultMessage(e.getMessage());
                }
            }
            // A missing "live_mode" defaults to 1.
            live_mode = json.optInt("live_mode", 1);
            if (DebugDispatcher.getInstance().isFlagOverride()) {
                // Debug flag override turns 1 into 2 and every other value, including 2 and 0,
                // into 1, then records the flipped value in the JSON.
                live_mode = live_mode == 1 ? 2 : 1;
                try {
                    json.putOpt("live_mode", live_mode);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SdkUtils.showDefaultMessage(e.getMessage());
                }
            }
            user_type = json.optInt("user_type");
            headFrame = json.optInt("head_frame");
            isMystical = json.optInt("is_user_mystical");
            realUid = json.optString("real_uid");
            if (user_type == 1) {
                AnchorStateCache.remove2(getAnchorId());
            }
            json_Obj = json.toString();

        }
    }

    /**
     * True once more than 1000 ms of elapsedRealtime have passed since parse; for example, a bean
     * parsed at 5000 ms reads false at 6000 and true at 6001. A never-parsed bean has createTime
     * 0, so it is true almost at once.
     */
    public boolean isTime2CheckItAgain() {
        return SystemClock.elapsedRealtime() - createTime > 1000;
    }

    //<editor-fold desc="UIDiversity">

    /** ID */
    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * UserInfo's id is the anchor id itself.
     */
    @Override
    public int getId() {
        return anchorId;
    }

    /** 获取头像 URL */
    public String getAnr_imageUrl() {
        return anr_imageUrl;
    }

    public void setAnr_imageUrl(String url) {
        this.anr_imageUrl = url;
    }

    /** 获取主播等级 Level */
    public int getAnr_lev() {
        return anr_lev;
    }

    public void setAnr_lev(int anr_lev) {
        this.anr_lev = anr_lev;
    }

    public int getWealth_lev() {
        return wealth_lev;
    }

    public void setWealth_lev(int wealth_lev) {
        this.wealth_lev = wealth_lev;
    }

    /*** 获取用户nick name */
    public String getAnr_nick_name() {
        return anr_nick_name;
    }

    public void setAnr_nick_name(String anr_nick_name) {
        this.anr_nick_name = anr_nick_name;
    }

    public boolean isAnr_is_liveing() {
        return anr_is_liveing;
    }

    public void setAnr_is_liveing(boolean anr_is_liveing) {
        this.anr_is_liveing = anr_is_liveing;
    }

    public Object getPcPhoneJumpFlag() {
        return pcPhoneJumpFlag;
    }

    public void setPcPhoneJumpFlag(Object pcPhoneJumpFlag) {
        this.pcPhoneJumpFlag = pcPhoneJumpFlag;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getDomain_idx() {
        return domain_idx;
    }

    public void setDomain_idx(int domain_idx) {
        this.domain_idx = domain_idx;
    }

    public String getNickName() {
        return anr_nick_name;
    }

    public String getNickName(int need) {
        return getNickName();
    }

    public String getHeadUrl() {
        return anr_imageUrl;
    }

    public String getHeadUrl(int need) {
        return getHeadUrl();
    }

    @Override
    public String getEncryptUid() {
        return "";
    }

    public int getDomainV0() {
        return domainV0;
    }

    public void setDomainV0(int domainV0) {
        this.domainV0 = domainV0;
    }

    public int getLive_mode() {
        return live_mode;
    }

    public void setLive_mode(int live_mode) {
        this.live_mode = live_mode;
    }

    public String getJson_Obj() {
        return json_Obj;
    }

    public void setJson_Obj(String json_Obj) {
        this.json_Obj = json_Obj;
    }


    public int getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(int headFrame) {
        this.headFrame = headFrame;
    }

    /**
     * Any positive is_user_mystical counts as mystical; 0 or a negative value does not.
     */
    @Override
    public boolean isMystical() {
        return isMystical > 0;
    }

    public int getIsMystical() {
        return isMystical;
    }

    public void setIsMystical(int isMystical) {
        this.isMystical = isMystical;
    }

    @Override
    public String getRealUid() {
        return realUid;
    }

    public void setRealUid(String realUid) {
        this.realUid = realUid;
    }

    //</editor-fold>

    //<editor-fold desc="两线相关">
    public int getCDN() {
        return domain_idx;
    }

    /**
     * Returns true only on an actual change, after posting a TripleEvent with the old and new line
     * and caching the new line with the current mode. Setting the same value returns false and
     * does nothing else. The field is assigned before the cache write, so getCDN already returns
     * the new line there.
     */
    public boolean setCDN(int idx) {
        int oldCDN = domain_idx;
        domain_idx = idx;
        if (oldCDN != domain_idx) {
            SdkUtils.showDebugMessage("cdn线路改变！" + "org=" + oldCDN + ",now=" + domain_idx);
            EventBus.getDefault().post(new LiveEvents.TripleEvent(getAnchorId(), oldCDN, domain_idx));
            AnchorStateCache.put2(getAnchorId(), new AnchorStateCache.AnchorState(getCDN(), getLiveMode()));
            return true;
        }
        return false;
    }

    public int getLiveMode() {
        return live_mode;
    }

    /**
     * Ignores flags that fail LiveChatHelper.isTypeOneOrTwo and leaves the mode as it was. An
     * accepted flag is always stored, but the event and cache write happen only when the old mode
     * was non-zero and differs: 1 to 2 returns true, while 0 to 2 stores 2 and returns false.
     */
    public boolean setLiveMode(int flag) {
        if (!LiveChatHelper.isTypeOneOrTwo(flag)) {
            return false;
        }
        int oldFlag = live_mode;
        live_mode = flag;
        if (oldFlag != 0 && oldFlag != live_mode) {
            LiveEvents.TripleFlagEvent event = new LiveEvents.TripleFlagEvent(getAnchorId(), oldFlag, live_mode);
            EventBus.getDefault().post(event);
            AnchorStateCache.put2(getAnchorId(), new AnchorStateCache.AnchorState(getCDN(), getLiveMode()));
            return true;
        }
        return false;
    }

    public boolean isEmpty() {
        return anchorId == 0;
    }

    /**
     * Does nothing for a null state or an empty json_Obj. level feeds the mode and state feeds the
     * line, each skipped while its debug override is on so the value parse set is kept. Both go
     * into a rebuilt JSON so json_Obj stays in step with the fields. A malformed json_Obj throws
     * before either setter runs, so nothing changes.
     */
    public void setAnchorState(AnchorStateCache.AnchorState anchorState) {
        if (anchorState != null && !ObjectUtils.isEmpty(json_Obj)) {
            try {
                JSONObject json = new JSONObject(json_Obj);
                if (!DebugDispatcher.getInstance().isFlagOverride()) {
                    // Runs before setCDN, so when both values change the cache is written twice:
                    // first with the old line and new mode, then with both new.
                    setLiveMode(anchorState.level);
                    json.putOpt("live_mode", anchorState.level);
                }
                if (!DebugDispatcher.getInstance().isPushMock()) {
                    setCDN(anchorState.state);
                    json.putOpt("cdn", anchorState.state);
                }
                json_Obj = json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isLineChatAnchor() {
        return getUser_type() == 7;
    }

    //</editor-fold>

    public boolean isLiving() {
        return anr_is_liveing;
    }

    public void setLiving(boolean anr_is_liveing) {
        this.anr_is_liveing = anr_is_liveing;
    }

    public void setNickName(String anr_nick_name) {
        this.anr_nick_name = anr_nick_name;
    }

    @Override
    public String getNickname() {
        return anr_nick_name;
    }

    /**
     * Head frame, mystery flag, real uid and the JSON text are left out of this string.
     */
    @Override
    public String toString() {
        return "BaseAnchorBean{" +
                "anchorId=" + anchorId +
                ", anr_imageUrl='" + anr_imageUrl + '\'' +
                ", anr_lev=" + anr_lev +
                ", wealth_lev=" + wealth_lev +
                ", anr_nick_name='" + anr_nick_name + '\'' +
                ", user_type=" + user_type +
                ", domain_idx=" + domain_idx +
                ", domainV0=" + domainV0 +
                ", live_mode=" + live_mode +
                '}';
    }
}
