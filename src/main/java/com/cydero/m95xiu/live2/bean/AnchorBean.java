/*
 * Holds one anchor's data for list items and live rooms, filled from server JSON by parse, from a
 * chat participant by fromWSChater, or through setters. The itemType value places the entry in a
 * list section, and setItemType also derives the itemName label from it. equals and hashCode key
 * on anchorId plus itemType, so one anchor can appear once per section. isAttention checks the
 * current user's followed IDs held by UserManager, and updateLinkmicSwitch posts a sticky EventBus
 * event after changing the link-mic flag. The nested Resource holds the fans badge image and room
 * backgrounds read from the "res" object.
 */
package com.cydero.m95xiu.live2.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.abs.HeaderItem;
import com.welraro.android.sdk.util.FlavorConfig;
import com.welraro.android.sdk.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.cydero.library.baselive.R;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.data.WSChater;
import com.cydero.m95xiu.live2.util.LiveEvents;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 主播Bean
 */
@Keep
public class AnchorBean extends BaseAnchorBean implements HeaderItem {

    // 热门主播
    public static final int ITEM_TYPE_HOT                        = 111;
    // 优选主播
    public static final int ITEM_TYPE_RECOMMEND                  = 112;
    // 广告
    public static final int ITEM_TYPE_AD                         = 120;
    /**
     * Has no comment in its group; setItemType derives no itemName for this value, so itemName
     * keeps whatever it held before.
     */
    public static final int ITEM_TYPE_CELE                       = 121;
    // 关注
    public static final int ITEM_TYPE_ATTENT                     = 221;
    // 我的关注离线主播
    public static final int ITEM_TYPE_ATTENT_OFFLINE_CONTENT     = 222;
    // 猜你喜欢标题
    public static final int ITEM_TYPE_ATTENT_LIKE                = 223;
    // 猜你喜欢主播
    public static final int ITEM_TYPE_ATTENT_LIKE_CONTENT        = 224;
    // 关注暂无主播提示
    public static final int ITEM_TYPE_ATTENT_EMPTY               = 225;
    // 有兴趣的主播标题
    public static final int ITEM_TYPE_ATTENT_INTEREST            = 226;

    /**
     * These labels are what setItemType writes into itemName for the hot, ad and recommend item
     * types.
     */
    public static final String ITEM_TYPE_HOT_NAME                = "热门主播";
    public static final String ITEM_TYPE_RECOMMEND_NAME          = "优选主播";
    public static final String ITEM_TYPE_RECOMMEND_FAMILY_NAME   = "优选家族";

    private static final long serialVersionUID                   = 7379747845050551945L;

    public static final int   NORMAL                             = 0;
    public static final int   RANK_HEAD_LINE                     = 10501;

    /**
     * Used as the default item type by the one-argument fromWSChater.
     */
    public static final int   TOP_ONE                            = 1;
    // 主播语音图片
    private String            anchor_image;
    /**
     * Read from "all_screen" in parse, defaulting to 0.
     */
    protected int             all_screen;
    protected String          anchor_voice;
    protected String          anchor_video;
    protected String          anchor_video_cover;
    private String            anchor_video_size;
    /**
     * Filled only for user type 7, by handleAnchorPic, from a JSON array string of picture URLs.
     */
    protected List<String>    anchor_pic;
    protected int             rival_id;
    private boolean           isLinkmicOn;                                //连麦线路勾选
    protected String          anchor_title;
    /**
     * live_status, the prices, anchor_rank, change_time, score, connection_rate and fans_count are
     * written by parse only when uType is 7; for other types they keep their earlier values.
     */
    protected int             live_status;
    protected int             connection_rate;
    // 粉丝数量
    private int               fans_count;
    // 付费语音价格
    private int               voice_price;
    // 付费视频价格
    private int               video_price;
    /**
     * Read from the same "rank" key as the int field rank, but kept as text.
     */
    private String            anchor_rank;
    // 主播改变价格时间
    protected long            change_time;
    private String            score;
    // 主播是否进入贵宾模式 1为开启;
    protected int             vipType;
    // 直播房间id
    protected String          roomId;
    // 是否被管理员剔除直播间
    protected boolean         isKicked;
    /**
     * 用户是否关注此主播 0为没有关注；1为已关注
     */
    protected int             is_follow;
    /**
     * 主播id
     */
    protected int             sid;
    /**
     * 直播状态
     */
    protected int             is_play;
    /**
     * parse reads it from "uid" with default 0; fromWSChater sets it to the chatter's uid, the
     * same value as anchorId, and getCarouselRoomId returns it.
     */
    protected int             uid;

    /**
     * 用户类型 【0普通用户 1真人主播 7语音/视频主播】
     */
    protected int             uType;

    /**
     * 是否特殊ID
     */
    protected int             specialType;

    /**
     * 排名
     */
    protected int             rank;

    /**
     * 粉丝徽章名称
     */
    protected String          fans_badge_name;

    /**
     * 粉丝徽章等级
     */
    protected int             fans_level;

    /**
     * 坐骑动画图
     */
    protected String          gift_image;

    /**
     * 坐骑地址(v2老资源)
     */
    protected String          deck_url;

    /**
     * 坐骑地址(v2新资源)
     */
    protected String          new_deck_url;

    /**
     * 主播房间封面
     */
    protected String          new_anr_show_img_url;

    /**
     * 坐骑地址(v3)
     */
    protected String          hanging_url_v3;

    /**
     * 坐骑到期倒计时
     */
    protected String          guardDaysDes;

    /**
     * Read from the "hot_rank" key in parse.
     */
    protected int             rankingLev;

    /**
     * parse never writes this; only setRankingTyep changes it.
     */
    protected String          rankingTyep;

    /**
     * 余人数格式化后数量
     */
    protected String          anr_otherNum;

    /**
     * Not read by parse; only setKickTime changes it.
     */
    protected long            kickTime;

    protected long            mCurStarExps; // 当前等级经验

    protected long            mStarNextExps; // 下一等级经验

    protected long            mPreStarExps; // 前一等级经验

    protected long            pk_endtime;                                // pk结束时间
    /**
     * Stream ID string, read from "pull_id" with default ""; getPullAnchorIdInt derives a numeric
     * anchor ID from it.
     */
    protected String          pull_id;
    protected String          anr_show_img_url;                          // 直播间封面
    protected String          anr_showType;                              // 直播间显示位置修饰

    /**
     * True only when "is_follow" is exactly the string "1"; is_follow itself defaults to 1 when
     * the key is missing, so the two can disagree for a missing key.
     */
    protected boolean         anr_is_attent;                             // 是否已关注
    protected int             anr_attned_count;                          // 已关注主播数量
    protected int             anr_attend_other_count;                    // 关注主播的人数
    protected int             anr_audience_count;                        // 观看人数
    /**
     * Not read by parse; only setGuardDays changes it, while the text form guardDaysDes comes from
     * "left_days".
     */
    protected int             guardDays;
    /**
     * Comma-split from "anchor_tags", or three fixed default tags when that value is empty.
     */
    protected String[]        anr_tags;
    protected String          anr_signature;
    /**
     * UI selection flag; parse leaves it untouched.
     */
    private boolean           isCheck;

    private boolean           isShowOffLineAnchor;

    /**
     * Derived by setItemType for the hot, ad and recommend types; otherwise only setItemName
     * changes it.
     */
    private String            itemName;

    /**
     * Public and written directly or through setItemType; writing the field directly skips the
     * itemName update.
     */
    public int                itemType;

    private String            city;

    // 是否在上麦状态
    protected int             in_spk;

    /**
     * Defaults to the localized string resource phive_studio_private_default when the key is
     * absent.
     */
    protected String          whisper_announ;

    protected String          is_liang;

    private int               cr_uid;
    /** 小时榜类型 */
    private int               hourRankType;
    /**小时榜排名*/
    private int               hourRank;
    /**小时榜标题*/
    private String            hourRankTitle;

    /**
     * Not read by parse; callers attach it with setBannerJsonArray.
     */
    private JSONArray         bannerJsonArray;

    private int               is_chat_anchor;
    /**
     * Once true it stays true across later parse calls, because parse ORs the current value with
     * the JSON flag.
     */
    private boolean isCarouselRoom;
    private CelebrateBean celebrationBanner;
    private String            tradeUnionImgUrl;
    private String            personPkImgUrl;
    /**
     * Replaced only when "actions_img_url" is a JSON array; otherwise the earlier array is kept.
     */
    private String[]          actionsImgUrl;
    private String            borderColor;
    /**
     * 房间资源：粉丝徽章及房间背景
     */
    private Resource          resource;
    /**
     * Leaves every field at its Java default; fromWSChater builds on this.
     */
    public AnchorBean() {}

    /**
     * Hands the JSON to the base constructor; no fields of this class are set here directly.
     */
    public AnchorBean(JSONObject json) {
        super(json);
    }

    /**
     * Builds a bean from an empty JSONObject, so each optX call in parse, if reached, falls back
     * to its default.
     */
    public static AnchorBean empty() {
        return new AnchorBean(new JSONObject());
    }

    public static AnchorBean fromWSChater(WSChater chater) {
        return fromWSChater(chater, TOP_ONE);
    }

    /**
     * A null chatter yields a bean with default fields and itemType 0, since setItemType is called
     * only inside the null check.
     */
    public static AnchorBean fromWSChater(WSChater chater, int itemType) {
        AnchorBean anchorBean = new AnchorBean();
        if (chater != null) {
            // Both anchorId and uid take the chatter's uid, so equals and getCarouselRoomId see
            // the same ID.
            anchorBean.setAnchorId(chater.getUid());
            anchorBean.setUid(chater.getUid());
            anchorBean.setNickName(chater.getNickName());
            anchorBean.setWealth_lev(chater.getWealthLev());
            anchorBean.setAnr_lev(chater.getStarLev());
            anchorBean.setAnr_imageUrl(chater.getAvatar_url());
            // Going through setItemType rather than the field also updates itemName for the hot,
            // ad and recommend types; the default TOP_ONE (1) leaves itemName unchanged.
            anchorBean.setItemType(itemType);
        }
        return anchorBean;
    }

    /**
     * A literal "[]" is skipped, so anchor_pic keeps its prior value; null on a fresh bean.
     */
    private static void handleAnchorPic(AnchorBean anchorBean, JSONObject json) {
        String value = json.optString("anchor_pic");
        if (ObjectUtils.isNotEmpty(json) && !"[]".equals(value)) {
            try {
                // The anonymous TypeToken subclass keeps the List<String> element type at runtime
                // so Gson can build a typed list.
                List<String> films = JsonUtils.fromJson(value, new TypeToken<List<String>>() {
                });
                anchorBean.setAnchor_pic(films);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 当前用户是否已关注该主播
     */
    public static boolean isAttention(int anchorId) {
        // Followed IDs are held as strings, so the int is converted first; for example 1001 is
        // looked up as "1001".
        return UserManager.getInstance().getUser().getNewAttentionIDS().contains(String.valueOf(anchorId));
    }

    public static boolean isAttention(String anchorId) {
        return UserManager.getInstance().getUser().getNewAttentionIDS().contains(anchorId);
    }

    @Override
    public int getHeadId() {
        // Returns the head frame value supplied by the base class as the header item's ID.
        return getHeadFrame();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o instanceof AnchorBean) {
            AnchorBean anchorBean = (AnchorBean)o;
            // Only anchorId and itemType are compared, so the same anchor with itemType 111 and
            // with 221 counts as two entries.
            return anchorId == anchorBean.anchorId && itemType == anchorBean.itemType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same two fields; for example anchorId 5 and itemType 111
        // give 31 * 5 + 111 = 266.
        return 31 * anchorId + itemType;
    }

    public String getAnchor_image() {
        return anchor_image;
    }

    public void setAnchor_image(String anchor_image) {
        this.anchor_image = anchor_image;
    }

    public String getAnchor_voice() {
        return anchor_voice;
    }

    public void setAnchor_voice(String anchor_voice) {
        this.anchor_voice = anchor_voice;
    }

    public String getAnchor_video() {
        return anchor_video;
    }

    public void setAnchor_video(String anchor_video) {
        this.anchor_video = anchor_video;
    }

    public String getAnchor_video_cover() {
        return anchor_video_cover;
    }

    public void setAnchor_video_cover(String anchor_video_cover) {
        this.anchor_video_cover = anchor_video_cover;
    }

    public String getAnchor_video_size() {
        return anchor_video_size;
    }

    public void setAnchor_video_size(String anchor_video_size) {
        this.anchor_video_size = anchor_video_size;
    }

    public List<String> getAnchor_pic() {
        return anchor_pic;
    }

    public void setAnchor_pic(List<String> anchor_pic) {
        this.anchor_pic = anchor_pic;
    }

    public String getAnchor_title() {
        return anchor_title;
    }

    public void setAnchor_title(String anchor_title) {
        this.anchor_title = anchor_title;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getVoice_price() {
        return voice_price;
    }

    public void setVoice_price(int voice_price) {
        this.voice_price = voice_price;
    }

    public int getVideo_price() {
        return video_price;
    }

    public void setVideo_price(int video_price) {
        this.video_price = video_price;
    }

    public String getAnchor_rank() {
        return anchor_rank;
    }

    public void setAnchor_rank(String anchor_rank) {
        this.anchor_rank = anchor_rank;
    }

    public long getChange_time() {
        return change_time;
    }

    public void setChange_time(long change_time) {
        this.change_time = change_time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getConnection_rate() {
        return connection_rate;
    }

    public void setConnection_rate(int connection_rate) {
        this.connection_rate = connection_rate;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isKicked() {
        return isKicked;
    }

    public void setKicked(boolean isKicked) {
        this.isKicked = isKicked;
    }

    public String getAnr_signature() {
        return anr_signature;
    }

    public Resource getResource() {
        return resource;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    /**
     * Wraps the JSON in a new Resource even when it is null, giving a Resource whose fields are
     * all null rather than a null resource.
     */
    public void setResource(JSONObject json) {
        setResource(new Resource(json));
    }

    public boolean isLinkmicOn() {
        return isLinkmicOn;
    }

    public void setLinkmicOn(boolean linkmicOn) {
        isLinkmicOn = linkmicOn;
    }

    /**
     * The flag is set before posting so subscribers that read this bean from the event already see
     * the new value.
     */
    public void updateLinkmicSwitch(boolean open) {
        setLinkmicOn(open);
        // A sticky post keeps the latest event for subscribers that register later.
        EventBus.getDefault().postSticky(new LiveEvents.AnchorFlagEvent(this, open));
    }

    public boolean isCarouselRoom() {
        return isCarouselRoom;
    }

    public void setCarouselRoom(boolean carouselRoom) {
        isCarouselRoom = carouselRoom;
    }

    /**
     * The carousel room short ID is the room_id string and the carousel room ID is uid; no
     * separate fields hold them.
     */
    public String getCarouselRoomShortId() {
        return roomId;
    }

    public int getCarouselRoomId() {
        return uid;
    }

    /**
     * 根据直播流ID获取指定主播的主播ID
     */
    public int getPullAnchorIdInt() {
        // Strips the first "p" and parses the rest; for example "p10086" gives 10086, an empty
        // pull_id gives 0 without parsing.
        if (!TextUtils.isEmpty(pull_id)) {
            try {
                return Integer.valueOf(pull_id.replaceFirst("p", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Fields with a default are overwritten on every call, while the level badge, hour rank, user
     * type 7 fields, action images and resource are only written when their data is present, so
     * reparsing a reused bean can keep older values there.
     */
    @Override
    public void parse(JSONObject json) {
        // The base fields are filled first; this method only adds the fields of this class.
        super.parse(json);
        if (ObjectUtils.isNotEmpty(json)) {
            // Kept as a string with default "0" rather than parsed as a number.
            roomId = json.optString("room_id", "0");
            anr_is_attent = json.optString("is_follow", "").equals("1");
            anr_attned_count = json.optInt("at_follow_num");
            anr_attend_other_count = json.optInt("follow_num");
            anr_audience_count = json.optInt("live_num");

            vipType = json.optInt("vip");
            // An absent or empty "anchor_tags" falls back to the three default tags; "a,b" becomes
            // {"a", "b"}.
            if (!TextUtils.isEmpty(json.optString("anchor_tags", ""))) {
                anr_tags = json.optString("anchor_tags", "").split(",");
            } else {
                anr_tags = new String[] {
                    "可爱", "善良", "美丽"
                };
            }
            anr_signature = json.optString("signature", "");
            anr_showType = json.optString("anr_show_type", "");
            // Preformatted count text from "sp_value", stored as is, default "0".
            anr_otherNum = json.optString("sp_value", "0");
            mCurStarExps = json.optLong("star_integral", 0);
            mStarNextExps = json.optLong("star_next_integral", 0);
            mPreStarExps = json.optLong("star_begin_integral", 0);
            // The room cover comes from "anchor_image"; for user type 7 the same key also fills
            // anchor_image below.
            anr_show_img_url = json.optString("anchor_image", "");
            // 新的房间封面地址
            new_anr_show_img_url = json.optString("anchor_new_image", "");

            rankingLev = json.optInt("hot_rank");

            deck_url = json.optString("hanging_url");

            new_deck_url = json.optString("hanging_new_url");

            hanging_url_v3 = json.optString("hanging_url_v3");

            // Unlike most strings here the default is null, so callers must handle a missing
            // "left_days".
            guardDaysDes = json.optString("left_days", null);

            gift_image = json.optString("gift_image", "");

            // A missing "is_play" gives 2, not 0.
            is_play = json.optInt("is_play", 2);

            sid = json.optInt("sid", 0);
            uid = json.optInt("uid", 0);

            is_liang = json.optString("is_liang", "");

            whisper_announ = json.optString("whisper_announ",
                    StringUtils.getString(R.string.phive_studio_private_default));

            // Defaults to 1 when absent, which differs from the "1" string check used for
            // anr_is_attent above.
            is_follow = json.optInt("is_follow", 1);
            uType = json.optInt("user_type", 0);
            specialType = json.optInt("is_special", 0);
            rank = json.optInt("rank", 0);
            rival_id = json.optInt("rival_id", 0);
            pk_endtime = json.optLong("pk_endtime", 0);
            pull_id = json.optString("pull_id", "");
            all_screen = json.optInt("all_screen", 0);

            in_spk = json.optInt("in_spk");

            // The badge name and level are only overwritten when "level_badge" is present.
            JSONObject levelBadge = json.optJSONObject("level_badge");
            if (ObjectUtils.isNotEmpty(levelBadge)) {
                fans_badge_name = levelBadge.optString("fans_badge_name", "");
                fans_level = levelBadge.optInt("fans_lv");
            }

            // The local variable shadows the hourRank field, hence this.hourRank on the rank
            // assignment; all three values are only overwritten when "hour_rank" is present.
            JSONObject hourRank = json.optJSONObject("hour_rank");
            if (ObjectUtils.isNotEmpty(hourRank)) {
                hourRankType = hourRank.optInt("type", 0);
                this.hourRank = hourRank.optInt("rank", 0);
                hourRankTitle = hourRank.optString("title", "");
            }
            // The JSON flag counts only when the flavor supports talent shows and
            // "is_carousel_room" is above 0; an earlier true value is never cleared.
            isCarouselRoom = isCarouselRoom() || (FlavorConfig.getInstance().isTalentShowSupport() && json.optInt("is_carousel_room", 0) > 0);
            is_chat_anchor = json.optInt("is_chat_anchor");

            // 语音/视频主播
            if (uType == 7) {
                setAnchor_image(json.optString("anchor_image"));
                setAnchor_voice(json.optString("anchor_voice"));
                setAnchor_video(json.optString("anchor_video"));
                setAnchor_video_cover(json.optString("anchor_video_cover"));
                setAnchor_video_size(json.optString("anchor_video_size"));
                handleAnchorPic(this, json);
                setAnchor_title(json.optString("anchor_title"));
                setLive_status(json.optInt("live_status"));
                setVoice_price(json.optInt("voice_price"));
                setVideo_price(json.optInt("video_price"));
                // The same "rank" key that fills the int rank field above is read here as text.
                setAnchor_rank(json.optString("rank"));
                setChange_time(json.optLong("change_time"));
                setScore(json.optString("score"));
                setConnection_rate(json.optInt("connection_rate"));
                setFans_count(json.optInt("fans_count"));
            }

            cr_uid = json.optInt("cr_uid", 0);
            city = json.optString("city", "");
            tradeUnionImgUrl = json.optString("trade_union_img_url");
            personPkImgUrl = json.optString("person_pk_img_url");
            // Missing entries inside the array become empty strings through optString.
            JSONArray array = json.optJSONArray("actions_img_url");
            if (array != null) {
                actionsImgUrl = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    actionsImgUrl[i] = array.optString(i);
                }
            }
            borderColor = json.optString("border_color");
            // When the feature check passes, a missing "res" key still produces a Resource, with
            // null fields.
            if (AppEnviron.isFeatureAvailable()) {
                setResource(json.optJSONObject("res"));
            }
        }
    }

    public boolean isAnr_is_attent() {
        return anr_is_attent;
    }

    public int getAnr_attned_count() {
        return anr_attned_count;
    }

    public int getAnr_attend_other_count() {
        return anr_attend_other_count;
    }

    public String[] getAnr_tags() {
        return anr_tags;
    }

    public void setAnr_tags(String[] anr_tags) {
        this.anr_tags = anr_tags;
    }

    public int getAnr_audience_count() {
        return anr_audience_count;
    }

    public void setAnr_attned_count(int anr_attned_count) {
        this.anr_attned_count = anr_attned_count;
    }

    public void setAnr_attend_other_count(int anr_attend_other_count) {
        this.anr_attend_other_count = anr_attend_other_count;
    }

    public void setAnr_is_attent(boolean anr_is_attent) {
        this.anr_is_attent = anr_is_attent;
    }

    public void setAnr_audience_count(int anr_audience_count) {
        this.anr_audience_count = anr_audience_count;
    }

    public void setAnr_signature(String anr_signature) {
        this.anr_signature = anr_signature;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
        // Hot and ad items share the hot label; other types leave itemName unchanged, for example
        // 121 keeps whatever label was there.
        if (itemType == ITEM_TYPE_RECOMMEND) {
            itemName = ITEM_TYPE_RECOMMEND_NAME;
        } else if (itemType == ITEM_TYPE_HOT || itemType == ITEM_TYPE_AD) {
            itemName = ITEM_TYPE_HOT_NAME;
        }
    }

    public boolean isShowOffLineAnchor() {
        return isShowOffLineAnchor;
    }

    public void setShowOffLineAnchor(boolean showOffLineAnchor) {
        isShowOffLineAnchor = showOffLineAnchor;
    }

    public long getKickTime() {
        return kickTime;
    }

    public void setKickTime(long kickTime) {
        this.kickTime = kickTime;
    }

    public boolean isNotCheckLivemodeFromSocketEvent(String pull_id) {
        return false;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getIs_play() {
        return is_play;
    }

    public void setIs_play(int is_play) {
        this.is_play = is_play;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getuType() {
        return uType;
    }

    public void setuType(int uType) {
        this.uType = uType;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRival_id() {
        return rival_id;
    }

    public void setRival_id(int rival_id) {
        this.rival_id = rival_id;
    }

    public String getFans_badge_name() {
        return fans_badge_name;
    }

    public void setFans_badge_name(String fans_badge_name) {
        this.fans_badge_name = fans_badge_name;
    }

    public int getFans_level() {
        return fans_level;
    }

    public void setFans_level(int fans_level) {
        this.fans_level = fans_level;
    }

    public String getGift_image() {
        return gift_image;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public int getRankingLev() {
        return rankingLev;
    }

    public void setRankingLev(int rankingLev) {
        this.rankingLev = rankingLev;
    }

    public String getRankingTyep() {
        return rankingTyep;
    }

    public void setRankingTyep(String rankingTyep) {
        this.rankingTyep = rankingTyep;
    }

    public String getAnr_otherNum() {
        return anr_otherNum;
    }

    public void setAnr_otherNum(String anr_otherNum) {
        this.anr_otherNum = anr_otherNum;
    }

    public long getmCurStarExps() {
        return mCurStarExps;
    }

    public void setmCurStarExps(long mCurStarExps) {
        this.mCurStarExps = mCurStarExps;
    }

    public long getmStarNextExps() {
        return mStarNextExps;
    }

    public void setmStarNextExps(long mStarNextExps) {
        this.mStarNextExps = mStarNextExps;
    }

    public long getmPreStarExps() {
        return mPreStarExps;
    }

    public void setmPreStarExps(long mPreStarExps) {
        this.mPreStarExps = mPreStarExps;
    }

    public String getAnr_show_img_url() {
        return anr_show_img_url;
    }

    public String getNew_anr_show_img_url() {
        return new_anr_show_img_url;
    }

    public void setNew_anr_show_img_url(String new_anr_show_img_url) {
        this.new_anr_show_img_url = new_anr_show_img_url;
    }

    public void setAnr_show_img_url(String anr_show_img_url) {
        this.anr_show_img_url = anr_show_img_url;
    }

    public String getAnr_showType() {
        return anr_showType;
    }

    public void setAnr_showType(String anr_showType) {
        this.anr_showType = anr_showType;
    }

    public int getGuardDays() {
        return guardDays;
    }

    public void setGuardDays(int guardDays) {
        this.guardDays = guardDays;
    }

    public String getPull_id() {
        return pull_id;
    }

    public void setPull_id(String pull_id) {
        this.pull_id = pull_id;
    }

    public String getDeck_url() {
        return deck_url;
    }

    public void setDeck_url(String deck_url) {
        this.deck_url = deck_url;
    }

    public String getNew_deck_url() {
        return new_deck_url;
    }

    public void setNew_deck_url(String new_deck_url) {
        this.new_deck_url = new_deck_url;
    }

    public String getHanging_url_v3() {
        return hanging_url_v3;
    }

    public void setHanging_url_v3(String hanging_url_v3) {
        this.hanging_url_v3 = hanging_url_v3;
    }

    public String getGuardDaysDes() {
        return guardDaysDes;
    }

    public void setGuardDaysDes(String guardDaysDes) {
        this.guardDaysDes = guardDaysDes;
    }

    public int getAll_screen() {
        return all_screen;
    }

    public void setAll_screen(int all_screen) {
        this.all_screen = all_screen;
    }

    public long getPk_endtime() {
        return pk_endtime;
    }

    public void setPk_endtime(long pk_endtime) {
        this.pk_endtime = pk_endtime;
    }

    public String getWhisper_announ() {
        return whisper_announ;
    }

    public void setWhisper_announ(String whisper_announ) {
        this.whisper_announ = whisper_announ;
    }

    public int getIn_spk() {
        return in_spk;
    }

    public void setIn_spk(int in_spk) {
        this.in_spk = in_spk;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getCity() {
        return city;
    }

    public String getIs_liang() {
        return is_liang;
    }

    public void setIs_liang(String is_liang) {
        this.is_liang = is_liang;
    }

    public int getCr_uid() {
        return cr_uid;
    }

    public void setCr_uid(int cr_uid) {
        this.cr_uid = cr_uid;
    }

    public int getHourRank() {
        return hourRank;
    }

    public int getHourRankType() {
        return hourRankType;
    }

    public String getHourRankTitle() {
        return hourRankTitle;
    }

    public JSONArray getBannerJsonArray() {
        return bannerJsonArray;
    }

    public void setBannerJsonArray(JSONArray bannerJsonArray) {
        this.bannerJsonArray = bannerJsonArray;
    }

    public int getIs_chat_anchor() {
        return is_chat_anchor;
    }

    public CelebrateBean getCelebrationBanner() {
        return celebrationBanner;
    }

    public void setCelebrationBanner(CelebrateBean celebrationBanner) {
        this.celebrationBanner = celebrationBanner;
    }

    public void setIs_chat_anchor(int is_chat_anchor) {
        this.is_chat_anchor = is_chat_anchor;
    }

    public String getTradeUnionImgUrl() {
        return tradeUnionImgUrl;
    }

    public String getPersonPkImgUrl() {
        return personPkImgUrl;
    }

    public String[] getActionsImgUrl() {
        return actionsImgUrl;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public static class Resource implements Serializable {

        private String fansBadgeImg;
        private String background;
        private String backgroundPk;
        private String backgroundMultiPk;

        /**
         * A null JSON leaves all four fields null, while a present JSON defaults each missing key
         * to "".
         */
        public Resource(JSONObject json) {
            if (ObjectUtils.isNotEmpty(json)) {
                fansBadgeImg = json.optString("fans_badge_img", "");
                // The keys are read exactly as spelled here; a differently spelled server key
                // would leave these values "".
                background = json.optString("backgroud", "");
                backgroundPk = json.optString("backgroud_pk", "");
                backgroundMultiPk = json.optString("backgroud_multi_pk", "");
            }
        }

        public String getFansBadgeImg() {
            return fansBadgeImg;
        }

        public String getBackground() {
            return background;
        }

        public String getBackgroundPk() {
            return backgroundPk;
        }

        public String getBackgroundMultiPk() {
            return backgroundMultiPk;
        }

        @Override
        public String toString() {
            return "Resource{"
                    + "fansBadgeImg='" + fansBadgeImg + '\''
                    + ", background='" + background + '\''
                    + ", backgroundPk='" + backgroundPk + '\''
                    + ", backgroundMultiPk='" + backgroundMultiPk + '\''
                    + '}';
        }
    }
}
