/*
 * Models an anchor entry for a carousel room whose playingStatus (on, paused or off) decides
 * whether the identity getters report the underlying anchor or the carousel room. Beans come from
 * parse or from parseFromAnchor. parse maps a result code and hands user_info to AnchorBean.
 * parseFromAnchor maps an anchor status code, hands anchor_info to AnchorBean and copies the room
 * identity from the previous bean. While the room is paused or off, the uid, anchor id and room id
 * come from the carousel room, and while it is paused the head and show images switch to carousel
 * images when present. checkPlayingStateDiff compares this bean with the previous one and posts a
 * TalentEvent through EventBus.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@Keep
public class TalentShowBean extends AnchorBean {
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayingStatus {

    }

    /**
     * parse copies a non-zero result straight into playingStatus, so these values must stay 1, 2
     * and 3 for result codes to map onto them.
     */
    public static final int STATE_ON = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_OFF = 3;
    private int result;
    private long servertime;
    private int status;
    private int waiting_time;
    private String msg;

    /**
     * Defaults to STATE_ON. A bean that never parsed a status, such as one from emptyNeedCheck,
     * therefore reads as living, and its identity getters fall through to the anchor's values.
     */
    private int playingStatus = STATE_ON;

    public TalentShowBean() {
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public long getServertime() {
        return servertime;
    }

    public void setServertime(long servertime) {
        this.servertime = servertime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWaiting_time() {
        return waiting_time;
    }

    public void setWaiting_time(int waiting_time) {
        this.waiting_time = waiting_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String carouselRoomHead;
    private String carouselRoomImage;
    private int carouselRoomId;
    private String carouselRoomShortId;
    private String carouselRoomNickName;

    @Override
    public boolean isCarouselRoom() {
        return true;
    }

    @Override
    public int getCarouselRoomId() {
        return carouselRoomId;
    }

    public String getCarouselRoomHead() {
        return carouselRoomHead;
    }

    @Override
    public String getCarouselRoomShortId() {
        return carouselRoomShortId;
    }

    public String getCarouselRoomNickName() {
        return carouselRoomNickName;
    }

    public String getCarouselRoomImage() {
        return carouselRoomImage;
    }

    public boolean isStatusOn() {
        return playingStatus == STATE_ON;
    }

    public boolean isStatusPause() {
        return playingStatus == STATE_PAUSE;
    }

    public boolean isStatusOff() {
        return playingStatus == STATE_OFF;
    }

    /**
     * True exactly when the room is paused or off, which is the same test as
     * isStatusRealCarouselRoom.
     */
    public boolean isStatusCantInitVideo() {
        return isStatusRealCarouselRoom();
    }

    //判断状态是否属于真实轮播间
    public boolean isStatusRealCarouselRoom() {
        return isStatusPause() || isStatusOff();
    }


    public int getPlayingStatus() {
        return playingStatus;
    }


    public void setCarouselRoomHead(String carouselRoomHead) {
        this.carouselRoomHead = carouselRoomHead;
    }

    public void setCarouselRoomId(int carouselRoomId) {
        this.carouselRoomId = carouselRoomId;
    }

    public void setCarouselRoomImage(String carouselRoomImage) {
        this.carouselRoomImage = carouselRoomImage;
    }

    public void setCarouselRoomNickName(String carouselRoomNickName) {
        this.carouselRoomNickName = carouselRoomNickName;
    }

    public void setCarouselRoomShortId(String carouselRoomShortId) {
        this.carouselRoomShortId = carouselRoomShortId;
    }

    public void setPlayingStatus(int playingStatus) {
        this.playingStatus = playingStatus;
    }

    /**
     * 若直接解析anchor信息，需要调此方法
     */
    private void _parseFromAnchor(JSONObject response) {
        if (response == null) {
            return;
        }
        // Carousel images are read from the top-level response first, and then the nested
        // anchor_info object goes to AnchorBean.parse.
        parseCarouselInfo(response);
        super.parse(response.optJSONObject("anchor_info"));
    }

    private void parseCarouselInfo(JSONObject response) {
        if (response == null) {
            return;
        }
        // Only the two image fields come from carousel_info. An absent key gives an empty string,
        // and a missing or empty carousel_info leaves both fields as they were.
        JSONObject carouseInfoObj = response.optJSONObject("carousel_info");
        if (ObjectUtils.isNotEmpty(carouseInfoObj)) {
            carouselRoomHead = carouseInfoObj.optString("carousel_head_image", "");
            carouselRoomImage = carouseInfoObj.optString("carousel_anchor_image", "");
        }
    }

    /**
     * Parses the anchor response first and then copies id, short id, nickname and new_deck_url
     * from preStatusBean. Because the copy runs after parsing, the previous new_deck_url replaces
     * any value the parse set. A null preStatusBean leaves the identity fields at 0 or null.
     */
    public static TalentShowBean parseFromAnchor(int anchorStatus, TalentShowBean preStatusBean, JSONObject response, int waitTime) {
        TalentShowBean bean = new TalentShowBean();
        bean._parseFromAnchor(response);
        bean.attachBase(preStatusBean);
        bean.waiting_time = waitTime;
        // Maps anchor status codes: 1 becomes on, 3 becomes paused, and 4 and 5 become off. Any
        // other code, such as 2, leaves the default STATE_ON.
        switch (anchorStatus) {
            case 1:
                bean.playingStatus = STATE_ON;
                break;
            case 3:
                bean.playingStatus = STATE_PAUSE;
                break;
            case 4:
            case 5:
                bean.playingStatus = STATE_OFF;
                break;
        }
        return bean;
    }

    /**
     * @return true表示发出状态改变Event,false反之
     */
    public boolean checkPlayingStateDiff(AnchorBean preOne) {
        LogUtils.logWarnWithTag("talent111", "==============> TalentShowBean checkPlayingStateDiff ");
        if (preOne instanceof TalentShowBean) {
            LogUtils.logWarnWithTag("talent111", "==============> TalentShowBean checkPlayingStateDiff preOne instanceof TalentShowBean：" + (preOne instanceof TalentShowBean) + "  preOne.isCarouselRoom(): " + preOne.isCarouselRoom() + "  ((TalentShowBean) preOne).playingStatus != this.playingStatus: " + (((TalentShowBean) preOne).playingStatus != this.playingStatus));
        }
        // Posts when preOne is not a carousel room, when it is not a TalentShowBean, when this
        // bean is paused (even if preOne was paused too), or when the two statuses differ.
        // Example: preOne on and this on returns false, while preOne paused and this paused
        // returns true. The cast is reached only after the instanceof test has passed, because ||
        // stops at the first true operand.
        if (!preOne.isCarouselRoom() || !(preOne instanceof TalentShowBean)
                || isStatusPause() || ((TalentShowBean) preOne).playingStatus != playingStatus) {
            LogUtils.logWarnWithTag("talent111", "==============> TalentShowBean checkPlayingStateDiff post TalentShowStatusChange");
            //状态改变
            EventBus.getDefault().post(new LiveEvents.TalentEvent(this, playingStatus));
            return true;

        }
        return false;
    }


    /**
     * Copies the identity fields that the anchor parse path leaves unset, plus new_deck_url. The
     * carousel images are not copied and keep the values parsed from the new response.
     */
    private void attachBase(TalentShowBean preStateBean) {
        if (preStateBean != null) {
            carouselRoomId = preStateBean.carouselRoomId;
            carouselRoomShortId = preStateBean.carouselRoomShortId;
            new_deck_url = preStateBean.getNew_deck_url();
            carouselRoomNickName = preStateBean.carouselRoomNickName;
        }
    }

    /**
     * Creates a placeholder that holds only the room id and short id, with user type 1 and the
     * living flag set. isLiving on this class reads playingStatus instead, which is still
     * STATE_ON.
     */
    public static TalentShowBean emptyNeedCheck(int carouselRoomId, String carouselRoomShortId) {
        TalentShowBean bean = new TalentShowBean();
        bean.carouselRoomId = carouselRoomId;
        bean.carouselRoomShortId = carouselRoomShortId;
        bean.setUser_type(1);
        bean.setLiving(true);
        return bean;
    }


    /**
     * The identity is assigned before parse, and parse never touches id, short id or nickname, so
     * those values survive it.
     */
    public TalentShowBean(int carouselRoomId, String carouselRoomShortId, String carouselRoomNickName, JSONObject response) {
        this.carouselRoomId = carouselRoomId;
        this.carouselRoomShortId = carouselRoomShortId;
        this.carouselRoomNickName = carouselRoomNickName;
        parse(response);
    }


    @Override
    public void parse(JSONObject result) {
        // A result that ObjectUtils judges empty leaves every field as it was, including the
        // default STATE_ON.
        if (ObjectUtils.isNotEmpty(result)) {
            int optionResult = result.optInt("result", 0);
            this.result = optionResult;
            //result 为 0 代表关闭
            playingStatus = optionResult == 0 ? STATE_OFF : optionResult;
            this.status = result.optInt("status", 0);
            this.servertime = result.optLong("servertime", 0);
            this.waiting_time = result.optInt("waiting_time", 0);
            this.msg = result.optString("msg", "");
            parseCarouselInfo(result);
            super.parse(result.optJSONObject("user_info"));
        }
    }

    @Override
    public boolean isLiving() {
        // Off is the only state that reads as not living. Paused still counts as living, and so
        // does an out-of-range status.
        return !isStatusOff();
    }


    @Override
    public int getUid() {
        // Example: with STATE_PAUSE and carouselRoomId 1234 this returns 1234 whatever the
        // anchor's uid is, and with STATE_ON it returns the anchor's uid. getAnchorId below
        // follows the same rule.
        return isStatusRealCarouselRoom() ? getCarouselRoomId() : super.getUid();
    }

    @Override
    public int getAnchorId() {
        return isStatusRealCarouselRoom() ? getCarouselRoomId() : super.getAnchorId();
    }

    @Override
    public String getRoomId() {
        // Returns the carousel short id under the same paused-or-off test.
        return isStatusRealCarouselRoom() ? getCarouselRoomShortId() : super.getRoomId();
    }

    @Override
    public String getNickName() {
        return super.getNickName();
    }

    @Override
    public String getHeadUrl() {
        // Off does not switch the head image; only a paused room with a non-empty carousel head
        // does.
        return isStatusPause() && !TextUtils.isEmpty(carouselRoomHead) ? carouselRoomHead : super.getHeadUrl();
    }

    @Override
    public String getHeadUrl(int URL_TYPE_COMP) {
        // 1 returns the carousel head as stored, which may be null or empty. 2 returns
        // AnchorBean's head and skips the pause switch. Any other value goes to this class's
        // getHeadUrl().
        switch (URL_TYPE_COMP) {
            case 1:
                return carouselRoomHead;
            case 2:
                return super.getHeadUrl();
            default:
                return getHeadUrl();
        }
    }

    @Override
    public String getNickName(int URL_TYPE_COMP) {
        // 1 returns the carousel nickname, which only the four-argument constructor, attachBase or
        // its setter sets. Other values defer to AnchorBean.
        switch (URL_TYPE_COMP) {
            case 1:
                return carouselRoomNickName;
            default:
                return super.getNickName(URL_TYPE_COMP);
        }
    }

    @Override
    public String getNew_anr_show_img_url() {
        // Same paused-and-non-empty switch as getHeadUrl, but it uses the carousel anchor image.
        return isStatusPause() && !TextUtils.isEmpty(carouselRoomImage) ? carouselRoomImage : super.getNew_anr_show_img_url();
    }

    @Override
    public boolean isNotCheckLivemodeFromSocketEvent(String roomSomething) {
        // True only when the string is exactly the decimal carouselRoomId, such as "1234" for id
        // 1234. Null or empty returns false.
        if (TextUtils.isEmpty(roomSomething)) {
            return false;
        }
        return roomSomething.equals("" + carouselRoomId);
    }
}
