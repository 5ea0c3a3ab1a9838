/*
 * User model for the signed-in account: it extends BaseUser with anchor and room fields, backpack
 * gifts, custom gift ids, tool items, love-fans ids, bubble and effect ids. The constructor runs
 * init, which resets most fields to logged-out defaults; init can be called again to blank a used
 * object. Server JSON arrays feed the update methods. Backpack changes are posted on the default
 * EventBus as UserBackpackEvent carrying the live map, and love-fans edits are saved through
 * UserManager.saveUserJson. @Expose marks the fields Gson writes, and the backpack map is
 * transient.
 */
package com.cydero.library.user;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.bean.BaseUser;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.google.gson.annotations.Expose;
import com.cydero.library.user.bean.BackpackItemBean;
import com.cydero.library.user.bean.FamilyBean;
import com.cydero.library.user.bean.FansClubIntro;
import com.cydero.library.user.bean.MineToolBean;
import com.cydero.library.user.common.UserInfo;
import com.cydero.library.user.event.Event;
import com.cydero.library.user.register.ToolManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户属性对象
 */
@Keep
public class User extends BaseUser implements Serializable, UserInfo {

	/**
	 * Fixed so that saved serialized users still match after compatible changes to the class.
	 */
	private static final long serialVersionUID = 7667191114299135243L;

	/**
	 * Null until updateMineToolBeans or setmToolBeans runs; init sets it back to null.
	 */
	@Expose
	private List<MineToolBean> mToolBeans = null;
	
	// 用户持有礼品的信息  giftId,count
	private transient SparseArray<BackpackItemBean> mBackPkgGiftHashMap = null;
	// 免费礼物状态（服务端广播的result，0/1/2）
	private int uFreeGiftState;
	// 用户的自定义礼物id
	@Expose
	private List<Long> mUserCusGifts = new ArrayList<Long>();

	/**-----------------------------------------------------房间属性start-------------------------------------*/
    // 主播头像url
    @Expose
    private String anchor_image;
	// 语音url
	@Expose
	private String anchor_voice;
    // 视频url
    @Expose
    private String anchor_video;
    // 视频封面
    @Expose
    private String anchor_video_cover;
    // 视频大小
    @Expose
    private String anchor_video_size;
	// 图片展示url
	@Expose
	private List<String> anchor_pic;
	// 主播拍的说说
	@Expose
	private String anchor_title;
	// 主播状态
	@Expose
	private int live_status;
	// 语音接听单价
	@Expose
	private int voice_price;
	// 视频接听单价
	@Expose
	private int video_price;
	// 排名
	@Expose
	private String rank;
	// 下次改变时间
	@Expose
	private long change_time;
	// 分数
	@Expose
	private int score;
	// 接通率
	@Expose
	private int connection_rate;
	// 粉丝数
	@Expose
	private int fans_count;
	
	/**-------------------------------------------------房间属性end-------------------------------------------*/

    @Expose
    protected int specialType;
    /**
     * Separate line-chat follow data: a count and a comma-separated id string, read by
     * isLineChatAttenId.
     */
    @Expose
    protected int uLineChatAttnOthersCount;
    @Expose
    protected String uLineChatAttnOthersIds;



	@Expose
	// 广播数量限制
	private int broadcastMaxUse;
	@Expose
	// 当日广播能用数量
	protected int broadcastCanUse;
    @Expose
    private FansClubIntro fansClubIntro;

    @Expose
    private boolean enableYouthMode;
	/**
	 * Held in seconds; getRegisterDate multiplies by 1000 to get milliseconds.
	 */
	@Expose
	private long registerTime;

    @Expose
    private int editPwdType = 0;

    @Expose
    private long nextTime = 0l;
	
	@Expose
	private FamilyBean userFamily;

	@Expose
	private String vipSeversId;

	@Expose
	private boolean isChatFree;

	/**
	 * Parsed from loveFans_list by setLoveFansList; the add and remove methods edit it in place.
	 */
	@Expose
	private List<String> loveFansListArr;
	@Expose
	private String loveFans_list;
	/**
	 * Read back through isFans.
	 */
	@Expose
	private boolean isJoinLoveFans;

	/** Ids of the bubbles in use: entry bubble and chat (talk) bubble; null when none is worn. */
	private String enterBubbleId, talkBubbleId;

	/** Secret that goes with third_token from a third-party sign-in; the login request sends it when set. */
	private String token_secret;

	/** Id of the show effect the user wears; 0 when none. */
	private int showEffectId;

	/** The user's knight (guard) type in the current room; 0 when none. */
	private int knightType;





	/**
	 * Defaults: ids and counts 0, strings empty, uSex 1, uRegisterType 4, giftPack "[]",
	 * periodGiftIncome "0", specialType and live_status -1. broadcastMaxUse, registerTime,
	 * token_secret, mUserCusGifts and both bubble ids are not reset, so they keep earlier values
	 * when init runs on a used object.
	 */
	public void init() {
           // 通用用户信息
           uId = 0;
           uType = 0;
           uIsLiving = 0;
           uPassword = "";
           uNickName = "";
           uPhone = "";
           uQQ = "";
           uSex = 1;
           uAvatarUrl = "";
           chargeStatus = 0;
               
           // 有效对象
           uStarLev = 0;
           uWealthLev = 0;
           vipType = 0;
           vipExpires = 0;
           uRegisterType = 4;
           uSignature = "";
           uCoin = 0;
           uFreeGift = 0;
           uAttnTags = "";
           uAttnedCount = 0;
           uAttnOthersCount = 0;
           uAttnOthersIds = "";
           uNewAttnOthersIds = "";
           uCarTime = "";
           uCarId = 0;
	       uAllCars = "";
               
           // 经验
           uCurStarExps = 0;
           uStarLevNextExps = 0;
           uCurWealthExps = 0;
           uWealthLevNextExps = 0;
               
           // 会话
           uSessionId = "";
           uLivingIds = "";
           uIsBindPhone = false;
           uIsBuyTC = false;
           third_uid = "";
           third_token = "";
           third_expires = 0;
        uDynamicJSON = "";
        uAlbumJSON = "";
           extra_identity = "";
           extra_identity2 = "";
           isGuider = false;
           giftPack = "[]";
           sid = 0;
           is_liang = "";
           openup_liang = "";
           openup_price = "";
           badgeIds = "";
           badgeTimes = "";
           expireBadge = "";
                            
           hastools = 0;
           has_uncheck_tools = 0;
		mToolBeans = null;
           vipSeversId = "";
           
           // Clearing is a no-op on the constructor's first call, when the map is still null; a
           // fresh map then replaces it, so the backpack is never null once init has run.
           clearBackPkgGiftsInfor();
           mBackPkgGiftHashMap = new SparseArray<BackpackItemBean>();
		userFamily = null;
	       uUnreadNewsCount = 0;
           uDiamond = 0;
           periodGiftIncome = "0";
           task_switch = 0;
        daily_task_switch = 0;
        isJoinLoveFans = false;
		loveFansListArr = null;

		// 房间属性
		specialType = -1;// 主播类型
		anchor_image = "";
		anchor_voice = "";
		anchor_video = "";
		anchor_video_cover = "";
		anchor_video_size = "";
		anchor_pic = null;
		anchor_title = "";
		live_status = -1; // 主播状态
		voice_price = 0;
		video_price = 0;
		rank = "";
		change_time = 0l;// 排名改变时间
		score = 0;
		connection_rate = 0; // 接通率
		fans_count = 0; // 主播的粉丝数

		isChatFree = false;
		this.uLineChatAttnOthersIds = "";
		this.uLineChatAttnOthersCount = 0;
		mysticalBean = null;
		showEffectId = 0;
		knightType = 0;
   }
   
   public User() {
        super();
        init();
   }
   
	public void setmToolBeans(List<MineToolBean> mToolBeans) {
		this.mToolBeans = mToolBeans;
	}

	/**
	 * Always starts from a new list, so the clear below acts on an empty list; a null or empty
	 * array leaves an empty list rather than null. Each element is passed to the MineToolBean
	 * JSONObject constructor in array order.
	 */
	public void updateMineToolBeans(JSONArray tooArray) {
		mToolBeans = new ArrayList<MineToolBean>();
		if (mToolBeans != null) {
			mToolBeans.clear();
		}
		if (tooArray != null && tooArray.length() > 0) {

			LogUtils.logWarnWithTag("bqt", "登陆获取用户道具信息++++++"
					+ tooArray.toString());

			for (int i = 0; i < tooArray.length(); i++) {
				JSONObject tool = tooArray.optJSONObject(i);
				MineToolBean toolBean = new MineToolBean(tool);
				mToolBeans.add(toolBean);
			}
		}
	}
	/**
	 * Splits uNewAttnOthersIds on commas, so "12,34" gives ["12","34"]; an empty string gives an
	 * empty ArrayList. A non-empty result comes from Arrays.asList, which is fixed-size, so
	 * callers can't add to it or remove from it.
	 */
	public List<String> getNewAttentionIDS(){
		List<String> list = new ArrayList<String>();
		LogUtils.logWarnWithTag("alredy_Atten", "uAttnOthersIds"+uNewAttnOthersIds);
				if(!TextUtils.isEmpty(uNewAttnOthersIds)){
					    String[] idString = uNewAttnOthersIds.split(",");
					    list = Arrays.asList(idString);
				}
		return list;
		
	}
	/**
	 * Same comma split, applied to uLivingIds.
	 */
	public List<String> getRemindIDS(){
		List<String> list = new ArrayList<String>();
		LogUtils.logWarnWithTag("alredy_remind", "alredy_remind"+ uLivingIds);
		if(!TextUtils.isEmpty(uLivingIds)){
				String[] idString = uLivingIds.split(",");
				list = Arrays.asList(idString);
		}
		return list;
		
	}
	/**
	 * Exact string match against the split ids: "12" matches in "12,34" but "1" does not. The int
	 * overload first turns the id into its decimal string.
	 */
	public boolean isAttenId(String roomId){
		List<String> localList = getNewAttentionIDS();
		if(localList.contains(roomId)){
			return true;
		}else{
			return false;
		}
	}
	public boolean isAttenId(int roomId){
		return isAttenId(roomId + "");
	}

	/**线上聊单独关注列表*/
	public boolean isLineChatAttenId(String roomId){
		// Checks only the line-chat id string, through SdkUtils.containsId, and not the main
		// follow list.
		String localIds = getuLineChatAttnOthersIds();
		if(SdkUtils.containsId(localIds, roomId)){
			return true;
		}else{
			return false;
		}
	}
	public boolean isLineChatAttenId(int roomId){
		return isLineChatAttenId(roomId + "");
	}
	
	/**
	 * Replaces the custom gift ids with the array's longs. If an element is not a number, getLong
	 * throws and the loop stops, keeping the ids added before it.
	 */
	public void updateUserCustonGiftsId(JSONArray array){
		if(mUserCusGifts != null ){
			mUserCusGifts.clear();
		}
		if (array != null && array.length() > 0) {

			LogUtils.logWarnWithTag("bqt", "获取用户自定义礼物id"
					+ array.toString());

			try {
				for (int i = 0; i < array.length(); i++) {
					Long gitfId = new Long(array.getLong(i));
					mUserCusGifts.add(gitfId);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Rebuilds the backpack keyed by each item's gid. Null or empty entries and items that
	 * JsonUtils can't parse are skipped, and a later item with the same gid replaces an earlier
	 * one. The event is posted even for an empty array, so subscribers see a cleared backpack.
	 * While the map is null nothing happens, not even the event.
	 */
	public void updateBackPkgGiftsHashMap(JSONArray array){
		if (mBackPkgGiftHashMap != null) {
			mBackPkgGiftHashMap.clear();
			if (ObjectUtils.isNotEmpty(array)) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject jsonObject = array.optJSONObject(i);
					if (!ObjectUtils.isNotEmpty(jsonObject)) {
						continue;
					}
					BackpackItemBean giftBean = JsonUtils.fromJson(
							jsonObject.toString(), BackpackItemBean.class);
					if (giftBean != null) {
						mBackPkgGiftHashMap.put(giftBean.getGid(), giftBean);
					}
				}
			}
			EventBus.getDefault().post(
					new Event.UserBackpackEvent(this, mBackPkgGiftHashMap));
		}
	}

	/**
	 * Empties the map but keeps the same instance; the null check covers the transient field
	 * before init has set it.
	 */
	public void clearBackPkgGiftsInfor() {
		if (mBackPkgGiftHashMap != null)
			mBackPkgGiftHashMap.clear();
	}

	/**
	 * 更新个人中心昵称
	 */
	public void updateMyDynamicNickName() {
		// Writes uNickName into first[0].user_info.nickname of the stored dynamic JSON and stores
		// the rewritten string. Malformed JSON is caught, leaving uDynamicJSON unchanged.
		if (!TextUtils.isEmpty(uDynamicJSON)) {
			try {
				JSONObject obj = new JSONObject(uDynamicJSON);

				JSONArray firstArr = obj.optJSONArray("first");
				if (firstArr != null && firstArr.length() > 0) {
					JSONObject firstObject = (JSONObject) firstArr.get(0);
					JSONObject userObject = firstObject
							.optJSONObject("user_info");
					if (userObject != null) {
						userObject.put("nickname", this.uNickName);
					}
				}
				uDynamicJSON = obj.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
    
	public List<MineToolBean> getmToolBeans() {
		return mToolBeans;
	}

	@Override
	public int getId() {
		return uId;
	}

	@Override
	public String getNickname() {
		return uNickName;
	}

	@Override
	public String getEncryptUid() {
		return "";
	}

	@Override
	public String getRealUid() {
		return "";
	}

	@Override
	public void setNickname_ticket(int nickname_ticket) {
		// Pushes the count to ToolManager under key 102 before storing it, so the tool count and
		// this field match.
		ToolManager.getInstance().updateUserToolCount(
				102, nickname_ticket);
		this.nickname_ticket = nickname_ticket;
	}


	public int getSpecialType() {
		return specialType;
	}

	public void setSpecialType(int specialType) {
		this.specialType = specialType;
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

	/**
	 * Widens the int price to long; the setter still takes an int.
	 */
	public long getVoice_price() {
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

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public long getChange_time() {
		return change_time;
	}

	public void setChange_time(long change_time) {
		this.change_time = change_time;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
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

	@Override
	public boolean isMystical() {
		// Any positive isUserMystical counts as mystical; 0 or a negative value does not.
		return isUserMystical > 0;
	}
	
	public List<Long> getmUserCusGifts() {
		return mUserCusGifts;
	}

	/**
	 * Returns the live map, not a copy; it is the same object the backpack events carry.
	 */
	public SparseArray<BackpackItemBean> getBackpackItemMap() {
		return mBackPkgGiftHashMap;
	}

	public BackpackItemBean getBackPkgGiftBean(int giftId) {
		// Null when the backpack is null or empty, or when the gift isn't held.
		if (ObjectUtils.isNotEmpty(mBackPkgGiftHashMap)) {
			return mBackPkgGiftHashMap.get(giftId);
		}
		return null;
	}

	public boolean isChatFree() {
		return isChatFree;
	}

	public void setChatFree(boolean isChatFree) {
		this.isChatFree = isChatFree;
	}

	/**
	 * Adds to the held count, so 3 held plus 2 gives 5, or creates an entry with that count.
	 * Nothing happens unless both arguments are positive and the backpack already has at least one
	 * item, since ObjectUtils.isNotEmpty is false for an empty map.
	 */
	public void addBackPkgGifCount(int giftId, int overplusCount) {
		if (giftId > 0 && overplusCount > 0) {
			if (ObjectUtils.isNotEmpty(mBackPkgGiftHashMap)) {
				BackpackItemBean backpackItemBean = mBackPkgGiftHashMap
						.get(giftId);
				if (backpackItemBean != null) {
					backpackItemBean.setCount(backpackItemBean.getCount()
							+ overplusCount);
				} else {
					backpackItemBean = new BackpackItemBean(giftId,
							overplusCount);
					mBackPkgGiftHashMap.put(giftId, backpackItemBean);
				}
				EventBus.getDefault().post(
						new Event.UserBackpackEvent(this, mBackPkgGiftHashMap));
			}

		}
	}

	/**
	 * Sets an absolute count, clamped at 0 so that -3 becomes 0, and posts the event only when the
	 * gift is held. The entry stays in the map at count 0. Returns the updated item, or null when
	 * the gift or the backpack is missing.
	 */
	public BackpackItemBean updateBackPkgGifCount(int giftId, int overplusCount) {
		BackpackItemBean backpackItemBean = null;
		if (ObjectUtils.isNotEmpty(mBackPkgGiftHashMap)) {
			backpackItemBean = mBackPkgGiftHashMap.get(giftId);
			if (backpackItemBean != null) {
				backpackItemBean.setCount(Math.max(0, overplusCount));
				EventBus.getDefault().post(
						new Event.UserBackpackEvent(this, mBackPkgGiftHashMap));
			}
		}
		return backpackItemBean;
	}

	public int getuLineChatAttnOthersCount() {
		return uLineChatAttnOthersCount;
	}

	public void setuLineChatAttnOthersCount(int uLineChatAttnOthersCount) {
		this.uLineChatAttnOthersCount = uLineChatAttnOthersCount;
	}

	public String getuLineChatAttnOthersIds() {
		return uLineChatAttnOthersIds;
	}

	public void setuLineChatAttnOthersIds(String uLineChatAttnOthersIds) {
		this.uLineChatAttnOthersIds = uLineChatAttnOthersIds;
	}

	public int getBroadcastMaxUse() {
		return broadcastMaxUse;
	}

	public void setBroadcastMaxUse(int broadcastMaxUse) {
		this.broadcastMaxUse = broadcastMaxUse;
	}

	public int getBroadcastCanUse() {
		return broadcastCanUse;
	}

	public void setBroadcastCanUse(int broadcastCanUse) {
		this.broadcastCanUse = broadcastCanUse;
	}

	public FansClubIntro getFansClubIntro() {
		return fansClubIntro;
	}

	public void setFansClubIntro(FansClubIntro fansClubIntro) {
		this.fansClubIntro = fansClubIntro;
	}

    public boolean isEnableYouthMode() {
        return enableYouthMode;
    }

    public void setEnableYouthMode(boolean enableYouthMode) {
        this.enableYouthMode = enableYouthMode;
    }

	public long getRegisterTime() {
		return registerTime;
	}

	public Date getRegisterDate() {
		// Seconds times 1000 give the milliseconds Date expects, so a value of 1 becomes 1000 ms
		// after the epoch.
		return new Date(registerTime * 1000);
	}

	public void setRegisterTime(long registerTime) {
		this.registerTime = registerTime;
	}

    public int getEditPwdType() {
        return editPwdType;
    }

    public void setEditPwdType(int editPwdType) {
        this.editPwdType = editPwdType;
    }

    public FamilyBean getUserFamily() {
        return userFamily;
    }

    public void setUserFamily(FamilyBean userFamily) {
        this.userFamily = userFamily;
    }

    public int getuFreeGiftState() {
        return uFreeGiftState;
    }

    public void setuFreeGiftState(int uFreeGiftState) {
        this.uFreeGiftState = uFreeGiftState;
    }

    public String getVipSeversId() {
        return vipSeversId;
    }

    public void setVipSeversId(String vipSeversId) {
        this.vipSeversId = vipSeversId;
    }

    public boolean isLineChatAnchorOnline() {
		
        // Only live_status 1 or 2 counts as online, so init's -1 is offline.
        return isLineChatAnchor() && (live_status == 1 || live_status == 2);
    }

    /**
     * Adds uid once, creating the list if needed, then saves the whole user JSON. A blank uid or
     * one already present returns without saving. Exceptions are printed and swallowed.
     */
    public void addLoveFansLocally(String uid) {
        try {
            if (TextUtils.isEmpty(uid))
                return;
            if (loveFansListArr == null) {
                loveFansListArr = new ArrayList<String>();
            }

            if (!loveFansListArr.isEmpty()) {
                for (int index = 0; index < loveFansListArr.size(); index++) {
                    String string = loveFansListArr.get(index);
                    if(uid.equals(string)) {
                        return;
                    }
                }
            }
            loveFansListArr.add(uid);
            UserManager.getInstance().saveUserJson();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the first match by index, then saves; nothing is saved when no entry matches.
     */
    public void removeLoveFansLocally(String uid) {
        try {
            if (TextUtils.isEmpty(uid))
                return;
            if(loveFansListArr == null || loveFansListArr.isEmpty())
                return;
            for (int index = 0; index < loveFansListArr.size(); index++) {
                String string = loveFansListArr.get(index);
                if(uid.equals(string)) {
                    loveFansListArr.remove(index);
                    UserManager.getInstance().saveUserJson();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exact match; false for a blank id or when no list exists yet.
     */
    public boolean isLoveFans(String fanId) {
        if (TextUtils.isEmpty(fanId) || loveFansListArr == null)
            return false;
        else
            return loveFansListArr.contains(fanId);
    }

    public void setJoinLoveFans(boolean isJoinLoveFans) {
        this.isJoinLoveFans = isJoinLoveFans;
    }

    public boolean isFans() {
        return isJoinLoveFans;
    }

	/**
	 * Strips brackets and whitespace, then splits on commas, so "[3, 7]" becomes ["3","7"]. A
	 * blank argument returns early and keeps the old list. "[]" strips to an empty string, whose
	 * split yields one empty element.
	 */
	public void setLoveFansList(String loveFans_list) {
		try {
			if (TextUtils.isEmpty(loveFans_list))
				return;
			this.loveFans_list = loveFans_list;
			this.loveFans_list = this.loveFans_list.replaceAll("[\\[\\]\\s]", "");
			String[] split = this.loveFans_list.split(",");
			this.loveFansListArr = new ArrayList<String>();
			if (split != null && split.length > 0) {
				for (int index = 0; index < split.length; index++) {
					String string = split[index];
					this.loveFansListArr.add(string);
				}
			}
		} catch (Exception e) {
			// On failure both fields reset, so isLoveFans then returns false.
			loveFansListArr = null;
			loveFans_list = "";
			e.printStackTrace();
		}
	}

	public String getEnterBubbleId() {
		return enterBubbleId;
	}

	public void setEnterBubbleId(String enterBubbleId) {
		this.enterBubbleId = enterBubbleId;
	}

	public String getTalkBubbleId() {
		return talkBubbleId;
	}

	public void setTalkBubbleId(String talkBubbleId) {
		this.talkBubbleId = talkBubbleId;
	}

	public String getToken_secret() {
		return token_secret;
	}

	public void setToken_secret(String token_secret) {
		this.token_secret = token_secret;
	}

	public int getShowEffectId() {
		return showEffectId;
	}

	public void setShowEffectId(int showEffectId) {
		this.showEffectId = showEffectId;
	}

	public int getKnightType() {
		return knightType;
	}

	public void setKnightType(int knightType) {
		this.knightType = knightType;
	}

	/**
	 * The "count" of the "dynamic" object that parseUser stores as uDynamicJSON; 0 without one.
	 */
	public int getDynamicCount() {
		if (TextUtils.isEmpty(uDynamicJSON)) {
			return 0;
		}
		try {
			// optInt returns 0 when "count" is missing or not a number; malformed JSON is also
			// reported as 0.
			return new JSONObject(uDynamicJSON).optInt("count");
		} catch (JSONException e) {
			return 0;
		}
	}
}
